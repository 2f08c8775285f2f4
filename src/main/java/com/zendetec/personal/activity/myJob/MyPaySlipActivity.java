/*
 * Shows a paged list of pay slips for one job, loaded from the server page by page, and lets the
 * user open a slip or draw and upload a handwritten signature. onResume starts an automatic
 * refresh. The refresh listener clears the list, resets the page counter to 1 and starts the list
 * task; load-more advances the counter and starts the same task. The task's result handler appends
 * rows, closes the matching indicator, and rolls the counter back when a page fails. The callbacks
 * share the page counter, the row list and the adapter, and the task requests whichever page the
 * counter holds when it runs.
 */
package com.zendetec.personal.activity.myJob;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.Interface.InterfaceCallBack;
import com.zendetec.personal.activity.webview.VideoWebView;
import com.zendetec.personal.adapter.MyPaySlipAdapter;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.bean.PaySlipBean;
import com.zendetec.personal.bean.UploadPicBean;
import com.zendetec.personal.custom.LinePathView;
import com.zendetec.personal.util.BitmapUtils;
import com.zendetec.personal.util.HandlerUtil;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.OkhttpUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyPaySlipActivity extends BaseActivity {

    public static final String TAG = "MyPaySlipActivity";

    private Button leftBtn, rightBtn;
    /**
     * Current page number, starting at 1. It is static, so every instance of this screen reads and
     * writes the same counter.
     */
    private static int skip = 1;
    /**
     * The adapter is built on this list, and the code changes it in place before notifying the
     * adapter, so the same list instance must be kept.
     */
    private ArrayList<PaySlipBean> arrayList;
    private MyPaySlipAdapter adapter;
    private RecyclerView lv_pays;
    private TextView title;

    private int jobid;
    private RefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pay_slip);
        // The starting intent must carry extras or this call throws; if the "jobid" key is absent,
        // getInt gives 0.
        jobid = getIntent().getExtras().getInt("jobid");
        arrayList = new ArrayList<>();
        initViews();
    }

    private void initViews() {
        leftBtn = findViewById(R.id.leftBtn);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rightBtn = findViewById(R.id.rightBtn);
        title = findViewById(R.id.title_caption);
        // INVISIBLE rather than GONE, so the hidden button still keeps its space in the title bar.
        rightBtn.setVisibility(View.INVISIBLE);
        title.setText("我的工资条");
        lv_pays = findViewById(R.id.lv_pays);
        lv_pays.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyPaySlipAdapter(arrayList);
        lv_pays.setAdapter(adapter);

        // Position i indexes arrayList directly, which holds because the adapter was created on
        // that same list.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            PaySlipBean bean = arrayList.get(i);
            Intent intent = new Intent(MyPaySlipActivity.this, SalaryConfirmActivity.class);
            intent.putExtra("salaryDetailID", bean.getSalaryDetailID());
            startActivity(intent);
        });

        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            // A tap on the state or amount view opens the signature pad only for slips flagged as
            // needing a signature; for other slips these taps do nothing.
            if ((view.getId() == R.id.tv_state) || (view.getId() == R.id.tv_money)) {
                if (arrayList.get(i).isMustSign()) {
                    //需要手写签名
                    showSignWindow();
                }
            }
        });

        refreshLayout = findViewById(R.id.refreshLayout);

        //刷新操作
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing and notifying before the request empties the screen at once, and
                // re-enabling load-more undoes the end-of-data flag that an earlier empty page may
                // have set.
                arrayList.clear();
                adapter.notifyDataSetChanged();
                refreshLayout.setLoadmoreFinished(false);
                skip = 1;
                new mySalaryBarListAsyncTask(MyPaySlipActivity.this, Configuration.NOT_SHOW_DIALOG, "").execute();
            }
        });

        //加载更多
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter moves forward before the request so the task asks for the next page;
                // if that page fails, finishFailedLoad moves it back. For example, 1 becomes 2,
                // and a failure returns it to 1.
                skip = skip + 1;
                new mySalaryBarListAsyncTask(MyPaySlipActivity.this, Configuration.NOT_SHOW_DIALOG, "").execute();
            }
        });
    }

    /**
     * Builds a bottom popup with a drawing pad, clear and submit buttons, and two links that open
     * pages in the web view using URLs read from the "SignUrl" and "work_norm" settings.
     */
    private void showSignWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_sign, null);

        LinePathView linePathView = contentView.findViewById(R.id.sign_view);
        TextView clear = contentView.findViewById(R.id.bt_clear);
        TextView submint = contentView.findViewById(R.id.bt_submint);
        TextView sign_url = contentView.findViewById(R.id.sign_url);
        TextView work_norm = contentView.findViewById(R.id.work_norm);

        clear.setOnClickListener(v -> linePathView.clear());
        submint.setOnClickListener(v -> signSubmit(linePathView));

        sign_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String signurl = SharedPreferencesUtil.getSetting(MyPaySlipActivity.this, "SignUrl");
                Intent intent = new Intent(MyPaySlipActivity.this, VideoWebView.class);
                intent.putExtra("IsUseWide", "false");
                intent.putExtra("url", signurl);
                intent.putExtra("title", "实习劳务兼职协议");
                startActivity(intent);
            }
        });

        work_norm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String workNormUrl = SharedPreferencesUtil.getSetting(MyPaySlipActivity.this, "work_norm");
                Intent intent = new Intent(MyPaySlipActivity.this, VideoWebView.class);
                intent.putExtra("IsUseWide", "false");
                intent.putExtra("url", workNormUrl);
                intent.putExtra("title", "工作规范");
                startActivity(intent);
            }
        });

        // The last argument makes the popup focusable, so it takes input focus from the screen
        // while shown.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The anchor view is the decor view of the shown screen;
        // showAtLocation only uses it for its window token.
        View rootView = getWindow().getDecorView();
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Saves the drawn signature to a file and posts its bytes to the server, all on the child
     * handler thread, because the save and the file read block.
     */
    private void signSubmit(LinePathView linePathView) {

        String userid = SharedPreferencesUtil.getSetting(this, "muserId");
        // The file name depends only on the user id, so each submit by the same user overwrites
        // the previous image.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), userid + ".jpg");
        //创建子线程handler
        HandlerUtil.getInstance().getChildHandler().post(() -> {
            try {
                // The save has to complete before picFileToByte reads the same path; both run in
                // this one runnable, so the order holds.
                linePathView.save(file.getAbsolutePath());
                Map map = new HashMap<>();
                map.put("bytes", BitmapUtils.picFileToByte(file.getAbsolutePath()));
                // getRequestMap turns the byte map into the JSON body sent on the next line.
                JSONObject jsonObject = getRequestMap(map);
                OkhttpUtil.getInstance().PostOkNet(MyPaySlipActivity.this, "https://api02.jobs-portal.example/User/AutographPic", jsonObject.toString(), true, new InterfaceCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        showToast("提交成功");
                        UploadPicBean uploadPicBean = gson.fromJson(response, UploadPicBean.class);
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                        showToast("提交失败");
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Closes whichever indicator the failed request belongs to. For a load-more page it also
     * decrements the counter, so the next load-more asks for the same page again. For example, a
     * failed page 3 sets the counter to 2, and the retry asks for page 3.
     */
    private void finishFailedLoad() {
        if (skip == 1) {
            refreshLayout.finishRefresh(0);
        } else {
            refreshLayout.finishLoadmore(0);
            skip--;
        }
    }

    /**
     * Posts the job id and page number to the list endpoint off the main thread, then parses the
     * reply and updates the list on the main thread.
     */
    private class mySalaryBarListAsyncTask extends MyAsyncTask {

        public mySalaryBarListAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            String interfaceUrl = "https://api02.jobs-portal.example/User/SalaryBarList";
            // The page value is read when the task runs, so it reflects the change the refresh or
            // load-more listener has just made.
            JSONObject jobj = InterfaceDataUtil.getSalaryBarListRQ(MyPaySlipActivity.this, jobid, skip);
            return new OkUtil().postOkNew(interfaceUrl, jobj, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);

            // Three checks in turn: a request state of 0, an interface state of 200, then the
            // success flag in the body. A failure at any level closes the indicator through
            // finishFailedLoad and shows the returned message.
            if (result.getState() == 0) {
                //服务器返回成功的时候，检查接口返回值
                if (result.getInterfacestate() == 200) {
                    String resultCon = result.getResult();
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(resultCon);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");
                        if (success) {
                            String tken = jsonObject.optString("token");
                            // Each successful page replaces the stored "token" setting with the
                            // one in the reply.
                            SharedPreferencesUtil.setSetting(MyPaySlipActivity.this, "token", tken);
                            JSONArray jsonArray = jsonObject.optJSONArray("data");
                            if (jsonArray.length() > 0) {
                                // Rows are appended in server order. Missing fields fall back to
                                // the opt defaults: 0, an empty string, NaN for SalarySum, and
                                // false for IsMustSign.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    PaySlipBean bean = new PaySlipBean();
                                    bean.setSalaryDetailID(jsonArray.optJSONObject(i).optInt("SalaryDetailID"));
                                    bean.setPayTime(jsonArray.optJSONObject(i).optString("PayTime"));
                                    bean.setJobName(jsonArray.optJSONObject(i).optString("JobName"));
                                    bean.setSalarySum(jsonArray.optJSONObject(i).optDouble("SalarySum"));
                                    bean.setState(jsonArray.optJSONObject(i).optString("State"));
                                    bean.setPayRemark(jsonArray.optJSONObject(i).optString("PayRemark"));
                                    bean.setBeforeTaxSalarySum(jsonArray.optJSONObject(i).optString("BeforeTaxSalarySum"));
                                    bean.setMustSign(jsonArray.optJSONObject(i).optBoolean("IsMustSign", false));
                                    arrayList.add(bean);
                                }
                            }

                            // Page 1 always comes from a refresh, so it closes the refresh
                            // indicator. A later page closes load-more, and if it is empty,
                            // load-more is switched off; an empty first page does not set that
                            // flag.
                            if (skip == 1) {
                                refreshLayout.finishRefresh(0);
                            } else {
                                refreshLayout.finishLoadmore(0);
                                if (jsonArray.length() == 0) {
                                    refreshLayout.setLoadmoreFinished(true);
                                }
                            }
                            adapter.notifyDataSetChanged();
                            Log.i(TAG, arrayList.size() + "");

                        } else {
                            finishFailedLoad();
                            Toast.makeText(MyPaySlipActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    finishFailedLoad();
                    Toast.makeText(MyPaySlipActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                finishFailedLoad();
                Toast.makeText(MyPaySlipActivity.this, result.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the confirmation screen, so the list
        // reloads from page 1 through the refresh listener.
        refreshLayout.autoRefresh();
    }

}
