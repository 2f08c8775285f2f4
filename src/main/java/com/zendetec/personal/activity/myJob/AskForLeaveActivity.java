/*
 * Shows a job's scheduled days and their leave state on a month calendar, with a text list of
 * leave requests underneath. MyLeaveListAsyncTask fetches the days, rebuilds the static day map
 * and redraws both views. It is run through loadData, which pull-to-refresh and a successful
 * cancellation also call. Tapping a day looks up its MyLeaveBean and either explains a rejection
 * or offers to cancel the leave through CancelLeaveAsyncTask. successJson is shared with the
 * sibling leave and shift-report screens to unwrap replies.
 */
package com.zendetec.personal.activity.myJob;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.adapter.CalendarGridViewAdapter;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.MyLeaveBean;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.custom.iosDialog.AlertDialog;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;
import com.zendetec.personal.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 请假：月历上显示该工作已排班的日子及其请假状态，下方列出请假记录；
 * 点已请假（待审批、已批准）的日子可取消请假，点被拒绝的日子看拒绝原因；“我要请假”进入选日子申请。
 */
public class AskForLeaveActivity extends BaseActivity {

    // 格子 id（5000+位置）对应的日期
    public static Map<String, Date> calendarMonthDataHashMap = new HashMap<>();
    // 日期（yyyy-MM-dd）对应的排班及请假状态
    public static Map<String, MyLeaveBean> selectCalendarMonthDataHashMap = new HashMap<>();

    /**
     * From the intent, with 0 when absent. It is sent with the list and cancel requests and passed
     * on to the apply screen.
     */
    private int jobid;
    private MonthCalendar monthCalendar;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Shows the text built by showLeaves.
     */
    private TextView tvFates;

