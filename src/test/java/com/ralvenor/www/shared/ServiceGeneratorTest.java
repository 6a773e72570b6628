/*
 * Runs each test against a local HTTP server that records every request's Authorization header and
 * answers with one fixed autocomplete JSON body. startPeer binds the server to a free loopback
 * port before each test, and stopPeer shuts it down afterwards. The test builds a service with
 * ServiceGenerator.createService, once with an email and password and once without. It then
 * compares the parsed Prediction and the recorded headers, in request order.
 */
package com.ralvenor.www.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralvenor.mobile.AppTestCase;
import com.ralvenor.www.shared.interfaces.GooglePlaceAutocompleteApi;
import com.ralvenor.www.shared.models.Prediction;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The Retrofit services the app builds: credentials go out on every request of a signed-in
 * service and on none of an anonymous one, and Google's JSON keeps each prediction's place id.
 */
public class ServiceGeneratorTest extends AppTestCase {

    private HttpServer server;
    /**
     * There is one entry per request, in arrival order, and an entry is null when the request
     * carried no Authorization header.
     */
    private final List<String> authorizations = new ArrayList<>();
    private String baseUrl;

    @Before
    public void startPeer() throws Exception {
        // Port 0 lets the system choose a free port; the chosen port is read back when baseUrl is
        // built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws java.io.IOException {
                // getFirst gives null when the header is absent, so the anonymous request leaves
                // null here instead of being skipped.
                authorizations.add(exchange.getRequestHeaders().getFirst("Authorization"));
                byte[] body = "{\"status\":\"OK\",\"predictions\":[{\"description\":\"Union Square, San Francisco, CA\",\"place_id\":\"ChIJ-union\"}]}"
                        .getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/place/autocomplete/";
    }

    @After
    public void stopPeer() {
        server.stop(0);
    }

    @Test
    public void signedInServiceSendsItsCredentialsAndPredictionsKeepPlaceIds() throws Exception {
        GooglePlaceAutocompleteApi signedIn = ServiceGenerator.createService(baseUrl, GooglePlaceAutocompleteApi.class,
                "driver@example.com", "parking1");
        Prediction prediction = signedIn.Predictions("union", "false", null, null, null, "key").execute().body()
                .getPredictions().get(0);

        assertEquals("ChIJ-union", prediction.getPlaceId());
        assertEquals("Union Square, San Francisco, CA", prediction.getDescription());
        // Index 0 is the signed-in call, because execute() has already completed it before this
        // read.
        assertEquals("Basic ZHJpdmVyQGV4YW1wbGUuY29tOnBhcmtpbmcx", authorizations.get(0));

        ServiceGenerator.createService(baseUrl, GooglePlaceAutocompleteApi.class)
                .Predictions("union", "false", null, null, null, "key").execute();
        // The second, anonymous service made the next request, so index 1 must hold no
        // credentials.
        assertNull(authorizations.get(1));
    }
}
