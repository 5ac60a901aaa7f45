// Stand-in for the Baidu speech SDK's synthesizer. It makes no sound: each text spoken gets an
// utterance id ("0", "1", ...) and its synthesis and playback are reported done to the listener on
// the main thread, unless stop() or release() comes first.
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class SpeechSynthesizer {
    private static SpeechSynthesizer instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Object pending = new Object();
    private SpeechSynthesizerListener listener;
    private int nextUtterance;

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    /** 0: ready. */
    public int initTts(TtsMode mode) {
        return 0;
    }

    /** 0: accepted. */
    public int speak(String text) {
        final String id = String.valueOf(nextUtterance++);
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSynthesizeStart(id);
                    listener.onSynthesizeFinish(id);
                    listener.onSpeechStart(id);
                    listener.onSpeechFinish(id);
                }
            }
        }, pending, SystemClock.uptimeMillis());
        return 0;
    }

    /** 0: stopped. */
    public int stop() {
        handler.removeCallbacksAndMessages(pending);
        return 0;
    }

    public void release() {
        stop();
        listener = null;
    }
}
