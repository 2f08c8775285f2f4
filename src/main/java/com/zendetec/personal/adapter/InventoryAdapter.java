/*
 * Shows inventory as a two-level list: product rows (type 0) show a name, a quantity and a total
 * label chosen from type and subType, and goods rows (type 1) under them show an operation time, a
 * user name, a call button and an editable count. Tapping a product image opens a dialog with a
 * larger picture, barcode and sales price, sized to 90% of the screen width. Edits to a goods
 * row's count are written straight into its StocktakeGoodsDTO, flagged as updated and reported
 * through onNumChangeListener. setCanEdit decides whether the count field can take focus.
 */
package com.zendetec.personal.adapter;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zendetec.personal.R;
import com.zendetec.personal.albumselectlibrary.utils.ScreenUtils;
import com.zendetec.personal.bean.InventoryBean;
import com.zendetec.personal.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class InventoryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private List<InventoryBean.DataDTO> mData = new ArrayList<>();

    /**
     * View types returned by each item's getItemType; the constructor maps each one to its own
     * layout.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    // 0 出入库  其他 可用库存
    private int type;

    // 0 总入库  1 总出库
    private int subType;


    private onNumChangeListener numChangeListener;
    /**
     * Read on every bind, so a change affects rows only as they are next bound, for example after
     * notifyDataSetChanged.
     */
    public boolean isCanEdit;
    /**
     * type and subType are fixed for the adapter's life and only pick the total label on product
     * rows.
     */
    public InventoryAdapter(List<MultiItemEntity> data, int type, int subType) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_inventory_product);
        addItemType(TYPE_LEVEL_1, R.layout.item_inventory_goods);
        this.type = type;
        this.subType = subType;
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The view type decides which DTO class the item is cast to, so an item whose type does
        // not match its class fails the cast.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                InventoryBean.DataDTO bean = (InventoryBean.DataDTO) item;
                helper.setText(R.id.tv_name, bean.getProductName());
                helper.setText(R.id.tv_num, bean.getQty() + "件");


                // Example: type 0 with subType 0 gives the inbound total label, type 0 with any
                // other subType gives the outbound one, and any non-zero type gives the
                // available-stock label.
                if (type == 0) {
                    if (subType == 0) {
                        helper.setText(R.id.tv_total_name, "总入库");
                    } else {
                        helper.setText(R.id.tv_total_name, "总出库:");
                    }
                } else {
                    helper.setText(R.id.tv_total_name, "可用库存:");
                }


                View imageView = helper.getView(R.id.image);
                // Set on every bind, replacing the listener captured for the row's previous
                // product.
                imageView.setOnClickListener((View v) -> {
                    String imgUrl = bean.getPictureUrl();
                    // With an empty or null picture url the tap does nothing.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        Dialog dialog = new Dialog(imageView.getContext());
                        dialog.setContentView(R.layout.dialog_stocktake_goods);
                        ImageView dialogImage = dialog.findViewById(R.id.image);
                        TextView tv_name = dialog.findViewById(R.id.tv_name);
                        TextView tv_barcode = dialog.findViewById(R.id.tv_barcode);
                        TextView tv_price = dialog.findViewById(R.id.tv_price);
                        tv_name.setText(bean.getProductName());
                        tv_barcode.setText("条码:" + bean.getBarcode());
                        tv_price.setText(String.valueOf(bean.getSalesPrice()));
                        Glide.with(imageView.getContext())
                                .load(imgUrl)
                                .placeholder(R.drawable.placeholder_imag)
                                .into(dialogImage);
                        dialog.show();

                        // Sized after show(), once the window exists; on a 1080-pixel-wide screen
                        // 0.9 gives 972 pixels, and the height wraps the content.
                        Window dialogWindow = dialog.getWindow();
                        if (dialogWindow != null) {
                            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                            lp.width = (int) (ScreenUtils.getScreenWidth(imageView.getContext()) * 0.9f);
                            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            dialogWindow.setAttributes(lp);
                        }
                    }

                });
                break;
            case TYPE_LEVEL_1:
                InventoryBean.StocktakeGoodsDTO detailBean = (InventoryBean.StocktakeGoodsDTO) item;
                helper.setText(R.id.tv_time, detailBean.getOPTime());
                helper.setText(R.id.tv_name,detailBean.getUName());
                EditText et_num = helper.getView(R.id.et_num);
                // Both focus flags follow isCanEdit, so with editing off the field cannot be
                // focused or typed into.
                et_num.setFocusable(isCanEdit);
                et_num.setFocusableInTouchMode(isCanEdit);
                if (et_num.getTag(R.id.et_num) instanceof TextWatcher) {
                    et_num.removeTextChangedListener((TextWatcher) et_num.getTag(R.id.et_num));
                }
                // Each bind replaces this listener, so the call always uses the mobile number of
                // the bean currently bound to the row.
                helper.getView(R.id.iv_phone).setOnClickListener((View v)->{
                    Utils.callPhone(mContext,detailBean.getMobile());
                });
                // Carton-counted goods show and edit the carton count, with the piece quantity
                // beside it as a note; other goods edit the piece quantity directly.
                if (detailBean.getIsByCarton() == 1) {
                    helper.setText(R.id.tv_unit, "箱");
                    helper.setText(R.id.tv_unit_desc, detailBean.getQty() + "件");
                    helper.setText(R.id.et_num, String.valueOf(detailBean.getQtyCarton()));
                } else {
                    helper.setText(R.id.tv_unit, "件");
                    helper.setText(R.id.tv_unit_desc, "");
                    helper.setText(R.id.et_num, String.valueOf(detailBean.getQty()));
                }
                // The previous watcher is removed before the text is set above, and the new one
                // is added only after, so each EditText updates only its currently bound bean.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Branches on the same carton flag used when binding, so the edit lands in
                        // the value the field showed.
                        if(detailBean.getIsByCarton() == 1){
                            // 按箱计数
                            if(s.length() > 0){
                                // Integer.parseInt throws NumberFormatException for text that is
                                // not an int, such as a value above 2147483647.
                                int num_carton = Integer.parseInt(s.toString());
                                detailBean.setQtyCarton(num_carton);
                                detailBean.setUpdate(true);
                            }else {
                                // Clearing the field counts as zero and still marks the bean
                                // updated.
                                detailBean.setQtyCarton(0);
                                detailBean.setUpdate(true);
                            }
                        }else {
                            if(s.length() > 0){
                                int qty = Integer.parseInt(s.toString());
                                detailBean.setQty(qty);
                                detailBean.setUpdate(true);
                            }else {
                                detailBean.setQty(0);
                                detailBean.setUpdate(true);
                            }
                        }
                        // The listener gets the bean after it has been changed, once per text
                        // change, so typing 12 reports twice.
                        if(numChangeListener != null){
                            numChangeListener.onNumChange(detailBean);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                et_num.addTextChangedListener(watcher);
                // Stored under the field's own id so the next bind of this view can find and
                // remove it.
                et_num.setTag(R.id.et_num, watcher);
                break;
        }
    }

    public void setCanEdit(boolean canEdit) {
        isCanEdit = canEdit;
    }

    public void setNumChangeListener(onNumChangeListener mListener) {
        numChangeListener = mListener;
    }

    /**
     * Receives the goods bean whose count has just been written.
     */
    public interface onNumChangeListener {
        void onNumChange(InventoryBean.StocktakeGoodsDTO bean);
    }
}
