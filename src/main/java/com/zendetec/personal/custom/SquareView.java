/*
 * Adds only the XML inflation constructor to SquareRelativeLayout and inherits all of its
 * measuring and layout.
 */
package com.zendetec.personal.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.zendetec.personal.albumselectlibrary.widget.SquareRelativeLayout;

/**
 * 正方形的 RelativeLayout：高度等于宽度
 */
public class SquareView extends SquareRelativeLayout {

    public SquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
