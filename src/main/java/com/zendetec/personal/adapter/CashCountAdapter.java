/*
 * Drives a two-level expandable list: header rows (type 0) carry a CashCountBean and detail rows
 * (type 1) carry a CashCountDetailBean. Each header shows a title and icon chosen by the bean's
 * type, and the cash-register header swaps its scan controls for a count of its sub items. Each
 * detail row shows a date, and its divider's side margins depend on whether the next row in mData
 * is another detail or a header. Child clicks are registered on each row, so the hosting screen
 * can react to them.
 */
package com.zendetec.personal.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zendetec.personal.R;
import com.zendetec.personal.bean.CashCountBean;
import com.zendetec.personal.util.Utils;

import java.util.List;

public class CashCountAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type ids. The constructor maps each to a layout, and each entity's getItemType must
     * return one of them.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;


    public CashCountAdapter(List<MultiItemEntity> data) {
        super(data);
        // Registering each type with its layout lets the base adapter inflate the right layout
        // from the item's getItemType.
        addItemType(TYPE_LEVEL_0, R.layout.item_cash_count_type);
        addItemType(TYPE_LEVEL_1, R.layout.item_cash_count_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The casts below rely on type-0 items being CashCountBean and type-1 items being
        // CashCountDetailBean.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                CashCountBean level1Item = (CashCountBean) item;
                // These visibilities are reset on every bind because holders are recycled and only
                // the cash-register branch flips them.
                helper.setVisible(R.id.tv_barcode, true);
                helper.setVisible(R.id.ic_scan, true);
                helper.setVisible(R.id.tv_num, false);
                if (level1Item.type == CashCountBean.TYPE_GOODS_INOUT) {
                    helper.setText(R.id.title, R.string.stock_in_out);
                    helper.setImageDrawable(R.id.icon, AppCompatResources.getDrawable(mContext,R.drawable.ic_stock_in_out));
                } else if (level1Item.type == CashCountBean.TYPE_GOODS_WAREHOUSE) {
                    helper.setText(R.id.title, R.string.warehouse_stocktak);
                    helper.setImageDrawable(R.id.icon, AppCompatResources.getDrawable(mContext,R.drawable.ic_warehouse_stocktak));
                } else if (level1Item.type == CashCountBean.TYPE_GOODS_SHOP) {
                    helper.setText(R.id.title, R.string.store_stocktak);
                    helper.setImageDrawable(R.id.icon, AppCompatResources.getDrawable(mContext,R.drawable.ic_store_stocktak));
                } else if (level1Item.type == CashCountBean.TYPE_GOODS_CASH) {
                    helper.setText(R.id.title, R.string.cash_register);
                    helper.setImageDrawable(R.id.icon, AppCompatResources.getDrawable(mContext,R.drawable.ic_cash_register));
                    helper.setVisible(R.id.tv_barcode, false);
                    helper.setVisible(R.id.ic_scan, false);
                    helper.setVisible(R.id.tv_num, true);
                    // Shows the number of sub items, or 0 when hasSubItem is false.
                    helper.setText(R.id.tv_num, String.valueOf(level1Item.hasSubItem()?level1Item.getSubItems().size():0));
                }

                View layout = helper.getView(R.id.item_layout);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layout.getLayoutParams();
                // Only the row at adapter position 0 gets no top margin. Every later header is
                // separated by 10dp converted to pixels.
                if (helper.getAdapterPosition() == 0) {
                    params.topMargin = 0;
                } else {
                    params.topMargin = Utils.dip2px(mContext, 10);
                }
                View arrowView = helper.getView(R.id.iv_arrow);
                // Rotates the arrow to 180 degrees when expanded and back to 0 when collapsed,
                // over 200 ms. convert runs again after expand or collapse, so the arrow follows
                // the state.
                if (level1Item.isExpanded()) {
                    arrowView.animate().rotation(180).setDuration(200).start();
                } else {
                    arrowView.animate().rotation(0).setDuration(200).start();
                }
                layout.setLayoutParams(params);

                // Clicks on these child views go to the adapter's item-child click listener, not
                // to a whole-row click.
                helper.addOnClickListener(R.id.tv_barcode);
                helper.addOnClickListener(R.id.ic_scan);
                helper.addOnClickListener(R.id.iv_arrow);
                break;
            case TYPE_LEVEL_1:
                CashCountBean.CashCountDetailBean level2Item = (CashCountBean.CashCountDetailBean) item;
                helper.setText(R.id.date, level2Item.date);
                helper.addOnClickListener(R.id.cash_detail_layout);
                // The layout position is used to look at the next entry in mData.
                int position = helper.getLayoutPosition();
                View view = helper.getView(R.id.item_divider);
                RelativeLayout.LayoutParams viewParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                int margin = Utils.dip2px(mContext, 10);
                // The divider is full width when this detail is the last row, or when the next row
                // is a header, i.e. the last detail of its group. Otherwise it is inset 10dp on
                // both sides. Example: rows [H, D, D, H]: the D at 1 is followed by a D and is
                // inset, while the D at 2 is followed by an H and is flush.
                if ((position + 1) == mData.size()) {
                    viewParams.setMargins(0, 0, 0, 0);
                } else {
                    if (mData.get(position + 1).getItemType() == TYPE_LEVEL_0) {
                        viewParams.setMargins(0, 0, 0, 0);
                    } else {
                        viewParams.setMargins(margin, 0, margin, 0);
                    }
                }
                view.setLayoutParams(viewParams);
                break;
        }
    }
}
