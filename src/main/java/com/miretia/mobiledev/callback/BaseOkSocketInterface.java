/*
 * Callback for socket events: connection, disconnection, an error, and each incoming JSON text.
 */
package com.miretia.mobiledev.callback;

public interface BaseOkSocketInterface {
    void onConnectionSuccess();

    void onDisconnect();

    void onError(Exception e);

    void onMessage(String json);
}
