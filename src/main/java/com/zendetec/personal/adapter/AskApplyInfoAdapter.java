/*
 * Binds each application record to a list row showing its creation time, job name, requested work
 * dates and times, and a status label coloured by state.
 */
package com.zendetec.personal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetec.personal.R;
import com.zendetec.personal.bean.ApplyInfoBean;

import java.util.List;

public class AskApplyInfoAdapter extends BaseQuickAdapter<ApplyInfoBean.DataBean, BaseViewHolder> {
    public AskApplyInfoAdapter(List<ApplyInfoBean.DataBean> data) {
        super(R.layout.item_ask_apply_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyInfoBean.DataBean item) {
        helper.setText(R.id.tv_date,item.getCreateTime())
                .setText(R.id.job_name,item.getJobName())
                .setText(R.id.apply_intime,item.getWorkDates()+" "+item.getWorkTimes());
        int state = item.getState();
        // State 0 shows "pending" in blue, 1 "approved" in schedul_Orange and 2 "rejected" in
        // actionsheet_red; any other value sets nothing.
        switch (state) {
            case 0:
                helper.setText(R.id.icon_disagree,"待审批");
                helper.setTextColor(R.id.icon_disagree,mContext.getResources().getColor(R.color.blue));
                break;
            case 1:
                helper.setText(R.id.icon_disagree,"已通过");
                helper.setTextColor(R.id.icon_disagree,mContext.getResources().getColor(R.color.schedul_Orange));
                break;
            case 2:
                helper.setText(R.id.icon_disagree,"已拒绝");
                helper.setTextColor(R.id.icon_disagree,mContext.getResources().getColor(R.color.actionsheet_red));
                break;
        }
    }
}
