/*
 * TextView whose whole drawing, background included, is clipped to a rounded rectangle with 5dp
 * corners.
 */
package com.zendetec.personal.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 圆角 TextView：背景和文字都裁成 5dp 的圆角
 */
public class RoundAngleTextView extends TextView {
    private final float radius;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RoundAngleTextView(Context context) {
        this(context, null);
    }

    public RoundAngleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 5dp converted to pixels; for example, density 3 gives 15.
        radius = 5 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void draw(Canvas canvas) {
        // Rebuilt on every draw, so the clip always follows the current size.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restore undo the clip, so drawing after this view is not affected.
        canvas.save();
        canvas.clipPath(clipPath);
        // Overriding draw rather than onDraw also clips the background.
        super.draw(canvas);
        canvas.restore();
    }
}
