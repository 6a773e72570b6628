package com.ralvenor.mobile;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (mvn -B -q test -Pstart): the host's part and no more. It starts the
 * stand-in servers, grants what the app asks and gives the device a location, launches the app from
 * the launcher, lets it run until the first search's pins are on the map, then prints the screen's
 * texts and saves a screenshot to target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        Activity main = launchUntilSearched(launcherIntent());

        View screen = main.getWindow().getDecorView();
        System.out.println("---- " + main.getClass().getSimpleName() + " ----");
        for (String text : screenTexts(screen)) {
            System.out.println(text);
        }
        System.out.println("(map: " + mapOf(main).getMarkers().size() + " pins)");
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream(new File("target/start-screen.png"))) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
