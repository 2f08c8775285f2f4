/*
 * PopupWindow that shows an inflated layout and closes on an outside touch. It can be shown at the
 * bottom of the parent's window with the app's slide style. setContentView with a layout id must
 * be called before showButtom, because the window has no content until then.
 */
package com.zendetec.personal.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zendetec.personal.R;

/**
 * 通用弹出框：内容为传入的布局，点击外部关闭
 */
public class MyPopuwindow extends PopupWindow {
    private Context context;

    public MyPopuwindow(Context context) {
        super(context);
        this.context = context;
        // Focusable, so the popup takes key input while it is showing.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // 设置背景后点击弹出框外的地方才会关闭
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /**
     * 内容宽度随布局（如右上角的菜单）
     */
    public void setContentView(int layoutId) {
        setContentView(layoutId, false);
    }

    /**
     * @param fullWidth true 时宽度铺满屏幕，用于从底部弹出的框
     */
    public void setContentView(int layoutId, boolean fullWidth) {
        // The layout is inflated without a parent, so its root's layout params are dropped. Width
        // and height are therefore set on the window here.
        setContentView(View.inflate(context, layoutId, null));
        setWidth(fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 在 parent 所在窗口的底部弹出
     */
    public void showButtom(View parent) {
        // The animation style is set before showAtLocation so that it applies to this show.
        setAnimationStyle(R.style.mystyle);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
