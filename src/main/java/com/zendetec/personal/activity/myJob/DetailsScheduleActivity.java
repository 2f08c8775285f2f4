/*
 * Shows which days of one job already have a confirmed schedule. onCreate reads the job id and
 * title, builds a MonthCalendar that uses DetailAdapter for its cells, draws an empty month, then
 * starts DetailsListAsyncTask. That task stores the returned entries in scheduleMap, keyed by work
 * date, and redraws. DetailAdapter checks each cell's date against scheduleMap through
 * MonthCalendar.dayString. Paging to another month only redraws from the map already loaded; no
 * new request is made.
 */
package com.zendetec.personal.activity.myJob;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.gson.reflect.TypeToken;
import com.zendetec.personal.Configuration;
import com.zendetec.personal.R;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.DetailsScheduleBean;
import com.zendetec.personal.bean.NetWorkResult;
import com.zendetec.personal.databinding.DateViewDetailBinding;
import com.zendetec.personal.util.InterfaceDataUtil;
import com.zendetec.personal.util.MyAsyncTask;
import com.zendetec.personal.util.OkUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 排班详情：月历上标出已确认排班的日子
 */
public class DetailsScheduleActivity extends BaseActivity {

    private int jobid;
    private MonthCalendar monthCalendar;
    /**
     * A cell is marked only when dayString of its date gives exactly the same string as the
     * server's workdate.
     */
    private Map<String, DetailsScheduleBean> scheduleMap = new HashMap<>(); // 日期（yyyy-MM-dd）对应的排班

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_schedule);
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
        monthCalendar = new MonthCalendar(this, new MonthCalendar.Callback() {
            @Override
            public BaseAdapter createAdapter(ArrayList<Date> dateList, int iMonthViewCurrentMonth) {
                return new DetailAdapter(dateList, iMonthViewCurrentMonth);
            }

            @Override
            public void onDayClick(int position) {
            }
        });
        monthCalendar.show();
        // The grid is drawn empty before the request so it appears at once; the marks appear when
        // onPostExecute redraws.
        new DetailsListAsyncTask(this, Configuration.NOT_SHOW_DIALOG, getString(R.string.geting_data)).execute();
    }

    /** 日期格子：日子，已排班的日子下标“已排班” */
    private class DetailAdapter extends BaseAdapter {
        /**
         * Holds the 42 dates and the zero-based month number that MonthCalendar.show passes in.
         */
        private ArrayList<Date> dateList;
        private int iMonthViewCurrentMonth;

        DetailAdapter(ArrayList<Date> dateList, int iMonthViewCurrentMonth) {
            this.dateList = dateList;
            this.iMonthViewCurrentMonth = iMonthViewCurrentMonth;
        }

        @Override
        public int getCount() {
            return dateList.size();
        }

        @Override
        public Object getItem(int position) {
            return dateList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is bound again rather than inflated anew.
            DateViewDetailBinding binding = convertView == null
                    ? DateViewDetailBinding.inflate(LayoutInflater.from(DetailsScheduleActivity.this), parent, false)
                    : DateViewDetailBinding.bind(convertView);
            Date date = dateList.get(position);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Leading and trailing cells from neighbouring months fail this test, so they get no
            // day number and are never marked. For example, when viewing March (MONTH 2), a 26
            // February cell has MONTH 1 and its text stays empty.
            boolean inMonth = calendar.get(Calendar.MONTH) == iMonthViewCurrentMonth;
            boolean scheduled = inMonth && scheduleMap.get(MonthCalendar.dayString(date)) != null;
            binding.dayTextView.setText(inMonth ? String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)) : "");
            // INVISIBLE keeps the label's space, so scheduled and unscheduled cells have the same
            // height.
            binding.sureDate.setVisibility(scheduled ? View.VISIBLE : View.INVISIBLE);
            // Both branches set a colour, so a recycled cell that was marked before is reset to
            // white.
            binding.dateView.setBackgroundColor(scheduled ? getResources().getColor(R.color.more_chance) : Color.WHITE);
            return binding.getRoot();
        }
    }

    private class DetailsListAsyncTask extends MyAsyncTask {
        public DetailsListAsyncTask(Context context, int dialog_state, String dialog_message) {
            super(context, dialog_state, dialog_message);
        }

        @Override
        protected NetWorkResult doInBackground(Void... params) {
            JSONObject jsonobject = InterfaceDataUtil.getReportScheduleListRQ(DetailsScheduleActivity.this, jobid, 3);
            return new OkUtil().postOkNew(Configuration.LOCAL_HOST_URL + Configuration.DetailsScheduleList, jsonobject, false);
        }

        @Override
        protected void onPostExecute(NetWorkResult result) {
            super.onPostExecute(result);
            JSONObject jsonObject = AskForLeaveActivity.successJson(context, result);
            if (jsonObject != null) {
                List<DetailsScheduleBean> days = gson.fromJson(jsonObject.optJSONArray("data").toString(),
                        new TypeToken<List<DetailsScheduleBean>>() {
                        }.getType());
                // Clearing first means only dates from the latest response stay marked. If two
                // beans share a date, the last one is kept.
                scheduleMap.clear();
                for (DetailsScheduleBean bean : days) {
                    scheduleMap.put(bean.getWorkdate(), bean);
                }
                // The new adapter reads the refilled map.
                monthCalendar.show();
            }
        }
    }
}
