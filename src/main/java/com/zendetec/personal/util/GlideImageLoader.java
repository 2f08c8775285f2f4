/*
 * Banner loader that treats each entry as a URL string and loads it into the view through Glide.
 */
package com.zendetec.personal.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;
import com.zendetec.personal.R;

/**
 * 轮播图加载网络图片（图片地址），加载完成前显示默认轮播图
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The cast throws ClassCastException if the banner list holds anything other than String
        // paths.
        Glide.with(context).load((String) path).placeholder(R.mipmap.banner_default).into(imageView);
    }
}
