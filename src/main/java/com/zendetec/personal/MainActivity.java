package com.zendetec.personal;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.ShapeBadgeItem;
import com.zendetec.personal.activity.myJob.MyWorkNoteActivity;
import com.zendetec.personal.activity.personalProfile.SettingActivity;
import com.zendetec.personal.adapter.HomeMsgListAdapter;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.Dimension;
import com.zendetec.personal.bean.MsgListBean;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.bean.VersionUpdateBean;
import com.zendetec.personal.fragment.FindJobFragment;
import com.zendetec.personal.fragment.MeFragment;
import com.zendetec.personal.fragment.MsgFragment;
import com.zendetec.personal.fragment.MyJobFragment;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.JpushApi;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.PermissionManager;
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.zendetec.personal.util.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener {

    private BottomNavigationBar mBottomNavigationBar;
    private FindJobFragment mfindJobFragment;
    private MyJobFragment myJobFragment;
    private MsgFragment msgFragment;
    private MeFragment meFragment;
    private String description = "";
    private String versionName;
    private ShapeBadgeItem shapeBadgeItem;//小红点
    private Dialog dialog;
    private HomeMsgListAdapter adapter;
    private ArrayList<MsgListBean> msgListBeanArrayList = new ArrayList<>();
    private int skip = 1;
    private RefreshLayout refreshLayout;

    //启动主页面
    public static void startActivity(Activity Activity, int greet) {
        Intent intent = new Intent(Activity, MainActivity.class);
        //FLAG_ACTIVITY_CLEAR_TOP和FLAG_ACTIVITY_NEW_TASK一起设置，可以把已经存在的MainActivity对应的task清空，并把MainActivity放入task最上面，这样MainActivity就成为一个新的实例了
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("greet", greet);
        Activity.startActivity(intent);
        Activity.finish();

    }

    private static final int GET_JPUSH_ALIAS = 101;
    private static final int DELETE_JPUSH_ALIAS = 102;
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            String useralias = SharedPreferencesUtil.getSetting(MainActivity.this, "muserId");
            switch (message.what) {
                case GET_JPUSH_ALIAS://查询绑定设备回调
                    String response = (String) message.obj;
                    Log.d("JPush", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray jsonArray = jsonObject.getJSONArray("registration_ids");//绑定所有设备
                        if (jsonArray.length() < 10) {
                            Log.d("JPush", "绑定设备少于10个");
                            JPushInterface.setAlias(MainActivity.this, useralias, null);//绑定设备
                        } else {
                            Log.d("JPush", "删除绑定设备");
                            JpushApi.getInstance().Delete(mHandler, "https://device.jpush.cn/v3/aliases/" + useralias, DELETE_JPUSH_ALIAS);//删除别名全部绑定设备
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case DELETE_JPUSH_ALIAS://删除绑定设备回调
                    Log.d("JPush", "删除绑定设备后绑定设备");
                    JPushInterface.setAlias(MainActivity.this, useralias, null);//绑定设备
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ProjectApplication.initThirdParty(getApplicationContext());
        deleteAlias();//查询极光推送别名绑定设备，过多时删除
        PermissionManager.getInstance().registerScanForActivityResult(this);//初始化二维码请求权限发送返回对象
        versionName = Utils.getLocalVersion(this);//计算版本号
        new AppVersionTask(this, Configuration.NOT_SHOW_DIALOG, "").execute();//查询App版本
        mBottomNavigationBar = (BottomNavigationBar) findViewById(R.id.bottom_navigation_bar);
        mBottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        mBottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        int greet = getIntent().getIntExtra("greet", -1);

        BottomNavigationItem index = new BottomNavigationItem(R.drawable.tab_msg_selected, getString(R.string.leyeWelfare))
                .setInactiveIconResource(R.drawable.tab_msg_nomal)
                .setActiveColorResource(R.color.colorPrimary)
                .setInActiveColorResource(R.color.black_1);

        shapeBadgeItem = new ShapeBadgeItem()
                .setShape(ShapeBadgeItem.SHAPE_OVAL)
                .setShapeColor(Color.RED)
                .setEdgeMarginInDp(this, 8)
                .setSizeInDp(this, 8, 8)
                .setAnimationDuration(200)
                .setHideOnSelect(false)
                .setAnimationDuration(0);
        shapeBadgeItem.hide();
        index.setBadgeItem(shapeBadgeItem);

        mBottomNavigationBar
                .addItem(new BottomNavigationItem(R.drawable.tab_search_selected, getString(R.string.findJob))
                        .setInactiveIconResource(R.drawable.tab_search_nomal)
                        .setActiveColorResource(R.color.colorPrimary)
                        .setInActiveColorResource(R.color.black_1))
                .addItem(new BottomNavigationItem(R.drawable.tab_work_selected, getString(R.string.myJob))
                        .setInactiveIconResource(R.drawable.tab_work_nomal)
                        .setActiveColorResource(R.color.colorPrimary)
                        .setInActiveColorResource(R.color.black_1))
                .addItem(index)
                .addItem(new BottomNavigationItem(R.drawable.tab_mine_selected, getString(R.string.me))
                        .setInactiveIconResource(R.drawable.tab_mine_nomal)
                        .setActiveColorResource(R.color.colorPrimary)
                        .setInActiveColorResource(R.color.black_1))
                .setFirstSelectedPosition(0)
                .initialise();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        mfindJobFragment = FindJobFragment.newInstance(getString(R.string.findJob));
        myJobFragment = MyJobFragment.newInstance(getString(R.string.myJob));
        msgFragment = MsgFragment.newInstance(getString(R.string.leyeWelfare));
        msgFragment.setMessageCount(new MsgFragment.RequestNotReadMessageCountListener() {
            @Override
            public void getCount() {
                if (mBottomNavigationBar.getCurrentSelectedPosition() == 2) {
                    new HaveMessageAsyncTask(MainActivity.this, Configuration.NOT_SHOW_DIALOG, "").execute();//查询是否有未读取的系统消息
                }
            }
        });

        meFragment = MeFragment.newInstance(getString(R.string.me));

        transaction.add(R.id.sub_content, myJobFragment);
        transaction.add(R.id.sub_content, msgFragment);
        transaction.add(R.id.sub_content, meFragment);
        transaction.add(R.id.sub_content, mfindJobFragment);
        transaction.show(mfindJobFragment);
        transaction.hide(myJobFragment);
        transaction.hide(msgFragment);
        transaction.hide(meFragment);
        transaction.commit();
        mBottomNavigationBar.setTabSelectedListener(this);
        // 根据启动参数切换到对应的页签
        mBottomNavigationBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (greet > 0) {
                    if (greet == 4) {
                        mBottomNavigationBar.selectTab(3);
                    } else if (greet == 2) {
                        mBottomNavigationBar.selectTab(1);//我的工作
                    } else if (greet == 5) {
                        mBottomNavigationBar.selectTab(1);//我的工作
                        myJobFragment.setViewPagerPosition(1);
                    } else if (greet == 3) {
                        mBottomNavigationBar.selectTab(2);
                    } else {
                        setDefaultFragment();
                    }
                } else {
                    setDefaultFragment();
                }
            }
        }, 500);
        new HaveMessageAsyncTask(this, Configuration.NOT_SHOW_DIALOG, "").execute();//查询是否有未读取的系统消息
        if (SharedPreferencesUtil.getSettingBoolean(this, "PrivacyAgreement")) {
            showAgreementDialog();
        }
    }

    private void showAgreementDialog() {
        Dialog dialog = new Dialog(this, R.style.ImageloadingDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> true);
        dialog.setContentView(R.layout.dialog_agreement);
        WebView webView = dialog.findViewById(R.id.dialog_main);
        initSetting(webView);
        Dimension dimension = Utils.getScreenSize(this);
        dialog.getWindow().setLayout(dimension.mWidth / 5 * 4, dimension.mHeight / 4 * 3);
        Button bt_reject = dialog.findViewById(R.id.bt_reject);
        Button bt_agree = dialog.findViewById(R.id.bt_agree);
        webView.loadUrl(SharedPreferencesUtil.getSetting(this, "PrivacyAgreementUrl"));
        bt_agree.setOnClickListener(v -> {
            new SignPrivacyAgreementAsyncTask(this, Configuration.NOT_SHOW_DIALOG, "", dialog).execute();
        });
        bt_reject.setOnClickListener(v -> {
            SettingActivity.UserLoginOutAsyncTask(false, this);
        });
        dialog.show();
    }

    private void initSetting(WebView mWebView) {
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
    }

    //    显示的fragment
    private void setDefaultFragment() {
        mBottomNavigationBar.selectTab(0);
    }

    @Override
    public void onTabSelected(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (position) {
            case 0:
                Log.e("aaaa", "0");
                getHomeMessageData(true);
                transaction.show(mfindJobFragment);
                transaction.hide(myJobFragment);
                transaction.hide(msgFragment);
                transaction.hide(meFragment);
                mfindJobFragment.refushJobList();//刷新工作列表
                break;
            case 1:
                Log.e("aaaa", "1");
                transaction.hide(mfindJobFragment);
                transaction.show(myJobFragment);
                transaction.hide(msgFragment);
                transaction.hide(meFragment);
                break;
            case 2:
                Log.e("aaaa", "2");
                transaction.hide(mfindJobFragment);
                transaction.hide(myJobFragment);
                transaction.show(msgFragment);
                transaction.hide(meFragment);
                msgFragment.getData();
                break;
            case 3:
                Log.e("aaaa", "3");
                transaction.hide(mfindJobFragment);
                transaction.hide(myJobFragment);
                transaction.hide(msgFragment);
                transaction.show(meFragment);
                break;
        }
        transaction.commit();
    }

    @Override
    public void onTabUnselected(int position) {
    }

    @Override
    public void onTabReselected(int position) {
    }

    /**
     * 将Activity收到的结果分发给所有Fragment.
     *
     * @param requestCode 结果请求代码
     * @param resultCode  结果代码
     * @param data        携带的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        FragmentManager fm = getSupportFragmentManager();
        for (int index = 0; index < fm.getFragments().size(); index++) {
            Fragment frag = fm.getFragments().get(index);
            if (frag == null) {
                Log.w("MainActivity", "Activity result no fragment exists for index: 0x"
                        + Integer.toHexString(requestCode));
            } else {
                handleResult(frag, requestCode, resultCode, data);
            }
        }
    }

    /**
     * 递归调用，对所有子Fragment生效
     *
     * @param frag        当前Fragment中的子Fragment
     * @param requestCode 请求代码
     * @param resultCode  结果代码
     * @param data        返回的数据
     */
    private void handleResult(Fragment frag, int requestCode, int resultCode, Intent data) {
        frag.onActivityResult(requestCode, resultCode, data);
        Log.e("Tag", "MyBaseFragmentActivity");
        List<Fragment> frags = frag.getChildFragmentManager().getFragments();

        if (frags != null) {
            for (Fragment f : frags) {
                if (f != null)
                    handleResult(f, requestCode, resultCode, data);
            }
        }
        if (frags == null) {
            Log.e("childFragment", "MyBaseFragmentActivity1111");
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("确定退出吗？");
            builder.setCancelable(true);
            builder.setIcon(android.R.drawable.ic_dialog_info);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK || super.dispatchKeyEvent(event);
    }

    private class AppVersionTask extends MyAsyncTask {

        public AppVersionTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {
            JSONObject jsonObject = InterfaceDataUtil.appVersionRQ(context, versionName);
            return new OkUtil().postOkNew("https://api.recruit-portal.example/Common/AppVersion", jsonObject, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult interfaceResult) {
            super.onPostExecute(interfaceResult);
            if (interfaceResult.getState() == 0 && interfaceResult.getInterfacestate() == 200) {
                String result = interfaceResult.getResult();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean isSuccess = jsonObject.optBoolean("success");
                    String msg = jsonObject.optString("msg");
                    if (isSuccess) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        VersionUpdateBean versionUpdateBean = new VersionUpdateBean();
                        versionUpdateBean.setUrl(data.optString("Url"));
                        versionUpdateBean.setRemark(data.optString("Remark"));
                        versionUpdateBean.setRoleID(data.optInt("RoleID", 0));
                        versionUpdateBean.setState(data.optInt("State", 0));
                        checkVersion(versionUpdateBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private class HaveMessageAsyncTask extends MyAsyncTask {

        public HaveMessageAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {
            JSONObject jsonObject = InterfaceDataUtil.homeMessageCountRQ(MainActivity.this);
            return new OkUtil().postOkNew("https://api.recruit-portal.example/Common/HaveMessage/", jsonObject, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult interfaceResult) {
            super.onPostExecute(interfaceResult);
            if (interfaceResult.getState() == 0) {
                try {
                    JSONObject jsonObject = new JSONObject(interfaceResult.getResult());
                    JSONObject data = jsonObject.getJSONObject("data");
                    int num = data.optInt("haveMessageCount", 0);
                    if (num > 0) {
                        shapeBadgeItem.show();
                    } else {
                        shapeBadgeItem.hide();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(context, interfaceResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    //版本更新框
    private void checkVersion(VersionUpdateBean versionUpdateBean) {
        new AsyncTask<String, String[], String[]>() {
            @Override
            protected String[] doInBackground(String... params) {
                String key = null;
                String url = versionUpdateBean.getUrl();
                if (versionUpdateBean.getState() == 2) {
                    description = "发现新版本 请务必更新！";
                    // 强更新
                    key = "mustUpdate";
                } else if (versionUpdateBean.getState() == 1) {
                    description = "发现新版本，请点击更新！";
                    // 非强更新
                    key = "update";
                } else if (versionUpdateBean.getState() == 0) {
                    // 不更新
                    key = "donotUpdate";
                }
                String[] results = {key, url};
                return results;
            }

            @Override
            protected void onPostExecute(final String[] result) {
                String key = result[0];
                if ("mustUpdate".equals(key)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this).setCancelable(false).setTitle("系统提示").setMessage(description)
                            .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    downloadForWebView(MainActivity.this, result[1]);
                                    finish();
                                }
                            });
                    if (!MainActivity.this.isFinishing()) {
                        builder.show();
                    }
                    builder.setCancelable(false);
                } else if ("update".equals(key)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this).setCancelable(false).setTitle("系统提示").setMessage(description)
                            .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    downloadForWebView(MainActivity.this, result[1]);
                                }
                            })
                            .setNegativeButton("取消",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                    if (!MainActivity.this.isFinishing()) {
                        builder.show();
                    }
                } else if ("donotUpdate".equals(key)) {
                    // 不更新 不提示
                }
            }
        }.execute();
    }

    public void downloadForWebView(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //显示系统通知弹框
    private void showJoboDialog(int jobNum) {
        if (mBottomNavigationBar.getCurrentSelectedPosition() != 0) {
            return;
        }
        if (dialog == null && jobNum > 0) {
            dialog = new Dialog(this, R.style.ImageloadingDialogStyle);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R.layout.dialog_home_list);
            ListView listView = dialog.findViewById(R.id.dialog_listview);
            adapter = new HomeMsgListAdapter(this, msgListBeanArrayList);
            adapter.setOnOpenListener(new HomeMsgListAdapter.onOpenListener() {
                @Override
                public void open(int position) {
                    msgListBeanArrayList.get(position).setShowAll(!msgListBeanArrayList.get(position).isShowAll());
                    adapter.notifyDataSetChanged();
                }
            });
            adapter.setGetAllData(new HomeMsgListAdapter.GetAllData() {
                @Override
                public void getAllData() {
                    getHomeMessageData(true);
                }
            });
            listView.setAdapter(adapter);
            dialog.show();
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MsgListBean bean = adapter.dataList.get(position);
                    Intent intent = new Intent(MainActivity.this, MyWorkNoteActivity.class);
                    intent.putExtra("jobid", bean.getJobID());
                    intent.putExtra("requirementid", bean.getRequirement());
                    intent.putExtra("UserMsgID", bean.getUserMsgID());
                    startActivity(intent);
                }
            });
            refreshLayout = dialog.findViewById(R.id.refreshLayout);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    getHomeMessageData(true);
                }
            });
            refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    getHomeMessageData(false);
                }
            });
        } else if (dialog != null && jobNum > 0) {
            dialog.show();
        }
    }

    private void getHomeMessageData(boolean isRefush) {
        if (isRefush) {
            skip = 1;
        } else {
            skip++;
        }
        new getMessagePageTask(this, Configuration.NOT_SHOW_DIALOG, "").execute();//查询系统消息分页数据
    }

    private class getMessagePageTask extends MyAsyncTask {

        public getMessagePageTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {
            JSONObject jsonObject = InterfaceDataUtil.getMsgListRQ(MainActivity.this, 4, skip);
            return new OkUtil().postOkNew("https://api.recruit-portal.example/User/GetRecuritMessageList", jsonObject, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult interfaceResult) {
            super.onPostExecute(interfaceResult);
            if (interfaceResult.getState() == 0) {
                if (interfaceResult.getInterfacestate() == 200) {
                    String result = interfaceResult.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        boolean isSuccess = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (isSuccess) {
                            if (skip == 1) {
                                msgListBeanArrayList.clear();
                            }
                            JSONArray data = jsonObject.optJSONArray("data");
                            if (data.length() > 0) {
                                showJoboDialog(data.length());
                                for (int i = 0; i < data.length(); i++) {
                                    MsgListBean bean = new MsgListBean();
                                    bean.setTitle(data.getJSONObject(i).optString("Title"));
                                    bean.setAddTime(data.getJSONObject(i).optString("AddTime"));
                                    bean.setDateTime(data.getJSONObject(i).optString("DateTime"));
                                    bean.setContent(data.getJSONObject(i).optString("Content"));
                                    bean.setIsConfirm(data.getJSONObject(i).optString("IsConfirm"));
                                    bean.setTopRightCorner(data.getJSONObject(i).optString("TopRightCorner"));
                                    bean.setJobID(data.getJSONObject(i).optInt("JobID"));
                                    bean.setRequirement(data.getJSONObject(i).optInt("Requirement"));
                                    bean.setState(data.getJSONObject(i).optInt("State"));
                                    bean.setMsgTypeID(data.getJSONObject(i).optInt("MsgTypeID"));
                                    bean.setUserMsgID(data.getJSONObject(i).optString("UserMsgID"));
                                    msgListBeanArrayList.add(bean);
                                }
                            }
                            if (skip == 1) {
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh(0);
                                }
                                if (dialog != null && msgListBeanArrayList.size() == 0) {
                                    dialog.dismiss();
                                }
                            } else {
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadmore(0);
                                }
                            }
                            if (data.length() == 0) {
                                if (refreshLayout != null) {
                                    refreshLayout.setEnableLoadmore(false);
                                }
                            } else {
                                if (refreshLayout != null) {
                                    refreshLayout.setEnableLoadmore(true);
                                }
                            }
                            if (adapter != null) {
                                adapter.dataList = msgListBeanArrayList;
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            finishFailedLoad();
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    finishFailedLoad();
                    Toast.makeText(MainActivity.this, interfaceResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                finishFailedLoad();
                Toast.makeText(MainActivity.this, interfaceResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }

        private void finishFailedLoad() {
            if (refreshLayout == null) {
                return;
            }
            if (skip == 1) {
                refreshLayout.finishRefresh(0);
            } else {
                refreshLayout.finishLoadmore(0);
                skip--;
            }
        }
    }

    private class SignPrivacyAgreementAsyncTask extends MyAsyncTask {
        private Dialog dialog;

        public SignPrivacyAgreementAsyncTask(Context context, int dialog_state, String dialog_message, Dialog dialog) {
            super(context, dialog_state, dialog_message);
            this.dialog = dialog;
        }

        @Override
        protected NetWorkResult doInBackground(Void... voids) {
            JSONObject jsonObject = InterfaceDataUtil.getNoData(MainActivity.this);
            return new OkUtil().postOkNew("https://api.recruit-portal.example/Common/SignPrivacyAgreement", jsonObject, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult interfaceResult) {
            super.onPostExecute(interfaceResult);
            if (interfaceResult.getState() == 0) {
                dialog.dismiss();
                SharedPreferencesUtil.setSetting(MainActivity.this, "PrivacyAgreement", false);
            } else {
                Toast.makeText(context, interfaceResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    //查询极光推送别名绑定设备
    private void deleteAlias() {
        String useralias = SharedPreferencesUtil.getSetting(this, "muserId");
        JpushApi.getInstance().Get(mHandler, "https://device.jpush.cn/v3/aliases/" + useralias, GET_JPUSH_ALIAS);//查询别名绑定设备
    }

}
