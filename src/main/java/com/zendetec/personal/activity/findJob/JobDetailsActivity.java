/*
 * Shows the details of one job posting, named by the jobid and requirementid extras of the
 * launching intent. onCreate binds the views, then starts two requests at once. ShareTargtTask
 * loads the share wording and recommend count into fields. getJobInfo fills the text views, the
 * poster grid and the collected state. The collect button runs CollectionJobTask or CancelJobTask
 * depending on isPost, and the job response and both tasks keep isPost in step. The share popup
 * and the recommend page read fields that only the responses fill, so a tap before they arrive
 * passes null or initial values.
 */
package com.zendetec.personal.activity.findJob;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zendetec.personal.Configuration;
import com.zendetec.personal.ConstantDef;
import com.zendetec.personal.Interface.InterfaceCallBack;
import com.zendetec.personal.MainActivity;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.LocationMapActivity;
import com.zendetec.personal.activity.LoginActivity;
import com.zendetec.personal.activity.personalProfile.RelationFriendActivity;
import com.zendetec.personal.activity.personalProfile.ShowImagePicActivity;
import com.zendetec.personal.adapter.HaiBaoAdapter;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.JobDetailBean;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.custom.MyPopuwindow;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.OkhttpUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JobDetailsActivity extends BaseActivity {
    private RecyclerView rc_haibao;
    /**
     * Text views that only the job info response fills; until then they show the layout's initial
     * text.
     */
    private TextView tv_name, tv_location, tv_date, tv_time, tv_wage, tv_workdetail, tv_require, tv_empty, tv_Highlight;
    private RelativeLayout rl_map;
    private Button btn_collection, btn_commend, btn_forward, leftBtn;
    private ImageView rightIv;
    private LinearLayout ll_foot, ly_haibao;
    private TextView title;
    /**
     * name comes from the intent and seeds the title. jobName and workContent stay null until
     * getJobInfo succeeds.
     */
    private String name, workContent, jobName;
    /**
     * Starts empty and is replaced by the "content" field of the share settings response; the
     * popup and the recommend page both show it.
     */
    private String shareSettingContent = "";
    private int jobid;
    /**
     * Stays 0 until ShareTargtTask succeeds. It is shown in the popup and passed on to the
     * recommend page.
     */
    private int tuiJianCount;
    private int requirementid;
    /**
     * -1 means back just finishes. 0 or 1 makes back check login first. Any other value makes back
     * do nothing.
     */
    private int fromPage = -1;//页面跳转来源

    /**
     * Whether the current user has collected this job. It picks which task the collect button
     * starts and changes only on a successful response.
     */
    private boolean isPost = false;
    private boolean showOption = false;
    /**
     * The link sent with every share and passed to the recommend page; nothing in this class
     * changes it.
     */
    private String SharelinkUrl = "http://www.jobportal.example/";
    private HaiBaoAdapter haiBaoAdapter;
    /**
     * Created on the first share tap and reused afterwards.
     */
    private MyPopuwindow sharePopu;
    private TextView dissmiss_share;
    private RelativeLayout layout_share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_details);
        // fromPage has an explicit default. The other extras are read through getExtras(), so the
        // intent must carry an extras bundle. Missing int keys read as 0.
        fromPage = getIntent().getIntExtra("fromPage", -1);
        // getJobInfo calls name.equals, so callers must pass a name, even an empty one. An empty
        // name lets the response's job title replace it.
        name = getIntent().getExtras().getString("name");
        jobid = getIntent().getExtras().getInt("jobid");
        requirementid = getIntent().getExtras().getInt("requirementid");
        showOption = getIntent().getExtras().getBoolean("showOption", false);
        initViews();
        // Runs without a dialog, alongside getJobInfo; the two may finish in either order.
        new ShareTargtTask(this, Configuration.NOT_SHOW_DIALOG, "正在获取数据...").execute();
        getJobInfo();
    }

    /**
     * Binds views, sets up the poster grid and wires all click handlers. It must run before the
     * requests in onCreate, because their callbacks write into these fields.
     */
    private void initViews() {
        leftBtn = findViewById(R.id.leftBtn);
        rightIv = findViewById(R.id.rightIv);
        title = findViewById(R.id.title_caption);
        dissmiss_share = findViewById(R.id.dissmiss_share);
        btn_forward = findViewById(R.id.btn_forward);//转发海报
        layout_share = findViewById(R.id.layout_share);
        ly_haibao = findViewById(R.id.ly_haibao);
        rc_haibao = findViewById(R.id.rc_haibao);
        tv_name = findViewById(R.id.tv_name);
        tv_location = findViewById(R.id.tv_location);
        tv_date = findViewById(R.id.tv_date);
        tv_time = findViewById(R.id.tv_time);
        tv_wage = findViewById(R.id.tv_wage);
        tv_workdetail = findViewById(R.id.tv_workdetail);
        tv_require = findViewById(R.id.tv_require);
        tv_empty = findViewById(R.id.tv_empty);
        btn_collection = findViewById(R.id.btn_collection);
        btn_commend = findViewById(R.id.btn_commend);
        ll_foot = findViewById(R.id.ll_foot);
        rl_map = findViewById(R.id.rl_map);
        tv_Highlight = findViewById(R.id.tv_Highlight);
        ImageView tag1 = findViewById(R.id.tag1);
        // Tints this icon with the black_3 colour resource.
        tag1.setColorFilter(getResources().getColor(R.color.black_3));
        // 布局管理器设置，和recycleview绑定
        rc_haibao.setLayoutManager(new GridLayoutManager(this, 3));
        // 为recyclerview设置Adapter
        haiBaoAdapter = new HaiBaoAdapter(new ArrayList<>());
        // The adapter starts empty; getJobInfo later swaps in the poster list with setNewData.
        rc_haibao.setAdapter(haiBaoAdapter);
        // The collect and recommend footer appears only when the caller passed showOption true.
        ll_foot.setVisibility(showOption ? View.VISIBLE : View.GONE);
        rightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSharePopu();
            }
        });
        // The intent name is shown at once; getJobInfo overrides it only when the name is empty.
        title.setText(name);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in is sent to login without finishing, so back from
                // login returns here. A logged-in user goes to the main screen and this page
                // finishes.
                if(fromPage == -1){
                    finish();
                }else{
                    //从首页或者企业页面跳转过来
                    if(fromPage == 0 || fromPage ==1){
                        //判断用户是否已登录
                        SharedPreferences settings = getSharedPreferences(
                                "ZendeTecPreFile", 0);
                        // "0" is the default when no user id is stored, and it is read as logged
                        // out. The recommend and collect handlers use the same check.
                        String userId = settings.getString("muserId", "0");
                        if (userId.equals("0")) {
                            Intent intent = new Intent(JobDetailsActivity.this, LoginActivity.class);
                            intent.putExtra("type", ConstantDef.find_job);
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(JobDetailsActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
            }
        });
        rl_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JobDetailsActivity.this,LocationMapActivity.class);
                Bundle bundle = new Bundle();
                // Passes whatever the address view shows now; before the job info arrives that is
                // the layout's text.
                bundle.putString("address",tv_location.getText().toString());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // 立即推荐
        btn_commend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断用户是否已登录
                SharedPreferences settings = getSharedPreferences(
                        "ZendeTecPreFile", 0);
                String userId = settings.getString("muserId", "0");
                // Logged-out users go to login. Otherwise the recommend page gets the field values
                // as they are at click time, which may still be defaults if a response is pending.
                if (userId.equals("0")) {
                    Intent intent = new Intent(JobDetailsActivity.this, LoginActivity.class);
                    intent.putExtra("type", ConstantDef.find_job);
                    startActivity(intent);
                    return;
                } else {
                    // 打开推荐确认页面
                    Intent intent = new Intent(JobDetailsActivity.this, ConfirmRequestActivity.class);
                    intent.putExtra("name", name);
                    intent.putExtra("jobid", jobid);
                    intent.putExtra("workContent", workContent);
                    intent.putExtra("shareSettingContent", shareSettingContent);
                    intent.putExtra("SharelinkUrl", SharelinkUrl);
                    intent.putExtra("requirementid", requirementid);
                    intent.putExtra("tuiJianCount", tuiJianCount);
                    startActivity(intent);
                }
            }
        });
        //取消分享弹窗
        dissmiss_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_share.setVisibility(View.GONE);
            }
        });
        //点击我要收藏按钮
        btn_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断用户是否已登录
                SharedPreferences settings = getSharedPreferences(
                        "ZendeTecPreFile", 0);
                String userId = settings.getString("muserId", "0");
                if (userId.equals("0")) {
                    Intent intent = new Intent(JobDetailsActivity.this, LoginActivity.class);
                    intent.putExtra("type", ConstantDef.find_job);
                    startActivity(intent);
                    return;
                } else {
                    // Collected jobs get a cancel request, others a collect request. Both send the
                    // ids as strings. The button's meaning flips only after the server reports
                    // success.
                    if (isPost) {
                        String saveMessage = getString(R.string.save_data);
                        String jobid = String.valueOf(JobDetailsActivity.this.jobid);
                        String requirementid = String.valueOf(JobDetailsActivity.this.requirementid);
                        new CancelJobTask(JobDetailsActivity.this,Configuration.SHOW_DIALOG,saveMessage,jobid,requirementid).execute();
                    } else {
                        String saveMessage = getString(R.string.save_data);
                        String jobid = String.valueOf(JobDetailsActivity.this.jobid);
                        String requirementid = String.valueOf(JobDetailsActivity.this.requirementid);
                        new CollectionJobTask(JobDetailsActivity.this,Configuration.SHOW_DIALOG,saveMessage,jobid,requirementid).execute();
                    }
                }
            }
        });
        haiBaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Gathers every poster URL in adapter order, so the tapped position indexes into
                // the same list the viewer gets.
                ArrayList<String> imageUrls = new ArrayList<>();
                for (JobDetailBean.PictureAnnouncesDTO announc : haiBaoAdapter.getData()) {
                    imageUrls.add(announc.content);
                }
                Intent intent = new Intent(JobDetailsActivity.this, ShowImagePicActivity.class);
                // 将 ArrayList<String> 对象放入 Intent 中
                intent.putStringArrayListExtra("imageUrls", imageUrls);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the popup once and shows it at the bottom of layout_main unless it is already
     * showing. Each call then rebinds the labels and listeners, so the latest shareSettingContent
     * and tuiJianCount appear even if ShareTargtTask finished after the first open.
     */
    public void showSharePopu() {
        // 一个自定义的布局，作为显示的内容
        if (sharePopu == null) {
            sharePopu = new MyPopuwindow(this);
            sharePopu.setContentView(R.layout.popu_layout_share, true);
        }
        if (!sharePopu.isShowing()) {
            sharePopu.showAtLocation((View) findViewById(R.id.layout_main),
                    Gravity.BOTTOM, 0, 0);
        }
        View popu = sharePopu.getContentView();
        LinearLayout wechat, WechatMoments, SinaWeiboLayout, qq_layout, qq_zonelayout;
        wechat = popu.findViewById(R.id.wechat);
        WechatMoments = popu.findViewById(R.id.WechatMoments);
        SinaWeiboLayout = popu.findViewById(R.id.SinaWeibo);
        qq_layout = popu.findViewById(R.id.qq);
        qq_zonelayout = popu.findViewById(R.id.qq_zone);
        TextView cancle = popu.findViewById(R.id.cancle);
        TextView tag1 = popu.findViewById(R.id.tag1);
        TextView friend_count = popu.findViewById(R.id.friend_count);
        LinearLayout have_pereson = popu.findViewById(R.id.have_pereson);
        tag1.setText(shareSettingContent);
        // Appending "" turns the int into text; passing the int to setText would make it a
        // resource id lookup.
        friend_count.setText(tuiJianCount + "");
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareSDK(Wechat.NAME);
            }
        });
        WechatMoments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Fully qualified because the local variable WechatMoments hides the class name
                // here.
                shareSDK(cn.sharesdk.wechat.moments.WechatMoments.NAME);

            }
        });
        SinaWeiboLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareSDK(SinaWeibo.NAME);
            }
        });
        qq_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareSDK(QQ.NAME);
            }
        });
        qq_zonelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareSDK(QZone.NAME);
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only dismisses the popup; sharePopu is kept for the next tap.
                sharePopu.dismiss();
            }
        });
        have_pereson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JobDetailsActivity.this, RelationFriendActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds webpage-type share params from jobName, workContent and SharelinkUrl, looks up the
     * platform by its ShareSDK name and shares. Before getJobInfo succeeds, the title and text are
     * null.
     */
    public void shareSDK(String name) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(jobName);  //分享标题
        sp.setTitleUrl(SharelinkUrl); // 标题的超链接
        sp.setText(workContent);   //分享文本
        sp.setImageUrl("http://pp.myapp.com/ma_icon/0/icon_12063895_1446027952/256");//网络图片rul
        sp.setUrl(SharelinkUrl);
        sp.setComment(workContent);
        sp.setSite(jobName);//发布分享的网站名称
        sp.setSiteUrl(SharelinkUrl);
        sp.setShareType(Platform.SHARE_WEBPAGE);  //网页类型
        Platform pla = ShareSDK.getPlatform(name);
        // Every outcome is only logged; the user gets no toast or other feedback.
        pla.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i("share", "分享完成");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.i("share", "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.i("share", "分享关闭");
            }
        });
        pla.share(sp);
    }

    /**
     * Posts the job id as "id", the requirement id as "eid" and an empty UserMsgID, wrapped by
     * OkhttpUtil.getRequestMap. The callback fills the whole page.
     */
    private void getJobInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", jobid);
        map.put("eid", requirementid);
        map.put("UserMsgID", "");
        OkhttpUtil.getInstance().PostOkNet(JobDetailsActivity.this,"http://api02.jobportal.example/User/JobInfo",
                OkhttpUtil.getRequestMap(JobDetailsActivity.this,map), false,
                new InterfaceCallBack(){
                    @Override
                    public void onSuccess(String responseBean) {
                        super.onSuccess(responseBean);
                        // The callback assumes data and its string fields are present; a missing
                        // one throws while the views are being filled.
                        JobDetailBean jobDetailBean = gson.fromJson(responseBean,
                                JobDetailBean.class);
                        if (name.equals("")) {
                            title.setText(jobDetailBean.data.jobName);// 设置页面标题
                        }
                        jobName = jobDetailBean.data.jobName;
                        workContent = jobDetailBean.data.workContent;
                        tv_name.setText((jobDetailBean.data.companyName));
                        tv_location.setText(jobDetailBean.data.workAddress);
                        // Keeps at most the first 10 chars of each end: a 19-char value is cut to
                        // 10, a 7-char value stays whole. Both parts are joined as "start至end".
                        tv_date.setText(jobDetailBean.data.workStart.substring(0, Math.min(10, jobDetailBean.data.workStart.length())) + "至"
                                + jobDetailBean.data.workEnd.substring(0, Math.min(10, jobDetailBean.data.workEnd.length())));
                        tv_time.setText(jobDetailBean.data.workTime);
                        // Salary and its remark are joined with ";".
                        tv_wage.setText(jobDetailBean.data.salary + ";"
                                + jobDetailBean.data.salaryRemark);
                        tv_workdetail.setText(jobDetailBean.data.workContent);
                        tv_require.setText(jobDetailBean.data.requirementContent);
                        tv_Highlight.setText(jobDetailBean.data.highlight);
                        // Html.fromHtml colours the count red: a vacancy of 3 shows "尚有3席" with
                        // "3席" in red.
                        tv_empty.setText(Html.fromHtml("尚有<font color=red>"
                                + jobDetailBean.data.vacancy + "席</font>"));
                        // Only a true flag changes anything; when it is false the layout's icon
                        // and isPost's false default stay.
                        if (jobDetailBean.data.isPost) {
                            Drawable collectIcon = getResources()
                                    .getDrawable(R.drawable.icon_collect_selected);
                            // setCompoundDrawables uses the drawable's own bounds, so without
                            // setBounds the icon would have no size and not show.
                            collectIcon.setBounds(0, 0, collectIcon.getMinimumWidth(),
                                    collectIcon.getMinimumHeight());
                            btn_collection.setCompoundDrawables(collectIcon, null, null, null);
                            isPost = true;
                        }
                        // The poster section and the forward button are shown or hidden together,
                        // based on whether any posters exist.
                        ly_haibao.setVisibility(jobDetailBean.data.pictureAnnounces.isEmpty() ? View.GONE : View.VISIBLE);
                        btn_forward.setVisibility(jobDetailBean.data.pictureAnnounces.isEmpty() ? View.GONE : View.VISIBLE);//有海报就可以转发
                        haiBaoAdapter.setNewData(jobDetailBean.data.pictureAnnounces);
                        // Set here so the listener captures this response's poster list. It passes
                        // the intent name, not the response jobName, and the list goes as a
                        // parcelable array list.
                        btn_forward.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(JobDetailsActivity.this, ShareHaiBaoActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("jobid", jobid);
                                bundle.putString("jobName", name);
                                bundle.putParcelableArrayList("haibao",jobDetailBean.data.pictureAnnounces);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });
                    }
                });
    }

    //收藏任务
    private class CollectionJobTask extends MyAsyncTask {
        private String jobid;
        private String requirementID;
        NetWorkResult result;

        /**
         * context, dialog type and message go to MyAsyncTask; the ids are kept for doInBackground.
         */
        public CollectionJobTask(Context context, int type, String saveMessage,String jobid, String requirementID) {
            super(context , type, saveMessage);
            this.jobid = jobid;
            this.requirementID = requirementID;
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            // Same request builder the cancel task uses; only the endpoint differs.
            JSONObject collectionJob = InterfaceDataUtil.collectionJobRQ(JobDetailsActivity.this, jobid, requirementID);
            OkUtil okUtil = new OkUtil();
            result = okUtil.postOkNew("http://api02.jobportal.example/User/CollectionJob",collectionJob,false);
            return result;
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            // Only state 0 with interface status 200 gets its body parsed; any other result shows
            // the result text in a toast. A body that is not valid JSON is only printed.
            if (result.getState() == 0) {
                if (result.getInterfacestate() == 200) {
                    String JsonString = result.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(JsonString);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (success) {
                            String token = jsonObject.optString("token");
                            // Overwrites the stored token with the response's token. optString
                            // gives "" when the key is absent.
                            SharedPreferencesUtil.setSetting(JobDetailsActivity.this, "token", token);
                            Drawable collectIcon = getResources()
                                    .getDrawable(R.drawable.icon_collect_selected);
                            collectIcon.setBounds(0, 0, collectIcon.getMinimumWidth(),
                                    collectIcon.getMinimumHeight());
                            btn_collection.setCompoundDrawables(collectIcon, null,
                                    null, null);

                            // Set together with the selected icon, so the next tap sends a cancel.
                            isPost = true;
                            Toast.makeText(JobDetailsActivity.this,
                                    msg, Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(context,
                                    msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(JobDetailsActivity.this,
                            result.getResult(), Toast.LENGTH_SHORT)
                            .show();
                }
            }else{
                Toast.makeText(JobDetailsActivity.this,
                        result.getResult(), Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }
    //取消收藏任务
    private class CancelJobTask extends MyAsyncTask {
        /**
         * Holds the same id strings as CollectionJobTask.
         */
        private String jobid;
        private String requirementID;
        NetWorkResult result;

        public CancelJobTask(Context context, int type, String saveMessage,String jobid, String requirementID) {
            super(context , type, saveMessage);
            this.jobid = jobid;
            this.requirementID = requirementID;

        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            // Reuses the collect request builder; the server tells the two apart by endpoint.
            JSONObject request = InterfaceDataUtil.collectionJobRQ(JobDetailsActivity.this, jobid, requirementID);
            OkUtil okUtil = new OkUtil();
            result = okUtil.postOkNew("http://api02.jobportal.example/User/CancelJob",request,false);
            return result;
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            if (result.getState() == 0) {
                if (result.getInterfacestate() == 200) {
                    String JsonString = result.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(JsonString);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (success) {
                            String token = jsonObject.optString("token");
                            SharedPreferencesUtil.setSetting(JobDetailsActivity.this, "token", token);
                            // Restores the normal icon and clears isPost, so the next tap collects
                            // again.
                            Drawable collectIcon = getResources()
                                    .getDrawable(R.drawable.icon_collect_nomal);
                            collectIcon.setBounds(0, 0, collectIcon.getMinimumWidth(),
                                    collectIcon.getMinimumHeight());
                            btn_collection.setCompoundDrawables(collectIcon, null,
                                    null, null);
                            isPost = false;
                            Toast.makeText(JobDetailsActivity.this,
                                    msg, Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(context,
                                    msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(JobDetailsActivity.this,
                            result.getResult(), Toast.LENGTH_SHORT)
                            .show();
                }
            }else{
                Toast.makeText(JobDetailsActivity.this,
                        result.getResult(), Toast.LENGTH_SHORT)
                        .show();
            }

        }
    }

    //请求分享文案
    private class ShareTargtTask extends MyAsyncTask {
        NetWorkResult result;

        public ShareTargtTask(Context context, int type, String saveMessage) {
            super(context, type,saveMessage);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            // The request carries only jobid.
            JSONObject request = InterfaceDataUtil.getShareSettingInfoRQ(JobDetailsActivity.this, jobid);
            OkUtil okUtil = new OkUtil();
            result = okUtil.postOkNew("http://api02.jobportal.example/User/GetRecommandSettings",request,false);
            return result;
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            if (result.getState() == 0) {
                // The same status gates as the collect tasks; failures show result text or the
                // server msg in a toast.
                if (result.getInterfacestate() == 200) {
                    String JsonString = result.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(JsonString);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (success) {
                            String token = jsonObject.optString("token");
                            // If "data" is missing, optJSONObject returns null and the next line
                            // throws. The catch below swallows it, leaving the share fields at
                            // their defaults.
                            JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                            shareSettingContent = jsonObject1.optString("content");
                            // optInt yields 0 when the count is absent or not numeric.
                            tuiJianCount = jsonObject1.optInt("tuiJianCount");
                        }else{
                            Toast.makeText(JobDetailsActivity.this,
                                    msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(JobDetailsActivity.this,
                            result.getResult(), Toast.LENGTH_SHORT)
                            .show();
                }
            }else{
                Toast.makeText(JobDetailsActivity.this,
                        result.getResult(), Toast.LENGTH_SHORT)
                        .show();
            }

        }
    }
}
