/*
 * Shows one item_resume_other_job row per resume job entry, with BaseQuickAdapter inflating and
 * recycling the rows.
 */
package com.zendetec.personal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetec.personal.R;
import com.zendetec.personal.bean.MyResumeBean;

import java.util.List;

public class OtherWorkInfoJobListAdapter extends BaseQuickAdapter<MyResumeBean.DataBean.ListBean, BaseViewHolder> {
    public OtherWorkInfoJobListAdapter(List<MyResumeBean.DataBean.ListBean> data) {
        super(R.layout.item_resume_other_job, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyResumeBean.DataBean.ListBean item) {

        // Fills in the job name, the zhouqi value as the days text, and the company name; the
        // calls chain because each setter returns the helper.
        helper.setText(R.id.job_name,item.getJobname())
                .setText(R.id.days,item.getZhouqi())
                .setText(R.id.job_companyname,item.getCompanyname());

    }
}
