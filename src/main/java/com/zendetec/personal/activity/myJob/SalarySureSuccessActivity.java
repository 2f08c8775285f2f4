/*
 * Screen shown after a salary confirmation. The back button closes it, and the one action opens
 * MySalaryCardActivity.
 */
package com.zendetec.personal.activity.myJob;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zendetec.personal.activity.personalProfile.MySalaryCardActivity;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.databinding.ActivitySalarySureSuccessBinding;

/**
 * 薪资确认成功：SalaryConfirmActivity 确认薪资后打开（不带参数），可去查看工资卡资料
 */
public class SalarySureSuccessActivity extends BaseActivity {

    private ActivitySalarySureSuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySalarySureSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The header's right button is hidden because this screen has no action for it.
        binding.headLayout.rightBtn.setVisibility(View.INVISIBLE);
        binding.headLayout.titleCaption.setText("确认成功");
        binding.headLayout.leftBtn.setOnClickListener(v -> finish());
        //查看工资卡资料
        binding.btnMyCardData.setOnClickListener(v -> {
            // This screen is not finished here, so it stays in the back stack and pressing back
            // from the card screen returns to it.
            Intent intent = new Intent(SalarySureSuccessActivity.this, MySalaryCardActivity.class);
            startActivity(intent);
        });
    }
}
