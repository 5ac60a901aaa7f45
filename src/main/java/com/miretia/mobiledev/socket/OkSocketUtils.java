/*
 * Wraps one lazily created ConnectionManager shared by all the static methods; the public methods
 * that touch it are synchronized on the class, so only one thread at a time creates or clears it.
 * Socket callbacks from the library become Event runnables posted to the main looper. Each event
 * reads the current interface when it runs and is dropped if none is set.
 */
package com.miretia.mobiledev.socket;

import android.os.Handler;
import android.os.Looper;

import com.miretia.mobiledev.base.UriApi;
import com.miretia.mobiledev.callback.BaseOkSocketInterface;
import com.miretia.mobiledev.ui.bean.PulseBean;
import com.miretia.mobiledev.ui.bean.TestSendData;
import com.xuhao.android.libsocket.sdk.client.action.ISocketActionListener;
import com.xuhao.android.libsocket.sdk.client.connection.ConnectionManager;

import java.nio.charset.Charset;

/**
 * The order socket to UriApi.SOCKET_URI:UriApi.PORT_NUMBER. It connects on the first send, and
 * again after stopSocket(). Every event reaches the BaseOkSocketInterface set last, on the main
 * thread.
 */
public class OkSocketUtils {

    /**
     * 心跳间隔(毫秒)
     */
    private static final long PULSE_FREQUENCY = 5000;

    /**
     * Null until the first send or heartbeat and again after stopSocket; a later send builds a new
     * manager with the same listener.
     */
    private static ConnectionManager manager;
    /**
     * Volatile because callers write it while events on the main thread read it; replacing it also
     * redirects events that are already posted.
     */
    private static volatile BaseOkSocketInterface okSocketInterface;

    public static void setOkSocketInterface(BaseOkSocketInterface socketInterface) {
        okSocketInterface = socketInterface;
    }

    public static synchronized void send(String json) {
        connection().send(new TestSendData(json));
    }

    /**
     * Re-sends json every PULSE_FREQUENCY until stopHeartbeat(), in place of the earlier heartbeat.
     */
    public static synchronized void sendHeartbeat(String json) {
        connection().pulse(new PulseBean(json), PULSE_FREQUENCY);
    }

    public static synchronized void stopHeartbeat() {
        // Without a manager there is no heartbeat to stop, so no connection is created here.
        if (manager != null) {
            manager.stopPulse();
        }
    }

    public static synchronized void stopSocket() {
        if (manager != null) {
            manager.disconnect();
            // Dropping the reference makes the next send or heartbeat open a fresh connection
            // instead of reusing the disconnected one.
            manager = null;
        }
    }

    public static synchronized boolean isIsConnect() {
        return manager != null && manager.isConnect();
    }

    private static ConnectionManager connection() {
        if (manager == null) {
            manager = new ConnectionManager(UriApi.SOCKET_URI, UriApi.PORT_NUMBER, listener);
        }
        return manager;
    }

    private static final ISocketActionListener listener = new ISocketActionListener() {
        @Override
        public void onSocketConnectionSuccess() {
            post(new Event() {
                @Override
                void to(BaseOkSocketInterface socketInterface) {
                    socketInterface.onConnectionSuccess();
                }
            });
        }

        @Override
        public void onSocketConnectionFailed(final Exception e) {
            post(new Event() {
                @Override
                void to(BaseOkSocketInterface socketInterface) {
                    socketInterface.onError(e);
                }
            });
        }

        @Override
        public void onSocketReadResponse(byte[] body) {
            // Decoded before posting, so the event carries the text rather than the byte array.
            final String json = new String(body, Charset.forName("utf-8"));
            post(new Event() {
                @Override
                void to(BaseOkSocketInterface socketInterface) {
                    socketInterface.onMessage(json);
                }
            });
        }

        @Override
        public void onSocketDisconnection(Exception e) {
            post(new Event() {
                @Override
                void to(BaseOkSocketInterface socketInterface) {
                    socketInterface.onDisconnect();
                }
            });
        }
    };

    private abstract static class Event implements Runnable {
        abstract void to(BaseOkSocketInterface socketInterface);

        @Override
        public void run() {
            // Read once into a local so a concurrent setOkSocketInterface(null) between the null
            // check and the call cannot cause a null dereference.
            BaseOkSocketInterface socketInterface = okSocketInterface;
            if (socketInterface != null) {
                to(socketInterface);
            }
        }
    }

    private static void post(Event event) {
        // Events run on the main thread in the order they were posted.
        new Handler(Looper.getMainLooper()).post(event);
    }
}
