package com.zendetec.personal.activity.myJob;

import android.os.Bundle;
import android.view.View;

import com.zendetec.personal.R;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.bean.MyLeaveBean;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AskForLeaveActivity extends BaseActivity {
    public static Map<String, Date> calendarMonthDataHashMap = new HashMap<>();
    public static Map<String, MyLeaveBean> selectCalendarMonthDataHashMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_for_leave);
        leftBtn = findViewById(R.id.leftBtn);
        title_caption = findViewById(R.id.title_caption);
        title_caption.setText("请假");
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
