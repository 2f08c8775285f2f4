/*
 * Stand-in for ShareSDK (cn.sharesdk), a share service that can't be had here: the
 * QZone platform.
 */
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {
    public static final String NAME = "QZone";

    public QZone() {
        super(NAME);
    }
}
