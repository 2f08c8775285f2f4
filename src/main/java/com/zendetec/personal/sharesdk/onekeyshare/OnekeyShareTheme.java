package com.zendetec.personal.sharesdk.onekeyshare;

/**
 * 一键分享的主题
 * 
 */
public enum OnekeyShareTheme {
	/** 经典 */
	CLASSIC,
	/** 天蓝 */
	SKYBLUE
}
