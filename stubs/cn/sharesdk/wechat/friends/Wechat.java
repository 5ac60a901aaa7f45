package cn.sharesdk.wechat.friends;

/**
 * Stand-in for ShareSDK's WeChat friends platform: only its name; sharing goes to Android's
 * share chooser (see cn.sharesdk.framework.Platform).
 */
public class Wechat {

    public static final String NAME = "Wechat";
}
