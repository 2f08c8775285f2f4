/*
 * Binds pay slip rows from payslip_item: job name, amount, state and pay time, one PaySlipBean
 * each. The state and amount views are registered as child click targets. BaseQuickAdapter sends
 * taps on them to the item-child click listener together with the view id.
 */
package com.zendetec.personal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetec.personal.R;
import com.zendetec.personal.bean.PaySlipBean;

import java.util.List;

/**
 * Pay slip rows: job, amount, state and pay time. Taps on the state or the amount go to the child
 * click listener, which asks for a signature where one is required.
 */
public class MyPaySlipAdapter extends BaseQuickAdapter<PaySlipBean, BaseViewHolder> {
    public MyPaySlipAdapter(List<PaySlipBean> data) {
        super(R.layout.payslip_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaySlipBean item) {
        helper.setText(R.id.tv_jobname, item.getJobName());
        // The amount is joined to the unit 元 with no space, so a sum of 3500 is shown as 3500元.
        helper.setText(R.id.tv_money, item.getSalarySum() + "元");
        helper.setText(R.id.tv_state, item.getState());
        helper.setText(R.id.tv_time, item.getPayTime());
        // Registering by id lets one child listener tell a tap on the state from a tap on the
        // amount.
        helper.addOnClickListener(R.id.tv_state);
        helper.addOnClickListener(R.id.tv_money);
    }
}
