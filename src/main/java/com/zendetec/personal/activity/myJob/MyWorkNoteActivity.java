package com.zendetec.personal.activity.myJob;

import android.os.Bundle;

import com.zendetec.personal.base.BaseActivity;
import com.zendetec.personal.databinding.ActivityMyWorkNoteBinding;

/**
 * 工作须知
 */
public class MyWorkNoteActivity extends BaseActivity {

    private ActivityMyWorkNoteBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyWorkNoteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
