/*
 * Holds one static Baidu SpeechSynthesizer. init builds and starts it in online mode only once.
 * speak and stop do nothing before that. onRelase frees it and clears the field, so a later init
 * builds a new one.
 */
package com.miretia.mobiledev.utils;

import android.content.Context;

import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.miretia.mobiledev.callback.listener.MessageListener;

/**
 * 百度语音播报
 */
public class BaiduTtsUtils {

    private static SpeechSynthesizer mSpeechSynthesizer;

    private BaiduTtsUtils() {
    }

    public static void init(Context context) {
        // Repeated init calls keep the existing synthesizer and its settings.
        if (mSpeechSynthesizer != null) {
            return;
        }
        mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        // The application context is stored so the static synthesizer does not keep an activity
        // alive.
        mSpeechSynthesizer.setContext(context.getApplicationContext());
        mSpeechSynthesizer.setSpeechSynthesizerListener(new MessageListener());
        mSpeechSynthesizer.initTts(TtsMode.ONLINE);
    }

    public static void speak(String text) {
        if (mSpeechSynthesizer != null) {
            mSpeechSynthesizer.speak(text);
        }
    }

    public static void stop() {
        if (mSpeechSynthesizer != null) {
            mSpeechSynthesizer.stop();
        }
    }

    public static void onRelase() {
        if (mSpeechSynthesizer != null) {
            mSpeechSynthesizer.release();
            // Clearing the field lets init run its full setup again after a release.
            mSpeechSynthesizer = null;
        }
    }
}
