/*
 * Lets the user replace the account's mobile number. It shows the current number passed in through
 * the "currentNum" extra. The get-code button checks the new number and sends an SMS request. On
 * success MyCount starts a 60-second countdown, which clears isGet on each tick and sets it again
 * when done to limit resends. Confirm checks both inputs and runs changePhoneHttp, which saves the
 * new token and number in preferences and returns the number to the caller. CheckMobileNumHttp
 * asks whether a number is already registered and starts changePhoneHttp only when it is not.
 */
package com.zendetec.personal.activity.personalProfile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.zendetec.personal.util.Utils;

import org.json.JSONObject;

public class ChangePhoneNumActivity extends BaseActivity {
    private Button btn_conform, leftBtn;
    private EditText phone_num, security;
    private TextView tv_currentNum, get_security,title;
    private String currentNum;
    /**
     * True until the countdown's first tick and again after it finishes. The get-code click uses
     * it to refuse a new SMS request while the countdown is running.
     */
    private boolean isGet = true;//是否可获取验证码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_num);
        // Only displayed. The update request never uses it.
        currentNum = getIntent().getStringExtra("currentNum");
        initViews();
    }


    private void initViews() {
        leftBtn = findViewById(R.id.leftBtn);
        title = findViewById(R.id.title_caption);
        title.setText("更改手机号码");
        tv_currentNum = findViewById(R.id.tv_currentNum);
        get_security = findViewById(R.id.get_security);
        phone_num = findViewById(R.id.phone_num);
        security = findViewById(R.id.security);
        btn_conform = findViewById(R.id.btn_conform);
        tv_currentNum.setText(currentNum);

        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_conform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptiness checks come before the format check, so an empty number shows the
                // enter-number prompt rather than the invalid-number one. Unlike
                // AddSchoolActivity, nothing is trimmed here.
                if (phone_num.getText().toString().equals("")){
                    Toast.makeText(ChangePhoneNumActivity.this,"请输入手机号",Toast.LENGTH_SHORT).show();
                }else if (security.getText().toString().equals("")){
                    Toast.makeText(ChangePhoneNumActivity.this,"请输入手机验证码",Toast.LENGTH_SHORT).show();
                }else if (Utils.isMobileNO(phone_num.getText().toString())){
                    if(!security.getText().toString().equals("")){
                        String save_data = getString(R.string.save_data);
                        new changePhoneHttp(ChangePhoneNumActivity.this, Configuration.SHOW_DIALOG, save_data).execute();
                    }else{
                        Toast.makeText(ChangePhoneNumActivity.this, "请输入正确验证码", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ChangePhoneNumActivity.this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

        });

        get_security.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The number must pass Utils.isMobileNO before an SMS is requested. Otherwise an
                // invalid-number toast is shown.
                if (Utils.isMobileNO(phone_num.getText().toString())){
                    //判断状态
                    if(isGet){
                        // Moves focus to the code field so the user can type the SMS code straight
                        // away.
                        security.requestFocus();
                        String mobile_code = getString(R.string.send_code);
                        new MobileCodeHttp(ChangePhoneNumActivity.this,Configuration.SHOW_DIALOG,mobile_code).execute();
                    }else{
                        //有可能在倒计时当中
                        Toast.makeText(ChangePhoneNumActivity.this, "请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ChangePhoneNumActivity.this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        });
    }


    /**
     * 获取验证码的倒计时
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
        public void onTick(long l) {
            isGet = false;
            // Integer division of the remaining milliseconds by the tick interval. With a 1000 ms
            // interval, 59400 ms left shows 59 before the resend text.
            get_security.setText(l / countDownInterval + "秒后重发");
            get_security.setTextColor(getResources().getColor(R.color.grey_300));
        }

    }

    /**
     * 获取手机短信验证
     */
    private class MobileCodeHttp extends MyAsyncTask {
        /**
         * Captured on the UI thread when the task is constructed. The background request therefore
         * uses the number as it was at click time and never reads the EditText.
         */
        private String moble = phone_num.getText().toString();

        public MobileCodeHttp(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {

            // The "ChangeMobile" argument is passed along with the number in the SMS request data.
            JSONObject reqObj = InterfaceDataUtil.verifyCodeLoginMobileCodeRQ(ChangePhoneNumActivity.this,moble,"ChangeMobile");
            NetWorkResult netWorkResult = new OkUtil().postOkNew("http://api02.recruit.example/Common/SendSMS",
                    reqObj, false);
            return netWorkResult;
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if(netWorkResult.getState() == 0 ) {
                if (netWorkResult.getInterfacestate() == 200 ) {
                    String result = netWorkResult.getResult();
                    try {
                        JSONObject parse = new JSONObject(result);
                        boolean success = parse.optBoolean("success");
                        String msg = parse.optString("msg");
                        if(success ) {
                            // Started only after the server reports success: 60000 ms in 1000 ms
                            // ticks, so resending is blocked for about a minute.
                            new MyCount(60000, 1000).start();
                            Toast.makeText(ChangePhoneNumActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(ChangePhoneNumActivity.this, netWorkResult.getResult(),Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(ChangePhoneNumActivity.this, netWorkResult.getResult(),Toast.LENGTH_SHORT).show();
            }
        }
    }



    /**
     * 修改手机号
     */
    private class changePhoneHttp extends MyAsyncTask {
       /**
        * Both values are taken from the views when the task is built. The number saved and
        * returned on success is the one that was actually sent.
        */
       private String mobile = phone_num.getText().toString();
       private String mobileCode = security.getText().toString();


        public changePhoneHttp(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {

            JSONObject reqObj = InterfaceDataUtil.updateMobileRQ(ChangePhoneNumActivity.this,mobile,mobileCode);
            NetWorkResult netWorkResult = new OkUtil().postOkNew("http://api02.recruit.example/User/UpdateMobile",
                    reqObj, false);
            return netWorkResult;
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if(netWorkResult.getState() == 0 ) {
                if (netWorkResult.getInterfacestate() == 200 ) {
                    String result = netWorkResult.getResult();
                    try {
                        JSONObject parse = new JSONObject(result);
                        boolean success = parse.optBoolean("success");
                        String msg = parse.optString("msg");
                        if(success ) {
                            // Saves the returned token and the new number under "token" and
                            // "mobile", so later requests use the updated credentials.
                            String newToken = parse.optString("token");
                            SharedPreferencesUtil.setSetting(ChangePhoneNumActivity.this, "token", newToken);
                            SharedPreferencesUtil.setSetting(ChangePhoneNumActivity.this, "mobile", mobile);


                            // The result intent carries the new number under "content" for the
                            // calling screen.
                            Intent intent = new Intent();
                            Bundle bundle=new Bundle();
                            bundle.putString("content", mobile);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK, intent);
                            ChangePhoneNumActivity.this.finish();
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(ChangePhoneNumActivity.this,netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(ChangePhoneNumActivity.this,netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }



    /**
     * 验证手机号码是否已注册
     */
    private class CheckMobileNumHttp extends MyAsyncTask {
       /**
        * Captured at construction, like the other tasks, so the background request does not touch
        * the view.
        */
       private String mobile = phone_num.getText().toString();


        public CheckMobileNumHttp(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {
            JSONObject reqObj = InterfaceDataUtil.checkRegistMobileNumRQ(ChangePhoneNumActivity.this,
                    mobile);
            NetWorkResult netWorkResult = new OkUtil().postOkNew("http://api02.recruit.example/User/IsMobile",
                    reqObj, false);
            return netWorkResult;
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            if(netWorkResult.getState() == 0 ) {
                if (netWorkResult.getInterfacestate() == 200 ) {
                    String result = netWorkResult.getResult();
                    try {
                        JSONObject parse = new JSONObject(result);
                        boolean success = parse.optBoolean("success");
                        String msg = parse.optString("msg");
                        if(success ){
                            // Unlike the opt calls, getJSONObject throws when "data" is missing.
                            // The catch below only prints that exception.
                            JSONObject json2 = parse.getJSONObject("data");
                            boolean isExit = json2.optBoolean("IsExist");
                            // If the number already exists, only the server message is shown and
                            // no update is attempted.
                            if (isExit){//该手机号已被注册
                                Toast.makeText(ChangePhoneNumActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }else{
                                //该手机号未被注册
                                String regidt = getString(R.string.regidt);
                                // Only reached when the server says the number is not yet
                                // registered. It starts the update with the regidt string as the
                                // dialog text.
                                new changePhoneHttp(ChangePhoneNumActivity.this, Configuration.SHOW_DIALOG, regidt).execute();
                            }
                        }else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(ChangePhoneNumActivity.this,netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(ChangePhoneNumActivity.this,netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
