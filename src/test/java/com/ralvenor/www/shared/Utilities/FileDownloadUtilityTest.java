/*
 * Checks FileDownloadUtility.DownloadFile against a local server that sends the same short body
 * with status 200 for /receipt.pdf and status 500 for any other path. The error must give false,
 * the good path must give true, and the file must then hold exactly that body.
 */
package com.ralvenor.www.shared.Utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A download tells its caller whether the whole file arrived. */
public class FileDownloadUtilityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aServerErrorIsReportedAndAWholeBodyIsSaved() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "receipt".getBytes(StandardCharsets.UTF_8);
            boolean found = exchange.getRequestURI().getPath().equals("/receipt.pdf");
            // Both statuses send identical bytes, so only the return value tells the failed
            // download from the good one.
            exchange.sendResponseHeaders(found ? 200 : 500, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            // The TemporaryFolder rule deletes this file after the test; both downloads target it.
            File file = folder.newFile();
            assertFalse(FileDownloadUtility.DownloadFile(url + "broken.pdf", file));
            assertTrue(FileDownloadUtility.DownloadFile(url + "receipt.pdf", file));
            // Reading the file after both calls shows that the later download left the body
            // exactly once, not appended to anything the failed call wrote.
            assertEquals("receipt", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } finally {
            server.stop(0);
        }
    }
}
