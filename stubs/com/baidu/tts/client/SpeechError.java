// Stand-in for the Baidu speech SDK's error; the stand-in synthesizer never fails.
package com.baidu.tts.client;

public class SpeechError {
    public int code;
    public String description;
}
