/*
 * Renders recommend-money records as rows of date, job, pre-tax amount, state name and worked
 * time. It then picks which block is visible from the numeric state. Text fields pass through
 * Utils.getStringObjectText before display, while the amount and the failure-reason prefix are
 * concatenated directly.
 */
package com.zendetec.personal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetec.personal.R;
import com.zendetec.personal.bean.RecommendMoneyBean;
import com.zendetec.personal.util.Utils;

import java.util.List;

public class RecommendMoneyListAdapter extends BaseQuickAdapter<RecommendMoneyBean.DataBean, BaseViewHolder> {
    public RecommendMoneyListAdapter(List<RecommendMoneyBean.DataBean> data) {
        super(R.layout.item_recommend_money, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendMoneyBean.DataBean item) {
        helper.setText(R.id.tv_date, Utils.getStringObjectText(item.paytime));
        helper.setText(R.id.tv_title, Utils.getStringObjectText(item.jobname));
        helper.setText(R.id.tv_money, "税前 ¥" + item.money);
        helper.setText(R.id.tv_state_name, Utils.getStringObjectText(item.stateCN));
        helper.setText(R.id.tv_fail_reason, "失败原因：" + Utils.getStringObjectText(item.Remark));
        helper.setText(R.id.tv_selary, Utils.getStringObjectText(item.totalworktime));

        // setGone(id, true) shows a view and false hides it. State 2 shows layout_sure and hides
        // the status block and failure reason. Any other state shows the status block, and only
        // state 7 uses the freetime color and reveals the reason. Every branch sets each view, so
        // recycled rows are reset.
        if (item.state == 2) {
            helper.setGone(R.id.layout_sure, true);
            helper.setGone(R.id.layout_status, false);
            helper.setGone(R.id.tv_fail_reason, false);
        } else {
            helper.setGone(R.id.layout_sure, false);
            helper.setGone(R.id.layout_status, true);
            if (item.state == 7) {//失败
                helper.setTextColor(R.id.tv_state_name, mContext.getResources().getColor(R.color.freetime));
                helper.setGone(R.id.tv_fail_reason, true);
            } else {
                helper.setTextColor(R.id.tv_state_name, mContext.getResources().getColor(R.color.black_3));
                helper.setGone(R.id.tv_fail_reason, false);
            }
        }
    }
}
