/*
 * Binds each string unchanged into tv_content of incomedetail_item; BaseQuickAdapter creates and
 * recycles the rows and calls convert once per bind.
 */
package com.zendetec.personal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetec.personal.R;

import java.util.List;

/**
 * One row per reward rule, shown as the server words it.
 */
public class IncomeDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public IncomeDetailAdapter(List<String> data) {
        super(R.layout.incomedetail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
    }
}
