/*
 * Shows a job's attendance records for one attendance cycle, with pull-to-refresh and a cycle
 * picker. onCreate reads the job id from the launching intent and starts a fetch of the job's
 * cycles. When that fetch succeeds, the newest cycle's start and end become the shared range,
 * getData loads its records, and taps on the range label or its icon open the picker. Picking a
 * cycle rewrites start and end and reloads, so every list request reads those two fields. Each
 * list response replaces the adapter's data outright rather than appending to it.
 */
package com.zendetec.personal.activity.myJob;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.adapter.AttendanceListAdapter;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.AttendanceCycleBean;
import com.zendetec.personal.bean.AttendanceNewBean;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.custom.ChoseStringPopu;
import com.zendetec.personal.util.DateUtil;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AttendanceListActivity extends BaseActivity {

    private RecyclerView rv_list;
    private Button leftBtn;
    private ImageView rightIv,icon_select_day;
    private TextView title;
    AttendanceListAdapter recyclerViewAdapter;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Page counter: getData sets it to 1 on a refresh and adds one on each load-more request.
     */
    private int page=0;
    private int eid,id;
    private TextView tvSelectDay;
    private ChoseStringPopu chosePopu;
    /**
     * Index of the cycle shown as selected in the picker; set to the last cycle when the picker is
     * first built, then updated on every pick.
     */
    private int selectIndex;
    /**
     * Range of the cycle being shown; empty until the cycle request succeeds, then sent with every
     * list request and shown as "start-end" in the range label.
     */
    private String start = "", end = "";
    private TextView attendance_days;
    private TextView allDayBuka;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_list);

        // getExtras() is read without a null check, so the launching intent must carry a bundle
        // with "id" (the job id sent to both requests) and "eid".
        eid = this.getIntent().getExtras().getInt("eid");
        id = this.getIntent().getExtras().getInt("id");
        // The cycle request starts before the views below are looked up. Its result is handled in
        // onPostExecute on the main thread, which can only run after onCreate returns, so the
        // views are assigned by then.
        new getCycleAsyncTask(this,Configuration.NOT_SHOW_DIALOG,getString(R.string.geting_data)).execute();
        leftBtn = (Button) findViewById(R.id.leftBtn);
        rightIv = (ImageView) findViewById(R.id.rightIv);
        title = (TextView) findViewById(R.id.title_caption);
        tvSelectDay = findViewById(R.id.select_day);
        icon_select_day = findViewById(R.id.icon_select_day);
        attendance_days = findViewById(R.id.attendance_days);

        title.setText("考勤明细");
        rv_list = findViewById(R.id.rv_list);
        refreshLayout = findViewById(R.id.refush_layout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_list.setLayoutManager(linearLayoutManager);
        recyclerViewAdapter = new AttendanceListAdapter(new ArrayList<>());
        allDayBuka = findViewById(R.id.all_day_buka);

        rv_list.setAdapter(recyclerViewAdapter);

        // Opens the all-day make-up screen for this job, with today's date from DateUtil as the
        // work day.
        allDayBuka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentAttendanceBukaActivity = new Intent(AttendanceListActivity.this, AttendanceBukaActivity.class);
                intentAttendanceBukaActivity.putExtra("all_day",true);
                intentAttendanceBukaActivity.putExtra("jobid",id);
                intentAttendanceBukaActivity.putExtra("WorkDay", DateUtil.gettodayDate());
                startActivity(intentAttendanceBukaActivity);
            }
        });
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,android.R.color.holo_green_light,
                android.R.color.holo_orange_light,android.R.color.holo_red_light);
        // A pull reloads the current cycle's range starting from page 1.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });
        // Load-more is bound to rv_list; each request increments page, then runs the same list
        // request as a refresh does.
        recyclerViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData(false);
            }
        },rv_list);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Shows the cycle picker; its only caller passes the cycle list from the cycle response, and
     * only when that list is non-empty. The popup and its labels are built once, so later calls
     * reuse the first list's labels. A fresh callback is attached on each call to map the chosen
     * index back into attendanceCycleList. For example, with three cycles the picker first opens
     * on index 2, the newest.
     */
    private void selectDay(List<AttendanceCycleBean.DataBean.ListBean> attendanceCycleList) {
        if (chosePopu == null) {
            final List<String> cycleLabels = new ArrayList<>();
            for (AttendanceCycleBean.DataBean.ListBean listBean : attendanceCycleList) {
                cycleLabels.add(listBean.getStart() + "-" + listBean.getEnd());
            }
            chosePopu = new ChoseStringPopu(this, cycleLabels);
            // On an empty list this falls back to 0 rather than -1.
            selectIndex = cycleLabels.size() > 0 ? cycleLabels.size() - 1 : 0;
        }
        chosePopu.setCurrentItem(selectIndex);
        chosePopu.setChoosepacker(new ChoseStringPopu.chooseCallback() {
            @Override
            public void dismiss() {

            }

            @Override
            public void setChoose(String choose, int select) {
                tvSelectDay.setText(choose);
                selectIndex = select;
                // The chosen index is used directly against attendanceCycleList, which relies on
                // the labels being built from that same list in the same order.
                start = attendanceCycleList.get(select).getStart();
                end = attendanceCycleList.get(select).getEnd();
                getData(true);
            }
        });
        chosePopu.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Prepares paging state and starts a list request. refush true restarts at page 1 and shows
     * the refresh spinner; false advances one page. The request itself is built from id, start and
     * end.
     */
    private void getData(boolean refush) {
        if(refush) {
            page = 1;
            refreshLayout.setRefreshing(true);
        }else {
            page++;
        }
        new getAttendanceListAsyncTask(this, Configuration.NOT_SHOW_DIALOG, getString(R.string.geting_data)).execute();;
    }

    private class getAttendanceListAsyncTask extends MyAsyncTask {
        public getAttendanceListAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            // Request body built from the job id and the current start and end.
            JSONObject jsonobject = InterfaceDataUtil.attendanceLit(AttendanceListActivity.this,id,start,end);
            OkUtil okUtil = new OkUtil();
            return okUtil.postOkNew("https://api02.staffing.example/User/MyAttenList_NewThird", jsonobject, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            // State 0 means the network call succeeded; a parse failure inside is only printed,
            // and the screen stays as it was.
            if (result.getState() == 0) {
                String jsongetString = result.getResult();
                try {
                    Gson gson = new Gson();
                    //使用GSON直接生成对象
                    AttendanceNewBean attendanceNewBean = gson.fromJson(jsongetString,AttendanceNewBean.class);
                    // The label is reset from start and end, so it matches whichever cycle the
                    // response belongs to.
                    tvSelectDay.setText(start+"-"+end);
                    attendance_days.setText(attendanceNewBean.getData().getWorkTimes());
                    // setNewData replaces the list instead of appending to it, and
                    // loadMoreEnd(true) then marks load-more as finished with its footer hidden.
                    // The list therefore shows only this response's records.
                    recyclerViewAdapter.setNewData(attendanceNewBean.getData().getList());
                    refreshLayout.setRefreshing(false);
                    recyclerViewAdapter.loadMoreEnd(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                // On failure the spinner is stopped, load-more is marked failed, and the server's
                // message is shown.
                refreshLayout.setRefreshing(false);
                recyclerViewAdapter.loadMoreFail();
                Toast.makeText(context, result.getResult(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private class getCycleAsyncTask extends MyAsyncTask {
        public getCycleAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            // Asks for the attendance cycles of job id.
            JSONObject jsonobject = InterfaceDataUtil.attendanceCycle(AttendanceListActivity.this,id);
            OkUtil okUtil = new OkUtil();
            return okUtil.postOkNew("https://api02.staffing.example/User/GetAttendanceCycle/", jsonobject, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            if (result.getState() == 0) {
                String jsongetString = result.getResult();
                try {
                    Gson gson = new Gson();
                    AttendanceCycleBean bean = gson.fromJson(jsongetString, AttendanceCycleBean.class);
                    final List<AttendanceCycleBean.DataBean.ListBean> attendanceCycleList = bean.getData().getAttendanceCycleList();
                    // With no cycles nothing loads, and the range label and icon get no click
                    // listeners, so the picker can't open.
                    if (attendanceCycleList.size()>0) {
                        // The last entry becomes the default cycle, the same one selectDay first
                        // highlights.
                        start = attendanceCycleList.get(attendanceCycleList.size()-1).getStart();
                        end = attendanceCycleList.get(attendanceCycleList.size()-1).getEnd();
                        getData(true);
                        tvSelectDay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectDay(attendanceCycleList);
                            }
                        });
                        icon_select_day.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectDay(attendanceCycleList);
                            }
                        });
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else{
                Toast.makeText(context, result.getResult(), Toast.LENGTH_SHORT).show();
            }

        }
    }
}
