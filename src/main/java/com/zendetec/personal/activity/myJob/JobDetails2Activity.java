/*
 * Shows the details of one job fetched from the server with the jobid and requirementid extras,
 * and offers sharing, a map of the work address and a step to ConfirmRequestActivity. onCreate
 * reads the extras, wires the buttons in initViews and then starts jobInfoAsyncTask. On success,
 * the task's onPostExecute copies the response into this activity's fields and calls refreshData,
 * the only place they are written to the views. The share action and the map row read those fields
 * or views, so what they pass along depends on whether a response has arrived.
 */
package com.zendetec.personal.activity.myJob;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.ConstantDef;
import com.zendetec.personal.MainActivity;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.LocationMapActivity;
import com.zendetec.personal.activity.LoginActivity;
import com.zendetec.personal.activity.findJob.ConfirmRequestActivity;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.sharesdk.onekeyshare.OnekeyShare;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;

import org.json.JSONObject;

public class JobDetails2Activity extends BaseActivity {
    private TextView tv_name, tv_location, tv_date, tv_time, tv_wage, tv_workdetail, tv_require, tv_empty,
            tv_Highlight, title;
    private Button leftBtn, btn_collection, btn_commend;
    private ImageView rightBtn;
    private RelativeLayout rl_map;
    /**
     * Set only by a successful jobInfoAsyncTask response and read by refreshData and shareSDK;
     * until then they are null.
     */
    private String name, companyName, workAddress, workStart, workEnd, workTime,
            salary, salaryRemark, workContent, requirementContent, SharelinkUrl, Highlight, jobName;
    /**
     * fromPage defaults to -1 when the extra is absent; the back button branches on it.
     */
    private int jobid, requirementid, vacancy, fromPage = -1;
    /**
     * Taken from the response's IsPost flag; refreshData uses it to choose the collected icon.
     */
    private boolean isPost = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_details2);
        // getIntExtra supplies -1 when the extra is absent, while the other extras are read
        // through getExtras(), which must be non-null.
        fromPage = getIntent().getIntExtra("fromPage", -1);
        name = getIntent().getExtras().getString("name");
        jobid = getIntent().getExtras().getInt("jobid");
        requirementid = getIntent().getExtras().getInt("requirementid");
        initViews();
        //请求数据
        new jobInfoAsyncTask(JobDetails2Activity.this, Configuration.SHOW_DIALOG, "正在获取数据...").execute();
    }


    private void initViews() {
        leftBtn = (Button) findViewById(R.id.leftBtn);
        rightBtn = (ImageView) findViewById(R.id.rightIv);
        title = (TextView) findViewById(R.id.title_caption);
        title.setText(name);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // -1 closes the screen. For 0 or 1 the stored muserId decides: the default "0"
                // (nothing stored) opens LoginActivity with type find_job and keeps this screen,
                // while any other id opens MainActivity and finishes this one. Any other fromPage
                // value does nothing.
                if (fromPage == -1) {
                    JobDetails2Activity.this.finish();
                } else if (fromPage == 0 || fromPage == 1) {
                    if (getSharedPreferences("ZendeTecPreFile", 0).getString("muserId", "0").equals("0")) {
                        Intent intent=new Intent(JobDetails2Activity.this, LoginActivity.class);
                        intent.putExtra("type",ConstantDef.find_job);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(JobDetails2Activity.this, MainActivity.class);
                        startActivity(intent);
                        JobDetails2Activity.this.finish();
                    }
                }
            }
        });

        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareSDK();
            }
        });
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_location = (TextView) findViewById(R.id.tv_location);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_wage = (TextView) findViewById(R.id.tv_wage);
        tv_workdetail = (TextView) findViewById(R.id.tv_workdetail);
        tv_require = (TextView) findViewById(R.id.tv_require);
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        tv_Highlight = (TextView) findViewById(R.id.tv_Highlight);
        btn_collection = (Button) findViewById(R.id.btn_collection);
        btn_commend = (Button) findViewById(R.id.btn_commend);
        rl_map = (RelativeLayout) findViewById(R.id.rl_map);
        rl_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(JobDetails2Activity.this, LocationMapActivity.class);
                Bundle bundle = new Bundle();
                // Passes whatever address text is on screen, so before data loads it sends the
                // layout's initial text.
                bundle.putString("address", tv_location.getText().toString());
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });

        btn_commend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the extras this screen received, not data from the response.
                Intent intent = new Intent(JobDetails2Activity.this, ConfirmRequestActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("jobid", jobid);
                intent.putExtra("requirementid", requirementid);
                startActivity(intent);
            }
        });
        btn_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPost) {
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void shareSDK() {
        // ShareSDK is initialised on every share, just before the OnekeyShare is built.
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setSilent(true);
        // title标题
        oks.setTitle(jobName);
        // titleUrl是标题的网络链接
        oks.setTitleUrl(SharelinkUrl);
        // text是分享文本
        oks.setText("实习兼职好伙伴");
        oks.setImageUrl("http://pp.myapp.com/ma_icon/0/icon_12063895_1446027952/256");
        oks.setUrl(SharelinkUrl);
        // comment是我对这条分享的评论
        oks.setComment("实习兼职好伙伴");
        // site是分享此内容的网站名称
        oks.setSite(jobName);
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(SharelinkUrl);

        // 启动分享GUI
        oks.show(this);
    }

    private void refreshData() {
        // An empty name extra makes the title come from the response's JobName instead.
        if(name.equals("")){
            title.setText(jobName);
        }
        tv_name.setText(companyName);
        tv_location.setText(workAddress);
        // Keeps at most the first 10 characters of each end: a 19-character value is cut to 10,
        // and a 7-character value is kept whole because Math.min stops substring from running past
        // the end.
        tv_date.setText(workStart.substring(0, Math.min(10, workStart.length())) + "至" + workEnd.substring(0, Math.min(10, workEnd.length())));
        tv_time.setText(workTime);
        // Salary and its remark are joined with a semicolon even when either one is empty.
        tv_wage.setText(salary + ";" + salaryRemark);
        tv_workdetail.setText(workContent);
        tv_require.setText(requirementContent);
        tv_Highlight.setText(Highlight);
        // Html.fromHtml renders the count in red; with vacancy 3 the view shows 尚有3席 with 3席 in
        // red.
        tv_empty.setText(Html.fromHtml("尚有<font color=red>" + vacancy + "席</font>"));
        if (isPost) {
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // minimum size first. The icon changes only when isPost is true; nothing resets it.
            Drawable drawable = getResources().getDrawable(R.drawable.icon_collect_selected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            btn_collection.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * Loads the job once, from onCreate; the result is applied on the main thread in
     * onPostExecute.
     */
    private class jobInfoAsyncTask extends MyAsyncTask {

        public jobInfoAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            String serverURL = "https://api02.staffing.example/User/JobInfo";
            // The last argument is passed as an empty string.
            JSONObject requestJsonObject = InterfaceDataUtil.getJobInfoRQ(JobDetails2Activity.this, jobid, requirementid, "");

            OkUtil okUtil =new OkUtil();
            NetWorkResult netWorkResult = okUtil.postOkNew(serverURL,requestJsonObject,false);

            return netWorkResult;
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            // The body is parsed only when the state is 0 and the interface state is 200; any
            // other outcome shows the raw result as a toast.
            if (netWorkResult.getState() == 0) {
                if(netWorkResult.getInterfacestate()==200){
                    String result = netWorkResult.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        boolean success=jsonObject.optBoolean("success");
                        String msg=jsonObject.optString("msg");
                        if(success){
                            String token=jsonObject.optString("token");
                            // Stores the returned token under "token" before reading the data
                            // object.
                            SharedPreferencesUtil.setSetting(JobDetails2Activity.this, "token", token);
                            JSONObject data=jsonObject.optJSONObject("data");
                            // The opt getters do not throw on missing keys: absent strings become
                            // "", Vacancy becomes 0 and IsPost false.
                            jobName=data.optString("JobName");
                            companyName =data.optString("CompanyName");
                            workAddress=data.optString("WorkAddress");
                            workStart=data.optString("WorkStart");
                            workEnd=data.optString("WorkEnd");
                            workTime=data.optString("WorkTime");
                            salary=data.optString("Salary");
                            salaryRemark=data.optString("SalaryRemark");
                            workContent=data.optString("WorkContent");
                            requirementContent=data.optString("RequirementContent");
                            isPost=data.optBoolean("IsPost");
                            vacancy=data.optInt("Vacancy");
                            SharelinkUrl=data.optString("URL");
                            Highlight=data.optString("Highlight");
                            // Views are updated only on this success path; on failure the layout's
                            // initial values stay.
                            refreshData();
                        }else{
                            Toast.makeText(JobDetails2Activity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                        // A body that is not valid JSON, or a response with no data object, ends
                        // here and is only printed.
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(JobDetails2Activity.this, netWorkResult.getResult(),Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(JobDetails2Activity.this, netWorkResult.getResult(),Toast.LENGTH_SHORT).show();
            }
        }
    }
}
