/*
 * Shows one job's schedule entries on a month calendar, split into pending and already confirmed
 * entries, and lets the user confirm every pending entry at once. onCreate reads the job id and
 * title from the intent, builds a MonthCalendar whose cells come from ConfirmScheduleViewAdapter,
 * and draws an empty month. ConfirmListAsyncTask then fills the two static maps from the server
 * and redraws. The confirm button runs ReportConfirmAsyncTask, which sends the jsid of every
 * pending entry and, on success, reloads the list so entries move between the maps and the
 * calendar is drawn again.
 */
package com.zendetec.personal.activity.myJob;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.adapter.ConfirmScheduleViewAdapter;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.ConfirmListBean;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 排班确认：月历上显示待确认的排班（已报的班）和已确认的排班，确定后确认全部待确认的排班
 */
public class ConfirmScheduleActivity extends BaseActivity {

    // 格子 id（5000+位置）对应的日期
    public static Map<String, Date> calendarMonthDataHashMap = new HashMap<>();
    // 日期（yyyy-MM-dd）对应的待确认排班
    public static Map<String, ConfirmListBean> selectCalendarMonthDataHashMap = new HashMap<>();
    // 日期对应的已确认排班
    public static Map<String, ConfirmListBean> selectCalendarMonthDataHashMap1 = new HashMap<>();

    /**
     * Defaults to 0 when the intent has no "jobid" extra, and is sent with every list request.
     */
    private int jobid;
    private MonthCalendar monthCalendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_schedule);
        jobid = getIntent().getIntExtra("jobid", 0);
        leftBtn = findViewById(R.id.leftBtn);
        title_caption = findViewById(R.id.title_caption);
        title_caption.setText(getIntent().getStringExtra("jobname"));
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_commend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pending map is filled only by a successful list load, so before the first
                // response, or when nothing is left pending, no request is sent.
                if (selectCalendarMonthDataHashMap.isEmpty()) {
                    showToast("没有待确认的排班");
                    return;
                }
                new ReportConfirmAsyncTask(ConfirmScheduleActivity.this, Configuration.SHOW_DIALOG, "").execute();
            }
        });
        monthCalendar = new MonthCalendar(this, new MonthCalendar.Callback() {
            @Override
            public BaseAdapter createAdapter(ArrayList<Date> dateList, int iMonthViewCurrentMonth) {
                return new ConfirmScheduleViewAdapter(ConfirmScheduleActivity.this, dateList, iMonthViewCurrentMonth);
            }

            @Override
            public void onDayClick(int position) {
            }
        });
        // The maps are static and outlive this activity, so entries from a previously opened job
        // are dropped before the first draw; otherwise that job's days would show until the new
        // list arrives.
        selectCalendarMonthDataHashMap.clear();
        selectCalendarMonthDataHashMap1.clear();
        monthCalendar.show();
        getData();
    }

    private void getData() {
        new ConfirmListAsyncTask(this, Configuration.NOT_SHOW_DIALOG, getString(R.string.geting_data)).execute();
    }

    private class ConfirmListAsyncTask extends MyAsyncTask {
        public ConfirmListAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject jsonobject = InterfaceDataUtil.getReportScheduleListRQ(ConfirmScheduleActivity.this, jobid, 2);
            return new OkUtil().postOkNew(Configuration.LOCAL_HOST_URL + Configuration.ConfirmScheduleList, jsonobject, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            // Only a non-null JSON object is processed; on null, the maps and the calendar keep
            // their previous contents.
            JSONObject jsonObject = AskForLeaveActivity.successJson(context, result);
            if (jsonObject != null) {
                List<ConfirmListBean> days = gson.fromJson(jsonObject.optJSONArray("data").toString(),
                        new TypeToken<List<ConfirmListBean>>() {
                        }.getType());
                // Both maps are rebuilt from scratch so that an entry that has changed state does
                // not stay in its old map. If two beans share a work date, the later one replaces
                // the earlier one.
                selectCalendarMonthDataHashMap.clear();
                selectCalendarMonthDataHashMap1.clear();
                // Each bean goes into exactly one map, keyed by its workDate string: isApply()
                // true puts it in the confirmed map, and false puts it in the pending map.
                for (ConfirmListBean bean : days) {
                    (bean.isApply() ? selectCalendarMonthDataHashMap1 : selectCalendarMonthDataHashMap).put(bean.getWorkDate(), bean);
                }
                // show() builds a new adapter, so the cells are drawn again from the refilled
                // maps.
                monthCalendar.show();
            }
        }
    }

    private class ReportConfirmAsyncTask extends MyAsyncTask {
        public ReportConfirmAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            // Collects the jsid of every pending entry in HashMap iteration order, not date order.
            // The static map is read on the background thread.
            ArrayList<Integer> list = new ArrayList<>();
            for (ConfirmListBean bean : selectCalendarMonthDataHashMap.values()) {
                list.add(bean.getJsid());
            }
            JSONObject jsonobject = InterfaceDataUtil.reportConfirmRQ(ConfirmScheduleActivity.this, list);
            return new OkUtil().postOkNew(Configuration.LOCAL_HOST_URL + Configuration.ReportConfirm, jsonobject, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            JSONObject jsonObject = AskForLeaveActivity.successJson(context, result);
            if (jsonObject != null) {
                // Shows the server's "msg" text.
                Toast.makeText(context, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                // Reloading moves the confirmed entries into the confirmed map, so the next tap on
                // the button sees an up-to-date pending set.
                getData();
            }
        }
    }
}
