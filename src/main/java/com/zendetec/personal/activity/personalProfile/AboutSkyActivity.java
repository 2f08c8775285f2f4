/*
 * Shows the app version and contact details loaded from the server, and turns each contact row
 * into an action. onCreate inflates the layout, and initViews binds the views and click handlers.
 * AboutUsAsyncTask then posts a request in the background; onPostExecute copies the reply's data
 * into the String fields, and refreshData pushes them into the text views. The phone and mail rows
 * read their text views at click time. The two app rows first scan the installed packages and open
 * a fixed component only when its package is present.
 */
package com.zendetec.personal.activity.personalProfile;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.webview.VideoWebView;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.Utils;

import java.util.List;

import org.json.JSONObject;

public class AboutSkyActivity extends BaseActivity {
    private TextView tv_banben,tv_telphone,tv_mail,tv_website,tv_weibo,tv_weixin;
    private TextView title;
    private Button leftBtn;
    private RelativeLayout rl_website,rl_microblog,rl_webchat,rl_mail,rl_telphone;
    /**
     * Filled only by onPostExecute after a successful reply; until then each is null.
     */
    private String web,weiboBoName,weiBoUal,Tel,Email,Weixin;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_sky);
        initViews();
        // Started after initViews so that refreshData writes into views that are already bound
        // when the reply arrives.
        new AboutUsAsyncTask(this,Configuration.SHOW_DIALOG,getResources().getString(R.string.geting_data)).execute();

    }

    private void initViews(){
        leftBtn=(Button)findViewById(R.id.leftBtn);
        title=(TextView)findViewById(R.id.title_caption);
        title.setText("关于我们");
        tv_banben=(TextView)findViewById(R.id.tv_banben);
        tv_telphone=(TextView)findViewById(R.id.tv_telphone);
        tv_mail=(TextView)findViewById(R.id.tv_mail);
        tv_website=(TextView)findViewById(R.id.tv_website);
        tv_weibo=(TextView)findViewById(R.id.tv_weibo);
        tv_weixin=(TextView)findViewById(R.id.tv_weixin);
        rl_website=(RelativeLayout)findViewById(R.id.rl_website);
        rl_microblog=(RelativeLayout)findViewById(R.id.rl_microblog);
        rl_webchat=(RelativeLayout)findViewById(R.id.rl_webchat);
        rl_mail=(RelativeLayout)findViewById(R.id.rl_mail);
        rl_telphone=(RelativeLayout)findViewById(R.id.rl_telphone);
       // The version comes from the installed app rather than the server, so it shows before the
       // request completes.
       tv_banben.setText("版本" + Utils.getLocalVersion(this));
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_telphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Before the reply arrives, this is whatever text the layout starts with.
                String telStr=tv_telphone.getText().toString();
                Utils.callPhone(AboutSkyActivity.this,telStr);
            }
        });
        rl_website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the in-app web view with only a title extra; the website string fetched
                // from the server is not passed along.
                Intent intent1 = new Intent(AboutSkyActivity.this,VideoWebView.class);
                intent1.putExtra("title","示例公司");
                startActivity(intent1);
            }
        });
        rl_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.callEmail(AboutSkyActivity.this,tv_mail.getText().toString());
            }
        });
        rl_webchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The install check comes first because starting an explicit component whose
                // package is absent throws ActivityNotFoundException.
                if(isWeixinAvilible(AboutSkyActivity.this)){
                    Intent intent=new Intent();
                    // Targets one launcher activity by package and class name; NEW_TASK starts it
                    // in that app's task rather than on this activity's stack.
                    ComponentName cmp=new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    startActivity(intent);
                }else{
                    Toast.makeText(AboutSkyActivity.this,"请确保安装了微信!",Toast.LENGTH_SHORT).show();
                }
            }
        });
        rl_microblog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isWeiboAvilible(AboutSkyActivity.this)){
                    Intent intent=new Intent();
                    // Same pattern as the row above, aimed at a profile page in the other package.
                    ComponentName cmp=new ComponentName("com.sina.weibo", "com.sina.weibo.page.ProfileInfoActivity");
                    intent.setAction(Intent.ACTION_MAIN);//"android.intent.action.MAIN"
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    startActivity(intent);
                }else{
                    Toast.makeText(AboutSkyActivity.this,"请确保安装了新浪微博!",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     *判断微信是否安装
     */
    public static boolean isWeixinAvilible(Context context) {
        // Walks every installed package and returns true on the first exact name match; a null
        // list or no match returns false.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same scan as isWeixinAvilible, matching a different package name exactly.
     */
    public static boolean isWeiboAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.sina.weibo")) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Must run on the main thread because it touches views; onPostExecute provides that.
     */
    private void refreshData(){
        tv_website.setText(web);
        tv_weibo.setText(weiboBoName);
        tv_weixin.setText(Weixin);
        tv_mail.setText(Email);
        tv_telphone.setText(Tel);
    }

    private class AboutUsAsyncTask extends MyAsyncTask {
        public AboutUsAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            // postOkNew returns its result directly, so the whole request finishes inside this
            // background call.
            OkUtil okUtil = new OkUtil();
            String url = "https://api02.staffing.example/Common/AboutUs";
            NetWorkResult hr;
            JSONObject jsonObject = InterfaceDataUtil.commonNodataRQ(AboutSkyActivity.this);
            hr = okUtil.postOkNew(url, jsonObject, false);
            return hr;
        }

        @Override
        protected void onPostExecute(NetWorkResult hr) {
            super.onPostExecute(hr);
            // Data is read only when three checks all pass: state 0, interface state 200 and a
            // true success flag. Each failing level shows a toast instead.
            if (hr.getState() == 0) {
                if (hr.getInterfacestate() == 200) {
                    String result = hr.getResult();
                    try {
                        JSONObject obj = new JSONObject(result);
                        boolean success = obj.optBoolean("success");
                        String msg = obj.optString("msg");
                        if (success) {
                            // optString turns a missing key into an empty string. A missing data
                            // object leaves jsdata null, and the resulting exception is caught
                            // below, leaving the views unchanged.
                            JSONObject jsdata=obj.optJSONObject("data");
                            web=jsdata.optString("Web");
                            weiboBoName=jsdata.optString("WeiBoName");
                            weiBoUal=jsdata.optString("WeiBoUal");
                            Weixin=jsdata.optString("WeiXing");
                            Email=jsdata.optString("Email");
                            Tel=jsdata.optString("Tel");
                            refreshData();
                        } else {
                            // Shows the server's msg text when success is false.
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(AboutSkyActivity.this, hr.getResult(),
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(AboutSkyActivity.this, hr.getResult(),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
    private String[] perms={Manifest.permission.CALL_PHONE};


}
