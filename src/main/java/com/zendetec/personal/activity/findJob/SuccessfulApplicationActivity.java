/*
 * Confirmation screen shown after a job application: it reads the job name, share text, link,
 * description and tuiJianCount from the launching intent's extras and shows the name and share
 * text. One button calls MainActivity.startActivity with the argument 2, and the other opens a
 * bottom popup of share targets. Each target builds the same webpage share through ShareSDK for
 * its platform. The popup is created once and reused, and its views are looked up and rebound each
 * time it is shown.
 */
package com.zendetec.personal.activity.findJob;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zendetec.personal.MainActivity;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.personalProfile.RelationFriendActivity;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.custom.MyPopuwindow;

import java.util.HashMap;

/**
 * 职位申请成功页面
 */
public class SuccessfulApplicationActivity extends BaseActivity {
  private Button leftBtn;
  private Button rightBtn;
  private int jobid;
  //分享工作标题
  private String shareSettingContent = "";

  //分享链接
  private String SharelinkUrl = "http://www.jobportal.example/";
  private String workContent = "";
  private String jobName ;
  private TextView title;
  private TextView share_context;
  private Button btn_myjob;
  private Button btn_commend;
  //分享工作的Popuwindow
  private MyPopuwindow sharePopu;
  private int tuiJianCount;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_successful_application);
    // getExtras() must be non-null, so the launcher has to supply a bundle; a missing
    // "tuiJianCount" becomes 0, while a missing string key yields null and replaces the field's
    // initial value.
    jobid = getIntent().getExtras().getInt("jobid");
    jobName = getIntent().getExtras().getString("name");
    shareSettingContent = getIntent().getExtras().getString("shareSettingContent");
    SharelinkUrl = getIntent().getExtras().getString("SharelinkUrl");
    workContent = getIntent().getExtras().getString("workContent");
    tuiJianCount=getIntent().getExtras().getInt("tuiJianCount",0);
    initViews();
  }
  private void initViews() {
    leftBtn = (Button) findViewById(R.id.leftBtn);
    rightBtn = (Button) findViewById(R.id.rightBtn);
    title = (TextView) findViewById(R.id.title_caption);
    share_context= (TextView) findViewById(R.id.share_context);
    // INVISIBLE rather than GONE keeps the button's space in the title bar layout.
    rightBtn.setVisibility(View.INVISIBLE);
    title.setText(jobName);
    share_context.setText(shareSettingContent);
    leftBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    btn_myjob=(Button)findViewById(R.id.btn_myjob);
    btn_commend=(Button)findViewById(R.id.btn_commend);
    btn_myjob.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        MainActivity.startActivity(SuccessfulApplicationActivity.this,2);
      }
    });
    btn_commend.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showSharePopu();
      }
    });
  }
  public void showSharePopu(){
    // Built on the first tap and kept in the field, so later taps reuse the same popup and its
    // content view.
    if (sharePopu==null){
      sharePopu=new MyPopuwindow(this);
      sharePopu.setContentView(R.layout.popu_layout_share,true);
    }
    // The guard keeps an already visible popup from being shown a second time.
    if (!sharePopu.isShowing()){
      sharePopu.showButtom(findViewById(R.id.layout_main));
    }
    // setOnClickListener replaces any earlier listener, so rebinding on every call does not stack
    // handlers.
    View contentView=sharePopu.getContentView();
    LinearLayout wechat=(LinearLayout)contentView.findViewById(R.id.wechat);
    LinearLayout wechatMoments=(LinearLayout)contentView.findViewById(R.id.WechatMoments);
    LinearLayout sinaWeibo=(LinearLayout)contentView.findViewById(R.id.SinaWeibo);
    LinearLayout qq=(LinearLayout)contentView.findViewById(R.id.qq);
    LinearLayout qq_zone=(LinearLayout)contentView.findViewById(R.id.qq_zone);
    TextView cancle=(TextView)contentView.findViewById(R.id.cancle);
    TextView tag=(TextView)contentView.findViewById(R.id.tag1);
    TextView friend_count=(TextView)contentView.findViewById(R.id.friend_count);
    LinearLayout have_pereson=(LinearLayout) contentView.findViewById(R.id.have_pereson);
    tag.setText(shareSettingContent);
    // Concatenating with "" turns the int into text; passing the int itself to setText would be
    // read as a string resource id.
    friend_count.setText(tuiJianCount+"");
    wechat.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

          shareSDK(Wechat.NAME);

      }
    });
    wechatMoments.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          shareSDK(WechatMoments.NAME);

      }
    });
    sinaWeibo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          shareSDK(SinaWeibo.NAME);

      }
    });
    qq.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

          shareSDK(QQ.NAME);

      }
    });
    qq_zone.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          shareSDK(QZone.NAME);

      }
    });

    cancle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        sharePopu.dismiss();
      }
    });
    have_pereson.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Opens the friend screen without extras; the popup stays open behind it.
        Intent intent=new Intent(SuccessfulApplicationActivity.this,RelationFriendActivity.class);
        startActivity(intent);
      }
    });

  }
  /**
   * 调用sharesdk包
   */
  public void shareSDK(String name) {
    // One params object serves every platform: the title, text and links come from the intent
    // extras, and SHARE_WEBPAGE marks it as a link share.
    Platform.ShareParams sp = new Platform.ShareParams();
    sp.setTitle(jobName);       //分享标题
    sp.setTitleUrl(SharelinkUrl); // 标题的超链接
    sp.setText(workContent);   //分享内容
    sp.setImageUrl("http://pp.myapp.com/ma_icon/0/icon_12063895_1446027952/256");//网络图片的url地址
    sp.setUrl(SharelinkUrl);
    sp.setComment(workContent);
    sp.setSite(jobName);
    sp.setSiteUrl(SharelinkUrl);
    sp.setShareType(Platform.SHARE_WEBPAGE);

    Platform plat = ShareSDK.getPlatform(name);
    // The callbacks only log the outcome; nothing on screen changes when a share completes, fails
    // or is cancelled.
    plat.setPlatformActionListener(new PlatformActionListener() {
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
    // 执行图文分享
    plat.share(sp);
  }
}
