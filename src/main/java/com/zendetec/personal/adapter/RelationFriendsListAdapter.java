/*
 * Shows each relation-friend entry as one item_relation_friends row filled from its getters.
 */
package com.zendetec.personal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendetec.personal.R;
import com.zendetec.personal.bean.RelationFriendBean;

import java.util.List;

public class RelationFriendsListAdapter extends BaseQuickAdapter<RelationFriendBean.DataBean.ListBean, BaseViewHolder> {
    public RelationFriendsListAdapter(List<RelationFriendBean.DataBean.ListBean> data) {
        super(R.layout.item_relation_friends, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelationFriendBean.DataBean.ListBean item) {

        // Sets the real name, mobile, creation time and work time; the work time goes into the
        // tv_attent view.
        helper.setText(R.id.name,item.getRealName())
                .setText(R.id.phone,item.getMobile())
                .setText(R.id.date,item.getCreateTime())
                .setText(R.id.tv_attent,item.getWorkTime());
    }
}
