/*
 * Fills a month calendar grid from dateList and colors the days of iMonthViewCurrentMonth using
 * two static maps on ConfirmScheduleActivity, keyed by DateUtil.toDayString(). Days in
 * selectCalendarMonthDataHashMap1 take precedence over days in selectCalendarMonthDataHashMap, and
 * all remaining days are gray. Today's number is red except when the day is in the second map.
 * Each bind also records the cell's date in ConfirmScheduleActivity.calendarMonthDataHashMap,
 * under the key 5000 plus the position.
 */
package com.zendetec.personal.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendetec.personal.R;
import com.zendetec.personal.activity.myJob.ConfirmScheduleActivity;
import com.zendetec.personal.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ConfirmScheduleViewAdapter extends BaseAdapter {

    private Activity activity;
    private Resources resources;
    public ArrayList<Date> dateList;
    private Calendar calToday = Calendar.getInstance();
    public int iMonthViewCurrentMonth = 0; // 当前视图月

    /**
     * Sets only the activity and its resources. The public dateList must be assigned before use,
     * because getCount reads its size.
     */
    public ConfirmScheduleViewAdapter(Activity activity) {
        this.activity = activity;
        resources = activity.getResources();
    }

    /**
     * iMonthViewCurrentMonth is zero-based, since it is compared with Calendar.MONTH.
     */
    public ConfirmScheduleViewAdapter(Activity activity, ArrayList<Date> dateList, int iMonthViewCurrentMonth) {
        this.activity = activity;
        resources = activity.getResources();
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.date_view_schedul, null);
            holder.dateLinearLayout = (RelativeLayout) convertView.findViewById(R.id.dateView);
            // Assigned only when a view is first inflated. Reused views keep their earlier id.
            holder.dateLinearLayout.setId(5000 + position);
            holder.dayTextView = (TextView) convertView.findViewById(R.id.dayTextView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (holder != null) {
            final Date date = (Date) getItem(position);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int month = cal.get(Calendar.MONTH);
            // Maps the cell key to its date, so position 2 is stored under "5002". The activity
            // can resolve a clicked cell back to a day.
            ConfirmScheduleActivity.calendarMonthDataHashMap.put("" + (5000 + position), date);
            // Grid days outside the shown month are made invisible; days of the shown month
            // are made visible.
            if (month == iMonthViewCurrentMonth) {
                DateUtil dateUtil = new DateUtil(cal);
                // First-map days get black text and a more_chance background. If the day is today,
                // the text is red and the background is left as it was, not set here.
                if (ConfirmScheduleActivity.selectCalendarMonthDataHashMap1.get(dateUtil.toDayString()) != null) {
                    holder.dayTextView.setTextColor(Color.BLACK);
                    if (equalsDate(calToday.getTime(), date)) {
                        holder.dayTextView.setTextColor(Color.RED);
                    } else {
                        holder.dateLinearLayout.setBackgroundColor(resources.getColor(R.color.more_chance));
                    }
                } else if (ConfirmScheduleActivity.selectCalendarMonthDataHashMap.get(dateUtil.toDayString()) != null) {
                    holder.dayTextView.setTextColor(Color.BLACK);
                    // Every entry in the second map gets the same orange background.
                    holder.dateLinearLayout.setBackgroundColor(resources.getColor(R.color.schedul_Orange));
                } else {
                    // Days in neither map get the unselection background, with gray text, or red
                    // text when the day is today.
                    if (!equalsDate(calToday.getTime(), date)) {
                        holder.dayTextView.setTextColor(Color.GRAY);
                        holder.dateLinearLayout.setBackgroundColor(resources.getColor(R.color.unselection));
                    } else {
                        holder.dayTextView.setTextColor(Color.RED);
                        holder.dateLinearLayout.setBackgroundColor(resources.getColor(R.color.unselection));
                    }
                }
                // The day number is set after the colors, and visibility is restored because a
                // recycled cell may have been hidden.
                holder.dayTextView.setText(String.valueOf(date.getDate()));
                holder.dayTextView.setVisibility(View.VISIBLE);

            } else {
                holder.dayTextView.setVisibility(View.INVISIBLE);
            }

        }

        return convertView;
    }

    private final class ViewHolder {
        public RelativeLayout dateLinearLayout;
        public TextView dayTextView;
    }

    /**
     * Compares year, month and day of month only, ignoring the time of day.
     */
    private Boolean equalsDate(Date date1, Date date2) {
        if (date1.getYear() == date2.getYear() && date1.getMonth() == date2.getMonth()
                && date1.getDate() == date2.getDate())
            return true;
        else
            return false;
    }
}
