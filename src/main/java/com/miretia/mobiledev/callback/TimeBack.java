/*
 * Callback that receives a formatted time string through onFormatHMS.
 */
package com.miretia.mobiledev.callback;

public interface TimeBack {
    void onFormatHMS(String time);
}
