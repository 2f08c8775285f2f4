/*
 * Binds each monthly forwarding result to item_forward_month, showing its creation time, remark
 * and state label, and exposes the row's picture button as a separate click target.
 */
package com.zendetec.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendetec.personal.R
import com.zendetec.personal.bean.ForwardMonthBean

class ForwardMonthAdapter(data: List<ForwardMonthBean.ResultDTO>?) :
    BaseQuickAdapter<ForwardMonthBean.ResultDTO, BaseViewHolder>(
        R.layout.item_forward_month, data
    ) {

    override fun convert(helper: BaseViewHolder, item: ForwardMonthBean.ResultDTO) {
        helper.setText(R.id.tv_date, item.createTime)
        helper.setText(R.id.tv_name, item.remark)
        helper.setText(R.id.tv_status, item.stateCN)
        // Registering open_pic as a child click sends its taps to the host's item-child click
        // listener rather than to the whole-row listener.
        helper.addOnClickListener(R.id.open_pic)
    }
}
