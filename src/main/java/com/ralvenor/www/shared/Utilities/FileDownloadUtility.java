package com.ralvenor.www.shared.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloadUtility {

    /**
     * Streams the URL body into the file in 1 KB chunks. Any exception is printed and swallowed,
     * so the method returns normally whether or not the download finished.
     */
    public static void DownloadFile(String url, File file) {

        FileOutputStream f = null;
        InputStream in = null;
        HttpURLConnection c = null;
        try {
            f = new FileOutputStream(file);
            URL u = new URL(url);
            c = (HttpURLConnection) u.openConnection();
            c.setRequestMethod("GET");
            c.setDoOutput(false);
            c.connect();

            in = c.getInputStream();

            byte[] buffer = new byte[1024];
            int len1 = 0;
            // read returns -1 at end of stream, which ends the loop.
            while ((len1 = in.read(buffer)) > 0) {
                f.write(buffer,0, len1);
            }
            f.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try { if (in != null) in.close(); } catch (Exception ignored) { }
            try { if (f != null) f.close(); } catch (Exception ignored) { }
            if (c != null) c.disconnect();
        }
    }
}
