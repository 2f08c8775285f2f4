/*
 * Fills a month calendar grid with one cell per Date in dateList and colours leave days by their
 * status. For each cell, getView records the date in
 * ApplyForLeaveActivity.calendarMonthDataHashMap. It then looks up the day's record in
 * ApplyForLeaveActivity.selectCalendarMonthDataHashMap, keyed by DateUtil.toDayString, so both
 * static maps are shared with that activity. A cell whose month differs from
 * iMonthViewCurrentMonth keeps its slot but hides its day number. Today is shown in red.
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
import com.zendetec.personal.activity.myJob.ApplyForLeaveActivity;
import com.zendetec.personal.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ApplyForLeaveAdapter extends BaseAdapter {
    private Activity activity;
    private Resources resources;
    public ArrayList<Date> dateList;
    /**
     * Compared with Calendar.MONTH, so it is zero-based (January is 0).
     */
    public int iMonthViewCurrentMonth = 0; // 当前月
    /**
     * Taken once when the adapter is built, so "today" does not move forward if the grid stays
     * open past midnight.
     */
    private Calendar calToday = Calendar.getInstance(); // 当前日期

    public ApplyForLeaveAdapter(Activity activity) {
        this.activity = activity;
        resources=activity.getResources();
    }
    /**
     * The one-argument constructor leaves dateList null, so dateList must be assigned before the
     * grid asks for getCount.
     */
    public ApplyForLeaveAdapter(Activity activity, ArrayList<Date> dateList, int iMonthViewCurrentMonth) {
        this.activity = activity;
        resources=activity.getResources();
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
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(activity);
            convertView = inflater.inflate(R.layout.date_view_schedul, null);
            holder.dateLinearLayout = (RelativeLayout) convertView.findViewById(R.id.dateView);
            // The id is position plus 5000, so position 7 gives id 5007, the same number used as
            // the map key below; it is set only when the cell is first inflated.
            holder.dateLinearLayout.setId(position + 5000);
            holder.dayTextView = (TextView) convertView.findViewById(R.id.dayTextView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (holder != null) {
            Date date = (Date) getItem(position);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Only the month is compared, not the year.
            int iMonth = calendar.get(Calendar.MONTH);

            // The key is the string form of the id, e.g. "5007" for position 7.
            ApplyForLeaveActivity.calendarMonthDataHashMap.put(position + 5000 + "", date);

            if (iMonth == iMonthViewCurrentMonth) {
                DateUtil dateUtil = new DateUtil(calendar);
                // Days that have a record get a status colour; days without one get the plain
                // style or the today style.
                if (ApplyForLeaveActivity.selectCalendarMonthDataHashMap.get(dateUtil.toDayString()) != null) {
                    holder.dayTextView.setTextColor(Color.BLACK);
                    // Today's text turns red and no status background is applied to it.
                    if (equalsDate(calToday.getTime(), date))
                    {
                        holder.dayTextView.setTextColor(Color.RED);
                    }
                    else {
                        // Status sets the background: 0 gives ask_reject, 1 ask_disagree, 2
                        // schedul_Orange and 3 the flog drawable, each with white text; any other
                        // value leaves the text black.
                        int leaveState = ApplyForLeaveActivity.selectCalendarMonthDataHashMap.get(dateUtil.toDayString()).getStatus();
                        if (leaveState == 0)
                        {
                            holder.dayTextView.setTextColor(Color.WHITE);
                            holder.dateLinearLayout.setBackgroundColor(resources.getColor(R.color.ask_reject));
                        }
                        if (leaveState == 2)
                        {
                            holder.dayTextView.setTextColor(Color.WHITE);
                            holder.dateLinearLayout.setBackgroundColor(resources.getColor(R.color.schedul_Orange));
                        }
                        if (leaveState == 1)
                        {
                            holder.dayTextView.setTextColor(Color.WHITE);
                            holder.dateLinearLayout.setBackgroundColor(resources.getColor(R.color.ask_disagree));
                        }
                        if (leaveState == 3)
                        {
                            holder.dayTextView.setTextColor(Color.WHITE);
                            holder.dateLinearLayout.setBackgroundResource(R.drawable.flog);
                        }
                    }
                }
                else {
                    if (!equalsDate(calToday.getTime(), date)) {
                        holder.dayTextView.setTextColor(Color.BLACK);
                        holder.dateLinearLayout.setBackgroundColor(resources.getColor(R.color.unselection));
                    } else {
                        holder.dayTextView.setTextColor(Color.RED);
                        holder.dateLinearLayout.setBackgroundColor(resources.getColor(R.color.selection));
                    }
                }
                holder.dayTextView.setVisibility(View.VISIBLE);
                // getDate is the day of the month, e.g. 15 for the 15th.
                holder.dayTextView.setText(String.valueOf(date.getDate()));
            }
            else
                holder.dayTextView.setVisibility(View.INVISIBLE);//当前月之外的，不显示
        }

        return convertView;


    }

    /**
     * Compares year, month and day of month only, so two times on the same day, such as 09:00 and
     * 18:00, count as equal.
     */
    private Boolean equalsDate(Date date1, Date date2)
    {
        if(date1.getYear() == date2.getYear() && date1.getMonth() == date2.getMonth() && date1.getDate() == date2.getDate())
        {
            return true;
        }
        else
            return false;
    }


    /**
     * Stored in the cell's tag so that a recycled cell skips the findViewById calls.
     */
    private final class ViewHolder
    {
        public RelativeLayout dateLinearLayout;
        public TextView dayTextView;
    }

}
