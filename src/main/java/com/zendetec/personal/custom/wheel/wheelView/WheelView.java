/*
 * Vertical wheel picker drawn by hand. Items come from a WheelViewAdapter, are cached per index,
 * and are drawn around the centre row, shifted by scrollingOffset. Touches go to a
 * GestureDetector: drags move the content directly, while flings and taps start a Scroller whose
 * animation Runnable feeds pixel deltas into doScroll. doScroll turns the offset into currentItem
 * changes and notifies listeners. When motion ends, justify animates the remaining offset to zero,
 * and the justifying flag tells the Runnable whether the animation that finished was the fling or
 * the snap.
 */
package com.zendetec.personal.custom.wheel.wheelView;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.zendetec.personal.custom.wheel.wheelAdapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：中间一行为当前项，上下拖动或快速滑动滚动，松手后停在最近的一项上；
 * 点击其他项时滚到该项。
 */
public class WheelView extends View {

    /** 默认可见项数 */
    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    /** 对齐、点击滚动的动画时长（毫秒） */
    private static final int SCROLL_DURATION = 300;

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    /**
     * 0 means not measured yet; getItemHeight fills it in lazily, and resetItems clears it again.
     */
    private int itemHeight = 0;
    /** 内容相对当前项下移的像素，在 (-itemHeight/2, itemHeight/2] 之内 */
    private int scrollingOffset = 0;
    /**
     * True while the snap animation runs, so that when it ends scrolling finishes instead of
     * snapping again.
     */
    private boolean justifying;
    /**
     * The last Scroller y seen by the animation. Each Scroller run starts at 0 and reports
     * absolute positions, so frame deltas are taken against this value.
     */
    private int lastScrollY;

    /** 已创建的项目视图，按索引缓存 */
    private final SparseArray<View> itemViews = new SparseArray<>();

