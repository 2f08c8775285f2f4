/*
 * Drives a mobile-number sign-up screen. On creation it binds the form views, then fetches three
 * agreement links in the background so that the link labels can open them in VideoWebView. Both
 * the SMS code request and the final submit need a picture code that is generated locally, drawn
 * by the CheckView and compared case-insensitively with what the user typed. A successful SMS
 * request starts a 60-second MyCount whose ticks clear isGet and whose finish sets it again, so at
 * most one request a minute gets past that gate. Submitting runs RegistHttp, guarded by
 * canRegister so that no second request starts until the first returns. A successful reply saves
 * the account details to shared preferences and opens CanRecommendWorkActivity.
 */
package com.zendetec.personal.activity.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.jobRecommend.CanRecommendWorkActivity;
import com.zendetec.personal.activity.webview.VideoWebView;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.custom.CheckView;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.zendetec.personal.util.SoftKeyboardUtils;
import com.zendetec.personal.util.Utils;

import org.json.JSONObject;

public class RegisterMobileActivity extends BaseActivity {
    private EditText et_name, phone_num, security, pic_security, password;
    private CheckBox protocol_chexbox;
    private Button btn_register;
    /**
     * Gate for SMS code requests. It is true when a request may be sent; MyCount sets it false on
     * every tick and true again when it finishes.
     */
    private boolean isGet = true;
    private TextView get_security, protocol,privacyAgreement,termsOfService;
    private CheckView show_security;
    private CheckBox checkBox;

