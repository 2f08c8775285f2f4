/*
 * Shows three introduction pages in a pager and leaves for the next screen when the last page is
 * tapped. The pages are inflated up front and handed to the pager adapter as a fixed list. Only
 * the last page listens for clicks, and goHome picks the destination from the stored user id.
 */
package com.zendetec.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zendetec.personal.ConstantDef;
import com.zendetec.personal.MainActivity;
import com.zendetec.personal.adapter.HaiBaoViewPagerAdapter;
import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.databinding.GuidanceBinding;
import com.zendetec.personal.databinding.WhatNewOneBinding;
import com.zendetec.personal.databinding.WhatNewThreeBinding;
import com.zendetec.personal.databinding.WhatNewTwoBinding;
import com.zendetec.personal.util.SharedPreferencesUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 引导页：三页新功能介绍，点最后一页进入首页（未登录时进入登录页，同启动页）
 */
public class GuidanceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GuidanceBinding binding = GuidanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final List<View> pages = Arrays.asList(
                WhatNewOneBinding.inflate(getLayoutInflater()).getRoot(),
                WhatNewTwoBinding.inflate(getLayoutInflater()).getRoot(),
                WhatNewThreeBinding.inflate(getLayoutInflater()).getRoot());
        // Only the final page is clickable, so the user must page through to the end to continue.
        pages.get(pages.size() - 1).setOnClickListener(v -> goHome());
        binding.viewpager.setAdapter(new HaiBaoViewPagerAdapter(pages));
    }

    private void goHome() {
        String uid = SharedPreferencesUtil.getSetting(this, "muserId");
        // An empty stored id or the value "0" counts as no signed-in user, and that user goes to
        // login flagged as a first login.
        if (!uid.isEmpty() && !uid.equals("0")) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class).putExtra("type", ConstantDef.first_login));
        }
        // Finishing takes the guide off the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
