package com.lzy.okgo;

import java.net.InetSocketAddress;

import okhttp3.HttpUrl;

/**
 * Not part of OkGo: reads the setting that points the app at a server on this machine, the system
 * property mobiledev.server = host:httpPort:socketPort. Used by the OkGo and OkSocket replacements
 * in stubs/. Without the property every address is used as the code gives it.
 */
public final class LocalRedirect {

    private static final String PROPERTY = "mobiledev.server";

    private LocalRedirect() {
    }

    /** The URL with its scheme, host and port replaced by http://host:httpPort, path and query kept. */
    public static String url(String url) {
        String[] server = server();
        HttpUrl parsed = HttpUrl.parse(url);
        if (server == null || parsed == null) {
            return url;
        }
        return parsed.newBuilder().scheme("http").host(server[0]).port(Integer.parseInt(server[1])).build().toString();
    }

    /** The socket address to connect to: host:socketPort when the property is set. */
    public static InetSocketAddress socket(String host, int port) {
        String[] server = server();
        if (server == null) {
            return new InetSocketAddress(host, port);
        }
        return new InetSocketAddress(server[0], Integer.parseInt(server[2]));
    }

    private static String[] server() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String[] parts = value.trim().split(":");
        if (parts.length != 3) {
            throw new IllegalArgumentException(PROPERTY + " must be host:httpPort:socketPort, not " + value);
        }
        return parts;
    }
}
