/*
 * Binds each AppliesBean into an item_report_banci row showing a day and a shift name, and
 * registers iv_arrow for item-child clicks.
 */
package com.zendetec.personal.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetec.personal.R;
import com.zendetec.personal.bean.AppliesBean;
import com.zendetec.personal.util.DateUtil;

import java.util.List;

public class MyAskForLeaveListAdapter extends BaseQuickAdapter<AppliesBean, BaseViewHolder> {


    public MyAskForLeaveListAdapter(List<AppliesBean> data) {
        super(R.layout.item_report_banci, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AppliesBean item) {
        // Takes index 2 of the formatted work date split on "-", so the text needs at least two
        // hyphens.
        helper.setText(R.id.tv_day, TextUtils.split(DateUtil.dateform(item.getWorkdate()), "-")[2])
                .setText(R.id.banci, item.getShiftName());
        helper.addOnClickListener(R.id.iv_arrow);
    }
}
