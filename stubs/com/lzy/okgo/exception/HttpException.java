package com.lzy.okgo.exception;

/**
 * Replaces OkGo 3.x's com.lzy.okgo.exception.HttpException: the server answered 404 or 5xx.
 */
public class HttpException extends RuntimeException {

    public HttpException(int code, String message) {
        super("HTTP " + code + " " + message);
    }
}
