package com.zendetec.personal.activity.myJob;

import android.os.Bundle;
import android.view.View;

import com.zendetec.personal.R;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.ConfirmListBean;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ConfirmScheduleActivity extends BaseActivity {
    public static Map<String, Date> calendarMonthDataHashMap = new HashMap<>();
    public static Map<String, ConfirmListBean> selectCalendarMonthDataHashMap = new HashMap<>();
    public static Map<String, ConfirmListBean> selectCalendarMonthDataHashMap1 = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_schedule);
        leftBtn = findViewById(R.id.leftBtn);
        title_caption = findViewById(R.id.title_caption);
        title_caption.setText("排班确认");
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
