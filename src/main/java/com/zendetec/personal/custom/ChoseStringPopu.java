/*
 * A bottom popup with one wheel whose rows are the given strings. Confirming reports the chosen
 * string and its position through chooseBack and closes the popup. Cancel and outside taps only
 * close it. Every close, including the one after confirm, reports dismiss.
 */
package com.zendetec.personal.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zendetec.personal.R;
import com.zendetec.personal.custom.wheel.wheelAdapter.ArrayWheelAdapter;
import com.zendetec.personal.custom.wheel.wheelView.WheelView;

import java.util.List;

/**
 * 底部弹出的单列滚轮选择框，选项为传入的字符串列表
 */
public class ChoseStringPopu extends PopupWindow implements View.OnClickListener {

    private List<String> list;
    private WheelView chooseWheele;
    /**
     * This field is public, and setChoosepacker also sets it; while it is null, clicks and closes
     * notify no one.
     */
    public chooseCallback chooseBack;

    public interface chooseCallback {
        /**
         * 点击确定时回调选中的文字及其在列表中的位置
         */
        void setChoose(String value, int index);

        /**
         * 弹出框关闭时回调（确定、取消或点击外部）
         */
        void dismiss();
    }

    public void setChoosepacker(chooseCallback b) {
        this.chooseBack = b;
    }

    public ChoseStringPopu(Context context, List<String> list) {
        super(context);
        // The list is kept by reference and read again on confirm, while the adapter gets an array
        // copy. If the list changes after construction, the wheel rows and the reported values can
        // disagree.
        this.list = list;
        View view = View.inflate(context, R.layout.chose_popu, null);
        chooseWheele = view.findViewById(R.id.chooseWheele);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView ok = view.findViewById(R.id.ok);
        chooseWheele.setViewAdapter(new ArrayWheelAdapter<>(context, list.toArray(new String[0])));
        // Five rows of the wheel are shown at once.
        chooseWheele.setVisibleItems(5);
        cancel.setOnClickListener(this);
        ok.setOnClickListener(this);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setAnimationStyle(R.style.mystyle);
        // This runs on every close, so confirming calls setChoose and then dismiss.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (chooseBack != null) {
                    chooseBack.dismiss();
                }
            }
        });
    }

    public void setCurrentItem(int index) {
        chooseWheele.setCurrentItem(index);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                int index = chooseWheele.getCurrentItem();
                // If the wheel index is past the end of the list, as with any index on an empty
                // list, the callback is skipped but the popup still closes.
                if (chooseBack != null && index < list.size()) {
                    chooseBack.setChoose(list.get(index), index);
                }
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }
}
