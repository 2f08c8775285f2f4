/*
 * Lets the user change the account password after confirming a code sent by SMS to the mobile
 * number saved in settings. onCreate shows that number. Tapping get_security runs sendCodeHttp,
 * which posts the number; on success it starts a 60-second MyCount that shows the remaining
 * seconds and gates new requests through the shared isGet flag. submit validates the fields, then
 * runs ChangePweDataHttp, which posts the code and an MD5 hash of the new password. On success it
 * stores that hash in settings and closes the screen. onDestroy cancels any running countdown.
 */
package com.zendetec.personal.activity.personalProfile;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.custom.RoundAngleTextView;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.SecurityUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.zendetec.personal.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class ChangePwActivity extends BaseActivity {

    @BindView(R.id.leftBtn)
    Button leftBtn;
    @BindView(R.id.title_caption)
    TextView titleCaption;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.security)
    EditText security;
    @BindView(R.id.get_security)
    RoundAngleTextView getSecurity;
    @BindView(R.id.et_newPwd)
    EditText etNewPwd;
    @BindView(R.id.et_conformPwd)
    EditText etConformPwd;
    @BindView(R.id.btn_changePwd)
    Button btnChangePwd;

    /**
     * Stays null until a code is sent successfully, which is why onDestroy checks it before
     * cancelling.
     */
    MyCount myCount;
    /**
     * True while a new code may be requested; MyCount sets it false on each tick and true again
     * when it finishes.
     */
    private boolean isGet = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pw);
        ButterKnife.bind(this);
        titleCaption.setText("修改密码");

        // sendCodeHttp reads the number back from this TextView, so the SMS goes to whatever
        // stored mobile is shown here.
        String mobile = SharedPreferencesUtil.getSetting(ChangePwActivity.this, "mobile");
        phone.setText(mobile);
    }

    @OnClick({R.id.btn_changePwd, R.id.get_security, R.id.leftBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_changePwd:
                submit();
                break;
            case R.id.get_security:
                getSMSSecurity();
                break;
            case R.id.leftBtn:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further onTick/onFinish callbacks from updating views of a destroyed
        // activity.
        if (myCount != null) {
            myCount.cancel();
        }
        super.onDestroy();
    }

    private void getSMSSecurity() {
        if (isGet) {
            new sendCodeHttp(ChangePwActivity.this, Configuration.SHOW_DIALOG, "").execute();
        } else {
            Toast.makeText(ChangePwActivity.this, "请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    private void submit() {
        // validate
        if (!Utils.isPassword(etNewPwd.getText().toString())) {
            showToast("6-15字符且数字与字母组合");
            return;
        }

        // Two empty fields would compare equal here, but the password check above has already run.
        if (!TextUtils.equals(etNewPwd.getText().toString(),
                etConformPwd.getText().toString())) {
            showToast("密码不一致请重新输入");
            return;
        }
        // The code is only checked for being non-empty; its correctness is decided by the server's
        // reply.
        if (TextUtils.isEmpty(security.getText().toString())) {
            showToast("请输入验证码");
            return;
        }
        new ChangePweDataHttp(ChangePwActivity.this, Configuration.SHOW_DIALOG, "").execute();

    }

    private class ChangePweDataHttp extends MyAsyncTask {

        public ChangePweDataHttp(Context context, int dialog_state,
                                 String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("code", security.getText().toString().trim());
            map.put("newpwd", SecurityUtil.getMD5String(etNewPwd.getText().toString()));
            NetWorkResult nwr = new OkUtil().postOkNew("https://api.service.example/User/NewModifyPWD",
                    getRequestMap(map), false);
            return nwr;
        }

        @Override
        protected void onPostExecute(NetWorkResult nwr) {
            super.onPostExecute(nwr);
            // A non-zero state is handled as a failed request, and its result text is shown as-is
            // in a toast.
            if (nwr.getState() != 0) {
                Toast.makeText(context, nwr.getResult(), Toast.LENGTH_SHORT).show();
            } else {
                try {
                    JSONObject reply = new JSONObject(nwr.getResult());
                    // optBoolean yields false when "success" is missing, so such replies fall into
                    // the branch that shows "msg".
                    if (reply.optBoolean("success")) {
                        SharedPreferencesUtil.setSetting(ChangePwActivity.this, "password", SecurityUtil.getMD5String(etNewPwd.getText().toString()));
                        showToast("修改成功");
                        finish();
                    } else {
                        Toast.makeText(context, reply.optString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON is only logged; no toast appears and the
                    // screen stays open.
                    e.printStackTrace();
                }
            }
        }
    }

    private class sendCodeHttp extends MyAsyncTask {

        public sendCodeHttp(Context context, int dialog_state,
                              String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            Map<String, Object> map = new HashMap<String, Object>();
            // The number comes from the TextView filled in onCreate, not from user input.
            map.put("mobile", phone.getText().toString());
            map.put("operation", "ChangePassword");
            NetWorkResult nwr = new OkUtil().postOkNew("http://api.service.example/Common/SendSMS",
                    getRequestMap(map), false);
            return nwr;
        }

        @Override
        protected void onPostExecute(NetWorkResult nwr) {
            super.onPostExecute(nwr);
            if (nwr.getState() != 0) {
                Toast.makeText(context, nwr.getResult(), Toast.LENGTH_SHORT).show();

            } else {
                try {
                    JSONObject reply = new JSONObject(nwr.getResult());
                    if (reply.optBoolean("success")) {
                        Toast.makeText(ChangePwActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                        // 60000 ms counted in 1000 ms steps gives a 60-second cooldown before
                        // another code can be requested.
                        myCount = new MyCount(60000, 1000);
                        myCount.start();
                    } else {
                        Toast.makeText(context, reply.optString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    public class MyCount extends CountDownTimer {

        private long millisInFuture;
        /**
         * Kept so onTick can turn milliseconds into whole seconds.
         */
        private long countDownInterval;

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.millisInFuture = millisInFuture;
            this.countDownInterval = countDownInterval;
        }

        @Override
        public void onFinish() {
            // Re-enables code requests and restores the button's label once the cooldown ends.
            isGet = true;
            getSecurity.setText("获取验证码");
            getSecurity.setTextColor(getResources().getColor(R.color.blue_text));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            isGet = false;
            // Integer division drops the fraction, e.g. 59500 / 1000 shows 59.
            getSecurity.setText(millisUntilFinished / countDownInterval
                    + "秒后重发");
            getSecurity.setTextColor(getResources().getColor(R.color.blue_text));
        }
    }
}
