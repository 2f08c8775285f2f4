/*
 * Shows up to three attendance rows, each a pair of start and end TextViews, filled from a list of
 * attendance entries. The inflated layout is this view's only child. Each call to
 * setAttendanceTimes first sets which of its three rows are visible, then writes each entry's
 * start and end text and colour. Cells holding either status string get the red colour, and cells
 * equal to "缺卡" forward clicks to the listener stored by setOnClickListener.
 */
package com.zendetec.personal.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendetec.personal.R;
import com.zendetec.personal.bean.AttendanceNewBean;

import java.util.List;

public class AttendanceTimeVIew extends LinearLayout {
    private List<AttendanceNewBean.DataBean.ListBean.AttListBean> attendanceTimes;
    private OnClickListener onClickListener;

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public AttendanceTimeVIew(Context context) {
        super(context);
        init(context);
    }


    public AttendanceTimeVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AttendanceTimeVIew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot true makes the layout's root the child at index 0, which setAttendanceTimes
        // relies on.
        LayoutInflater.from(context).inflate(R.layout.layout_attendance_time, this, true);
    }

    public List<AttendanceNewBean.DataBean.ListBean.AttListBean> getAttendanceTimes() {
        return attendanceTimes;
    }

    public void setAttendanceTimes(List<AttendanceNewBean.DataBean.ListBean.AttListBean> attendanceTimes) {
        this.attendanceTimes = attendanceTimes;
        // A null list changes nothing and leaves the rows as an earlier call set them.
        if (attendanceTimes != null) {
            for (int i = 0; i < 3; i++) {

                View childAt = ((ViewGroup) getChildAt(0)).getChildAt(i);
                // Example: with two entries, rows 0 and 1 become visible and row 2 gone; an empty
                // list hides all three.
                if (i < attendanceTimes.size()) {
                    childAt.setVisibility(VISIBLE);
                } else {
                    childAt.setVisibility(GONE);
                }
            }
            // A list longer than three makes getChildAt return null, and entries without a row
            // are not shown.
            for (int i = 0; i < attendanceTimes.size(); i++) {
                LinearLayout childAt = (LinearLayout) ((ViewGroup) getChildAt(0)).getChildAt(i);
                if (childAt == null) {
                    break;
                }
                final AttendanceNewBean.DataBean.ListBean.AttListBean bean = attendanceTimes.get(i);
                // Each row must hold the start TextView at index 0 and the end one at index 1, or
                // these casts fail.
                TextView startTV = (TextView) childAt.getChildAt(0);
                TextView endTV = (TextView) childAt.getChildAt(1);
                startTV.setText(bean.getStart());
                endTV.setText(bean.getEnd());

                // TextUtils.equals returns false for a null start instead of throwing, so null
                // text gets the normal colour.
                if (TextUtils.equals(bean.getStart(), "缺卡")
                        || TextUtils.equals(bean.getStart(), "审核中")) {
                    startTV.setTextColor(getContext().getResources().getColor(R.color.actionsheet_red));
                    if (TextUtils.equals(bean.getStart(), "缺卡")) {
                        startTV.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onClickListener.onClick(v);
                            }
                        });
                    }
                } else {
                    startTV.setTextColor(getContext().getResources().getColor(R.color.findback_text_color));
                }
                // The end cell follows the same colour and click rules as the start cell.
                if (TextUtils.equals(bean.getEnd(), "缺卡")
                        || TextUtils.equals(bean.getEnd(), "审核中")) {
                    endTV.setTextColor(getContext().getResources().getColor(R.color.actionsheet_red));
                    if (TextUtils.equals(bean.getEnd(), "缺卡")) {
                        endTV.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onClickListener.onClick(v);
                            }
                        });
                    }
                } else {
                    endTV.setTextColor(getContext().getResources().getColor(R.color.findback_text_color));
                }
            }
        }

    }


}
