/*
 * Draws a captcha-style image. It fills a light gray background, then draws each character of the
 * code in its own equal-width slot at that character's baseline, and finally adds random lines and
 * dots. Colors and noise are random on every draw.
 */
package com.zendetec.personal.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * 图形验证码：把验证码的字符画在各自的高度上，再加干扰线和干扰点；
 * 验证码和字符高度由调用方设置，invaliChenkCode 重画
 */
public class CheckView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    /**
     * Starts as an empty string so that onDraw can call length() before any code is set; an empty
     * code draws only the background and the noise.
     */
    private String checkCode = "";
    /** 各字符基线的纵坐标（像素），未设置时画在同一高度 */
    private int[] position;


    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setPosition(int[] position) {
        this.position = position;
    }

    /**
     * 重画验证码
     */
    public void invaliChenkCode() {
        // This only schedules a redraw; because onDraw picks new random colors and noise each
        // time, the same code looks different after every call.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawColor(0xFFEEEEEE);
        int length = checkCode.length();
        if (length > 0) {
            // Text size is 60% of the view height. With a width of 200 and a 4-character code,
            // step is 50, so the characters are centered at 25, 75, 125 and 175.
            paint.setTextSize(height * 0.6f);
            paint.setTextAlign(Paint.Align.CENTER);
            float step = width / (float) length;
            for (int i = 0; i < length; i++) {
                // Uses the caller's baseline for this index if there is one, capped at the view
                // height; otherwise the baseline is 70% of the height.
                float y = position != null && i < position.length
                        ? Math.min(position[i], height) : height * 0.7f;
                paint.setColor(randomColor());
                canvas.drawText(String.valueOf(checkCode.charAt(i)), step * (i + 0.5f), y, paint);
            }
        }
        // 干扰线
        paint.setStrokeWidth(2);
        for (int i = 0; i < 4; i++) {
            paint.setColor(randomColor());
            // The bound width + 1 lets endpoints reach the edge itself, and it keeps the bound
            // positive for a 0-wide view, since nextInt rejects 0.
            canvas.drawLine(random.nextInt(width + 1), random.nextInt(height + 1),
                    random.nextInt(width + 1), random.nextInt(height + 1), paint);
        }
        // 干扰点
        paint.setStrokeWidth(3);
        for (int i = 0; i < 60; i++) {
            paint.setColor(randomColor());
            canvas.drawPoint(random.nextInt(width + 1), random.nextInt(height + 1), paint);
        }
    }

    private int randomColor() {
        // Each channel stays below 160, so the colors stand out against the light gray background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
