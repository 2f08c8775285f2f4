/*
 * Shows a drop-down list of banks, one text row per BankBean, displaying its name.
 */
package com.zendetec.personal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetec.personal.R;
import com.zendetec.personal.bean.BankBean;

import java.util.List;

public class BankListAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {
    public BankListAdapter(List<BankBean> data) {
        super(R.layout.a_dropdown_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankBean item) {
        helper.setText(R.id.dropdown_text,item.getName());
    }
}
