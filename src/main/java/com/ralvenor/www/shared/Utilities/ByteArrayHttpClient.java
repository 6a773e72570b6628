/*
 * Downloads a URL into memory in one blocking call using HttpURLConnection.
 */
package com.ralvenor.www.shared.Utilities;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ByteArrayHttpClient {

    /**
     * GETs the URL and returns the whole body. Any failure, a non-2xx answer included, gives null.
     */
    public static byte[] get(String url) {
        // Starts as null so that finally can tell whether a connection was opened before a
        // failure.
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(url).openConnection();
            // Integer division keeps only the status class. For example, 204 / 100 = 2 passes,
            // while 304 / 100 = 3 gives null.
            if (c.getResponseCode() / 100 != 2) {
                return null;
            }
            InputStream in = c.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on every return, including the early null and the catch.
            if (c != null) {
                c.disconnect();
            }
        }
    }
}
