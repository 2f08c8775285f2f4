/*
 * Shows a dialog with two picker wheels, one for hours 00 to 23 and one for minutes 00 to 59. It
 * tracks the picked values through the pickers' select callbacks. When the confirm button is
 * tapped, it hands them as two-digit strings to a registered SureListener. Cancel and confirm both
 * dismiss the dialog before notifying their listener.
 */
package com.zendetec.personal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zendetec.personal.R;

import java.util.ArrayList;
import java.util.List;

public class TimeDialog extends Dialog {
    /**
     * Hold the currently picked values as zero-padded strings, which change only through the
     * pickers' select callbacks.
     */
    private String hour, minute;
    PickerView hourPicker, minutePicker;
    private TextView btSure, btCancle, tvTitle;

    private String title;

    public TimeDialog(Context context) {
        super(context);
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_picker);
        // The hour wheel is bound to the layout's minute_pv view and the minute wheel to
        // second_pv.
        hourPicker = findViewById(R.id.minute_pv);
        minutePicker = findViewById(R.id.second_pv);
        btCancle = findViewById(R.id.bt_cancle);
        btSure = findViewById(R.id.bt_sure);
        tvTitle = findViewById(R.id.title);
        // Falls back to the default heading when no title was set.
        tvTitle.setText(title == null ? "选择时间" : title);
        List<String> hours = new ArrayList<String>();
        List<String> minutes = new ArrayList<String>();
        for (int i = 0; i < 24; i++) {
            // Pads single digits with a leading zero, so 7 becomes "07" and every entry has two
            // characters.
            hours.add((i < 10 ? "0" : "") + i);
        }
        for (int i = 0; i < 60; i++) {
            minutes.add((i < 10 ? "0" : "") + i);
        }
        // Preset so that confirming without touching the wheel still returns a value: index 24/2 =
        // 12 gives "12".
        hour = hours.get(hours.size() / 2);
        hourPicker.setData(hours);
        hourPicker.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                hour = text;
            }
        });
        // Likewise index 60/2 = 30 gives "30".
        minute = minutes.get(minutes.size() / 2);
        minutePicker.setData(minutes);
        minutePicker.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                minute = text;
            }
        });

        btCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (cancleListener != null) {
                    cancleListener.onCancle();
                }
            }
        });

        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the listener runs after the dialog has started closing.
                dismiss();
                if (sureListener != null) {
                    sureListener.onSure(hour, minute);
                }
            }
        });
    }

    public void dismiss() {
        super.dismiss();
    }

    public String getTitle() {
        return title;
    }

    /**
     * Takes effect only if set before the first show, because onCreate reads title once.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public interface CancleListener {
        void onCancle();
    }

    public interface SureListener {
        void onSure(String hour, String minute);
    }

    /**
     * Both listeners are optional; when one is null its button only dismisses the dialog.
     */
    private CancleListener cancleListener;
    private SureListener sureListener;

    public void setCancleListener(CancleListener cancleListener) {
        this.cancleListener = cancleListener;
    }

    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }
}
