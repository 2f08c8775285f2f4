/*
 * Renders each recommend-money detail entry as one row of name, work times, standard and total,
 * with BaseQuickAdapter handling row reuse.
 */
package com.zendetec.personal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetec.personal.R;
import com.zendetec.personal.bean.RecommendMoneyDetailBean;

import java.util.List;

public class RecommendMoneyDetailListAdapter extends BaseQuickAdapter<RecommendMoneyDetailBean.ListBean, BaseViewHolder> {
    public RecommendMoneyDetailListAdapter(List<RecommendMoneyDetailBean.ListBean> data) {
        super(R.layout.item_recommend_money_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendMoneyDetailBean.ListBean item) {
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_house, item.worktimes);
        helper.setText(R.id.tv_muit, item.biaozhun);
        // Only the total gets a currency sign prepended, so a total of 120 displays as ¥120.
        helper.setText(R.id.tv_unit, "¥" + item.total);
    }
}
