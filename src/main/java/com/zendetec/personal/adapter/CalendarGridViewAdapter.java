/*
 * Fills a month calendar grid with one cell per Date in dateList and marks leave days with a
 * colour or an agree/disagree icon. For each cell, getView stores the date in
 * AskForLeaveActivity.calendarMonthDataHashMap. It then reads the day's record from
 * AskForLeaveActivity.selectCalendarMonthDataHashMap, keyed by DateUtil.toDayString, so both
 * static maps are shared with that activity. Cells outside iMonthViewCurrentMonth (zero-based,
 * year not compared) hide their day number.
 */
package com.zendetec.personal.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendetec.personal.R;
import com.zendetec.personal.activity.myJob.AskForLeaveActivity;
import com.zendetec.personal.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CalendarGridViewAdapter extends BaseAdapter {
    private Activity activity;
    private Resources resources;
    public ArrayList<Date> dateList;
    public int iMonthViewCurrentMonth = 0; // 当前月
    /**
     * Taken once at construction, so "today" stays fixed for the adapter's lifetime.
     */
    private Calendar calToday = Calendar.getInstance(); // 当前日期

    public CalendarGridViewAdapter(Activity activity) {
        this.activity = activity;
        resources=activity.getResources();
    }
    /**
     * The one-argument constructor leaves dateList null, so dateList must be assigned before
     * getCount is called.
     */
    public CalendarGridViewAdapter(Activity activity, ArrayList<Date> dateList, int iMonthViewCurrentMonth) {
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

   /**
    * Besides the cell and its day text, holds the agree and disagree icons that mark a day's leave
    * result.
    */
   private final class ViewHolder {
        public RelativeLayout dateLinearLayout;
        public TextView dayTextView;
        public ImageView imAgree,imDisAgree;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(activity);
            convertView = inflater.inflate(R.layout.date_view_schedul, null);
            holder.dateLinearLayout = (RelativeLayout) convertView.findViewById(R.id.dateView);
            // The id is position plus 5000, so position 7 gives 5007, the same number used as the
            // map key; it is set only when the cell is inflated.
            holder.dateLinearLayout.setId(position + 5000);
            holder.dayTextView = (TextView) convertView.findViewById(R.id.dayTextView);
            holder.imAgree = (ImageView) convertView.findViewById(R.id.agree);
            holder.imDisAgree = (ImageView) convertView.findViewById(R.id.disagree);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (holder != null) {
            Date date = (Date) getItem(position);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int iMonth = calendar.get(Calendar.MONTH);

            // The key is the string form of the id, e.g. "5007" for position 7.
            AskForLeaveActivity.calendarMonthDataHashMap.put(position + 5000 + "", date);
            // Both icons are hidden on every bind, because the cell may be reused from a day that
            // showed one.
            holder.imAgree.setVisibility(View.GONE);
            holder.imDisAgree.setVisibility(View.GONE);

            if (iMonth == iMonthViewCurrentMonth) {
                DateUtil dateUtil = new DateUtil(calendar);
                // Set before the status check so that type 1 can clear it again.
                holder.dayTextView.setText(String.valueOf(date.getDate()));
                holder.dayTextView.setVisibility(View.VISIBLE);

                if (AskForLeaveActivity.selectCalendarMonthDataHashMap.get(dateUtil.toDayString()) != null) {
                    holder.dayTextView.setTextColor(Color.BLACK);
                    if (equalsDate(calToday.getTime(), date))
                    {
                        holder.dayTextView.setTextColor(Color.RED);
                    }

                    // Value 0 colours the cell ask_disagree, 1 shows the agree icon and blanks the
                    // day number, 2 shows the disagree icon, and -1 gives black text on
                    // more_chance; other values add nothing.
                    int dataType = AskForLeaveActivity.selectCalendarMonthDataHashMap.get(dateUtil.toDayString()).getLeaveList();

                    if (dataType == 0)
                    {
                        holder.dateLinearLayout.setBackgroundColor(resources.getColor(R.color.ask_disagree));
                    }
                    else  if(dataType == 1)
                    {
                        holder.imAgree.setVisibility(View.VISIBLE);
                        holder.dayTextView.setText("");
                    }
                    else  if(dataType == 2)
                    {
                        holder.imDisAgree.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        if(dataType == -1)
                        {
                            holder.dayTextView.setTextColor(Color.BLACK);
                            holder.dateLinearLayout.setBackgroundColor(resources.getColor(R.color.more_chance));
                        }
                    }
                }
                else {
                    // Days without a record all get the unselection background; only the text
                    // colour differs, gray for ordinary days and red for today.
                    if (!equalsDate(calToday.getTime(), date)) {
                        holder.dayTextView.setTextColor(Color.GRAY);
                        holder.dateLinearLayout.setBackgroundColor(resources.getColor(R.color.unselection));
                    } else {
                        holder.dayTextView.setTextColor(Color.RED);
                        holder.dateLinearLayout.setBackgroundColor(resources.getColor(R.color.unselection));
                    }
                }
            }
            else
                holder.dayTextView.setVisibility(View.INVISIBLE);//当前月之外的，不显示
        }

        return convertView;
    }


    /**
     * Compares year, month and day of month only, so two times on the same day count as equal.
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
}
