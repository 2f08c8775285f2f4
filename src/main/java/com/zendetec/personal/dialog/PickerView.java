/*
 * Wheel-style picker that draws a list of strings as a looping column of rows, with the selected
 * row in the middle. Drag events shift all rows by moveLen. When a drag passes half a row,
 * currentSelected steps and moveLen is pulled back into range, so the list wraps at both ends. On
 * release, the offset snaps to zero and the listener receives the selected text.
 */
package com.zendetec.personal.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 循环滚动的文字选择器：中间一行为选中项，上下拖动切换，松手后回调选中的文字。
 * 设置数据后默认选中中间的一项。
 */
public class PickerView extends View {

    /** 可见行数 */
    private static final int VISIBLE_ROWS = 5;

    /**
     * The list is held by reference, so changing it from outside changes what the next draw shows.
     */
    private List<String> dataList = new ArrayList<>();
    /**
     * This is an index into dataList that wraps modulo its size. It is meaningless while the list
     * is empty.
     */
    private int currentSelected;
    /** 拖动中内容下移的像素，在 (-行高/2, 行高/2] 之内 */
    private float moveLen = 0;
    /**
     * This is the Y position of the last touch event handled, so each move adds only the distance
     * travelled since then.
     */
    private float lastDownY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private onSelectListener mSelectListener;

    public interface onSelectListener {
        void onSelect(String text);
    }


    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    public void setData(List<String> datas) {
        dataList = datas;
        // Picks the middle item, so five items start on index 2 and an empty list starts on 0.
        currentSelected = datas.size() / 2;
        moveLen = 0;
        invalidate();
    }

    private float rowHeight() {
        return getHeight() / (float) VISIBLE_ROWS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = dataList.size();
        if (size == 0) {
            return;
        }
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        // Draws three rows on each side of the centre, seven in all, one more than the visible
        // half. This keeps the edge rows filled while the content is being dragged.
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            // 离中间越远，字越小越淡
            float distance = Math.min(Math.abs(i * row + moveLen) / row, VISIBLE_ROWS / 2f);
            // At the 2.5 cap the text shrinks to row*0.6*0.625, which is row*0.375.
            paint.setTextSize(row * 0.6f * (1 - 0.15f * distance));
            paint.setColor(distance < 0.5f ? 0xFF333333 : 0xFF999999);
            // setAlpha runs after setColor and overrides the alpha set there. At the cap,
            // 255*(1-0.75) gives 63.
            paint.setAlpha((int) (255 * (1 - 0.3f * distance)));
            // The double modulo keeps negative offsets in range. With size 4, selected 0 and i=-3,
            // (-3%4+4)%4 gives 1.
            String text = dataList.get(((currentSelected + i) % size + size) % size);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting the midpoint of ascent and descent centres the glyphs vertically on the
            // row's centre line, not on the baseline.
            float y = centerY + i * row + moveLen - (fm.ascent + fm.descent) / 2;
            canvas.drawText(text, getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int size = dataList.size();
        // Skipping when the height is 0 avoids a zero row height, which would make the wrap loops
        // below run forever. The method returns true so the gesture is still consumed.
        if (size == 0 || getHeight() == 0) {
            return true;
        }
        float row = rowHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The content moves by the finger's movement, so a downward drag shows earlier
                // items.
                moveLen += event.getY() - lastDownY;
                lastDownY = event.getY();
                // 内容下移超过半行时选中上一项，上移超过半行时选中下一项
                while (moveLen > row / 2) {
                    currentSelected = (currentSelected - 1 + size) % size;
                    moveLen -= row;
                }
                while (moveLen < -row / 2) {
                    currentSelected = (currentSelected + 1) % size;
                    moveLen += row;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing snaps the content back to whole rows, with the current item in the
                // centre.
                moveLen = 0;
                invalidate();
                if (mSelectListener != null) {
                    // The listener fires on every release or cancel, even when the selection did
                    // not change.
                    mSelectListener.onSelect(dataList.get(currentSelected));
                }
                break;
        }
        return true;
    }
}
