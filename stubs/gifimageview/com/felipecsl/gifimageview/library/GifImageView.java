// Stand-in for the GIF view library's GifImageView (not served here): an ImageView that shows the
// first frame of the given GIF bytes and, where the platform can decode it (API 28+), plays it.
package com.felipecsl.gifimageview.library;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.nio.ByteBuffer;

public class GifImageView extends ImageView {
    private byte[] bytes;

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the GIF data and shows its first frame. */
    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
        setImageBitmap(bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }

    /** Plays the GIF given to setBytes; the first frame stays if it cannot be animated. */
    public void startAnimation() {
        if (bytes == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        try {
            Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(bytes)));
            if (drawable instanceof AnimatedImageDrawable) {
                setImageDrawable(drawable);
                ((AnimatedImageDrawable) drawable).start();
            }
        } catch (IOException e) {
            // not decodable as an animation: keep the first frame
        }
    }
}
