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
import com.zendetec.personal.custom.wheel.wheelView.OnWheelChangedListener;
import com.zendetec.personal.custom.wheel.wheelView.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 底部弹出的年月日滚轮选择框。mode 为显示的列数：1 年，2 年月，3 年月日；
 * 年份列表由 setYearList 给出，月份为 1 至 12，日为所选年月的天数。
 */
public class ChoseDatePopu extends PopupWindow implements View.OnClickListener, OnWheelChangedListener {

    private Context context;
    private int mode;
    private WheelView year, month, day;
    private ArrayList<String> yearList = new ArrayList<>();
    private String[] months = new String[12];
    private String[] days = new String[0];
    public chooseCallback chooseBack;

    public interface chooseCallback {
        /**
         * 点击确定时回调；未显示的列回调空字符串
         */
        void setChoose(String year, String month, String day);

        /**
         * 弹出框关闭时回调
         */
        void dismiss();
    }

    public void setChoosepacker(chooseCallback b) {
        this.chooseBack = b;
    }

    /**
     * @param yearItem  初始选中的年份位置
     * @param monthItem 初始选中的月份位置（0 为 1 月）
     * @param dayItem   初始选中的日位置（0 为 1 日）
     */
    public ChoseDatePopu(Context context, int mode, int yearItem, int monthItem, int dayItem) {
        super(context);
        this.context = context;
        this.mode = mode;
        View view = View.inflate(context, R.layout.layout_select_day, null);
        year = view.findViewById(R.id.year);
        month = view.findViewById(R.id.month);
        day = view.findViewById(R.id.day);
        TextView txSure = view.findViewById(R.id.txSure);
        TextView txCancle = view.findViewById(R.id.txCancle);
        txSure.setOnClickListener(this);
        txCancle.setOnClickListener(this);
        if (mode < 3) {
            day.setVisibility(View.GONE);
            view.findViewById(R.id.tag3).setVisibility(View.GONE);
        }
        if (mode < 2) {
            month.setVisibility(View.GONE);
            view.findViewById(R.id.tag2).setVisibility(View.GONE);
        }

        for (int i = 0; i < 12; i++) {
            months[i] = String.valueOf(i + 1);
        }
        month.setViewAdapter(new ArrayWheelAdapter<>(context, months));
        year.addChangingListener(this);
        month.addChangingListener(this);
        year.setCurrentItem(yearItem);
        month.setCurrentItem(monthItem);
        updateDays();
        day.setCurrentItem(dayItem);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setAnimationStyle(R.style.mystyle);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (chooseBack != null) {
                    chooseBack.dismiss();
                }
            }
        });
    }

    public void setYearList(ArrayList<String> yearList) {
        this.yearList = yearList;
        year.setViewAdapter(new ArrayWheelAdapter<>(context, yearList.toArray(new String[0])));
        year.setCurrentItem(0);
        updateDays();
    }

    public void setYearItem(int index) {
        year.setCurrentItem(index);
    }

    public void setMonthItem(int index) {
        month.setCurrentItem(index);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        updateDays();
    }

    /**
     * 日列按所选年月的天数重建，已选的日超出时退到最后一天
     */
    private void updateDays() {
        if (mode < 3) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        String y = selected(year, yearList.toArray(new String[0]));
        int yearValue = y.matches("\\d+") ? Integer.parseInt(y) : calendar.get(Calendar.YEAR);
        calendar.clear();
        calendar.set(Calendar.YEAR, yearValue);
        calendar.set(Calendar.MONTH, month.getCurrentItem());
        int count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (count == days.length) {
            return;
        }
        int current = Math.min(day.getCurrentItem(), count - 1);
        days = new String[count];
        for (int i = 0; i < count; i++) {
            days[i] = String.valueOf(i + 1);
        }
        day.setViewAdapter(new ArrayWheelAdapter<>(context, days));
        day.setCurrentItem(current);
    }

    private String selected(WheelView wheel, String[] items) {
        int index = wheel.getCurrentItem();
        return wheel.getVisibility() == View.VISIBLE && index < items.length ? items[index] : "";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txSure:
                if (chooseBack != null) {
                    chooseBack.setChoose(selected(year, yearList.toArray(new String[0])),
                            selected(month, months), selected(day, days));
                }
                dismiss();
                break;
            case R.id.txCancle:
                dismiss();
                break;
        }
    }
}
