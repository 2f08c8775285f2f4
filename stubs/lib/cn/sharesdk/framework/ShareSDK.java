/*
 * Stand-in for ShareSDK (cn.sharesdk), a share service that can't be had here: hands out the
 * platforms by name. There are no app keys or approvals to set up.
 */
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

public class ShareSDK {
    /** The real SDK reads its app keys here; the stand-in needs none. */
    public static void initSDK(Context context) {
    }

    /** The real SDK sends these settings (app keys, approval bypass) to the platform's server;
     * the stand-in has no server. */
    public static void setPlatformDevInfo(String platform, HashMap<String, Object> info) {
    }

    /** The platform of that name, or null for a name it doesn't know. */
    public static Platform getPlatform(String name) {
        switch (name) {
            case Wechat.NAME:
                return new Wechat();
            case WechatMoments.NAME:
                return new WechatMoments();
            case SinaWeibo.NAME:
                return new SinaWeibo();
            case QQ.NAME:
                return new QQ();
            case QZone.NAME:
                return new QZone();
            default:
                return null;
        }
    }
}
