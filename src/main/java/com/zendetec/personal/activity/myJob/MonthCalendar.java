/*
 * Month grid shared by several pages. The constructor wires the previous and next buttons and the
 * title found in the activity's current layout, then adds a weekday row and a seven-column grid
 * into the calendar container. So setContentView must already have run with a layout holding those
 * ids. Each show() rebuilds the 42 dates of the displayed month and asks the Callback for a fresh
 * adapter. Paging changes the month and calls show() again. Taps on cells outside the displayed
 * month are dropped before they reach the callback.
 */
package com.zendetec.personal.activity.myJob;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendetec.personal.R;
import com.zendetec.personal.custom.NoScrollGridView;
import com.zendetec.personal.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 请假、报班、排班页面共用的月历：calendar_layout_month 里 id1 上一月、id2 年月、id3 下一月，
 * calendar_linearLayout_month 里星期行和日期格子（6周，从1号所在周的周日起）。
 * 格子由各页面的 Adapter 画；点击本月的格子时回调其位置。
 */
class MonthCalendar {

    interface Callback {
        /** 该月的格子 Adapter */
        BaseAdapter createAdapter(ArrayList<Date> dateList, int iMonthViewCurrentMonth);

        /** 点击了本月的某天 */
        void onDayClick(int position);
    }

    /**
     * Always holds the first day of the displayed month; the previous and next buttons change it
     * in place.
     */
    private final Calendar month = Calendar.getInstance(); // 当前显示的月
    private final TextView title;
    private final NoScrollGridView gridView;
    private final Callback callback;
    private ArrayList<Date> dateList;

    MonthCalendar(Activity activity, final Callback callback) {
        this.callback = callback;
        // Day 1 is needed because show() finds the starting Sunday from this date's weekday.
        // Stepping by whole months from day 1 also never clamps, whereas adding one month to 31
        // January would give the end of February.
        month.set(Calendar.DAY_OF_MONTH, 1);
        title = activity.findViewById(R.id.id2);
        activity.findViewById(R.id.id1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                month.add(Calendar.MONTH, -1);
                show();
            }
        });
        activity.findViewById(R.id.id3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                month.add(Calendar.MONTH, 1);
                show();
            }
        });

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout week = new LinearLayout(activity);
        for (String day : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView tv = new TextView(activity);
            tv.setText(day);
            tv.setGravity(Gravity.CENTER);
            week.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        content.addView(week);
        gridView = new NoScrollGridView(activity);
        gridView.setNumColumns(7);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dateList.get(position));
                // Only the month number is compared; the 42-day window spans at most three
                // adjacent months, so no cell from another year can share the displayed month
                // number.
                if (calendar.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                    // The position is an index into the dateList built by the most recent show().
                    callback.onDayClick(position);
                }
            }
        });
        content.addView(gridView);
        ((ViewGroup) activity.findViewById(R.id.calendar_linearLayout_month)).addView(content,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** 日期的 yyyy-MM-dd，月历数据的键 */
    static String dayString(Date date) {
        // The dates keep the time of day from when show() ran; only the day part reaches the key.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new DateUtil(calendar).toDayString();
    }

    /** 按当前数据重画当前月 */
    void show() {
        // Calendar.MONTH is zero-based, so MONTH 0 is shown as month 1.
        title.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
        dateList = new ArrayList<>();
        Calendar day = (Calendar) month.clone();
        // SUNDAY is 1. If the 1st falls on a Wednesday (DAY_OF_WEEK 4), this adds 1 - 4 = -3 days
        // and lands on the Sunday before; if the 1st is a Sunday, it adds 0.
        day.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
        // Six rows of seven cells hold any month; a 31-day month starting on a Saturday already
        // needs all six rows.
        for (int i = 0; i < 42; i++) {
            dateList.add(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        // A new list and a new adapter are made on every call, so the cells read the caller's data
        // as it stands at draw time.
        gridView.setAdapter(callback.createAdapter(dateList, month.get(Calendar.MONTH)));
    }
}
