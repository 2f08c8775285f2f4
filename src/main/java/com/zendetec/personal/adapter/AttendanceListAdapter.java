/*
 * Binds one row per work day: the day text, plus an AttendanceTimeVIew showing that day's
 * attendance entries. Tapping the timeline opens AttendanceBukaActivity for that job and day, with
 * all_day set to false.
 */
package com.zendetec.personal.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetec.personal.R;
import com.zendetec.personal.activity.myJob.AttendanceBukaActivity;
import com.zendetec.personal.bean.AttendanceNewBean;
import com.zendetec.personal.custom.AttendanceTimeVIew;
import com.zendetec.personal.util.Utils;

import java.util.List;

public class AttendanceListAdapter extends BaseQuickAdapter<AttendanceNewBean.DataBean.ListBean, BaseViewHolder> {
    public AttendanceListAdapter(List<AttendanceNewBean.DataBean.ListBean> data) {
        super(R.layout.item_myjob_attendance, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AttendanceNewBean.DataBean.ListBean item) {
        String day = Utils.getStringObjectText(item.getWorkDay());
        helper.setText(R.id.date, day);
        final AttendanceTimeVIew attendance_time = helper.getView(R.id.attendance_time);
        attendance_time.setAttendanceTimes(item.getAttList());
        attendance_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AttendanceBukaActivity.class);
                // The extras carry the job id and the raw WorkDay value, not the formatted day
                // text.
                intent.putExtra("all_day", false);
                intent.putExtra("jobid", item.getJobId());
                intent.putExtra("WorkDay", item.getWorkDay());
                mContext.startActivity(intent);
            }
        });
    }
}
