package com.xuhao.android.libsocket.sdk.client.bean;

import com.xuhao.android.common.interfacies.client.msg.ISendable;

/**
 * Replaces OkSocket's pulse message (com.xuhao.android.libsocket.sdk.client.bean.IPulseSendable):
 * a message that ConnectionManager.pulse re-sends every period.
 */
public interface IPulseSendable extends ISendable {
}