    /**
     * Alphabet for the picture code: 26 lower-case letters, 26 upper-case letters and 10 digits,
     * 62 characters in all, which is why makeCheckCode scales Math.random() by 62.
     */
    private final String checkCodeChars = "abcdefghijklmnopqrstuvwxyzQWERTYUIOPASDFGHJKLZXCVBNM1234567890";
    /**
     * Agreement links filled in by userIsSignTask. They start empty, and each link label opens its
     * page only once its URL is non-empty, so taps before the fetch succeeds do nothing.
     */
    private String signUrl="",privacyAgreementUrl="", termsOfServiceUrl="";
    /**
     * True when no RegistHttp is in flight. The RegistHttp constructor clears it and its
     * onPostExecute sets it again, whatever the reply.
     */
    private boolean canRegister=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_mobile);

        // Views are bound before the link fetch starts, so every handler and task that reads them
        // finds them set; the fetch runs without a progress dialog.
        setUpViews();
        new userIsSignTask(this, Configuration.NOT_SHOW_DIALOG, "").execute();
    }


    private void setUpViews() {
        leftBtn = (Button) findViewById(R.id.leftBtn);
        rightBtn = (Button) findViewById(R.id.rightBtn);
        TextView caption = (TextView) findViewById(R.id.title_caption);
        // INVISIBLE hides the right button but keeps its layout space in the title bar.
        rightBtn.setVisibility(View.INVISIBLE);
        caption.setText("注册");

        phone_num = (EditText) findViewById(R.id.phone_num);
        security = (EditText) findViewById(R.id.security);
        et_name = (EditText) findViewById(R.id.et_name);
        pic_security = (EditText) findViewById(R.id.pic_security);
        password = (EditText) findViewById(R.id.password);
        protocol_chexbox = (CheckBox) findViewById(R.id.protocol_chexbox);
        btn_register = (Button) findViewById(R.id.btn_register);
        get_security = (TextView) findViewById(R.id.get_security);
        protocol = (TextView) findViewById(R.id.protocol);
        privacyAgreement = (TextView) findViewById(R.id.privacyAgreement);
        termsOfService = (TextView) findViewById(R.id.termsOfService);

        show_security = (CheckView) findViewById(R.id.show_security);
        phone_num.requestFocus();
        checkBox = (CheckBox) findViewById(R.id.cbDisplayPassword);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.d("RegisterMobileActivity", "onCheckedChanged: " + b);
                // Checked shows the password as visible text; unchecked restores a masked field by
                // combining the text class with the password variation.
                if (b) {
                    password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                            InputType.TYPE_CLASS_TEXT);
                }
            }
        });
        btn_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftKeyboardUtils.hideSoftKeyboard(RegisterMobileActivity.this);
                // Checks run in a fixed order and stop at the first failure with a toast: name,
                // phone, SMS code, picture code, password rule, agreement box, then phone format.
                // A request is considered only when all of them pass.
                if (et_name.getText().toString().equals("")) {
                    Toast.makeText(RegisterMobileActivity.this, "请填写真实姓名", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (phone_num.getText().toString().equals("")) {
                    Toast.makeText(RegisterMobileActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (security.getText().toString().equals("")) {
                    Toast.makeText(RegisterMobileActivity.this, "请输入手机验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both sides are lower-cased, so typing "ab3Q" matches a drawn "AB3q". The
                // expected code is whatever the CheckView holds now, and onResume and a tap on the
                // view both replace it.
                if (!pic_security.getText().toString().toLowerCase().equals(show_security.getCheckCode().toLowerCase())) {
                    Toast.makeText(RegisterMobileActivity.this, "图片验证码不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!Utils.isPassword(password.getText().toString())) {
                    Toast.makeText(RegisterMobileActivity.this, "请输入6-15字符且数字与字母组合", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The agreement box must be ticked, so RegistHttp started from this handler always
                // captures issign as true.
                if(!protocol_chexbox.isChecked()){
                    Toast.makeText(RegisterMobileActivity.this, "请勾选服务条款与隐私政策和实习兼职协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!Utils.isMobileNO(phone_num.getText().toString())) {
                    Toast.makeText(RegisterMobileActivity.this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                } else {
                    if (!security.getText().toString().equals("")) {
                        // canRegister is false while a registration request is outstanding, so
                        // taps during that time only show a wait message and send nothing.
                        if(canRegister){
                            SoftKeyboardUtils.hideSoftKeyboard(RegisterMobileActivity.this);
                            String regist_ing = getString(R.string.geting_data);
                            // RegistHttp reads the form fields when it is constructed here on the
                            // UI thread, so later edits do not change what is sent.
                            new RegistHttp(RegisterMobileActivity.this, Configuration.SHOW_DIALOG, regist_ing).execute();
                        }else{
                            Toast.makeText(RegisterMobileActivity.this, "已提交注册稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(RegisterMobileActivity.this, "请输入正确验证码", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        show_security.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pic_security.requestFocus();
                // A tap draws a fresh code at new random heights. The old code stops matching at
                // once, so any text already in pic_security has to be entered again.
                show_security.setCheckCode(makeCheckCode());
                show_security.setPosition(getPositon(show_security.getHeight()));
                show_security.invaliChenkCode();
            }
        });
        get_security.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The order here differs from submission: phone format comes first, then the
                // picture code, then the isGet cooldown gate.
                if (!Utils.isMobileNO(phone_num.getText().toString())) {
                    Toast.makeText(RegisterMobileActivity.this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                } else {
                    if (!pic_security.getText().toString().toLowerCase().equals(show_security.getCheckCode().toLowerCase())) {
                        Toast.makeText(RegisterMobileActivity.this, "图片验证码不正确", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // isGet is false while the 60-second countdown from an earlier successful send
                    // is running.
                    if (isGet) {
                        security.requestFocus();
                        String send_code = getString(R.string.send_code);
                        // MobileCodeHttp captures the phone number at construction, so the code is
                        // requested for the number shown at the moment of the tap.
                        new MobileCodeHttp(RegisterMobileActivity.this, Configuration.SHOW_DIALOG, send_code).execute();
                    } else {
                        Toast.makeText(RegisterMobileActivity.this, "请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });
        protocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stays empty until userIsSignTask stores the link. The two handlers below use the
                // same guard for their own URLs.
                if(!signUrl.equals("")){
                    Intent intent = new Intent(RegisterMobileActivity.this, VideoWebView.class);
                    // All three pages open in VideoWebView with IsUseWide passed as the string
                    // "false", plus the URL and a title.
                    intent.putExtra("IsUseWide", "false");
                    intent.putExtra("url", signUrl);
                    intent.putExtra("title", "实习兼职协议");
                    startActivity(intent);
                }
            }
        });

        privacyAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!privacyAgreementUrl.equals("")){
                    Intent intent = new Intent(RegisterMobileActivity.this, VideoWebView.class);
                    intent.putExtra("IsUseWide", "false");
                    intent.putExtra("url", privacyAgreementUrl);
                    intent.putExtra("title", "隐私政策");
                    startActivity(intent);
                }
            }
        });
        termsOfService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!termsOfServiceUrl.equals("")){
                    Intent intent = new Intent(RegisterMobileActivity.this, VideoWebView.class);
                    intent.putExtra("IsUseWide", "false");
                    intent.putExtra("url", termsOfServiceUrl);
                    intent.putExtra("title", "服务条款");
                    startActivity(intent);
                }
            }
        });

        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    // 刷新图片验证码
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground. A code typed before leaving the screen no longer
        // matches, and the user has to read the new one.
        show_security.setCheckCode(makeCheckCode());
        show_security.invaliChenkCode();
    }

    // 产生验证码
    public String makeCheckCode() {
        // Builds four characters, each chosen independently, so repeats are possible.
        // Math.random() lies in [0,1), so scaling by 62 and truncating gives an index from 0 to
        // 61. For example, 0.5 gives 31, which is "Y", the sixth upper-case letter in the alphabet
        // string.
        StringBuffer checkCode = new StringBuffer();
        for (int i = 0; i < 4; i++) {
            checkCode.append(checkCodeChars.charAt((int) (Math.random() * (62))));
        }
        return checkCode.toString();
    }

    // 随机产生验证码出现位置
    public int[] getPositon(int height) {
        // The pixel height goes through px2dip. An offset for each of the four characters is
        // picked in that unit, and each result goes back through dip2px before the CheckView uses
        // it.
        height = Utils.px2dip(this, height);
        int[] positonY = new int[4];
        for (int i = 0; i < 4; i++) {
            int posY = (int) (Math.random() * height);
            // Offsets under 12 are raised by 12, so every offset is 12 or more. With a height of
            // 40, a draw of 0.1 gives 4, which becomes 16. For heights of 24 or more the results
            // run from 12 to just below the height.
            if (posY < 12)
                posY += 12;
            positonY[i] = Utils.dip2px(this, posY);
        }
        return positonY;
    }
    /**
     * Fetches the agreement links with a request body built by commonNodataRQ; it runs once, from
     * onCreate.
     */
    private class userIsSignTask extends MyAsyncTask{
        public userIsSignTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject jsonObject= InterfaceDataUtil.commonNodataRQ(RegisterMobileActivity.this);
            OkUtil util=new OkUtil();
            return  util.postOkNew("http://api02.service.example/Common/GetSignAgreementUrl",jsonObject,false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            // The body is parsed only when getState() is 0 and getInterfacestate() is 200; in
            // every other case getResult() is shown as a toast. The other tasks below follow the
            // same layered checks.
            if(netWorkResult.getState()==0){
                if(netWorkResult.getInterfacestate()==200){
                    String result=netWorkResult.getResult();
                    try {
                        JSONObject json = new JSONObject(result);
                        boolean success = json.optBoolean("success");
                        String msg = json.optString("msg");
                        // On success the three links are kept in fields for this screen and also
                        // written to shared preferences, with GZGFUrl stored under the key
                        // work_norm. On failure the server's msg is shown.
                        if (success) {
                            JSONObject jData=json.optJSONObject("data");
                            signUrl = jData.optString("SignUrl");
                            privacyAgreementUrl = jData.optString("PrivacyAgreementUrl");
                            termsOfServiceUrl = jData.optString("TermsOfServiceUrl");
                            String GZGFUrl = jData.optString("GZGFUrl");
                            SharedPreferencesUtil.setSetting(RegisterMobileActivity.this, "SignUrl", signUrl);
                            SharedPreferencesUtil.setSetting(RegisterMobileActivity.this, "work_norm", GZGFUrl);
                            SharedPreferencesUtil.setSetting(RegisterMobileActivity.this, "PrivacyAgreementUrl", privacyAgreementUrl);
                            SharedPreferencesUtil.setSetting(RegisterMobileActivity.this, "termsOfService", termsOfServiceUrl);
                        } else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // Any exception while parsing is only printed, and no toast is shown.
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(RegisterMobileActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(RegisterMobileActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * The registration request. Its field initializers run when the task is created on the UI
     * thread, taking a snapshot of the name, phone, password, SMS code and agreement box.
     */
    private class RegistHttp extends MyAsyncTask {
        private String mobile = phone_num.getText().toString();
        private String name = et_name.getText().toString();
        private String pwd = password.getText().toString();
        private String mobileCode = security.getText().toString();
        private boolean issign = protocol_chexbox.isChecked();// 是否签协议 true表示签 false表示不签
        public RegistHttp(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
            // Clears canRegister before execute() is called, so the submit handler refuses new
            // attempts from this point on.
            canRegister=false;
        }

        @Override
        protected NetWorkResult doInBackground(Void... param) {
            // userRegist builds the request body from the snapshot plus the fixed argument 2.
            JSONObject json = InterfaceDataUtil.userRegist(RegisterMobileActivity.this, mobile, mobileCode, pwd, issign, 2, name);
            OkUtil okUtil=new OkUtil();
            return okUtil.postOkNew("http://api02.service.example/User/Register",json,false);
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            // canRegister is restored before the result is checked, so failures and parse errors
            // all allow another attempt.
            canRegister=true;
            if(result.getState()==0){
                if(result.getInterfacestate()==200){
                    try {
                        String responseJson = result.getResult();
                        JSONObject json = new JSONObject(responseJson);
                        boolean success = json.optBoolean("success");
                        String msgStr = json.optString("msg");
                        // On success the token, the data's UserID and Pwd, and the captured phone
                        // number are saved under token, muserId, password and mobile, and then
                        // CanRecommendWorkActivity is started. This activity is not finished here.
                        if (success) {
                            Toast.makeText(context, msgStr, Toast.LENGTH_SHORT).show();
                            String tokenStr = json.optString("token");
                            // getJSONObject throws when data is missing. A success reply without
                            // it still shows its toast, but skips the saves and the navigation and
                            // lands in the catch below.
                            JSONObject jsonData = json.getJSONObject("data");
                            String userId = jsonData.optString("UserID");
                            String pwd = jsonData.optString("Pwd");
                            SharedPreferencesUtil.setSetting(context, "muserId", userId);
                            SharedPreferencesUtil.setSetting(context, "token", tokenStr);
                            SharedPreferencesUtil.setSetting(context, "mobile", mobile);
                            // The stored password is the Pwd value from the reply, not the text
                            // typed into the form.
                            SharedPreferencesUtil.setSetting(context, "password", pwd);

                            Intent intent = new Intent(RegisterMobileActivity.this, CanRecommendWorkActivity.class);
                            startActivity(intent);
                        } else {
                            Toast.makeText(context, msgStr, Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(RegisterMobileActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(RegisterMobileActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }// end regist

    /**
     * Asks the server whether the captured phone number is already registered. If IsExist is true
     * the server's msg is shown; otherwise a RegistHttp is started with the R.string.regidt dialog
     * text, which also clears canRegister.
     */
    private class CheckMobileNumHttp extends MyAsyncTask {
        private String mobile = phone_num.getText().toString();

        public CheckMobileNumHttp(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... param) {
            JSONObject json = InterfaceDataUtil.checkRegistMobileNumRQ(RegisterMobileActivity.this, mobile);
            OkUtil okUtil=new OkUtil();
            return okUtil.postOkNew("http://api02.service.example/User/IsMobile",json,false);
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            if(result.getState()==0){
                if(result.getInterfacestate()==200){
                    try {
                        String responseJson = result.getResult();
                        JSONObject json = new JSONObject(responseJson);
                        boolean success = json.optBoolean("success");
                        String msgStr = json.optString("msg") ;
                        if (success) {
                            JSONObject data = json.getJSONObject("data");
                            boolean isExist = data.optBoolean("IsExist");
                            if (isExist) {
                                Toast.makeText(RegisterMobileActivity.this, msgStr, Toast.LENGTH_SHORT).show();
                            } else {
                                String regist_ing = getString(R.string.regidt);
                                new RegistHttp(RegisterMobileActivity.this, Configuration.SHOW_DIALOG, regist_ing).execute();
                            }
                        } else {
                            Toast.makeText(context, msgStr, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(RegisterMobileActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(RegisterMobileActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }// end checkMobile

    /**
     * Requests an SMS code for the captured number, passing the purpose string AddUser to
     * verifyCodeLoginMobileCodeRQ.
     */
    private class MobileCodeHttp extends MyAsyncTask {
        private String moble = phone_num.getText().toString();

        public MobileCodeHttp(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject json = InterfaceDataUtil.verifyCodeLoginMobileCodeRQ(RegisterMobileActivity.this, moble, "AddUser");
            OkUtil okUtil=new OkUtil();
            return okUtil.postOkNew("http://api02.service.example/Common/SendSMS",json,false);
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            if(result.getState()==0){
                if(result.getInterfacestate()==200){
                    try {
                        String responseJson = result.getResult();
                        JSONObject json = new JSONObject(responseJson);
                        boolean success = json.optBoolean("success");
                        String msgStr = json.optString("msg");
                        if (success) {
                            // 60 * 1000 ms with 1000 ms ticks gives a 60-second cooldown whose
                            // label is updated once a second.
                            MyCount myCount = new MyCount(60 * 1000, 1000);
                            myCount.start();
                            Toast.makeText(RegisterMobileActivity.this, msgStr, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, msgStr, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(RegisterMobileActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(RegisterMobileActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }// end MobileCodeHttp

    // 获取验证码倒计时
    public class MyCount extends CountDownTimer {
        private long millisInFuture;
        /**
         * Kept so that onTick can turn the remaining milliseconds into whole seconds.
         */
        private long countDownInterval;

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.millisInFuture = millisInFuture;
            this.countDownInterval = countDownInterval;
        }

        @Override
        public void onFinish() {
            // Reopens the request gate and restores the button label and its bg_verify color.
            isGet = true;
            get_security.setText("获取验证码");
            get_security.setTextColor(getResources().getColor(R.color.bg_verify));
        }

        @Override
        public void onTick(long arg0) {
            // Each tick keeps the gate closed and shows the seconds left by integer division. For
            // example, 42500 ms remaining divided by 1000 shows 42 before the resend text, in
            // grey_300.
            isGet = false;
            get_security.setText(arg0 / countDownInterval + "秒后重发");
            get_security.setTextColor(getResources().getColor(R.color.grey_300));
        }
    }
}
