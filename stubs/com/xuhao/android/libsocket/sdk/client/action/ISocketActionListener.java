package com.xuhao.android.libsocket.sdk.client.action;

/**
 * Part of the OkSocket client replacement in stubs/: what a ConnectionManager reports. Called on
 * the connection's own threads.
 */
public interface ISocketActionListener {

    void onSocketConnectionSuccess();

    void onSocketConnectionFailed(Exception e);

    /** One frame's body, without its 4-byte length. */
    void onSocketReadResponse(byte[] body);

    /** The connection closed: e is null after disconnect(), else what broke it. */
    void onSocketDisconnection(Exception e);
}
