/*
 * Login screen. It checks the username, password and agreement checkbox, then sends the
 * credentials in a background task and saves the returned user id, token, mobile and password to
 * shared preferences. It then picks a MainActivity tab, or just closes, based on the "type" extra
 * it was started with. On creation a second background task fetches the agreement, privacy and
 * terms URLs, which the three link views and the one-time privacy dialog depend on.
 * Verification-code login runs in a child activity, and its result is handled in onActivityResult.
 * The checkbox must be ticked before any login path or browsing can proceed.
 */
package com.zendetec.personal.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.ConstantDef;
import com.zendetec.personal.MainActivity;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.register.RegisterMobileActivity;
import com.zendetec.personal.activity.webview.VideoWebView;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.Dimension;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.zendetec.personal.util.SoftKeyboardUtils;
import com.zendetec.personal.util.Utils;

import org.json.JSONObject;

/**
 * @ClassName: LoginActivity
 * @Description: 登录页面
 */
public class LoginActivity extends BaseActivity {
	public static final String TAG = "LoginActivity";

	public static final int LOGIN_SUCCESS = 1;
	private RelativeLayout loginLayout;

	private EditText userNameEditText;

	private EditText passwordEditText;

	private Button loginButton;
	// 返回
	private TextView left_nav;
	// 立即注册
	private TextView tv_register;
	// 随便看看
	private TextView tv_lookaround;
	// 验证码登录
	private TextView verify_code_login;
	// 同意实习兼职协议
	private CheckBox protocol_chexbox;
	private TextView protocol;
	private TextView termsOfService;
	private TextView privacyAgreement;
	private String id;

	private String userNameStr;

	private String passwordStr;

	/**
	 * Read from the "job_id" extra in onCreate; it is not used again in this class.
	 */
	private String jobId;

	/**
	 * Comes from the "type" extra and defaults to 0 when it is missing. It decides whether the
	 * back view is shown and where a successful login navigates to.
	 */
	private int login_type;


	//  隐私政策链接
	private String signUrl = "";
	/**
	 * These three URLs stay empty until userIsSignTask succeeds, and the matching link listeners
	 * ignore taps while their URL is empty.
	 */
	private String privacyAgreementUrl = "";
	private String termsOfServiceUrl = "";

	/**
	 * Request code for VerifyCodeLoginActivity; onActivityResult matches it to react only to that
	 * child's result.
	 */
	private static final int VerifyCodeLogin = 100;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		// Extras can be absent, for example on a plain launch. In that case jobId and id stay null
		// and login_type stays 0.
		Bundle mBundle = getIntent().getExtras();

		if (mBundle != null) {
			jobId = mBundle.getString("job_id");// 职位id
			id = mBundle.getString("id");
			login_type = mBundle.getInt("type");
		}
		// Views must be bound before either task runs, because both tasks' callbacks write to
		// views or read from them.
		initViews();

