package com.xuhao.android.common.interfacies.client.msg;

/**
 * Replaces OkSocket's message to send (com.xuhao.android.common.interfacies.client.msg.ISendable):
 * parse() gives the bytes written to the socket, framing included.
 */
public interface ISendable {
    byte[] parse();
}
