package cn.sharesdk.wechat.moments;

/**
 * Stand-in for ShareSDK's WeChat Moments platform: only its name; sharing goes to Android's
 * share chooser (see cn.sharesdk.framework.Platform).
 */
public class WechatMoments {

    public static final String NAME = "WechatMoments";
}
