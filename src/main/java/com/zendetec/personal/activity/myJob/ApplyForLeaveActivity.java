/*
 * Lets the user pick working days of one job to request leave for, then submits them.
 * MonthCalendar draws the grid through ApplyForLeaveAdapter. A click maps the cell position to a
 * day string through the static maps, toggles that day's duty between status 1 and 3, and records
 * the day in selectDays. DutyListAsyncTask fills the duty map from the leave-list request.
 * ApplyLeaveAsyncTask turns selectDays into duty ids, posts them and closes the screen on success.
 * Both replies are unwrapped by AskForLeaveActivity.successJson.
 */
package com.zendetec.personal.activity.myJob;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.adapter.ApplyForLeaveAdapter;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.bean.ScheduleDuty;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 请假申请：月历上显示该工作已排班的日子（任务状态），点照常上班的日子选中（插旗）或取消选中，确定后提交请假
 */
public class ApplyForLeaveActivity extends BaseActivity {

    // 格子 id（5000+位置）对应的日期
    public static Map<String, Date> calendarMonthDataHashMap = new HashMap<>();
    // 日期（yyyy-MM-dd）对应的任务状态
    public static Map<String, ScheduleDuty> selectCalendarMonthDataHashMap = new HashMap<>();

    /**
     * Taken from the intent, with 0 when the extra is missing, and sent with both requests.
     */
    private int jobid;
    private MonthCalendar monthCalendar;
    /**
     * Each entry is a key of selectCalendarMonthDataHashMap whose duty stays at status 3 until it
     * is unpicked or the data reloads.
     */
    private ArrayList<String> selectDays = new ArrayList<>(); // 选中请假的日子

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_for_leave);
        jobid = getIntent().getIntExtra("jobid", 0);
        leftBtn = findViewById(R.id.leftBtn);
        title_caption = findViewById(R.id.title_caption);
        title_caption.setText("请假申请");
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_commend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectDays.isEmpty()) {
                    showToast("请选择请假日期");
                    return;
                }
                // Submission is refused here when nothing is picked, so the request always carries
                // at least one duty id.
                new ApplyLeaveAsyncTask(ApplyForLeaveActivity.this, Configuration.SHOW_DIALOG, "").execute();
            }
        });
        monthCalendar = new MonthCalendar(this, new MonthCalendar.Callback() {
            @Override
            public BaseAdapter createAdapter(ArrayList<Date> dateList, int iMonthViewCurrentMonth) {
                return new ApplyForLeaveAdapter(ApplyForLeaveActivity.this, dateList, iMonthViewCurrentMonth);
            }

            @Override
            public void onDayClick(int position) {
                // Cells are keyed by 5000 plus their grid position. The date is turned into the
                // same day string that keys the duty map.
                String day = MonthCalendar.dayString(calendarMonthDataHashMap.get(String.valueOf(5000 + position)));
                ScheduleDuty duty = selectCalendarMonthDataHashMap.get(day);
                if (duty == null) {
                    showToast("该日没有排班");
                } else if (selectDays.remove(day)) {
                    duty.setStatus(1);
                } else if (duty.getStatus() == 1) {
                    selectDays.add(day);
                    duty.setStatus(3);
                } else {
                    // Any other status means leave already exists for that day, so the day cannot
                    // be picked.
                    showToast("该日已请假");
                }
                // Redraws the month so the adapter shows the changed status.
                monthCalendar.show();
            }
        });
        // The maps are static and outlive the activity, so duties from an earlier visit are
        // cleared before the first draw.
        selectCalendarMonthDataHashMap.clear();
        monthCalendar.show();
        new DutyListAsyncTask(this, Configuration.NOT_SHOW_DIALOG, getString(R.string.geting_data)).execute();
    }

    private class DutyListAsyncTask extends MyAsyncTask {
        public DutyListAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject jsonobject = InterfaceDataUtil.myLeaveListRQ(ApplyForLeaveActivity.this, jobid);
            return new OkUtil().postOkNew(Configuration.LOCAL_HOST_URL + Configuration.MyLeaveList, jsonobject, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            JSONObject jsonObject = AskForLeaveActivity.successJson(context, result);
            if (jsonObject != null) {
                JSONArray data = jsonObject.optJSONArray("data");
                // Each duty is stored under its workDay string, replacing any earlier entry for
                // the same day.
                for (int i = 0; i < data.length(); i++) {
                    ScheduleDuty duty = gson.fromJson(data.optJSONObject(i).toString(), ScheduleDuty.class);
                    selectCalendarMonthDataHashMap.put(data.optJSONObject(i).optString("workDay"), duty);
                }
                // Picks are dropped after a load because the duty objects they flagged have been
                // replaced.
                selectDays.clear();
                monthCalendar.show();
            }
        }
    }

    private class ApplyLeaveAsyncTask extends MyAsyncTask {
        public ApplyLeaveAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            ArrayList<Integer> list = new ArrayList<>();
            for (String day : selectDays) {
                // Ids follow selection order. Every selected day is a key of the duty map, because
                // only days found there can be picked.
                list.add(selectCalendarMonthDataHashMap.get(day).getDutyId());
            }
            Map<String, Object> map = new HashMap<>();
            map.put("jobid", jobid);
            map.put("list", list);
            return new OkUtil().postOkNew(Configuration.LOCAL_HOST_URL + Configuration.ApplyLeave, getRequestMap(map), false);
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            JSONObject jsonObject = AskForLeaveActivity.successJson(context, result);
            if (jsonObject != null) {
                Toast.makeText(context, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                // Closing returns to the previous screen after success. On failure the screen
                // stays open with its selection intact.
                finish();
            }
        }
    }
}
