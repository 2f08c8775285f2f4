/*
 * Stand-in for ShareSDK (cn.sharesdk), a share service that can't be had here: the
 * WeChat (friends) platform.
 */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
