/*
 * Signs a user in with a phone number and an SMS verification code. Tapping the send control
 * validates the number and requests a code in the background. On success it starts a sixty-second
 * countdown that blocks resending through the isGet flag. Tapping login checks that both fields
 * are filled, then posts the number and code. A successful reply stores the user id, token, phone,
 * password and privacy flag in preferences and returns RESULT_OK to the calling screen. Other
 * controls go back, browse the main screen without signing in, or open registration.
 */
package com.zendetec.personal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.MainActivity;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.register.RegisterMobileActivity;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.zendetec.personal.util.Utils;

import org.json.JSONObject;

public class VerifyCodeLoginActivity extends BaseActivity {
    public static final String TAG = "VerifyCodeLoginActivity";
    public static final int LOGIN_SUCCESS = 1;
    private int login_type;
    private String phoneStr, identifyingCodeStr, jobId, id;
    private Button btn_login;
    private TextView tv_left, get_security;
    private LinearLayout loginLayout;
    private EditText et_phonenum, et_identifying_code;
    private TextView tv_lookaround, tv_register;
    /**
     * Starts true so the first send is allowed. Cleared on each countdown tick and set again when
     * the countdown finishes, so a send tap during the sixty seconds only shows a wait message.
     */
    private boolean isGet = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_code_login);
        initViews();
    }

    private void initViews() {
        btn_login = (Button) findViewById(R.id.btn_login);
        tv_left = (TextView) findViewById(R.id.tv_left);
        //设置返回
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_phonenum = (EditText) findViewById(R.id.et_phonenum);
        et_identifying_code = (EditText) findViewById(R.id.et_identifying_code);
        tv_lookaround = (TextView) findViewById(R.id.tv_lookaround);
        tv_register = (TextView) findViewById(R.id.tv_register);
        get_security = (TextView) findViewById(R.id.get_security);
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneStr = et_phonenum.getText().toString().trim();
                identifyingCodeStr = et_identifying_code.getText().toString().trim();
                // Both fields are trimmed first, so input made only of spaces counts as empty and
                // is rejected with a prompt.
                if (phoneStr == null || phoneStr.equals("")) {
                    Toast.makeText(VerifyCodeLoginActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (identifyingCodeStr == null || identifyingCodeStr.equals("")) {
                    Toast.makeText(VerifyCodeLoginActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else {
                    String loading = getString(R.string.loginloding);
                    // The task reads the input fields itself in its constructor rather than using
                    // phoneStr and identifyingCodeStr.
                    new CodeLoginHttp(VerifyCodeLoginActivity.this, Configuration.SHOW_DIALOG, loading).execute();
                }
            }
        });
        get_security.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The send request runs only when Utils.isMobileNO accepts the trimmed number.
                // Otherwise a prompt for a correct number is shown.
                if (Utils.isMobileNO(et_phonenum.getText().toString().trim())) {
                    if (isGet) {
                        // Focus moves to the code field so the user can type the code once it
                        // arrives.
                        et_identifying_code.requestFocus();
                        String loading = getString(R.string.send_code);
                        new MobileCodeHttp(VerifyCodeLoginActivity.this, Configuration.SHOW_DIALOG, loading).execute();
                    } else {
                        Toast.makeText(VerifyCodeLoginActivity.this, "请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(VerifyCodeLoginActivity.this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                }
            }
        });
        tv_lookaround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //随便看看
                Intent intent = new Intent(VerifyCodeLoginActivity.this, MainActivity.class);
                // Opens the main screen without signing in. This activity is not finished here.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        tv_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VerifyCodeLoginActivity.this, RegisterMobileActivity.class);
                startActivity(intent);
            }
        });
    }

    private class CodeLoginHttp extends MyAsyncTask {
        private String moble, identifyCode;

        public CodeLoginHttp(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
            // Values are captured here, on the UI thread, so doInBackground never touches the
            // views. The phone is taken as typed and the code is trimmed.
            moble = et_phonenum.getText().toString();
            identifyCode = et_identifying_code.getText().toString().trim();
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
           /* 验证码登录*/
            JSONObject json = InterfaceDataUtil.codeLoginRQ(VerifyCodeLoginActivity.this, moble, identifyCode, 2);
            return  new OkUtil().postOkNew("https://api02.sample-company.example/User/CodeLogin", json, false);
        }

        @Override
        protected void onPostExecute(final NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            // Parsing happens only for state 0 with interface state 200. Any other result's text
            // is shown as a toast and nothing is stored.
            if (netWorkResult.getState() == 0) {
                if (netWorkResult.getInterfacestate() == 200) {
                    String result = netWorkResult.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (success) {
                            Toast.makeText(VerifyCodeLoginActivity.this, msg, Toast.LENGTH_SHORT).show();
                            //重点 返回token
                            String token = jsonObject.optString("token");
                            // getJSONObject throws when data is missing, which lands in the catch
                            // below: nothing is stored and the screen stays open.
                            JSONObject jsonOb = jsonObject.getJSONObject("data");
                            String userid = jsonOb.optString("UserID");
                            String pwd = jsonOb.optString("Pwd");
                            String privacyAgreementDate = jsonOb.optString("PrivacyAgreementDate");
                            //重点  传给数据工具类
                            SharedPreferencesUtil.setSetting(VerifyCodeLoginActivity.this, "muserId", userid);
                            SharedPreferencesUtil.setSetting(VerifyCodeLoginActivity.this, "token", token);
                            SharedPreferencesUtil.setSetting(VerifyCodeLoginActivity.this, "mobile", moble);
                            SharedPreferencesUtil.setSetting(VerifyCodeLoginActivity.this, "password", pwd);
                            // Stored as true when the privacy agreement date is empty and false
                            // when the reply carries one.
                            SharedPreferencesUtil.setSetting(VerifyCodeLoginActivity.this, "PrivacyAgreement", TextUtils.isEmpty(privacyAgreementDate));

                            Intent intent = new Intent(VerifyCodeLoginActivity.this,LoginActivity.class);
                            // The caller receives RESULT_OK with an intent that carries no extras.
                            // The preferences written above carry the session details.
                            setResult(RESULT_OK,intent);
                            finish();
                        } else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(VerifyCodeLoginActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(VerifyCodeLoginActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Requests an SMS code for the entered number, tagged with the personal-login purpose. It
     * starts the resend countdown only when the reply reports success.
     */
    private class MobileCodeHttp extends MyAsyncTask {
        private String moble;

        public MobileCodeHttp(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
            moble = et_phonenum.getText().toString();
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
           JSONObject json = InterfaceDataUtil.verifyCodeLoginMobileCodeRQ(VerifyCodeLoginActivity.this,moble, "PersonalLogin");
            return  new OkUtil().postOkNew("https://api02.sample-company.example/Common/SendSMS", json, false);
        }

        @Override
        protected void onPostExecute(final NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if (netWorkResult.getState() == 0) {
                if (netWorkResult.getInterfacestate() == 200) {
                    String result = netWorkResult.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (success) {
                            // Sixty seconds in one-second steps. Each tick relabels and greys the
                            // send control.
                            MyCount mc = new MyCount(60000, 1000);
                            mc.start();
                            Toast.makeText(VerifyCodeLoginActivity.this, msg, Toast.LENGTH_SHORT).show();
                        } else {
                            //返回错误信息
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(VerifyCodeLoginActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(VerifyCodeLoginActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Drives the resend lock. Each tick keeps isGet false and shows the seconds left; the finish
     * callback restores the original label, colour and isGet.
     */
    public class MyCount extends CountDownTimer {
        private long millisInFuture;
        private long countDownInterval;

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.millisInFuture = millisInFuture;
            this.countDownInterval = countDownInterval;
        }

        @Override
        public void onFinish() {
            isGet = true;
            get_security.setText("获取验证码");
            get_security.setTextColor(getResources().getColor(R.color.bg_verify));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            isGet = false;
            // Whole seconds by integer division. For example, 42700 ms left shows 42 followed by
            // the resend suffix.
            get_security.setText(millisUntilFinished / countDownInterval + "秒后重发");
            get_security.setTextColor(getResources().getColor(R.color.grey_300));
        }
    }
}
