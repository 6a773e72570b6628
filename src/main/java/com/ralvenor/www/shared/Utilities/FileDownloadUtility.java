package com.ralvenor.www.shared.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloadUtility {

    /**
     * Streams the URL body into the file in 1 KB chunks. Any exception, an error status included,
     * is printed and swallowed, and the method returns false; true means the whole body was saved.
     */
    public static boolean DownloadFile(String url, File file) {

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
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try { if (in != null) in.close(); } catch (Exception ignored) { }
            try { if (f != null) f.close(); } catch (Exception ignored) { }
            if (c != null) c.disconnect();
        }
    }
}
