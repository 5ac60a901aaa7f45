/*
 * Unlike OkSocket, where the connection is opened by calling connect(), this manager has no
 * connect(): the first send opens the connection. A failed open reaches onSocketConnectionFailed
 * and drops only that send's message.
 */
package com.xuhao.android.libsocket.sdk.client.connection;

import com.lzy.okgo.LocalRedirect;
import com.xuhao.android.common.interfacies.client.msg.ISendable;
import com.xuhao.android.libsocket.sdk.client.action.ISocketActionListener;
import com.xuhao.android.libsocket.sdk.client.bean.IPulseSendable;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Replaces the client part of OkSocket that the app uses: one TCP connection over java.net.Socket
 * to host:port (or to the socket port of LocalRedirect's setting). It connects on the first send
 * and again on the next send after the connection dropped; sends run in order on one writer thread.
 * A reader thread splits incoming frames (4-byte big-endian length, then the body) and hands each
 * body to the listener. pulse() re-sends a message every period until stopPulse(). After
 * disconnect() the manager sends nothing more.
 */
public class ConnectionManager {

    private static final int CONNECT_TIMEOUT = 10000;

    private final String host;
    private final int port;
    private final ISocketActionListener listener;
    private final ExecutorService writer = Executors.newSingleThreadExecutor(daemon("OkSocket writer"));
    private final ScheduledExecutorService pulseTimer = Executors.newSingleThreadScheduledExecutor(daemon("OkSocket pulse"));

    private Socket socket;
    private ScheduledFuture<?> pulse;
    private boolean closed;

    public ConnectionManager(String host, int port, ISocketActionListener listener) {
        this.host = host;
        this.port = port;
        this.listener = listener;
    }

    public synchronized boolean isConnect() {
        return socket != null;
    }

    public void send(final ISendable sendable) {
        try {
            writer.execute(new Runnable() {
                @Override
                public void run() {
                    write(sendable);
                }
            });
        } catch (RejectedExecutionException e) {
            // disconnected
        }
    }

    /** Sends the message every periodMillis, the first time one period from now, in place of an earlier pulse. */
    public synchronized void pulse(final IPulseSendable sendable, long periodMillis) {
        stopPulse();
        if (!closed) {
            // Unlike OkSocket's PulseManager, nothing here counts missed replies or needs feeding:
            // the timer just re-sends the message and never ends the connection on its own.
            pulse = pulseTimer.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    send(sendable);
                }
            }, periodMillis, periodMillis, TimeUnit.MILLISECONDS);
        }
    }

    public synchronized void stopPulse() {
        if (pulse != null) {
            pulse.cancel(false);
            pulse = null;
        }
    }

    public void disconnect() {
        Socket current;
        synchronized (this) {
            closed = true;
            stopPulse();
            current = socket;
        }
        pulseTimer.shutdownNow();
        writer.shutdownNow();
        close(current, null);
    }

    private void write(ISendable sendable) {
        Socket current;
        try {
            current = open();
        } catch (IOException e) {
            listener.onSocketConnectionFailed(e);
            return;
        }
        try {
            OutputStream out = current.getOutputStream();
            out.write(sendable.parse());
            out.flush();
        } catch (IOException e) {
            close(current, e);
        }
    }

    private Socket open() throws IOException {
        synchronized (this) {
            if (socket != null) {
                return socket;
            }
        }
        final Socket opened = new Socket();
        opened.connect(LocalRedirect.socket(host, port), CONNECT_TIMEOUT);
        synchronized (this) {
            if (closed) {
                opened.close();
                throw new SocketException("disconnected");
            }
            socket = opened;
        }
        listener.onSocketConnectionSuccess();
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                read(opened);
            }
        }, "OkSocket reader");
        reader.setDaemon(true);
        reader.start();
        return opened;
    }

    private void read(Socket from) {
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(from.getInputStream()));
            while (true) {
                int length = in.readInt();
                if (length < 0) {
                    throw new IOException("frame length " + length);
                }
                byte[] body = new byte[length];
                in.readFully(body);
                listener.onSocketReadResponse(body);
            }
        } catch (IOException e) {
            close(from, e);
        }
    }

    private void close(Socket which, Exception cause) {
        synchronized (this) {
            if (which == null || socket != which) {
                return;
            }
            socket = null;
        }
        try {
            which.close();
        } catch (IOException e) {
            // already closed
        }
        listener.onSocketDisconnection(cause);
    }

    private static ThreadFactory daemon(final String name) {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, name);
                thread.setDaemon(true);
                return thread;
            }
        };
    }
}
