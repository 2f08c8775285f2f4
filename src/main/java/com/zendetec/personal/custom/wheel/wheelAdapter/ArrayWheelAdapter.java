/*
 * WheelViewAdapter over a fixed array. Each index becomes a single-line, centred TextView showing
 * the element's toString, and convertView is reused when it is a TextView. A null array counts as
 * empty, and null elements show as empty text.
 */
package com.zendetec.personal.custom.wheel.wheelAdapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 数组滚轮适配器：每一项显示为一行居中的文字
 *
 * @param <T> 元素类型，显示其 toString()
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {

    private final Context context;
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Returns null for an out-of-range index, and WheelView skips null views.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        TextView textView = convertView instanceof TextView ? (TextView) convertView : createTextView();
        T item = items[index];
        textView.setText(item == null ? "" : item.toString());
        return textView;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // The empty item is a blank TextView with the same style and padding as real items.
        return convertView != null ? convertView : createTextView();
    }

    // 数组在构造后不再改变，没有数据变化需要通知观察者
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }

    /**
     * The text is 16sp, #333333, with 8dp padding on every side. WheelView takes its row height
     * from the first item's natural height, so these values set the row height of every wheel that
     * uses this adapter.
     */
    private TextView createTextView() {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(0xFF333333);
        textView.setMaxLines(1);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }
}
