/*
 * Fills one a_dropdown_item row with each SchoolModel's name, with BaseQuickAdapter handling
 * inflation and recycling.
 */
package com.zendetec.personal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetec.personal.R;
import com.zendetec.personal.bean.SchoolModel;

import java.util.List;

public class SchoolAdapter extends BaseQuickAdapter<SchoolModel, BaseViewHolder> {
    public SchoolAdapter(List<SchoolModel> data) {
        super(R.layout.a_dropdown_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolModel item) {
        helper.setText(R.id.dropdown_text, item.getName());
    }
}
