package com.miretia.mobiledev.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.miretia.mobiledev.callback.BaseOkSocketInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * OkSocketUtils frames its requests and hands each framed reply to the current interface.
 */
@RunWith(RobolectricTestRunner.class)
public class OkSocketUtilsTest {

    @After
    public void tearDown() {
        OkSocketUtils.stopSocket();
        System.clearProperty("mobiledev.server");
    }

    @Test
    public void framedRequestAndReplyReachTheInterface() throws Exception {
        final List<String> messages = new ArrayList<>();
        final String[] request = new String[1];
        try (ServerSocket serverSocket = new ServerSocket(0)) {
            System.setProperty("mobiledev.server", "127.0.0.1:1:" + serverSocket.getLocalPort());
            Thread peer = new Thread(() -> {
                try (Socket socket = serverSocket.accept()) {
                    DataInputStream in = new DataInputStream(socket.getInputStream());
                    byte[] body = new byte[in.readInt()];
                    in.readFully(body);
                    request[0] = new String(body, StandardCharsets.UTF_8);
                    byte[] reply = "{\"status\":\"1\",\"method\":\"listenOrder\",\"msg\":\"\",\"data\":{\"id\":\"9\"}}"
                            .getBytes(StandardCharsets.UTF_8);
                    DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                    out.writeInt(reply.length);
                    out.write(reply);
                    out.flush();
                    Thread.sleep(2000);
                } catch (Exception ignored) {
                }
            });
            peer.start();
            OkSocketUtils.setOkSocketInterface(new BaseOkSocketInterface() {
                @Override
                public void onConnectionSuccess() {
                }

                @Override
                public void onDisconnect() {
                }

                @Override
                public void onError(Exception e) {
                }

                @Override
                public void onMessage(String json) {
                    messages.add(json);
                }
            });
            OkSocketUtils.send("{\"method\":\"listenOrder\",\"options\":{\"driver_id\":\"3\"}}");
            long deadline = System.currentTimeMillis() + 10000;
            while (messages.isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(1, messages.size());
            assertEquals("9", JSON.parseObject(messages.get(0)).getJSONObject("data").getString("id"));
            assertEquals("3", JSON.parseObject(request[0]).getJSONObject("options").getString("driver_id"));
            assertTrue(OkSocketUtils.isIsConnect());
        }
    }
}
