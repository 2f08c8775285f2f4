/*
 * Builds the profile tab: it inflates the layout, wires each row to the screen it opens, and loads
 * the user's profile summary and share settings from the server through background tasks. The user
 * id is read once in onCreateView, and the value "0" is treated as signed out; most rows then open
 * LoginActivity instead of their target. onResume starts myPageInfoAsyncTask and pull-to-refresh
 * starts myPageInfoRefreshAsyncTask. Both copy the response data into fields and then call
 * refreshData, the method that writes those fields into views. ShareTargtTask runs once from
 * initView and fills shareSettingContent and SharelinkUrl, which the share popup and shareSDK read
 * later. A scan result handled in onActivityResult is posted to the server as an attendance
 * record.
 */
package com.zendetec.personal.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.LoginActivity;
import com.zendetec.personal.activity.personalProfile.AboutSkyActivity;
import com.zendetec.personal.activity.personalProfile.AptitudeActivity;
import com.zendetec.personal.activity.personalProfile.FeedbackActivity;
import com.zendetec.personal.activity.personalProfile.IncomeDetailActivity;
import com.zendetec.personal.activity.personalProfile.InternshipAgreementActivity;
import com.zendetec.personal.activity.personalProfile.MyCollectionActivity;
import com.zendetec.personal.activity.personalProfile.MyHonorActivity;
import com.zendetec.personal.activity.personalProfile.MyInfoActivity;
import com.zendetec.personal.activity.personalProfile.MyResumeActivity;
import com.zendetec.personal.activity.personalProfile.MySalaryCardActivity;
import com.zendetec.personal.activity.personalProfile.RecommendMoneyActivity;
import com.zendetec.personal.activity.personalProfile.RelationFriendActivity;
import com.zendetec.personal.activity.personalProfile.SettingActivity;
import com.zendetec.personal.activity.personalProfile.ShowBarCodeActivity;
import com.zendetec.personal.activity.webview.VideoWebView;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.custom.GlideCircleTransform;
import com.zendetec.personal.custom.MyPopuwindow;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.MyUtil;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.PermissionManager;
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.zendetec.personal.util.StringUtil;
import com.zendetec.personal.util.Utils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

import org.json.JSONObject;

public class MeFragment extends Fragment implements View.OnClickListener {

    public static final String TAG = "MeFragment";
    private TextView tv_name;
    private String name; //姓名
    private String pic;
    private String profile; //当前简历的完整度
    private String goodPer; //好评打败平台前
    private String workDayPer; //打败平台前
    /**
     * Number of work days, shown in red by refreshData next to workDayPer.
     */
    private int workDayCount;
    private int goodCount;
    /**
     * Filled from the SignTime field. refreshData treats the literal text "null" as no date; any
     * other value must have at least ten characters, because only the first ten are shown.
     */
    private String signTime;
    private String signurl;
    private String honnor;
    /**
     * Passed as an extra to InternshipAgreementActivity. When it is empty, refreshData shows the
     * go_sign prompt.
     */
    private String autographUrl;
    /**
     * User id snapshot taken in onCreateView. Every login check in this class compares it with
     * "0", so it must be non-null before any click handler or onResume runs.
     */
    private String muid;
    /**
     * Static, so every instance shares the latest options built in onCreateView, and code outside
     * this class can read them.
     */
    public static DisplayImageOptions option;
    private TextView tv_profile;
    private TextView tv_workDay;
    private TextView tv_employer_praise;
    private TextView guide;
    private TextView protocol;
    private ImageView icon_erwei;
    private RelativeLayout my_resume;
    private RelativeLayout rl_title;
    private RelativeLayout rl_mime_honor;//我的荣耀
    private RelativeLayout rl_personalInfo;//个人信息
    private RelativeLayout rl_my_paycard;//我的薪资卡
    private RelativeLayout rl_myagreement;//我的协议
    private RelativeLayout rl_setting;//设置
    private RelativeLayout rl_collection;//我的收藏
    private TextView title_caption;
    private Button leftButton;
    private TextView tv_right;
    private RelativeLayout rl_about;
    private RelativeLayout rl_like;
    private RelativeLayout rl_feedback;
    private ImageView icon_user;
    /**
     * Top-right menu popup. It is created on the first tap of tv_right and reused after that.
     */
    public MyPopuwindow myRightButtonPopu;
    private TextView go_sign;
    private TextView tv_recommand_friends; // 推荐朋友
    /**
     * Report popup, created on the first call to showReportPopu and reused after that.
     */
    private MyPopuwindow reportPopul;
    private TextView report;
    private TextView record_number;
    private TextView business_license;
    private TextView labor_dispatch;
    private TextView privacy_agreement;
    private TextView terms_service;

