/*
 * Base activity giving subclasses shared helpers: a main-thread Handler whose posts are skipped
 * once the activity is finishing, an optional reload hook on resume, a transparent status bar
 * setup, back-key routing through back(), and a builder for request bodies. A subclass opts into
 * reloading through the boolean constructor and overrides loadData and updateView, which then run
 * in that order before super.onResume. getRequestMap reads the stored user id, token, mobile and
 * password through SharedPreferencesUtil and wraps the caller's data map in an auth envelope,
 * turning the result into a JSONObject.
 */
package com.zendetec.personal.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.zendetec.personal.util.SecurityUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity extends FragmentActivity {

	protected TextView title_caption;
	protected Button leftBtn;
	protected Button rightBtn;

	/**
	 * Bound to the main looper, so runnables given to post run on the UI thread whichever thread
	 * calls post.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Set once in the constructor; when true, every onResume, including the first after onCreate,
	 * calls loadData then updateView.
	 */
	private boolean isReloadData = false;
	public Gson gson = new Gson();

	public BaseActivity(boolean isReloadData) {
		this.isReloadData = isReloadData;
	}

	public BaseActivity() {
		this(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * requestFeature must be called before the content view is set, so this belongs in onCreate
	 * ahead of setContentView; the colour part runs only on API 21 and up.
	 */
	public void initStatusBar() {
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			Window window = getWindow();
			//取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
			window. clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) ;
			//全屏显示
			int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
			window.getDecorView().setSystemUiVisibility(flags);
			//需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
			window. addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			//设置状态栏颜色
			window. setStatusBarColor(Color.TRANSPARENT);
		}
	}

	@Override
	public void onResume() {
		// The reload hooks run before super.onResume, so subclass data and views are refreshed
		// before the framework finishes resuming.
		if (isReloadData) {
			loadData();
			updateView();
		}

		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	public void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	protected void loadData() {
	}

	protected void updateView() {
	}

	/**
	 * The finishing check happens when the runnable runs, not when it is posted, so work queued
	 * before finish() is dropped if it comes due afterwards.
	 */
	public void post(final Runnable r) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				if (!isFinishing()) {
					r.run();
				}
			}
		});
	}

	/**
	 * Same as post, but delayed by waitingTime milliseconds through postDelayed.
	 */
	public void post(final Runnable r, int waitingTime) {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (!isFinishing()) {
					r.run();
				}
			}

		}, waitingTime);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// The back key is consumed here and sent to back(), so a subclass changes back behaviour
		// by overriding back(), not onKeyDown.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			back();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	public void back() {
		finish();
	}


	/**
	 * Builds {auth:{userid,token,pwd,mobile}, source:25, data:<JSON string of dataMap>}; the
	 * caller's map is not validated and may be empty.
	 */
	public JSONObject getRequestMap(Map dataMap) {
		try {
			String userid = SharedPreferencesUtil.getSetting(this,
					"muserId");
			String token = SharedPreferencesUtil.getSetting(this, "token");
			String mobile = SharedPreferencesUtil.getSetting(this, "mobile");
			String password = SharedPreferencesUtil.getSetting
					(this, "password");



			Map auth = new HashMap();
			Map authMap = new HashMap();

			// An empty stored user id is sent as "0".
			if (userid.equals("")) {
				auth.put("userid", "0");
			} else {
				auth.put("userid", userid);
			}
			auth.put("token", token);
			// With no stored password, pwd carries SecurityUtil's MD5 of an empty string instead
			// of a blank value.
			if (TextUtils.isEmpty(password)) {
				auth.put("pwd", SecurityUtil.getMD5String(""));
			} else {
				auth.put("pwd", password);
			}
			auth.put("mobile", mobile);

			authMap.put("auth", auth);
			authMap.put("source", 25);
			// data is serialized to a JSON string first, so the outer JSON holds it as a quoted
			// string, not as a nested object.
			authMap.put("data", gson.toJson(dataMap));


			// The map is run through Gson and then parsed back by org.json, so the caller gets a
			// JSONObject.
			return new JSONObject(gson.toJson(authMap));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Reached only when that parse throws; the caller then gets an empty object with no auth
		// fields.
		return new JSONObject();
	}

}
