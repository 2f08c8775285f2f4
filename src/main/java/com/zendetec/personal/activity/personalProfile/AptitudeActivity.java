/*
 * Shows one certificate image full screen. It reads the title and image address from the "title"
 * and "uri" intent extras and loads the image with Glide while skipping both disk and memory
 * caches, so each opening fetches the image again.
 */
package com.zendetec.personal.activity.personalProfile;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zendetec.personal.R;
import com.zendetec.personal.base.BaseActivity;

/**
 * Description:显示证书
 */

public class AptitudeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aptitude);

        String uri = getIntent().getStringExtra("uri");
        String title = getIntent().getStringExtra("title");

        TextView titleView = findViewById(R.id.title_caption);
        Button leftBtn = findViewById(R.id.leftBtn);
        ImageView businessLicense = findViewById(R.id.business_license);

        titleView.setText(title);

        // The back button only closes the screen, and no result is set.
        leftBtn.setOnClickListener( v-> finish());

        Glide.with(this).load(uri).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(businessLicense);

    }
}
