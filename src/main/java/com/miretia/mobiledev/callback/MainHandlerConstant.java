package com.miretia.mobiledev.callback;

/**
 * 主线程Handler使用的常量。<p>
 *
 */

public interface MainHandlerConstant {

    /**
     * 更新ui 显示Log
     */
    public static final int PRINT = 0;

    /**
     * 更新ui
     */
    public static final int UI_CHANGE_INPUT_TEXT_SELECTION = 1;

    /**
     * 更新ui
     */
    public static final int UI_CHANGE_SYNTHES_TEXT_SELECTION = 2;

    /**
     * 初始化成功
     */
    public static final int INIT_SUCCESS = 2;

}
