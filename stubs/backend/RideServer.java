/*
 * Replacement for the app's backend, for this machine. The real server can't be had, so this one
 * program stands in for it: the HTTP API on the JDK's HTTP server (form and multipart POSTs, GETs,
 * replies {status, msg, data}; see Api) and the order socket (frames of a 4-byte big-endian length
 * and a UTF-8 JSON body, both ways; see Rides), with its data in memory (see Store). SMS codes are
 * printed on this console, and online payments (WeChat, Alipay, bank) are billing: the app gets what
 * their SDKs start with, and they stay unpaid. Start it with main (ports 8080 and 2345, or as given)
 * or, in a test, RideServer.start(0, 0); the app finds it through -Dmobiledev.server=127.0.0.1:<http>:<socket>.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RideServer {
    final Store store = new Store();
    final Map<Integer, Conn> passengers = new HashMap<>();
    final Map<Integer, Conn> drivers = new HashMap<>();
    private final List<Conn> conns = new ArrayList<>();
    private final HttpServer http;
    private final ServerSocket sockets;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ride-server");
        t.setDaemon(true);
        return t;
    });

    private RideServer(int httpPort, int socketPort) throws IOException {
        InetAddress local = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(local, httpPort), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        sockets = new ServerSocket(socketPort, 50, local);
    }

    public static RideServer start(int httpPort, int socketPort) {
        System.setProperty("java.awt.headless", "true");
        try {
            RideServer server = new RideServer(httpPort, socketPort);
            server.http.start();
            server.pool.execute(server::accept);
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("ride server: " + e.getMessage(), e);
        }
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int socketPort() {
        return sockets.getLocalPort();
    }

    public void stop() {
        http.stop(0);
        try {
            sockets.close();
        } catch (IOException ignored) {
        }
        synchronized (store) {
            for (Conn c : new ArrayList<>(conns)) c.close();
        }
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        RideServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? Integer.parseInt(args[1]) : 2345);
        System.out.println("ride server: HTTP port " + server.httpPort() + ", socket port " + server.socketPort());
        System.out.println("-Dmobiledev.server=127.0.0.1:" + server.httpPort() + ":" + server.socketPort());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().toString().replaceAll("[?#].*", "").replaceAll("/+", "/").toLowerCase(Locale.ROOT);
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        Api.Route route = Api.ROUTES.get(path);
        byte[] out;
        String type = "application/json; charset=utf-8";
        if (route == null) {
            out = "not found".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/plain");
            ex.sendResponseHeaders(404, out.length);
            ex.getResponseBody().write(out);
            ex.close();
            return;
        }
        Api.Req r = new Api.Req(this);
        r.host = ex.getRequestHeaders().getFirst("Host");
        form(r.p, ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.startsWith("multipart/form-data")) multipart(r.p, body, contentType);
        else form(r.p, new String(body, StandardCharsets.UTF_8));
        JSONObject reply = new JSONObject(true);
        Object data;
        synchronized (store) {
            store.expire();
            try {
                data = route.run(r);
                reply.put("status", r.status);
                reply.put("msg", r.msg);
            } catch (Api.Fail f) {
                data = new JSONArray();
                reply.put("status", f.status);
                reply.put("msg", f.getMessage());
            }
        }
        if (data instanceof byte[]) {
            out = (byte[]) data;
            type = r.type;
        } else {
            reply.put("data", data == null ? "" : data);
            out = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    private static void form(Map<String, String> p, String query) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) p.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Text parts become parameters; a file part is kept as its file name when it isn't empty. */
    private static void multipart(Map<String, String> p, byte[] body, String contentType) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            String name = head.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            if (name.equals(head)) continue;
            if (head.contains("filename=")) {
                if (!value.isEmpty()) p.put(name, head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
            } else {
                p.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private void accept() {
        while (!sockets.isClosed()) {
            try {
                Conn c = new Conn(sockets.accept());
                synchronized (store) {
                    conns.add(c);
                }
                pool.execute(c::read);
            } catch (IOException e) {
                return;
            }
        }
    }

    void push(Conn c, String method, String status, String msg, Object data) {
        if (c == null) return;
        JSONObject m = new JSONObject(true);
        m.put("status", status);
        m.put("method", method);
        m.put("msg", msg);
        m.put("data", data == null ? new JSONObject() : data);
        c.send(m);
    }

    /** One socket connection of the app; the passengers and drivers maps bind it to whoever spoke on it. */
    final class Conn {
        private final Socket socket;
        private final DataOutputStream out;

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        void read() {
            try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
                while (true) {
                    int length = in.readInt();
                    if (length < 0 || length > (1 << 20)) break;
                    byte[] body = new byte[length];
                    in.readFully(body);
                    JSONObject req;
                    try {
                        req = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
                    } catch (RuntimeException e) {
                        continue;
                    }
                    if (req == null) continue;
                    synchronized (store) {
                        store.expire();
                        Rides.handle(RideServer.this, this, req);
                    }
                }
            } catch (IOException ignored) {
            }
            close();
        }

        synchronized void send(JSONObject m) {
            byte[] b = m.toJSONString().getBytes(StandardCharsets.UTF_8);
            try {
                out.writeInt(b.length);
                out.write(b);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            synchronized (store) {
                conns.remove(this);
                passengers.values().remove(this);
                drivers.values().remove(this);
            }
        }
    }
}
