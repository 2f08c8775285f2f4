/*
 * A ViewPager for previewing pictures that swallows IllegalArgumentException from touch handling
 * and treats the event as unhandled. This keeps a bad pointer index coming from the zoomable page
 * from crashing the app.
 */
package com.zendetec.personal.albumselectlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 图片预览用的 ViewPager：页面里的可缩放图片在多指操作时会让 ViewPager 收到无效的手指索引，
 * 这里忽略由此抛出的 IllegalArgumentException
 */
public class PreviewViewPager extends ViewPager {


    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false reports the broken event as not consumed, so the gesture goes on
            // instead of crashing.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false means the pager does not take over the gesture, which leaves the
            // touch with the child view.
            return false;
        }
    }
}
