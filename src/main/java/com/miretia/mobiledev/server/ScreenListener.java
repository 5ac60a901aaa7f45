/*
 * Declares callbacks for screen-on, screen-off and user-unlock events.
 */
package com.miretia.mobiledev.server;

/**
 * 屏幕状态
 */
public class ScreenListener {

    public interface ScreenStateListener {

        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }
}
