/*
 * Turns Baidu TTS synthesis and playback events into text messages that carry the utterance
 * sequence id, and routes them through sendMessage. Error events are sent with isError true, and
 * every other reported event is sent with isError false.
 */
package com.miretia.mobiledev.callback.listener;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.miretia.mobiledev.callback.MainHandlerConstant;

public class MessageListener implements SpeechSynthesizerListener, MainHandlerConstant {

    private static final String TAG = "MessageListener";

    /**
     * The base implementation does nothing, so a subclass must override this for the messages to
     * be shown or logged anywhere.
     */
    protected void sendMessage(String message, boolean isError) {

    }

    private void sendErrorMessage(String message) {
        sendMessage(message, true);
    }

    private void sendMessage(String message) {
        sendMessage(message, false);
    }

    @Override
    public void onSynthesizeStart(String s) {
        sendMessage("准备开始合成,序列号:" + s);
    }

    @Override
    public void onSynthesizeDataArrived(String s, byte[] bytes, int i) {
        // nothing to do
    }

    @Override
    public void onSynthesizeFinish(String s) {
        sendMessage("合成结束回调, 序列号:" + s);
    }

    @Override
    public void onSpeechStart(String s) {
        sendMessage("播放开始回调, 序列号:" + s);
    }

    @Override
    public void onSpeechProgressChanged(String s, int i) {
        // nothing to do
    }

    @Override
    public void onSpeechFinish(String s) {

        sendMessage("播放结束回调, 序列号:" + s);
    }

    @Override
    public void onError(String s, SpeechError speechError) {
        // The text joins the SDK's error description and code with the sequence id, so one line
        // identifies which utterance failed.
        sendErrorMessage("错误发生：" + speechError.description + "，错误编码："
                + speechError.code + "，序列号:" + s);
    }
}
