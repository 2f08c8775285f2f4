/*
 * Binds each forwarding record to item_forward, showing its creation time, its transmit count as
 * text and its approved count with a suffix; for example, an auditPassCount of 3 shows as 3
 * followed by the suffix.
 */
package com.zendetec.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendetec.personal.R
import com.zendetec.personal.bean.ForwardBean

class ForwardListAdapter(data: List<ForwardBean.DataDTO>) :
    BaseQuickAdapter<ForwardBean.DataDTO, BaseViewHolder>(
        R.layout.item_forward, data
    ) {

    override fun convert(helper: BaseViewHolder, item: ForwardBean.DataDTO) {
        helper.setText(R.id.tv_month, item.createTime)
        helper.setText(R.id.tv_count, "" + item.transmitCount)
        helper.setText(R.id.tv_result, item.auditPassCount.toString() + "张审核通过")
    }
}
