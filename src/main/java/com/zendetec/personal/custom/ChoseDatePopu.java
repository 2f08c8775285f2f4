/*
 * A bottom popup with a year wheel and an optional month wheel. The constructor inflates the
 * layout, hides the day column, fills the month values and sets up the popup window. The year
 * values arrive later through setYearList, and that call resets the year position. Confirming
 * reports the strings shown on the visible wheels through chooseBack and then closes the popup.
 * Every way of closing the popup reports dismiss.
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

import java.util.ArrayList;

/**
 * 底部弹出的年月滚轮选择框。mode 为显示的列数：1 年，2 年月（日列不用）；
 * 年份列表由 setYearList 给出，月份为 1 至 12。
 */
public class ChoseDatePopu extends PopupWindow implements View.OnClickListener {

    private Context context;
    private WheelView year, month;
    private ArrayList<String> yearList = new ArrayList<>();
    /**
     * The constructor fills this with "1" through "12"; both the month wheel and the confirm
     * callback take their values from it.
     */
    private String[] months = new String[12];
    /**
     * Public field: it can be set through setChoosepacker or assigned directly. While it is null,
     * confirms and closes notify no one.
     */
    public chooseCallback chooseBack;

    public interface chooseCallback {
        /**
         * 点击确定时回调；未显示的列（日总是）回调空字符串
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
     */
    public ChoseDatePopu(Context context, int mode, int yearItem, int monthItem, int dayItem) {
        super(context);
        this.context = context;
        View view = View.inflate(context, R.layout.layout_select_day, null);
        year = view.findViewById(R.id.year);
        month = view.findViewById(R.id.month);
        TextView txSure = view.findViewById(R.id.txSure);
        TextView txCancle = view.findViewById(R.id.txCancle);
        txSure.setOnClickListener(this);
        txCancle.setOnClickListener(this);
        // The day column and its label are always hidden, which is why the day argument of
        // setChoose is always an empty string.
        view.findViewById(R.id.day).setVisibility(View.GONE);
        view.findViewById(R.id.tag3).setVisibility(View.GONE);
        // Any mode below 2 hides the month column and its label; selected then returns an empty
        // month.
        if (mode < 2) {
            month.setVisibility(View.GONE);
            view.findViewById(R.id.tag2).setVisibility(View.GONE);
        }

        for (int i = 0; i < 12; i++) {
            months[i] = String.valueOf(i + 1);
        }
        month.setViewAdapter(new ArrayWheelAdapter<>(context, months));
        // At this point the year wheel has no adapter yet, and setYearList later moves it back to
        // position 0. To keep a preselected year, call setYearItem after setYearList.
        year.setCurrentItem(yearItem);
        month.setCurrentItem(monthItem);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setAnimationStyle(R.style.mystyle);
        // This runs on every close, including after confirm, so a confirm produces setChoose first
        // and then dismiss.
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
        // The list reference is kept and converted to an array again on each confirm, so it has to
        // keep matching the items given to the adapter.
        year.setViewAdapter(new ArrayWheelAdapter<>(context, yearList.toArray(new String[0])));
        year.setCurrentItem(0);
    }

    public void setYearItem(int index) {
        year.setCurrentItem(index);
    }

    public void setMonthItem(int index) {
        month.setCurrentItem(index);
    }

    private String selected(WheelView wheel, String[] items) {
        int index = wheel.getCurrentItem();
        // Returns an empty string for a hidden wheel or for an index past the end of the items;
        // for example, year index 3 with only two years gives an empty year.
        return wheel.getVisibility() == View.VISIBLE && index < items.length ? items[index] : "";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txSure:
                if (chooseBack != null) {
                    chooseBack.setChoose(selected(year, yearList.toArray(new String[0])),
                            selected(month, months), "");
                }
                dismiss();
                break;
            case R.id.txCancle:
                dismiss();
                break;
        }
    }
}
