/*
 * Banner loader for entries that are drawable resource ids, loaded through Glide with no
 * placeholder.
 */
package com.zendetec.personal.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图加载本地图片（资源id），没有广告时显示默认轮播图用
 */
public class GlideImageLoader2 extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The cast requires Integer entries, so a String URL here throws ClassCastException.
        Glide.with(context).load((Integer) path).into(imageView);
    }
}
