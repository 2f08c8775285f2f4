/*
 * Shows a paged list of attendance records (date, start time, end time) for the salaryDetailID
 * passed in the launching intent, with pull-to-refresh and load-more. Refresh and load-more each
 * start attendanceListAsyncTask, which posts the id and page number skip to the attendance list
 * endpoint. On the UI thread the task appends the parsed rows to arrayList, which the adapter
 * displays. skip is a static page counter: refresh resets it to 1, load-more increments it, and
 * finishFailedLoad rolls back a failed increment. A successful response also stores its token in
 * shared preferences.
 */
package com.zendetec.personal.activity.myJob;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.adapter.AttendanceAdapter;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.AttendanceBean;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AttendanceDetailsActivity extends BaseActivity {
    public static final String TAG = "AttendanceDetailsActivity";
    private Button leftBtn, rightBtn;
    //标题
    private TextView title;

    private LinearLayout ll_summer;
    private RefreshLayout refreshLayout;
    private ListView lv_kaoqin;

    private int salaryDetailID ;
    /**
     * Static, so the counter is shared by every instance of this activity and survives between
     * launches until the next refresh resets it to the first page, 1.
     */
    private static int skip = 1;//分页

    private ArrayList<AttendanceBean> arrayList;

    private AttendanceAdapter attendanceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_details);
        // Requires the intent to carry extras; if the key is absent, Bundle.getInt yields 0.
        salaryDetailID = this.getIntent().getExtras().getInt("salaryDetailID");
        initViews();
    }

    private void initViews() {
        leftBtn = (Button) findViewById(R.id.leftBtn);
        rightBtn = (Button) findViewById(R.id.rightBtn);
        title = (TextView) findViewById(R.id.title_caption);
        rightBtn.setVisibility(View.INVISIBLE);
        title.setText("考勤明细");
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ll_summer = (LinearLayout) findViewById(R.id.ll_summer);
        lv_kaoqin = (ListView) findViewById(R.id.lv_kaoqin);

        arrayList = new ArrayList<>();
        // The adapter is built over this same list instance, so rows appended by the task show up
        // after the adapter is notified.
        attendanceAdapter = new AttendanceAdapter(this,arrayList);
        lv_kaoqin.setAdapter(attendanceAdapter);

        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears the old rows before the request so stale data is not shown. It also
                // re-enables load-more, which an earlier empty page may have switched off.
                arrayList.clear();
                attendanceAdapter.notifyDataSetChanged();
                skip = 1;
                refreshLayout.setLoadmoreFinished(false);
                new attendanceListAsyncTask(AttendanceDetailsActivity.this,Configuration.NOT_SHOW_DIALOG,"").execute();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the task runs because the task reads skip when it executes;
                // after a refresh of page 1, the first load-more requests page 2.
                skip++;
                new attendanceListAsyncTask(AttendanceDetailsActivity.this,Configuration.NOT_SHOW_DIALOG,"").execute();
            }
        });
    }

    /**
     * An empty list hides ll_summer. Otherwise ll_summer is shown and the adapter is pointed at
     * arrayList again and notified.
     */
    private void refreshData(){
        if(arrayList != null && arrayList.size() == 0){
            ll_summer.setVisibility(View.GONE);
        }else{
            ll_summer.setVisibility(View.VISIBLE);
            attendanceAdapter.attendanceBeanList = arrayList;
            attendanceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Uses skip to decide which indicator to close. After a failed load-more it steps skip back,
     * so a failure at page 3 leaves skip at 2 and the next load-more asks for page 3 again.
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
     * 考勤列表
     */
    private class attendanceListAsyncTask extends MyAsyncTask {

        public attendanceListAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            // skip is read at background time, so the page requested is whatever the counter holds
            // when the task actually runs.
            JSONObject jsonObject = InterfaceDataUtil.getSalaryBarListRQ(AttendanceDetailsActivity.this,salaryDetailID,skip);
            return new OkUtil().postOkNew("https://api02.staffing.example/User/AttendanceList", jsonObject, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult netWorkResult) {
            super.onPostExecute(netWorkResult);

            // Rows are added only when getState() is 0, getInterfacestate() is 200 and the body's
            // success flag is true. Each other branch closes the indicator through
            // finishFailedLoad and toasts either getResult() or msg.
            if (netWorkResult.getState() == 0) {
                if (netWorkResult.getInterfacestate() == 200) {
                    String json = netWorkResult.getResult();
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        boolean success = jsonObject.optBoolean("success");
                        String msg = jsonObject.optString("msg");

                        if (success) {
                            String token = jsonObject.optString("token");
                            SharedPreferencesUtil.setSetting(AttendanceDetailsActivity.this, "token", token);
                            JSONArray jsonArray = jsonObject.optJSONArray("data");

                            // Each row is read with opt getters, so a missing Date, StartTime or
                            // EndTime becomes an empty string instead of failing the parse.
                            if(jsonArray.length() > 0){
                                for (int i = 0 ; i < jsonArray.length() ; i++){
                                    AttendanceBean attendanceBean = new AttendanceBean();
                                    attendanceBean.setDate(jsonArray.optJSONObject(i).optString("Date"));
                                    attendanceBean.setStartTime(jsonArray.optJSONObject(i).optString("StartTime"));
                                    attendanceBean.setEndTime(jsonArray.optJSONObject(i).optString("EndTime"));
                                    arrayList.add(attendanceBean);
                                }
                            }
                            // skip of 1 marks this as a refresh response. On load-more, an empty
                            // page marks the end of the data and blocks further load-more until
                            // the next refresh.
                            if (skip == 1) {
                                refreshLayout.finishRefresh(0);
                            } else {
                                refreshLayout.finishLoadmore(0);
                                if (jsonArray.length() == 0) {
                                    refreshLayout.setLoadmoreFinished(true);
                                }
                            }
                            // Runs after the indicators close; on an empty first page it hides
                            // ll_summer.
                            refreshData();
                            Log.i("listLength", "" + arrayList.size());
                        } else {
                            finishFailedLoad();
                            Toast.makeText(AttendanceDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // A parse exception is only printed here; this path calls neither
                        // finishRefresh nor finishLoadmore and leaves skip unchanged.
                        e.printStackTrace();
                    }

                } else {
                    finishFailedLoad();
                    Toast.makeText(AttendanceDetailsActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
                }
            } else {
                finishFailedLoad();
                Toast.makeText(AttendanceDetailsActivity.this, netWorkResult.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
