/*
 * Binds resume job list entries into rows of the item_resume_job layout, showing each job's name
 * and its getZhouqi text.
 */
package com.zendetec.personal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetec.personal.R;
import com.zendetec.personal.bean.MyResumeBean;

import java.util.List;

public class WorkInfoJobListAdapter extends BaseQuickAdapter<MyResumeBean.DataBean.ListBean, BaseViewHolder> {
    public WorkInfoJobListAdapter(List<MyResumeBean.DataBean.ListBean> data) {
        super(R.layout.item_resume_job, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, MyResumeBean.DataBean.ListBean item) {

        // Only two views are filled; any other view in item_resume_job keeps whatever the layout
        // or a recycled row left in it.
        helper
                .setText(R.id.job_name, item.getJobname())
                .setText(R.id.days,item.getZhouqi());
    }
}