    private final GestureDetector gestureDetector;
    private final Scroller scroller;
    private final Paint linePaint = new Paint();
    /**
     * Fades from mostly opaque white at the edge to transparent toward the centre row.
     */
    private final GradientDrawable topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            new int[]{0xEEFFFFFF, 0x00FFFFFF});
    private final GradientDrawable bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
            new int[]{0xEEFFFFFF, 0x00FFFFFF});

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    /**
     * Any change reported by the adapter drops the cached views and item height.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            resetItems();
        }

        @Override
        public void onInvalidated() {
            resetItems();
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, gestureListener);
        // Long press is off, so holding still before dragging still produces scroll events.
        gestureDetector.setIsLongpressEnabled(false);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        // The observer moves from the old adapter to the new one, so only the current adapter's
        // changes reset the items.
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        resetItems();
    }

    /**
     * The count changes the measured height, hence requestLayout.
     */
    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 设置当前项并通知改变监听器；索引超出范围时不变。
     */
    public void setCurrentItem(int index) {
        // Out of range includes every index when there is no adapter or it is empty.
        if (!isValidItem(index)) {
            return;
        }
        // Stops any running animation and zeroes the offset, so the item lands exactly centred.
        scroller.forceFinished(true);
        scrollingOffset = 0;
        changeCurrentItem(index);
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private boolean isValidItem(int index) {
        return index >= 0 && index < getItemsCount();
    }

    /**
     * No notification when the index is unchanged. Listeners are iterated over a copy, so a
     * listener can add another during the callback.
     */
    private void changeCurrentItem(int index) {
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, currentItem);
        }
    }

    /**
     * Drops cached views and the item height, then clamps currentItem to the new last index, or 0
     * when empty, which notifies listeners if it moves. For example, currentItem 8 with a new
     * count of 5 becomes 4.
     */
    private void resetItems() {
        scroller.forceFinished(true);
        scrollingOffset = 0;
        itemViews.clear();
        itemHeight = 0;
        if (currentItem >= getItemsCount()) {
            changeCurrentItem(Math.max(getItemsCount() - 1, 0));
        }
        requestLayout();
        invalidate();
    }

    /**
     * Null views from the adapter are not cached, so they are asked for again next time.
     */
    private View getItemView(int index) {
        View view = itemViews.get(index);
        if (view == null) {
            view = viewAdapter.getItem(index, null, null);
            if (view != null) {
                itemViews.put(index, view);
            }
        }
        return view;
    }

    /**
     * 项高取第一项的测量高度，没有项时取 40dp。
     */
    private int getItemHeight() {
        if (itemHeight == 0 && getItemsCount() > 0) {
            View first = getItemView(0);
            if (first != null) {
                // Measured with no constraints, so the item's natural height is used.
                first.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                itemHeight = first.getMeasuredHeight();
            }
        }
        // Falls back to 40dp when there are no items or the first view is null; for example,
        // density 3 gives 120px.
        return itemHeight > 0 ? itemHeight : (int) (40 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // For example, a 48px item height with 7 visible items asks for 336px, limited by the
        // parent's spec.
        int height = resolveSize(getItemHeight() * visibleItems, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int h = getItemHeight();
        // centerTop is the top of the centre row.
        int centerTop = (getHeight() - h) / 2;
        if (getItemsCount() > 0) {
            // Rows that may show above and below the centre. For example, height 336 and h 48 give
            // centerTop 144 and range 144/48 + 2 = 5, so items current-5 to current+5 are drawn.
            // The extra 2 covers the scroll offset.
            int range = centerTop / h + 2;
            for (int i = currentItem - range; i <= currentItem + range; i++) {
                if (!isValidItem(i)) {
                    continue;
                }
                View view = getItemView(i);
                if (view == null) {
                    continue;
                }
                // Each view is measured and laid out on every draw, so it fills exactly one row
                // whatever size it had before.
                view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
                view.layout(0, 0, width, h);
                canvas.save();
                // Row i sits (i - currentItem) rows from the centre, plus the offset. For example,
                // with h 48, i = current+1 and offset -10, it draws at centerTop + 38.
                canvas.translate(0, centerTop + (i - currentItem) * h + scrollingOffset);
                view.draw(canvas);
                canvas.restore();
            }
        }
        // 上下渐隐，突出中间的当前项
        topShadow.setBounds(0, 0, width, centerTop);
        topShadow.draw(canvas);
        bottomShadow.setBounds(0, centerTop + h, width, getHeight());
        bottomShadow.draw(canvas);
        // Two divider lines frame the centre row.
        canvas.drawLine(0, centerTop, width, centerTop, linePaint);
        canvas.drawLine(0, centerTop + h, width, centerTop + h, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are consumed even when disabled or empty, so they don't reach views behind.
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Keeps a scrolling parent from stealing the vertical drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        // The detector runs first, so a fling or tap scroll started by this UP is already running
        // and no snap is started here. That animation snaps when its Scroller finishes.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            justify();
        }
        return true;
    }

    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Touching down halts any fling or snap and drops its pending frame.
            stopAnimation();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            startScrolling();
            // distanceY is the old y minus the new y, so it is negated. A finger moving down gives
            // a positive delta and moves the content down.
            doScroll(Math.round(-distanceY));
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            startScrolling();
            lastScrollY = 0;
            // The Scroller starts at 0 with very wide bounds; doScroll stops it at the first or
            // last item.
            scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
            postOnAnimation(animation);
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            int h = getItemHeight();
            // Counts rows from the centre to the tap after removing the offset. For example,
            // height 336, h 48, a tap at y 250 and offset 0 give round(82/48) = 2 rows below.
            int items = Math.round((e.getY() - getHeight() / 2f - scrollingOffset) / h);
            int index = currentItem + items;
            if (isValidItem(index) && items != 0) {
                startScrolling();
                // The value is negative to move the content up and bring the tapped item to the
                // centre, and the offset is included so it ends aligned. For example, 2 rows of 48
                // with offset 0 scroll by -96.
                scrollBy(-(items * h + scrollingOffset));
            }
            return true;
        }
    };

    /**
     * 内容按动画下移 dy 像素（负值上移）。
     */
    private void scrollBy(int dy) {
        // Each new Scroller run starts at 0, so the last-seen y is reset with it.
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, dy, SCROLL_DURATION);
        postOnAnimation(animation);
    }

    private final Runnable animation = new Runnable() {
        @Override
        public void run() {
            // Each frame advances the Scroller and applies only the change since the previous
            // frame.
            scroller.computeScrollOffset();
            int y = scroller.getCurrY();
            int delta = y - lastScrollY;
            lastScrollY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            // While running it reposts itself. When a fling or tap scroll ends it is followed by a
            // snap, and the snap's end clears the flag.
            if (!scroller.isFinished()) {
                postOnAnimation(this);
            } else if (!justifying) {
                justify();
            } else {
                finishScrolling();
            }
        }
    };

    /**
     * 内容移动 delta 像素：每越过半项当前项加减一，到首尾项时不再越过。
     */
    private void doScroll(int delta) {
        int count = getItemsCount();
        int h = getItemHeight();
        scrollingOffset += delta;
        // Whole rows in the offset, then a remainder past half a row rounds to the next row. For
        // example, with h 48, offset 70 gives steps 1 and rest 22, offset 30 gives steps 1 and
        // rest -18, and offset -30 gives steps -1 and rest 18.
        int steps = scrollingOffset / h;
        int rest = scrollingOffset % h;
        if (Math.abs(rest) > h / 2) {
            steps += rest > 0 ? 1 : -1;
            rest += rest > 0 ? -h : h;
        }
        // 内容下移时显示前面的项
        int pos = currentItem - steps;
        // At the first or last item, any offset that would show past the end is dropped and the
        // Scroller stopped, so the wheel cannot pass its ends.
        if (pos < 0 || pos == 0 && rest > 0) {
            pos = 0;
            rest = 0;
            scroller.forceFinished(true);
        } else if (pos > count - 1 || pos == count - 1 && rest < 0) {
            pos = count - 1;
            rest = 0;
            scroller.forceFinished(true);
        }
        scrollingOffset = rest;
        // Listeners hear only the net change, even when one delta passes several rows.
        changeCurrentItem(pos);
        invalidate();
    }

    /**
     * 松手后把最近的一项滚到中间。
     */
    private void justify() {
        // For example, offset -18 animates a scroll of +18 back to the centre.
        if (scrollingOffset != 0) {
            justifying = true;
            scrollBy(-scrollingOffset);
        } else {
            finishScrolling();
        }
    }

    private void stopAnimation() {
        scroller.forceFinished(true);
        // The pending frame is removed, so no scroll runs after the stop.
        removeCallbacks(animation);
        justifying = false;
    }

    private void startScrolling() {
        justifying = false;
    }

    private void finishScrolling() {
        justifying = false;
        invalidate();
    }
}
