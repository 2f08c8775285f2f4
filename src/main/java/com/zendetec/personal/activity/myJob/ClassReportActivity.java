/*
 * Lets the user report for shifts on open working days of one job and change shifts already
 * reported. ReportListAsyncTask loads the month's workdays, confirmed schedules, leave days and
 * existing reports, rebuilds the calendar maps and clears this session's picks. BanciListAsyncTask
 * loads the shift names offered in the popup. Tapping an open day picks a shift into list and
 * baobanMap, and showBanci merges those pending picks with the saved reports into the list below.
 * Submitting posts the picks, while changing a saved report's shift posts at once; both reload the
 * screen on success.
 */
package com.zendetec.personal.activity.myJob;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.adapter.ClassReportViewAdapter;
import com.zendetec.personal.adapter.ReportBanciAdapter;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.AppliesBean;
import com.zendetec.personal.bean.ApplyListBean;
import com.zendetec.personal.bean.BanciBean;
import com.zendetec.personal.bean.ConfirmListBean;
import com.zendetec.personal.bean.MyLeaveBean;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.custom.ChoseStringPopu;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 报班：月历上显示可报班的日子、已排班的日子（点击看排班信息）和请假的日子；
 * 点可报班的日子选一个班次加入下方列表（再点取消），列表里点箭头换班次，确定后提交报班
 */
public class ClassReportActivity extends BaseActivity {

    // 格子 id（5000+位置）对应的日期
    public static Map<String, Date> calendarMonthDataHashMap = new HashMap<>();
    // 日期（yyyy-MM-dd）对应的工作日及是否可报班
    public static Map<String, ApplyListBean> selectCalendarMonthDataHashMap = new HashMap<>();
    // 日期对应的已确认排班
    public static Map<String, ConfirmListBean> selectCalendarMonthDataHashMap1 = new HashMap<>();

