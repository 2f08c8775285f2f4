package com.zendetec.personal.sharesdk.onekeyshare;

import android.graphics.Bitmap;
import android.view.View;

/** 自定义按钮平台 */
public class CustomerLogo {

	/** 显示名称 */
	public String label;
	/** 显示图标 */
	public Bitmap enableLogo;
	/** 黑白图标 */
	public Bitmap disableLogo;
	/** 点击事件监听器 */
	public View.OnClickListener listener;

}
