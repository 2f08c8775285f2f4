/*
 * Shows the add-photo screen by inflating its layout, with no other logic.
 */
package com.zendetec.personal.activity.personalProfile;

import android.os.Bundle;

import com.zendetec.personal.R;
import com.zendetec.personal.base.BaseActivity;

public class AddPhotoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_photo);
    }
}
