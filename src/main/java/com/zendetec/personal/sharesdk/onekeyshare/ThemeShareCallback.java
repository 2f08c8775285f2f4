package com.zendetec.personal.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

/** 
 * 主题部分调用分享的接口
 */
public interface ThemeShareCallback {
	/**
	 * 进行分享的行为应该由这个接口的实现类
	 */
	void doShare(HashMap<Platform, HashMap<String, Object>> shareData);
}
