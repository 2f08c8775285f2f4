/*
 * Stand-in for Banner 1.4.x (com.youth.banner), which no registry serves in this version: loads
 * one image of the banner (a URL, a resource id, whatever the caller gave) into its page.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * No createImageView here; Banner always makes plain ImageViews.
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
