package com.zendetec.personal.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

/** 
 * 由用户定制分享内容的回调接口
 */
public interface ShareContentCustomizeCallback {
	/**
	 * 在某个特定平台分享之前，由应用程序开发者定制分享内容
	 * @param platform 分享的目标平台
	 * @param params 当前分享平台所使用的参数对象
	 */
	void onShare(Platform platform, Platform.ShareParams params);
}