    /**
     * Both come from the intent with 0 as the default and are sent with the schedule-list request;
     * jobid also goes with every other request.
     */
    private int jobid, scheduleState;
    private MonthCalendar monthCalendar;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Handed by reference to each ClassReportViewAdapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private Map<String, MyLeaveBean> leavesBeanMap = new HashMap<>(); // 请假的日子
    /**
     * Filled by BanciListAsyncTask. The popup's index is used directly as an index into this list,
     * so the names and this list must keep the same order.
     */
    private List<BanciBean.DataBean> banciList = new ArrayList<>();
    private List<AppliesBean> reportedList = new ArrayList<>(); // 已报的班
    /**
     * Kept in step with baobanMap: a wdid is added to both when a shift is picked and removed from
     * both when the day is tapped again.
     */
    private ArrayList<Integer> list = new ArrayList<>(); // 本次选的工作日 wdid
    /**
     * Its values are the same objects shown in the list, so editing one there changes what is
     * submitted.
     */
    private Map<Integer, AppliesBean> baobanMap = new HashMap<>(); // wdid 对应本次选的班次
    private ReportBanciAdapter banciAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_report);
        jobid = getIntent().getIntExtra("jobid", 0);
        scheduleState = getIntent().getIntExtra("ScheduleState", 0);
        leftBtn = findViewById(R.id.leftBtn);
        title_caption = findViewById(R.id.title_caption);
        title_caption.setText("报班");
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.banci_recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        banciAdapter = new ReportBanciAdapter(new ArrayList<AppliesBean>());
        recyclerView.setAdapter(banciAdapter);
        banciAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final AppliesBean info = banciAdapter.getItem(position);
                choseBanci(new ChoseStringPopu.chooseCallback() {
                    @Override
                    public void setChoose(String value, int index) {
                        // A non-zero id marks a report already saved on the server, and its change
                        // is posted at once. Pending picks are built without an id, so they are
                        // edited in place and redrawn.
                        if (info.getId() != 0) {
                            new ChangeBanciAsyncTask(ClassReportActivity.this, Configuration.SHOW_DIALOG, "", info, banciList.get(index)).execute();
                        } else {
                            info.setShiftid(banciList.get(index).getShiftId());
                            info.setShiftName(value);
                            showBanci();
                        }
                    }

                    @Override
                    public void dismiss() {
                    }
                });
            }
        });
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        findViewById(R.id.btn_commend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.isEmpty()) {
                    showToast("请选择报班日期");
                    return;
                }
                new ClassReportAsyncTask(ClassReportActivity.this, Configuration.SHOW_DIALOG, "").execute();
            }
        });
        monthCalendar = new MonthCalendar(this, new MonthCalendar.Callback() {
            @Override
            public BaseAdapter createAdapter(ArrayList<Date> dateList, int iMonthViewCurrentMonth) {
                return new ClassReportViewAdapter(ClassReportActivity.this, dateList, iMonthViewCurrentMonth, leavesBeanMap);
            }

            @Override
            public void onDayClick(int position) {
                // Cells are keyed by 5000 plus their grid position, and the date is looked up as a
                // day string in the workday map.
                onReportDayClick(MonthCalendar.dayString(calendarMonthDataHashMap.get(String.valueOf(5000 + position))));
            }
        });
        // The static maps may hold days from a previous visit, so they are cleared before the
        // first draw.
        selectCalendarMonthDataHashMap.clear();
        selectCalendarMonthDataHashMap1.clear();
        monthCalendar.show();
        // The shift list and the schedule load run in parallel. Until the shift list arrives,
        // tapping an open day reports that there are no shifts.
        new BanciListAsyncTask(this, Configuration.NOT_SHOW_DIALOG, "").execute();
        getData();
    }

    private void getData() {
        // The spinner is also shown for loads not started by a pull, and ReportListAsyncTask stops
        // it whatever the outcome.
        refreshLayout.setRefreshing(true);
        new ReportListAsyncTask(this, Configuration.NOT_SHOW_DIALOG, getString(R.string.geting_data)).execute();
    }

    private void onReportDayClick(final String day) {
        final ApplyListBean bean = selectCalendarMonthDataHashMap.get(day);
        // Days missing from the workday map, or marked as not open, cannot be picked.
        if (bean == null || !bean.isApply()) {
            showToast("该日期不能报班");
        } else if (baobanMap.remove(bean.getWdid()) != null) {
            list.remove(Integer.valueOf(bean.getWdid()));
            showBanci();
        } else if (banciList.isEmpty()) {
            showToast("暂无班次");
        } else {
            choseBanci(new ChoseStringPopu.chooseCallback() {
                @Override
                public void setChoose(String value, int index) {
                    AppliesBean info = new AppliesBean();
                    info.setWdid(bean.getWdid());
                    info.setWorkdate(day);
                    info.setShiftid(banciList.get(index).getShiftId());
                    info.setShiftName(value);
                    // Reached only when the wdid is not yet in baobanMap, so list never gets a
                    // duplicate wdid.
                    list.add(bean.getWdid());
                    baobanMap.put(bean.getWdid(), info);
                    showBanci();
                }

                @Override
                public void dismiss() {
                }
            });
        }
    }

    private void choseBanci(ChoseStringPopu.chooseCallback callback) {
        List<String> names = new ArrayList<>();
        // Names follow banciList order, so the index the popup returns selects the same shift from
        // banciList.
        for (BanciBean.DataBean dataBean : banciList) {
            names.add(dataBean.getShiftName());
        }
        ChoseStringPopu popu = new ChoseStringPopu(this, names);
        popu.setChoosepacker(callback);
        // Anchored at the bottom of the window, centred horizontally.
        popu.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /** 列表：已报的班和本次选的班，按日子排 */
    private void showBanci() {
        // A fresh list is built, so merging and sorting never alter reportedList or the map. The
        // order comes from AppliesBean's compareTo.
        List<AppliesBean> data = new ArrayList<>(reportedList);
        data.addAll(baobanMap.values());
        Collections.sort(data);
        banciAdapter.setNewData(data);
    }

    private class ReportListAsyncTask extends MyAsyncTask {
        public ReportListAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject jsonobject = InterfaceDataUtil.getReportScheduleListRQ(ClassReportActivity.this, jobid, scheduleState);
            return new OkUtil().postOkNew(Configuration.LOCAL_HOST_URL + Configuration.ReportScheduleList, jsonobject, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            refreshLayout.setRefreshing(false);
            JSONObject jsonObject = AskForLeaveActivity.successJson(context, result);
            if (jsonObject != null) {
                JSONObject data = jsonObject.optJSONObject("data");
                // All four arrays are read from the data object of the reply.
                List<ApplyListBean> days = gson.fromJson(data.optJSONArray("list").toString(),
                        new TypeToken<List<ApplyListBean>>() {
                        }.getType());
                List<ConfirmListBean> confirmList = gson.fromJson(data.optJSONArray("confirmList").toString(),
                        new TypeToken<List<ConfirmListBean>>() {
                        }.getType());
                List<MyLeaveBean> leaves = gson.fromJson(data.optJSONArray("leaves").toString(),
                        new TypeToken<List<MyLeaveBean>>() {
                        }.getType());
                // Saved reports replace the previous set and appear in the list alongside any
                // pending picks.
                reportedList = gson.fromJson(data.optJSONArray("applies").toString(),
                        new TypeToken<List<AppliesBean>>() {
                        }.getType());
                selectCalendarMonthDataHashMap.clear();
                for (ApplyListBean bean : days) {
                    selectCalendarMonthDataHashMap.put(bean.getWorkDate(), bean);
                }
                selectCalendarMonthDataHashMap1.clear();
                for (ConfirmListBean bean : confirmList) {
                    selectCalendarMonthDataHashMap1.put(bean.getWorkDate(), bean);
                }
                leavesBeanMap.clear();
                for (MyLeaveBean bean : leaves) {
                    leavesBeanMap.put(bean.getWorkDay(), bean);
                }
                // Pending picks are dropped after every load, including after a successful submit,
                // whose picks then come back as saved reports.
                list.clear();
                baobanMap.clear();
                showBanci();
                monthCalendar.show();
            }
        }
    }

    private class BanciListAsyncTask extends MyAsyncTask {
        public BanciListAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject jsonobject = InterfaceDataUtil.ReportBanci(ClassReportActivity.this, jobid);
            // Posted to GET_BANCI_LIST as it stands, without the LOCAL_HOST_URL prefix that the
            // schedule, report and submit requests use.
            return new OkUtil().postOkNew(Configuration.GET_BANCI_LIST, jsonobject, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            JSONObject jsonObject = AskForLeaveActivity.successJson(context, result);
            if (jsonObject != null) {
                // The whole reply is mapped to BanciBean and only its data list is kept. A failed
                // load leaves the previous list.
                banciList = gson.fromJson(jsonObject.toString(), BanciBean.class).getData();
            }
        }
    }

    private class ClassReportAsyncTask extends MyAsyncTask {
        public ClassReportAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            // Sends the picked wdids in pick order together with the shifts chosen for them.
            JSONObject jsonobject = InterfaceDataUtil.classReportRQ(ClassReportActivity.this, jobid, list, baobanMap);
            return new OkUtil().postOkNew(Configuration.LOCAL_HOST_URL + Configuration.ClassReport, jsonobject, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            JSONObject jsonObject = AskForLeaveActivity.successJson(context, result);
            if (jsonObject != null) {
                Toast.makeText(context, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                getData();
            }
        }
    }

    private class ChangeBanciAsyncTask extends MyAsyncTask {
        private AppliesBean info;
        private BanciBean.DataBean dataBean;

        public ChangeBanciAsyncTask(Context context, int dialog_state, String dialog_message, AppliesBean info, BanciBean.DataBean dataBean) {
            super(context, dialog_state, dialog_message);
            this.info = info;
            this.dataBean = dataBean;
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject jsonobject = InterfaceDataUtil.ChangeReportBanci(ClassReportActivity.this, jobid, info, dataBean);
            // Like the shift list, this is posted to UPDATE_SHIFTID without the LOCAL_HOST_URL
            // prefix.
            return new OkUtil().postOkNew(Configuration.UPDATE_SHIFTID, jsonobject, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            JSONObject jsonObject = AskForLeaveActivity.successJson(context, result);
            if (jsonObject != null) {
                Toast.makeText(context, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                // The edited report is not changed locally; the reload brings the new shift from
                // the server and also clears any pending picks.
                getData();
            }
        }
    }
}
