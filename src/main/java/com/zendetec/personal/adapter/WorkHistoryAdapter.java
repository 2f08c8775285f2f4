/*
 * Binds work history entries into rows of the item_history_job layout, showing job name, company
 * and a date range, and exposes the rows' delete and change buttons as child clicks.
 */
package com.zendetec.personal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetec.personal.R;
import com.zendetec.personal.bean.WorkHistoryBean;

import java.util.List;

public class WorkHistoryAdapter extends BaseQuickAdapter<WorkHistoryBean.DataBean, BaseViewHolder> {

    public WorkHistoryAdapter(List<WorkHistoryBean.DataBean> data) {
        super(R.layout.item_history_job, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkHistoryBean.DataBean item) {
        helper
                .setText(R.id.job_name, item.getJobName())
                .setText(R.id.job_companyname,item.getCompanyName())
                .setText(R.id.days,item.getStartDate()+"至\n"+item.getEndDate());
        // Both buttons are registered as child click targets, so taps reach the adapter's child
        // click listener set by the host rather than the row click.
        helper.addOnClickListener(R.id.bt_delete);
        helper.addOnClickListener(R.id.bt_change);
    }
}
