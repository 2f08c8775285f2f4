/*
 * Lists applied shifts as rows of day number and shift name, each with a clickable arrow.
 */
package com.zendetec.personal.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetec.personal.R;
import com.zendetec.personal.bean.AppliesBean;
import com.zendetec.personal.util.DateUtil;

import java.util.List;

public class ReportBanciAdapter extends BaseQuickAdapter<AppliesBean, BaseViewHolder> {
    public ReportBanciAdapter(List<AppliesBean> data) {
        super(R.layout.item_report_banci, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AppliesBean item) {
        // Shows the third hyphen-separated field of the formatted work date, which is the day for
        // a year-month-day value.
        helper.setText(R.id.tv_day, TextUtils.split(DateUtil.dateform(item.getWorkdate()), "-")[2])
                .setText(R.id.banci, item.getShiftName());
        // Arrow clicks reach the adapter's item-child click listener rather than its row click
        // listener.
        helper.addOnClickListener(R.id.iv_arrow);
    }
}
