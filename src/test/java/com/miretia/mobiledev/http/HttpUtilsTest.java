/*
 * Checks how HttpUtils.post sorts a reply into its two callbacks, using a small HTTP server on the
 * loopback address that picks its reply from the last segment of the path. Each case goes through
 * the private post helper, which clears the recorded results and then runs the main loop until one
 * callback has fired. A reply with status "1" reaches onSuccess with the whole envelope. A status
 * "0" reply hands its msg to onFailure. A body that is not JSON, or a 500 response, also goes to
 * onFailure.
 */
package com.miretia.mobiledev.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.miretia.mobiledev.TestApp;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * BaseHttp's envelope rules, as HttpUtils.post applies them, against a server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    private HttpServer server;
    private Activity activity;
    private JSONObject success;
    private String failure;
    private boolean answered;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which setUp then reads back for the
        // mobiledev.server property.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Only a path ending in /broken gets a 500, and its body is the same HTML as any
            // unknown path, so that case fails on the status code rather than on parsing.
            int code = path.endsWith("/broken") ? 500 : 200;
            String body = path.endsWith("/ok") ? "{\"status\":\"1\",\"msg\":\"\",\"data\":{\"order_id\":\"7\"}}"
                    : path.endsWith("/refused") ? "{\"status\":\"0\",\"msg\":\"余额不足\",\"data\":{}}"
                    : "<html>not json</html>";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The value is host, HTTP port and socket port joined by colons; these tests make no
        // socket connections.
        System.setProperty("mobiledev.server", "127.0.0.1:" + server.getAddress().getPort() + ":1");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty("mobiledev.server");
        server.stop(0);
    }

    /**
     * Clearing all three fields first means each assertion sees only this request's outcome, not
     * what an earlier call left behind.
     */
    private void post(String path) {
        success = null;
        failure = null;
        answered = false;
        // Only the path after home/ selects the reply; the assertions show the request lands on
        // the local server named by the property, not on the host written here.
        HttpUtils.post(activity, "https://api.ridehail.example/home/" + path, new HttpParams(), new IhttpCallBack() {
            @Override
            public void onSuccess(JSONObject data) {
                success = data;
                answered = true;
            }

            @Override
            public void onFailure(String error) {
                failure = error;
                answered = true;
            }
        });
        // The callbacks are delivered through the main looper, so waitFor keeps idling it until
        // answered flips.
        TestApp.waitFor(() -> answered);
    }

    @Test
    public void statusOneReachesOnSuccessAnythingElseOnFailure() {
        post("ok");
        assertNull(failure);
        assertEquals("7", success.getJSONObject("data").getString("order_id"));

        post("refused");
        assertNull(success);
        assertEquals("余额不足", failure);

        // "html" matches neither /ok nor /refused, so the reply is a 200 with a non-JSON body, and
        // the failure text begins with the parse message and code 200.
        post("html");
        assertNull(success);
        assertTrue(failure, failure.startsWith("数据解析失败code: 200"));

        post("broken");
        assertNull(success);
        assertTrue(failure, failure.endsWith("500"));
    }
}
