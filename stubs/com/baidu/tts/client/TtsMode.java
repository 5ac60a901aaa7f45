// Stand-in for the Baidu speech SDK's engine mode.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE
}
