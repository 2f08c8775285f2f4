/*
 * Flow layout that places children left to right and starts a new row when the next child would
 * pass the right padding edge; each row is as tall as its tallest child. onMeasure and onLayout
 * apply the same wrap rule, so the measured height matches the rows actually laid out, and GONE
 * children take no space. Every child added gets a click listener that reports its index to the
 * listener set through setOnClickLineWrapKeywordListener. Any click listener a child already had
 * is replaced when it is added.
 */
package com.zendetec.personal.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 自动换行的布局：子视图从左到右排列，一行放不下时换到下一行；点击子视图时回调其位置
 */
public class LinearLineWrapLayout extends ViewGroup {

    private OnClickLineWrapKeywordListener onClickLineWrapKeywordListener;

    public interface OnClickLineWrapKeywordListener {
        void onClickKeyword(int index);
    }


    public LinearLineWrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickLineWrapKeywordListener(OnClickLineWrapKeywordListener listener) {
        this.onClickLineWrapKeywordListener = listener;
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        super.addView(child, index, params);
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickLineWrapKeywordListener != null) {
                    // indexOfChild is looked up at click time, so the reported index stays correct
                    // after other children are added or removed.
                    onClickLineWrapKeywordListener.onClickKeyword(indexOfChild(v));
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED width counts as unlimited space, so all children fit on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int available = maxWidth - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, usedWidth = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild accounts for this layout's padding and the child's own layout params.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The lineWidth > 0 test puts a child wider than the row on a row of its own, instead
            // of leaving an empty row before it. For example, with 300 available and widths 120,
            // 120, 120, the third child makes 360 > 300 and so starts a second row.
            if (lineWidth > 0 && lineWidth + w > available) {
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            // usedWidth ends up as the widest row, and becomes the wrap-content width.
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The loop adds a row's height only when it wraps, so the last row is added here. With no
        // visible children the height stays 0.
        height += lineHeight;
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // right is the content's right edge in this view's own coordinates.
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Uses the same wrap test as onMeasure. Here x > left padding means the row already
            // holds a child.
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
