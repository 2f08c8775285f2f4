/*
 * Base activity for screens that need lifecycle hooks: it forwards resume and pause to the
 * MobclickAgent and JPush SDKs, optionally calls loadData and updateView on every resume, routes
 * the back key through an overridable back(), and posts runnables on the main thread that are
 * skipped once the activity is finishing.
 */
package com.zendetec.personal.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.FragmentActivity;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity2   extends FragmentActivity {
	protected Button leftBtn;
	protected Button rightBtn;
	protected TextView title_caption;
	private Handler handler = null;

	/**
	 * The field initializer below runs before this body, so the value passed here is the one kept.
	 */
	public BaseActivity2(boolean isReloadData) {
		this.isReloadData = isReloadData;
	}

	public BaseActivity2() {
		this(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Created in onCreate, so post must not be called before onCreate has run.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {

			}
		};
	}

	private boolean isReloadData = false;

	@Override
	public void onResume() {
		// Subclasses built with true reload before super.onResume on each resume, including the
		// first.
		if (isReloadData) {
			loadData();
			updateView();
		}
		super.onResume();
		MobclickAgent.onResume(this);
		JPushInterface.onResume(this);
	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		JPushInterface.onPause(this);
	}


	protected void loadData() {
	}

	protected void updateView() {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public void post(final Runnable r) {
		handler.post(new Runnable() {
			public void run() {
				// Checked when the runnable runs, not when it is posted, so work queued before
				// finish() is dropped.
				if (!isFinishing())
					r.run();
			}
		});
	}

	public void post(final Runnable r, int waitingTime) {
		handler.postDelayed(new Runnable() {
			public void run() {
				if (!isFinishing())
					r.run();
			}
		}, waitingTime);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here and sent to back(), letting subclasses change its behaviour.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			back();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	public void back() {
		finish();
	}
}
