/*
 * Stand-in for SimpleCropView (com.isseiaoki.simplecropview), which no registry serves: the
 * project names the view only in a layout binding, so it is the image view it extends.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Only a plain ImageView: unlike SimpleCropView, it draws no crop frame and crops nothing.
 */
public class CropImageView extends ImageView {

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
