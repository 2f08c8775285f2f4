/*
 * Stand-in for PickerView 3.2.x (com.bigkoo.pickerview), which no registry serves in this
 * version: a date picker made through its Builder. The project builds one but never shows it, so
 * the stand-in takes the Builder's settings without keeping them.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {

        public Builder(Context context, OnTimeSelectListener listener) {
        }

        public Builder setType(boolean[] type) {
            return this;
        }

        public Builder setDate(Calendar date) {
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder setContentSize(int contentSize) {
            return this;
        }

        public Builder setBackgroundId(int backgroundId) {
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView();
        }
    }
}
