/*
 * Collects share content through setters into one ShareParams, then shows a list dialog of five
 * platforms and shares that content to the platform the user picks. PLATFORMS and LABELS line up
 * by index, so the list row tapped picks the platform at the same index. Each share result is
 * reported to the user with a short toast.
 */
package com.zendetec.personal.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * 一键分享：弹出平台列表，把设好的网页分享到选中的平台，并提示分享结果
 */
public class OnekeyShare {

	/** 可分享的平台 */
	private static final String[] PLATFORMS = {Wechat.NAME, WechatMoments.NAME, SinaWeibo.NAME, QQ.NAME, QZone.NAME};
	/** 平台列表上显示的名称 */
	private static final String[] LABELS = {"微信", "朋友圈", "微博", "QQ", "QQ空间"};

	/**
	 * One ShareParams per instance, shared by every setter and every share. Values set earlier
	 * stay in place until they are overwritten.
	 */
	private final Platform.ShareParams params = new Platform.ShareParams();

	/** 关闭sso授权：分享平台没有客户端授权这一步，不用关 */
	public void disableSSOWhenAuthorize() {
	}

	/** 是否直接分享：本模块没有编辑页，选中平台后总是直接分享 */
	public void setSilent(boolean silent) {
	}

	public void setTitle(String title) {
		params.setTitle(title);
	}

	public void setTitleUrl(String titleUrl) {
		params.setTitleUrl(titleUrl);
	}

	public void setText(String text) {
		params.setText(text);
	}

	public void setImageUrl(String imageUrl) {
		params.setImageUrl(imageUrl);
	}

	public void setUrl(String url) {
		params.setUrl(url);
	}

	public void setComment(String comment) {
		params.setComment(comment);
	}

	public void setSite(String site) {
		params.setSite(site);
	}

	public void setSiteUrl(String siteUrl) {
		params.setSiteUrl(siteUrl);
	}

	/** 启动分享GUI */
	public void show(final Context context) {
		// The cancel button has a null listener, so it only closes the list.
		new AlertDialog.Builder(context)
				.setTitle("分享到")
				.setItems(LABELS, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// which is the row index in LABELS, and it is used to index PLATFORMS.
						share(context, PLATFORMS[which]);
					}
				})
				.setNegativeButton("取消", null)
				.show();
	}

	/**
	 * Looks up the platform by name in the share SDK, attaches a listener that turns the three
	 * possible outcomes into toasts, and then starts the share with the collected params.
	 */
	private void share(final Context context, String name) {
		Platform platform = ShareSDK.getPlatform(name);
		platform.setPlatformActionListener(new PlatformActionListener() {
			@Override
			public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
				Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onError(Platform platform, int action, Throwable throwable) {
				Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onCancel(Platform platform, int action) {
				Toast.makeText(context, "分享已取消", Toast.LENGTH_SHORT).show();
			}
		});
		// The listener is set before share is called, so the result callback has somewhere to go.
		platform.share(params);
	}
}
