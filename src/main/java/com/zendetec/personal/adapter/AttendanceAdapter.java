/*
 * Lists attendance records, one row per AttendanceBean, showing the day and the sign-in and
 * sign-out times. Each row is inflated once and then reused through a ViewHolder kept in the row's
 * tag.
 */
package com.zendetec.personal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zendetec.personal.R;
import com.zendetec.personal.bean.AttendanceBean;

import java.util.List;

public class AttendanceAdapter extends BaseAdapter {
    /**
     * Public, and read directly by getCount and getView, so any change to it shows the next time
     * the list asks the adapter for rows.
     */
    public List<AttendanceBean> attendanceBeanList;
    private Activity activity;
    public AttendanceAdapter(Activity activity, List<AttendanceBean> attendanceBeenlist) {
        this.activity = activity;
        this.attendanceBeanList = attendanceBeenlist;

    }

    @Override
    public int getCount() {
        return attendanceBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return attendanceBeanList.get(position);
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
            convertView = inflater.inflate(R.layout.attendance_item, null);

            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.in = (TextView) convertView.findViewById(R.id.tv_signin);
            holder.out = (TextView) convertView.findViewById(R.id.tv_signout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (holder != null) {
            AttendanceBean attendanceBean = attendanceBeanList.get(position);
            // Keeps the first ten characters, which cuts a date-time string down to its date; a
            // value shorter than ten characters throws StringIndexOutOfBoundsException, and a null
            // value throws NullPointerException.
            holder.time.setText(attendanceBean.getDate().substring(0,10));
            holder.in.setText(attendanceBean.getStartTime());
            holder.out.setText(attendanceBean.getEndTime());

        }

        return convertView;


    }

    private final class ViewHolder
    {
        public TextView time,in,out;

    }

}
