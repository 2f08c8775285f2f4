/*
 * Stand-in for ShareSDK (cn.sharesdk), a share service that can't be had here: the
 * QQ platform.
 */
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    public QQ() {
        super(NAME);
    }
}