		// Fetches the agreement URLs silently in the background. Until it finishes, the link views
		// do nothing when tapped.
		new userIsSignTask(LoginActivity.this, Configuration.NOT_SHOW_DIALOG,"").execute();
	}

	private void initViews() {
		// 登录 Button
		loginButton = (Button) findViewById(R.id.login_button);
		// 返回
		left_nav = (TextView) findViewById(R.id.tv_left);
		// 用户名
		userNameEditText = (EditText) findViewById(R.id.username_edittext);
		// 密码
		passwordEditText = (EditText) findViewById(R.id.password_edittext);
		// 立即注册
		tv_register = (TextView) findViewById(R.id.tv_register);
		// 随便看看
		tv_lookaround = (TextView) findViewById(R.id.tv_lookaround);
		// 验证码登录
		verify_code_login = (TextView) findViewById(R.id.tv_verifycode_login);
		loginLayout = (RelativeLayout) findViewById(R.id.login_layout);
		protocol = (TextView) findViewById(R.id.protocol);
		termsOfService = (TextView) findViewById(R.id.termsOfService);
		privacyAgreement = (TextView) findViewById(R.id.privacyAgreement);
		protocol_chexbox = (CheckBox) findViewById(R.id.protocol_chexbox);

		// For first_login and out_to_login there is no earlier screen to go back to, so the back
		// view is hidden.
		if (login_type == ConstantDef.out_to_login || login_type == ConstantDef.first_login) {
			left_nav.setVisibility(View.GONE);
		} else {
			left_nav.setVisibility(View.VISIBLE);
		}

		left_nav.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		loginButton.setOnClickListener((v) -> {

				SoftKeyboardUtils.hideSoftKeyboard(LoginActivity.this);
				// The trimmed values are also stored in fields. LoginHttp reads the edit texts
				// again itself when it is constructed.
				userNameStr = userNameEditText.getText().toString().trim();
				passwordStr = passwordEditText.getText().toString().trim();
				// Checks run in order: username, then password, then checkbox. The first failure
				// shows one toast and stops, so an empty username hides any other error.
				if (userNameStr == null || userNameStr.equals("")) {
					Toast.makeText(LoginActivity.this, "请输入用户名",
							Toast.LENGTH_SHORT).show();
				} else if (passwordStr == null || passwordStr.equals("")) {
					Toast.makeText(LoginActivity.this, "请输入密码",
							Toast.LENGTH_SHORT).show();
				} else if (!protocol_chexbox.isChecked()) {
					Toast.makeText(LoginActivity.this, "请勾选服务条款与隐私政策及实习兼职协议",
							Toast.LENGTH_SHORT).show();
				} else {
					// 登录提交信息
					new LoginHttp(LoginActivity.this,Configuration.SHOW_DIALOG,getString(R.string.loginloding)).execute();

				}
		});
		tv_register.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LoginActivity.this,
						RegisterMobileActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);

			}
		});
		verify_code_login.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Code login needs the agreement ticked just like password login. Its result comes
				// back through onActivityResult.
				if (!protocol_chexbox.isChecked()) {
					Toast.makeText(LoginActivity.this, "请勾选服务条款与隐私政策及实习兼职协议",
							Toast.LENGTH_SHORT).show();
				}else {
					Intent intent = new Intent(LoginActivity.this,VerifyCodeLoginActivity.class);
					startActivityForResult(intent, VerifyCodeLogin);
				}


			}
		});
		tv_lookaround.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!protocol_chexbox.isChecked()) {
					Toast.makeText(LoginActivity.this, "请勾选服务条款与隐私政策及实习兼职协议",
							Toast.LENGTH_SHORT).show();
				}else {
					Intent intent = new Intent(LoginActivity.this, MainActivity.class);
					// CLEAR_TOP removes any activities above an existing MainActivity in the task,
					// and finish() takes this screen off the back stack.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					finish();
				}


			}
		});
		protocol.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Guards against opening an empty page before the URL fetch completes. Each link
				// opens VideoWebView with its URL and title.
				if (TextUtils.isEmpty(signUrl)) {
					return;
				}
				Intent intent = new Intent(LoginActivity.this, VideoWebView.class);
				intent.putExtra("IsUseWide", "false");
				intent.putExtra("url", signUrl);
				intent.putExtra("title", "实习兼职协议");
				startActivity(intent);
			}
		});
		privacyAgreement.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(privacyAgreementUrl)) {
					return;
				}
				Intent intent = new Intent(LoginActivity.this, VideoWebView.class);
				intent.putExtra("IsUseWide", "false");
				intent.putExtra("url", privacyAgreementUrl);
				intent.putExtra("title", "隐私政策");
				startActivity(intent);
			}
		});
		termsOfService.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(termsOfServiceUrl)) {
					return;
				}
				Intent intent = new Intent(LoginActivity.this, VideoWebView.class);
				intent.putExtra("IsUseWide", "false");
				intent.putExtra("url", termsOfServiceUrl);
				intent.putExtra("title", "服务条款");
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case VerifyCodeLogin:
				if (resultCode == RESULT_OK) {
					// A successful code login goes to MainActivity with 4, the same value password
					// login uses for its default case. Any other result code leaves this screen
					// open.
					MainActivity.startActivity(LoginActivity.this,4);
				}
				break;

		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	private class LoginHttp extends MyAsyncTask{
		private String mobile;
		private String pwd;

		public LoginHttp(Context context, int dialogstate, String notesstring) {
			super(context, dialogstate, notesstring);
			// The inputs are captured here on the UI thread, so doInBackground never touches the
			// views.
			mobile = userNameEditText.getText().toString().trim();
			pwd = passwordEditText.getText().toString().trim();
		}

		@Override
		protected NetWorkResult doInBackground(Void... params) {
			// The request body is built by InterfaceDataUtil.loginRQ from the mobile and password;
			// the final argument 2 is passed through as is.
			JSONObject mjs = InterfaceDataUtil.loginRQ(LoginActivity.this, mobile,pwd,2);
			OkUtil _OkUtil = new OkUtil();
			return _OkUtil.postOkNew("https://api.sample-host.example/User/Login", mjs, false);
		}

		@Override
		protected void onPostExecute(NetWorkResult netWorkResult) {
			super.onPostExecute(netWorkResult);
			// A state of 0 with interface state 200 means the HTTP exchange worked. Otherwise
			// getResult() is shown as the toast text, so it carries the error message in those
			// branches.
			if (netWorkResult.getState() == 0) {
				if (netWorkResult.getInterfacestate() == 200) {
					String resulet = netWorkResult.getResult();
					try {
						JSONObject jsonObjectAll = new JSONObject(resulet);
						boolean success = jsonObjectAll.optBoolean("success");
						String message = jsonObjectAll.optString("msg");
						if (success) {
							Toast.makeText(LoginActivity.this, message, Toast.LENGTH_SHORT).show();
							String token = jsonObjectAll.optString("token");
							// getJSONObject throws when "data" is missing. The success toast has
							// already been shown by then, but nothing is saved and no navigation
							// happens.
							JSONObject data = jsonObjectAll.getJSONObject("data");
							String Id = data.optString("UserID");
							String password = data.optString("Pwd");
							String privacyAgreementDate = data.optString("PrivacyAgreementDate");
							SharedPreferencesUtil.setSetting(LoginActivity.this, "muserId", Id);
							SharedPreferencesUtil.setSetting(LoginActivity.this, "token", token);
							SharedPreferencesUtil.setSetting(LoginActivity.this, "mobile", mobile);
							SharedPreferencesUtil.setSetting(LoginActivity.this, "password", password);
							// Stores true when the server sent an empty PrivacyAgreementDate, and
							// false when a date is present.
							SharedPreferencesUtil.setSetting(LoginActivity.this, "PrivacyAgreement", TextUtils.isEmpty(privacyAgreementDate)? true: false);


							// Navigation by caller type. For example, my_msg opens tab 3, my_work
							// opens tab 2, find_job just closes to return to its caller, and any
							// unlisted type, including the default 0, opens tab 4.
							if (login_type == ConstantDef.first_login || login_type == ConstantDef.changePwd_log || login_type == ConstantDef.out_to_login) {
								MainActivity.startActivity(LoginActivity.this,1);
							} else if (login_type == ConstantDef.my_msg) {
								MainActivity.startActivity(LoginActivity.this,3);
							} else if (login_type == ConstantDef.my_work) {
								MainActivity.startActivity(LoginActivity.this,2);
							} else if (login_type == ConstantDef.find_job){
								finish();
							}else {
								MainActivity.startActivity(LoginActivity.this,4);
							}

						} else {
							Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					Toast.makeText(LoginActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(LoginActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Fetches the sign, privacy and terms URLs plus a "GZGFUrl" value. It keeps them in fields for
	 * the link views and copies them to shared preferences, where showAgreementDialog reads the
	 * privacy URL back.
	 */
	private class userIsSignTask extends MyAsyncTask{

		public userIsSignTask(Context context, int dialogstate, String notesstring) {
			super(context, dialogstate, notesstring);
		}

		@Override
		protected NetWorkResult doInBackground(Void... params) {
			JSONObject mjs = InterfaceDataUtil.commonNodataRQ(LoginActivity.this);
			OkUtil _OkUtil = new OkUtil();
			return _OkUtil.postOkNew("http://api.sample-host.example/Common/GetSignAgreementUrl", mjs, false);
		}

		@Override
		protected void onPostExecute(NetWorkResult netWorkResult) {
			super.onPostExecute(netWorkResult);
			if (netWorkResult.getState() == 0) {
				if (netWorkResult.getInterfacestate() == 200) {
					String resulet = netWorkResult.getResult();
					try {
						JSONObject jsonObjectAll = new JSONObject(resulet);
						boolean success = jsonObjectAll.optBoolean("success");
						String message = jsonObjectAll.optString("msg");
						if (success) {
							// optJSONObject returns null when "data" is absent. The call that
							// follows then throws, the catch below handles it, and the URLs stay
							// empty.
							JSONObject data = jsonObjectAll.optJSONObject("data");
							signUrl = data.optString("SignUrl");
							privacyAgreementUrl = data.optString("PrivacyAgreementUrl");
							String work_norm = data.optString("GZGFUrl");
							termsOfServiceUrl = data.optString("TermsOfServiceUrl");
							SharedPreferencesUtil.setSetting(LoginActivity.this,  "SignUrl",signUrl);
							SharedPreferencesUtil.setSetting(LoginActivity.this,  "work_norm",work_norm);
							SharedPreferencesUtil.setSetting(LoginActivity.this,  "PrivacyAgreementUrl",privacyAgreementUrl);
							SharedPreferencesUtil.setSetting(LoginActivity.this,  "termsOfService",termsOfServiceUrl);
							// The flag is set before the dialog is shown, so the dialog appears
							// only the first time, whether the user agrees or rejects.
							boolean isPrivacyReady = SharedPreferencesUtil.getSettingBoolean(LoginActivity.this,  "isPrivacyReady");
							if (!isPrivacyReady) {
								SharedPreferencesUtil.setSetting(LoginActivity.this,  "isPrivacyReady", true);
								showAgreementDialog();
							}
						} else {
							Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					Toast.makeText(LoginActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(LoginActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * 隐私政策协议授权
	 */
	private void showAgreementDialog() {
		Dialog dialog = new Dialog(LoginActivity.this, R.style.ImageloadingDialogStyle);
		dialog.setCanceledOnTouchOutside(false);
		// The key listener returns true, so every key, including Back, is consumed. Together with
		// the outside-touch setting, only the two buttons can close the dialog.
		dialog.setOnKeyListener((dialog1, keyCode, event) -> true);
		dialog.setContentView(R.layout.dialog_agreement);
		WebView wvMain = (WebView) dialog.findViewById(R.id.dialog_main);
		initSetting(wvMain);
		Dimension windowSize = Utils.getAppAreaSize(this);
		// Sizes the dialog to about 80% of the width and 75% of the height using integer division.
		// For example, 1080x1920 gives 1080/5*4 = 864 and 1920/4*3 = 1440.
		dialog.getWindow().setLayout(windowSize.mWidth / 5 * 4, windowSize.mHeight / 4 * 3);
		Button reject = (Button) dialog.findViewById(R.id.bt_reject);
		Button agree = (Button) dialog.findViewById(R.id.bt_agree);
		// Rejecting only closes the dialog and leaves the checkbox as it was, so the login paths
		// stay blocked until the user ticks it.
		reject.setOnClickListener((v) -> {
				dialog.dismiss();
		});
		agree.setOnClickListener((v) -> {
				dialog.dismiss();
			protocol_chexbox.setChecked(true);
		});
		// Loads the privacy URL that userIsSignTask saved just before calling this method.
		wvMain.loadUrl(SharedPreferencesUtil.getSetting(LoginActivity.this,"PrivacyAgreementUrl"));
		dialog.show();
	}

	/**
	 * 设置webview基本信息
	 * @param webview
	 */
	private void initSetting(WebView webview) {
		// Called before loadUrl in showAgreementDialog, so these settings are in place before the
		// page loads.
		WebSettings settings = webview.getSettings();
		settings.setJavaScriptEnabled(true);//允许使用js
		/**
		 * LayoutAlgorithm是一个枚举，用来控制webview如何显示
		 * NARROW_COLUMNS ：可能的话使所有列的宽度不超过屏幕宽度
		 * SINGLE_COLUMN ：所有列的宽度不超过屏幕宽度
		 */
		settings.setAllowFileAccess(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		// 允许跨域访问 （同时访问网络图片与本地图）
		settings.setAllowFileAccessFromFileURLs(true);
		settings.setAllowUniversalAccessFromFileURLs(true);
	}

}
