/*
 * Stand-in for ShareSDK (cn.sharesdk), a share service that can't be had here: the
 * WeChat Moments platform.
 */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME);
    }
}
