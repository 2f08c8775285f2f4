package com.zendetec.personal.activity.myJob;

import android.os.Bundle;
import android.view.View;

import com.zendetec.personal.R;
import com.zendetec.personal.base.BaseActivity;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DetailsScheduleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_schedule);
        leftBtn = findViewById(R.id.leftBtn);
        title_caption = findViewById(R.id.title_caption);
        title_caption.setText("排班详情");
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