    public AskForLeaveActivity() {
        super(true); // 每次回到本页（如请假申请后）重新获取
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_for_leave);
        jobid = getIntent().getIntExtra("jobid", 0);
        leftBtn = findViewById(R.id.leftBtn);
        title_caption = findViewById(R.id.title_caption);
        title_caption.setText("请假");
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvFates = findViewById(R.id.tv_fates);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh runs the same request as loadData, and onPostExecute stops the spinner
                // whatever the result.
                loadData();
            }
        });
        Button btnApplyLeave = findViewById(R.id.btn_applyLeave);
        btnApplyLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The apply screen works on the same job id.
                Intent intent = new Intent(AskForLeaveActivity.this, ApplyForLeaveActivity.class);
                intent.putExtra("jobid", jobid);
                startActivity(intent);
            }
        });
        monthCalendar = new MonthCalendar(this, new MonthCalendar.Callback() {
            @Override
            public BaseAdapter createAdapter(ArrayList<Date> dateList, int iMonthViewCurrentMonth) {
                return new CalendarGridViewAdapter(AskForLeaveActivity.this, dateList, iMonthViewCurrentMonth);
            }

            @Override
            public void onDayClick(int position) {
                // Cells are keyed by 5000 plus their grid position. Days with no schedule have no
                // bean, so the tap is ignored.
                Date date = calendarMonthDataHashMap.get(String.valueOf(5000 + position));
                MyLeaveBean bean = selectCalendarMonthDataHashMap.get(MonthCalendar.dayString(date));
                if (bean != null) {
                    onLeaveDayClick(bean);
                }
            }
        });
        // The map is static, so entries left from an earlier visit are cleared before the empty
        // calendar is first drawn. onCreate itself starts no request.
        selectCalendarMonthDataHashMap.clear();
        monthCalendar.show();
    }

    @Override
    protected void loadData() {
        // Each call starts a new request, whose result replaces the day map wholesale.
        new MyLeaveListAsyncTask(this, Configuration.NOT_SHOW_DIALOG, getString(R.string.geting_data)).execute();
    }

    private void onLeaveDayClick(final MyLeaveBean bean) {
        // A rejection (2) is checked first, so a rejected day only shows its reason and never
        // offers cancellation. Days that are neither rejected nor on leave do nothing.
        if (bean.getLeaveList() == 2) {
            showToast(bean.getWorkDay() + "请假未通过：" + bean.getRejectReason());
        } else if (bean.isLeave()) {
            AlertDialog dialog = new AlertDialog(this).builder();
            dialog.setTitle("提示");
            dialog.setMsg("是否取消" + bean.getWorkDay() + "的请假？");
            dialog.setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArrayList<Integer> list = new ArrayList<>();
                    // The cancel request takes a list of ids; here it carries only this day's
                    // jsid, with the day string sent alongside.
                    list.add(bean.getJsid());
                    new CancelLeaveAsyncTask(AskForLeaveActivity.this, Configuration.SHOW_DIALOG, "", list, bean.getWorkDay()).execute();
                }
            });
            dialog.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            dialog.show();
        }
    }

    /** 请假记录：已请假的日子及其审批状态 */
    private void showLeaves(List<MyLeaveBean> leaves) {
        StringBuilder sb = new StringBuilder();
        for (MyLeaveBean bean : leaves) {
            // Entries with a negative leaveList have no leave request and are left out. The others
            // index states, so values 0 to 2 are expected here. Example: values -1, 0 and 2 give
            // two lines, pending then rejected, in the order received.
            if (bean.getLeaveList() >= 0) {
                String[] states = {"待审批", "已批准", "已拒绝"};
                sb.append(sb.length() == 0 ? "" : "\n").append(bean.getWorkDay()).append("  ").append(states[bean.getLeaveList()]);
            }
        }
        // With no listed entries, the placeholder text is shown instead of an empty header.
        tvFates.setText(sb.length() == 0 ? "暂无请假记录" : "请假记录：\n" + sb);
    }

    /**
     * 请假、报班、排班页面的应答：成功时保存 token 并返回应答，否则提示错误并返回 null
     */
    static JSONObject successJson(Context context, NetWorkResult result) {
        // A non-zero state means the request itself failed, and its result text is shown as the
        // error.
        if (result.getState() != 0) {
            Toast.makeText(context, result.getResult(), Toast.LENGTH_SHORT).show();
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(result.getResult());
            // A missing success field reads as false and counts as failure.
            if (!jsonObject.optBoolean("success")) {
                Toast.makeText(context, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                return null;
            }
            // Every successful reply overwrites the stored token; a reply without one stores an
            // empty string.
            SharedPreferencesUtil.setSetting(context, "token", jsonObject.optString("token"));
            return jsonObject;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private class MyLeaveListAsyncTask extends MyAsyncTask {
        public MyLeaveListAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject jsonobject = InterfaceDataUtil.myLeaveListRQ(AskForLeaveActivity.this, jobid);
            return new OkUtil().postOkNew(Configuration.LOCAL_HOST_URL + Configuration.MyLeaveList, jsonobject, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            // Stopped before the result check so that a failed refresh does not leave the spinner
            // running.
            refreshLayout.setRefreshing(false);
            JSONObject jsonObject = successJson(context, result);
            if (jsonObject != null) {
                List<MyLeaveBean> leaves = gson.fromJson(jsonObject.optJSONArray("data").toString(),
                        new TypeToken<List<MyLeaveBean>>() {
                        }.getType());
                // Cleared before refilling so that days whose schedule has gone vanish from the
                // calendar. A repeated workDay keeps the last bean.
                selectCalendarMonthDataHashMap.clear();
                for (MyLeaveBean bean : leaves) {
                    selectCalendarMonthDataHashMap.put(bean.getWorkDay(), bean);
                }
                // The text list follows the fetched order, while the calendar reads the map.
                showLeaves(leaves);
                monthCalendar.show();
            }
        }
    }

    private class CancelLeaveAsyncTask extends MyAsyncTask {
        private ArrayList<Integer> list;
        private String time;

        public CancelLeaveAsyncTask(Context context, int dialog_state, String dialog_message, ArrayList<Integer> list, String time) {
            super(context, dialog_state, dialog_message);
            this.list = list;
            this.time = time;
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject jsonobject = InterfaceDataUtil.cancleApplyLeave(AskForLeaveActivity.this, list, time, jobid);
            return new OkUtil().postOkNew(Configuration.LOCAL_HOST_URL + Configuration.CancelLeave, jsonobject, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            JSONObject jsonObject = successJson(context, result);
            if (jsonObject != null) {
                Toast.makeText(context, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                // Reloading redraws the calendar and the list from the server, so the cancelled
                // day's new state is shown.
                loadData();
            }
        }
    }
}