    /**
     * Puts param1 in the argument bundle under the key "args", so the system can supply it again
     * when it recreates the fragment.
     */
    public static MeFragment newInstance(String param1) {
        MeFragment fragment = new MeFragment();
        Bundle args = new Bundle();
        args.putString("args", param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets muid before initView runs. The listeners and onResume call muid.equals, so a null id
     * would throw there; the "0" default makes a device with no stored id count as signed out.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.fragment_me, container, false);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ZendeTecPreFile", Context.MODE_PRIVATE);
        muid = sharedPreferences.getString("muserId", "0");
        // Image loader options: a grey default photo for loading, empty and failed images, memory
        // and disk caching, EXIF orientation applied, and RGB_565 bitmaps. Corners are rounded
        // with a 30 dp radius, converted to pixels for the current screen.
        option = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.mine_photo_default_glay).showImageForEmptyUri(R.drawable.mine_photo_default_glay).showImageOnFail(R.drawable.mine_photo_default_glay).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED).bitmapConfig(Bitmap.Config.RGB_565).displayer(new RoundedBitmapDisplayer(Utils.dip2px(getActivity(), 30))).build();
        initView(fragment);
        return fragment;
    }


    /**
     * Looks up every view, attaches listeners and starts the share-settings request. refreshData
     * writes into the views found here, so it must not run before this method.
     */
    private void initView(View my_home_layout) {
        my_resume = my_home_layout.findViewById(R.id.my_resume);
        rl_title = my_home_layout.findViewById(R.id.title);
        rl_mime_honor = my_home_layout.findViewById(R.id.rl_mime_honor);
        rl_personalInfo = my_home_layout.findViewById(R.id.rl_personalInfo);
        rl_my_paycard = my_home_layout.findViewById(R.id.rl_my_paycard);
        rl_myagreement = my_home_layout.findViewById(R.id.rl_myagreement);
        rl_setting = my_home_layout.findViewById(R.id.rl_setting);
        rl_recommand = my_home_layout.findViewById(R.id.rl_recommand);
        tv_recommand_friends = my_home_layout.findViewById(R.id.tv_recommand_friends);
        rl_collection = my_home_layout.findViewById(R.id.rl_collection);
        rl_recommand_money = my_home_layout.findViewById(R.id.rl_recommand_money);
        ll_nologinHead = my_home_layout.findViewById(R.id.ll_nologinHead);
        ll_loginedHead = my_home_layout.findViewById(R.id.ll_loginedHead);
        tv_name = my_home_layout.findViewById(R.id.tv_name);
        progressBar = my_home_layout.findViewById(R.id.pb_profile);
        tv_profile = my_home_layout.findViewById(R.id.tv_profile);
        tv_recommend_note = my_home_layout.findViewById(R.id.tv_recommend_note);
        tv_recommend_note_result = my_home_layout.findViewById(R.id.tv_recommend_note_result);
        icon_user = my_home_layout.findViewById(R.id.icon_user);
        tv_protocoldate = my_home_layout.findViewById(R.id.tv_protocoldate);
        tv_workDay = my_home_layout.findViewById(R.id.tv_workDay);
        tv_employer_praise = my_home_layout.findViewById(R.id.tv_employer_praise);
        icon_erwei = my_home_layout.findViewById(R.id.icon_erwei);

        title_caption = my_home_layout.findViewById(R.id.title_caption);
        leftButton = my_home_layout.findViewById(R.id.leftBtn);
        tv_right = my_home_layout.findViewById(R.id.tv_right);
        tv_recommandFriendCount = my_home_layout.findViewById(R.id.recommandFriendCount);
        go_sign = my_home_layout.findViewById(R.id.go_sign);
        rl_about = my_home_layout.findViewById(R.id.rl_about);
        rl_like = my_home_layout.findViewById(R.id.rl_like);
        rl_feedback = my_home_layout.findViewById(R.id.rl_feedback);
        record_number = my_home_layout.findViewById(R.id.record_number);
        business_license = my_home_layout.findViewById(R.id.business_license);
        labor_dispatch = my_home_layout.findViewById(R.id.labor_dispatch);
        privacy_agreement = my_home_layout.findViewById(R.id.privacy_agreement);
        terms_service = my_home_layout.findViewById(R.id.terms_service);
        report = my_home_layout.findViewById(R.id.report);


        // Each of these views is routed through onClick(View) below by its id. The remaining rows
        // get their own listeners further down.
        icon_user.setOnClickListener(this);
        my_resume.setOnClickListener(this);
        rl_mime_honor.setOnClickListener(this);
        rl_personalInfo.setOnClickListener(this);
        rl_my_paycard.setOnClickListener(this);
        rl_collection.setOnClickListener(this);
        ll_nologinHead.setOnClickListener(this);
        title_caption.setOnClickListener(this);
        tv_recommand_friends.setOnClickListener(this);
        rl_myagreement.setOnClickListener(this);
        rl_setting.setOnClickListener(this);
        rl_recommand.setOnClickListener(this);
        icon_erwei.setOnClickListener(this);
        rl_recommand_money.setOnClickListener(this);
        // INVISIBLE, unlike GONE, keeps the button's space in the title bar layout.
        leftButton.setVisibility(View.INVISIBLE);
        title_caption.setText(R.string.my);
        // Runs without a dialog. Until this request succeeds, shareSettingContent stays empty and
        // the recommend-friends tap shows a "fetching data" toast instead of the share popup.
        ShareTargtTask shareTargtTask = new ShareTargtTask(getContext(), Configuration.NOT_SHOW_DIALOG, "正在获取数据...");
        shareTargtTask.execute();
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup and its layout are built once and reused on later taps.
                if (myRightButtonPopu == null) {
                    myRightButtonPopu = new MyPopuwindow(getActivity());//初始化连接器对象
                    myRightButtonPopu.setContentView(R.layout.additem);//为popu连接器布置具体的样式和内容
                }
                // Shown only when hidden, so a second tap while it is open does not show it again.
                if (!myRightButtonPopu.isShowing()) {
                    myRightButtonPopu.showAsDropDown(tv_right);
                }
                // The two menu items get new listeners on every tap. setOnClickListener replaces
                // the previous listener, so they do not stack.
                final View contentView = myRightButtonPopu.getContentView();
                TextView ll_scan = (TextView) contentView.findViewById(R.id.ll_scan);
                TextView ll_detail = (TextView) contentView.findViewById(R.id.ll_detail);
                ll_scan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A signed-in user gets the popup dismissed before the scan starts. A
                        // signed-out user gets a "please log in first" toast and the menu stays
                        // open.
                        if (!muid.equals("0")) {
                            myRightButtonPopu.dismiss();
                            PermissionManager.getInstance().goToScan(getActivity());
                        } else {
                            Toast.makeText(getActivity(), "请先进行登录！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                ll_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same login gate as the scan item; this one opens the income detail
                        // screen.
                        if (!muid.equals("0")) {
                            myRightButtonPopu.dismiss();
                            Intent Intent = new Intent(getActivity(), IncomeDetailActivity.class);
                            startActivity(Intent);
                        } else {
                            Toast.makeText(getActivity(), "请先进行登录！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        // Pull-to-refresh container. Its spinner must be stopped with finishRefresh on every
        // outcome.
        refreshLayout = (RefreshLayout) my_home_layout.findViewById(R.id.refreshLayout);
        // Load-more is switched off, so only the pull-down gesture reaches the listener.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Signed out: no request is sent, and finishRefresh is called at once so the
                // spinner stops. Signed in: myPageInfoRefreshAsyncTask calls finishRefresh on
                // every branch of its result handling.
                if (!muid.equals("0")) {
                    myPageInfoRefreshAsyncTask myPageInfoRefreshAsyncTask = new myPageInfoRefreshAsyncTask(getActivity(), Configuration.NOT_SHOW_DIALOG, "");
                    myPageInfoRefreshAsyncTask.execute();
                } else {
                    refreshlayout.finishRefresh();
                }
            }
        });
        rl_about.setOnClickListener(view -> startActivity(new Intent(getActivity(), AboutSkyActivity.class)));
        // Tries an app store page for this package through a market: URI first.
        rl_like.setOnClickListener(view -> {
            try {
                // If no installed app handles the market: URI, startActivity throws. The catch
                // then opens the same rating page as a web page inside VideoWebView.
                Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                Intent intent = new Intent(getContext(), VideoWebView.class);
                intent.putExtra("title", "评分");
                intent.putExtra("url", "http://android.myapp.com/myapp/detail.htm?apkName=com.zendetec.personal");
                startActivity(intent);
            }
        });
        rl_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FeedbackActivity.class);
                startActivity(intent);
            }
        });


        //备案证号
        record_number.setOnClickListener(v -> MyUtil.openURL(getContext(), "https://beian.miit.gov.cn/#/home"));
        //营业执照
        business_license.setOnClickListener(v -> {
            // AptitudeActivity receives a title and an image address under the key "uri"; it shows
            // the business licence image.
            Intent intent = new Intent(getActivity(), AptitudeActivity.class);
            intent.putExtra("title", getString(R.string.business_license));
            intent.putExtra("uri", "http://img02.careerhub.example/appimg/business_license.jpg");
            startActivity(intent);
        });
        //劳务派遣证号
        labor_dispatch.setOnClickListener(v -> {
            // Same screen as the licence row, but with the dispatch certificate title and image.
            Intent intent = new Intent(getActivity(), AptitudeActivity.class);
            intent.putExtra("title", getString(R.string.dispatch_certificate));
            intent.putExtra("uri", "http://img02.careerhub.example/appimg/business_certification.jpg");
            startActivity(intent);
        });
        //隐私协议
        privacy_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is read from settings stored under "PrivacyAgreementUrl".
                // "IsUseWide" is passed as the string "false", not as a boolean.
                String privacyAgreementUrl = SharedPreferencesUtil.getSetting(getContext(), "PrivacyAgreementUrl");
                Intent intent = new Intent(getContext(), VideoWebView.class);
                intent.putExtra("IsUseWide", "false");
                intent.putExtra("url", privacyAgreementUrl);
                intent.putExtra("title", getString(R.string.privacy_agreement));
                startActivity(intent);
            }
        });
        //服务条款
        terms_service.setOnClickListener(v -> {
            // Same pattern as the privacy row, with the address stored under "termsOfService".
            String serviceterms = SharedPreferencesUtil.getSetting(getContext(), "termsOfService");
            Intent intent = new Intent(getContext(), VideoWebView.class);
            intent.putExtra("IsUseWide", "false");
            intent.putExtra("url", serviceterms);
            intent.putExtra("title", getString(R.string.terms_service));
            startActivity(intent);
        });
        //举报
        report.setOnClickListener(v -> showReportPopu());
    }

    /*调暗窗口背景*/
    private void darkenBackground(Float alpha) {
        // Sets the whole window's alpha from the argument and adds FLAG_DIM_BEHIND before applying
        // the attributes again. A value below 1 makes the window translucent, and 1 makes it
        // opaque again.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Header shown to signed-out users. Tapping it opens the login screen.
     */
    private LinearLayout ll_nologinHead;
    /**
     * Header with name, photo and stats. refreshData makes it visible in place of the signed-out
     * header.
     */
    private LinearLayout ll_loginedHead;

    /**
     * Shows the integer before the '%' in profile, set by refreshData.
     */
    private ProgressBar progressBar;
    private int number; // 推荐朋友已成功录用的人数
    private int integral; // 获得积分
    private int recommandFriendCount; //推荐好友数
    private TextView tv_protocoldate; //协议上签订的日期
    /**
     * Finished by myPageInfoRefreshAsyncTask, or directly by the refresh listener when no user is
     * signed in.
     */
    private RefreshLayout refreshLayout;
    private TextView tv_recommandFriendCount;
    private RelativeLayout rl_recommand;
    private RelativeLayout rl_recommand_money;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Reloads the profile every time the fragment resumes, so changes made on screens opened from
     * here appear on return. Signed-out users send no request, and the header views keep their
     * layout defaults.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!muid.equals("0")) {
            myPageInfoAsyncTask myPageInfoAsyncTask = new myPageInfoAsyncTask(getActivity(), Configuration.NOT_SHOW_DIALOG, "正在获取个人资料...");
            myPageInfoAsyncTask.execute();
        }
    }

    /**
     * Dispatches by view id. For most rows, a signed-in user (muid not "0") gets the row's screen
     * and anyone else gets LoginActivity. rl_recommand_money opens without a check. ll_nologinHead
     * acts only when signed out. tv_recommand_friends also needs share settings to be loaded.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_resume:
                if (!muid.equals("0")) {
                    Intent my_home_resume = new Intent(getContext(), MyInfoActivity.class);
                    // The bundle is empty, so MyInfoActivity gets no extra values from it.
                    Bundle bundle2 = new Bundle();
                    my_home_resume.putExtras(bundle2);
                    startActivity(my_home_resume);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.rl_personalInfo:
                if (!muid.equals("0")) {
                    Intent my_home_personalInfo = new Intent(getActivity(), MyResumeActivity.class);
                    Bundle bundle = new Bundle();
                    my_home_personalInfo.putExtras(bundle);
                    startActivity(my_home_personalInfo);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_mime_honor:
                if (!muid.equals("0")) {
                    Intent my_honor = new Intent(getActivity(), MyHonorActivity.class);
                    startActivity(my_honor);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_my_paycard:
                if (!muid.equals("0")) {
                    Intent my_paycard = new Intent(getActivity(), MySalaryCardActivity.class);
                    startActivity(my_paycard);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_myagreement:
                if (!muid.equals("0")) {
                    Intent my_agreement = new Intent(getActivity(), InternshipAgreementActivity.class);
                    // autographUrl stays null until a profile load succeeds, so a tap before that
                    // passes a null extra.
                    my_agreement.putExtra("autographUrl", autographUrl);
                    startActivity(my_agreement);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_setting:
                if (!muid.equals("0")) {
                    Intent my_setting = new Intent(getActivity(), SettingActivity.class);
                    startActivity(my_setting);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_collection:
                if (!muid.equals("0")) {
                    Intent j_collection = new Intent(getActivity(), MyCollectionActivity.class);
                    startActivity(j_collection);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            // The inverse check: the signed-out header opens login only while no user is stored;
            // otherwise the tap does nothing.
            case R.id.ll_nologinHead:
                if (muid.equals("0")) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);//进入登陆
                }
                break;
            case R.id.icon_erwei:
                if (!muid.equals("0")) {
                    startActivity(new Intent(getActivity(), ShowBarCodeActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            // The only row in this switch that opens its screen without checking the sign-in
            // state.
            case R.id.rl_recommand_money:
                startActivity(new Intent(getContext(), RecommendMoneyActivity.class));
                break;
            case R.id.rl_recommand:
                if (!muid.equals("0")) {
                    startActivity(new Intent(getActivity(), RelationFriendActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.tv_recommand_friends:
                if (!muid.equals("0")) {
                    // shareSettingContent starts as "" and only ShareTargtTask sets it. An empty
                    // value means the settings request has not succeeded yet.
                    if (!TextUtils.isEmpty(shareSettingContent)) {
                        showSharePopu();
                    } else {
                        Toast.makeText(getContext(), "正在获取数据", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
        }
    }

    /**
     * Writes the profile fields into the views. Each page-info task assigns every field from the
     * response before calling it, so the fields are read here without null checks. An exception
     * thrown here surfaces inside the calling task's try block.
     */
    private void refreshData() {
        // The headers are swapped only for a signed-in id; otherwise they keep their layout
        // visibility.
        if (!muid.equals("0")) {
            ll_nologinHead.setVisibility(View.INVISIBLE);
            ll_loginedHead.setVisibility(View.VISIBLE);
            tv_recommend_note.setVisibility(View.INVISIBLE);
            tv_recommend_note_result.setVisibility(View.INVISIBLE);
        }

        tv_name.setText(name);
        tv_profile.setText(profile);
        // Progress is the text before the first '%' parsed as an integer: "85%" splits to "85" and
        // sets progress 85. A Profile value that does not start with an integer makes
        // Integer.valueOf throw, and the calling task catches and prints it.
        progressBar.setProgress(Integer.valueOf(profile.split("%")[0]));

        // fromHtml renders the counts in red: workDayCount 12 becomes <font color=red>12</font>
        // followed by the days label and the red workDayPer text. The praise line below follows
        // the same pattern.
        tv_workDay.setText(Html.fromHtml("<font color=red>" + workDayCount + "</font>" + "天 占平台前<font color=red>" + workDayPer + "</font>"));

        tv_employer_praise.setText(Html.fromHtml("<font color=red>" + goodCount + "</font>" + "次 占平台前<font color=red>" + goodPer + "</font>"));

        // Built here but only visible when something else shows it, since the signed-in branch
        // above hides it.
        tv_recommend_note_result.setText(Html.fromHtml("您推荐的朋友已成功录用<font color=red>" + number + "</font>" + "人，获<font color=red>" + integral + "</font>" + "积分"));
        // The literal text "null" blanks the date. Any other value is cut to its first ten
        // characters and shown in the red font.
        if (signTime.equals("null")) {
            tv_protocoldate.setText("");
        } else {
            tv_protocoldate.setText(signTime.substring(0, 10));
            tv_protocoldate.setTextColor(getResources().getColor(R.color.font_red));
        }
        // Appending "" turns the count into text. setText(int) would treat the number as a string
        // resource id.
        tv_recommandFriendCount.setText(recommandFriendCount + "");
        // The photo is loaded only for a non-empty address, cropped to a circle and not animated.
        // With no address, the icon keeps its current image.
        if (!TextUtils.isEmpty(pic)) {
            Glide.with(getContext()).load(pic).dontAnimate().bitmapTransform(new GlideCircleTransform(getContext())).into(icon_user);
        }
        //判断是否签约，显示签约提示
        go_sign.setVisibility(TextUtils.isEmpty(autographUrl) ? View.VISIBLE : View.GONE);


    }

    /**
     * IntentIntegrator.parseActivityResult returns null for request codes that are not its scan
     * request, so other results pass straight to super. A blank result, such as a cancelled scan,
     * sends nothing. Otherwise the scanned text is submitted with a progress dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            String code = result.getContents();
            if (StringUtil.isNotBlank(code)) {
                // 扫码结果提交考勤
                QrAttendanceRQAsyncTask qrAttendanceRQAsyncTask = new QrAttendanceRQAsyncTask(getActivity(), Configuration.SHOW_DIALOG, getString(R.string.save_data), code);
                qrAttendanceRQAsyncTask.execute();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 显示推荐功能框
    private MyPopuwindow sharePopu;
    /**
     * Hint text under the recommend row. refreshData hides it for signed-in users.
     */
    private TextView tv_recommend_note;
    private TextView tv_recommend_note_result;
    /**
     * Default share link. ShareTargtTask replaces it with the server's "url" value, and shareSDK
     * reads it at share time.
     */
    private String SharelinkUrl = "www.careerhub.example";

    /**
     * Builds the bottom share popup once, anchored to layout_main, and shows it if hidden. Its
     * text and listeners are refreshed on every call, so they pick up the current
     * shareSettingContent and recommandFriendCount. Requires the fragment's view to exist, since
     * getView() is used for the anchor.
     */
    public void showSharePopu() {
        if (sharePopu == null) {
            sharePopu = new MyPopuwindow(getActivity());
            sharePopu.setContentView(R.layout.popu_layout_share, true);//为popu连接器布置具体的样式和内容
        }
        if (!sharePopu.isShowing()) {
            sharePopu.showButtom(getView().findViewById(R.id.layout_main));
        }
        View contentView = sharePopu.getContentView();
        LinearLayout wechat = (LinearLayout) contentView.findViewById(R.id.wechat);
        LinearLayout weChatMoments = (LinearLayout) contentView.findViewById(R.id.WechatMoments);
        LinearLayout sinaWeibo = (LinearLayout) contentView.findViewById(R.id.SinaWeibo);
        LinearLayout qq = (LinearLayout) contentView.findViewById(R.id.qq);
        LinearLayout qqZone = (LinearLayout) contentView.findViewById(R.id.qq_zone);
        TextView cancle = (TextView) contentView.findViewById(R.id.cancle);
        TextView tag1 = (TextView) contentView.findViewById(R.id.tag1);
        TextView friend_count = (TextView) contentView.findViewById(R.id.friend_count);
        LinearLayout have_pereson = contentView.findViewById(R.id.have_pereson);

        // Updated on each call, so a popup reused after the settings or profile changed shows the
        // new values.
        tag1.setText(shareSettingContent);
        friend_count.setText(recommandFriendCount + "");

        //微信好友
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each platform button calls shareSDK with its platform's NAME constant; the four
                // below do the same for their platforms.
                shareSDK(Wechat.NAME);

            }
        });
        //微信朋友圈
        weChatMoments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareSDK(WechatMoments.NAME);
            }
        });
        //新浪微博
        sinaWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareSDK(SinaWeibo.NAME);
            }
        });
        //QQ好友
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareSDK(QQ.NAME);
            }
        });
        //QZone
        qqZone.setOnClickListener(new View.OnClickListener() {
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
        // This area of the popup opens the list of recommended friends without a login check; the
        // popup is only reachable by a signed-in user.
        have_pereson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), RelationFriendActivity.class);
                startActivity(intent);
            }
        });
    }

    // 分享到指定平台
    public void shareSDK(String platformName) {
        // Registers per-platform developer info with BypassApproval set to false. It then builds
        // web-page share parameters whose title link, page link and site link all use
        // SharelinkUrl, attaches a listener and starts the share. The result is only logged; the
        // user sees no message from this method.
        HashMap<String, Object> custom = new HashMap<>();
        // true为绕过审核，false为不绕过
        custom.put("BypassApproval", false);
        // 参数一为指定平台，参数二为自己自定义
        ShareSDK.setPlatformDevInfo(platformName, custom);

        // SharelinkUrl is read now, so a share made before ShareTargtTask succeeds uses the
        // default link.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle("星程兼职");
        sp.setTitleUrl(SharelinkUrl);
        //分享内容
        sp.setText("实习兼职好伙伴");
        //图片地址
        sp.setImageUrl("http://pp.myapp.com/ma_icon/0/icon_12063895_1446027952/256");
        sp.setUrl(SharelinkUrl);
        sp.setComment("实习兼职好伙伴");
        sp.setSite("星程兼职");
        sp.setSiteUrl(SharelinkUrl);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        // 设置监听事件

        Platform platform = ShareSDK.getPlatform(platformName);
        // The listener only logs completion, error (with the platform name) and cancel. Nothing is
        // retried or shown.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i("share", "分享完成");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.i("share", "分享失败 e = " + throwable.toString() + "  " + platform.getName());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.i("share", "分享关闭");
            }
        });
        platform.share(sp);
    }


    /**
     * Loads the profile summary for onResume. onPostExecute checks three layers: transport state
     * 0, HTTP-like interface state 200, and then the JSON "success" flag. Each failure shows the
     * server text or message in a toast. Parse errors are only printed.
     */
    private class myPageInfoAsyncTask extends MyAsyncTask {

        public myPageInfoAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {
            // Runs on a background thread and uses getActivity(), so the fragment must still be
            // attached when the task starts work.
            JSONObject object = InterfaceDataUtil.getUserInfoRQ(getActivity());
            String url = "https://api02.careerhub.example/User/MyPageInfo";
            OkUtil okutil = new OkUtil();
            NetWorkResult workResult = okutil.postOkNew(url, object, false);
            return workResult;
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            int state = netWorkResult.getState();
            if (state == 0) {
                int interfacestate = netWorkResult.getInterfacestate();
                if (interfacestate == 200) {
                    String result = netWorkResult.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (success) {
                            // The token is stored before data is read. If "data" is missing,
                            // optJSONObject returns null and the next read throws; the catch below
                            // then handles it after the token is already saved.
                            String token = jsonObject.optString("token");
                            SharedPreferencesUtil.setSetting(context, "token", token);
                            JSONObject data = jsonObject.optJSONObject("data");

                            name = data.optString("Name");
                            pic = data.optString("Pic");
                            profile = data.optString("Profile");
                            workDayCount = data.optInt("WorkDayCount");
                            workDayPer = data.optString("WorkDayPer");
                            goodCount = data.optInt("GoodCount");
                            goodPer = data.optString("GoodPer");
                            signTime = data.optString("SignTime");
                            honnor = data.optString("Honnor");
                            autographUrl = data.optString("AutographUrl");
                            number = data.optInt("Number");
                            integral = data.optInt("Integral");
                            recommandFriendCount = data.optInt("RecommandFriendCount");
                            // Called only after every field above is assigned, so refreshData
                            // always sees values from this response.
                            refreshData();
                        } else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Sends the same request as myPageInfoAsyncTask, but calls finishRefresh on every branch,
     * including the catch, so the pull-down spinner always stops.
     */
    private class myPageInfoRefreshAsyncTask extends MyAsyncTask {

        public myPageInfoRefreshAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {
            JSONObject object = InterfaceDataUtil.getUserInfoRQ(getActivity());
            String url = "https://api02.careerhub.example/User/MyPageInfo";
            OkUtil okutil = new OkUtil();
            NetWorkResult workResult = okutil.postOkNew(url, object, false);
            return workResult;
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            int state = netWorkResult.getState();
            if (state == 0) {
                int interfacestate = netWorkResult.getInterfacestate();
                if (interfacestate == 200) {
                    String result = netWorkResult.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (success) {
                            // On success the spinner stops before parsing, so a parse error later
                            // still leaves it stopped.
                            refreshLayout.finishRefresh();
                            String token = jsonObject.optString("token");
                            SharedPreferencesUtil.setSetting(context, "token", token);
                            JSONObject data = jsonObject.optJSONObject("data");

                            name = data.optString("Name");
                            pic = data.optString("Pic");
                            profile = data.optString("Profile");
                            workDayCount = data.optInt("WorkDayCount");
                            workDayPer = data.optString("WorkDayPer");
                            goodCount = data.optInt("GoodCount");
                            goodPer = data.optString("GoodPer");
                            signTime = data.optString("SignTime");
                            honnor = data.optString("Honnor");
                            autographUrl = data.optString("AutographUrl");
                            number = data.optInt("Number");
                            integral = data.optInt("Integral");
                            recommandFriendCount = data.optInt("RecommandFriendCount");
                            refreshData();
                        } else {
                            refreshLayout.finishRefresh();
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        refreshLayout.finishRefresh();
                        e.printStackTrace();
                    }

                } else {
                    refreshLayout.finishRefresh();
                    Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                refreshLayout.finishRefresh();
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends the scanned text as an attendance record. The server's msg is shown in a toast on both
     * success and failure.
     */
    private class QrAttendanceRQAsyncTask extends MyAsyncTask {

        private String value;

        public QrAttendanceRQAsyncTask(Context context, int dialog_state, String dialog_message, String value) {
            super(context, dialog_state, dialog_message);
            this.value = value;
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {
            // value is the raw scanned text; qrAttendanceRQ builds the request body around it.
            JSONObject object = InterfaceDataUtil.qrAttendanceRQ(getActivity(), value);
            String url = "http://api02.careerhub.example/User/QrAttendanceRQ";
            OkUtil okutil = new OkUtil();
            NetWorkResult workResult = okutil.postOkNew(url, object, false);
            return workResult;
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            int state = netWorkResult.getState();
            if (state == 0) {
                int interfacestate = netWorkResult.getInterfacestate();
                if (interfacestate == 200) {
                    String result = netWorkResult.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (success) {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    // 获取分享设置内容
    private String shareSettingContent = "";

    /**
     * Fetches recommend/share settings once per view creation, passing 0 to the request builder.
     * On success it sets shareSettingContent and SharelinkUrl; if "url" is absent, optString
     * yields "" and the share link becomes empty.
     */
    private class ShareTargtTask extends MyAsyncTask {

        public ShareTargtTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {

            JSONObject shareSettingInfoRQ = InterfaceDataUtil.getShareSettingInfoRQ(getContext(), 0);
            String url = "http://api02.careerhub.example/User/GetRecommandSettings";
            OkUtil okutil = new OkUtil();
            NetWorkResult workResult = okutil.postOkNew(url, shareSettingInfoRQ, false);
            return workResult;

        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);
            int state = netWorkResult.getState();
            if (state == 0) {
                int interfacestate = netWorkResult.getInterfacestate();
                if (interfacestate == 200) {
                    String result = netWorkResult.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (success) {
                            // The token is read here but not stored, unlike in the page-info
                            // tasks.
                            jsonObject.optString("token");
                            JSONObject data = jsonObject.optJSONObject("data");
                            shareSettingContent = data.optString("content");
                            SharelinkUrl = data.optString("url");

                        } else {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(getContext(), netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getContext(), netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    // 显示举报信息框
    public void showReportPopu() {
        // The report popup is built once and shown at the bottom, anchored to layout_main. Its
        // close, phone, email and link handlers are attached again on each call.
        if (reportPopul == null) {
            reportPopul = new MyPopuwindow(getActivity());
            reportPopul.setContentView(R.layout.popu_layout_report, true);//为popu连接器布置具体的样式和内容
        }
        if (!reportPopul.isShowing()) {
            reportPopul.showButtom(getView().findViewById((R.id.layout_main)));
        }
        View contentView = reportPopul.getContentView();
        View im_close = contentView.findViewById(R.id.ic_close);
        TextView sky_phone = contentView.findViewById(R.id.sky_phone);
        TextView shanghai_phone = contentView.findViewById(R.id.shanghai_phone);
        TextView email = contentView.findViewById(R.id.email);
        View reporting_link = contentView.findViewById(R.id.reporting_link);

        im_close.setOnClickListener(view -> reportPopul.dismiss());

        // The number dialled is whatever text the row shows, so the layout text is the one place
        // that decides it. The email row below works the same way.
        sky_phone.setOnClickListener(view -> Utils.callPhone(getContext(), ((TextView) view).getText().toString()));
        shanghai_phone.setOnClickListener(view -> Utils.callPhone(getContext(), ((TextView) view).getText().toString()));
        email.setOnClickListener(view -> Utils.callEmail(getContext(), ((TextView) view).getText().toString()));
        reporting_link.setOnClickListener(view -> MyUtil.openURL(getContext(), "https://www.12377.cn/?token=2f93db49-b136-4151-8c57-20440619cc93"));

    }
}
