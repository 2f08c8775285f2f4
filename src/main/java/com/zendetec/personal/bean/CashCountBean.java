/*
 * Two-level list entity for an expandable adapter: a CashCountBean group item holds
 * CashCountDetailBean children, each child carrying a date and a link back to its group. The group
 * reports item type 0 and level 0 and each child item type 1; the type field holds one of four
 * category constants.
 */
package com.zendetec.personal.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CashCountBean extends AbstractExpandableItem<CashCountBean.CashCountDetailBean> implements MultiItemEntity {


    /**
     * Category codes stored in type; they do not affect getItemType, which returns 0 whatever type
     * holds.
     */
    public static final int TYPE_GOODS_INOUT = 0;
    public static final int TYPE_GOODS_WAREHOUSE = 1;
    public static final int TYPE_GOODS_SHOP = 2;
    public static final int TYPE_GOODS_CASH = 3;
    public int type;

    @Override
    public int getItemType() {

        return 0;
    }

    /**
     * Level 0 marks this as a top-level, expandable row.
     */
    @Override
    public int getLevel() {
        return 0;
    }


    public static class CashCountDetailBean implements MultiItemEntity{

        public String date;
        /**
         * Back reference to the owning group, set by whoever builds the child.
         */
        public CashCountBean cashCountBean;

        @Override
        public int getItemType() {
            // Type 1 lets the adapter pick a different row layout for children than for groups.
            return 1;
        }
    }
}
