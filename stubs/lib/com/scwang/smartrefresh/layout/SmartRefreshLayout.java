/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), which no registry
 * serves in this version: a layout around its content (the first child). Pulling the content down
 * from its top far enough refreshes, pulling it up from its end loads more; the content follows
 * the finger and springs back. One refresh or load runs at a time, until its finish call.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    /** How far the content must be pulled (after damping) to start. */
    private final float triggerDistance;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableLoadmore = true;
    private boolean loadmoreFinished;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    /** 1 while pulling down to refresh, -1 while pulling up to load more, else 0. */
    private int pulling;


    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    @Override
    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    @Override
    public void setEnableLoadmore(boolean enabled) {
        enableLoadmore = enabled;
    }

    @Override
    public void setLoadmoreFinished(boolean finished) {
        loadmoreFinished = finished;
    }

    @Override
    public void autoRefresh() {
        // Posted, so a listener set right after this call is the one told.
        handler.post(() -> {
            if (!refreshing && !loading) {
                startRefresh();
            }
        });
    }

    @Override
    public void finishRefresh() {
        finishRefresh(0);
    }

    @Override
    public void finishRefresh(int delayed) {
        handler.postDelayed(() -> refreshing = false, delayed);
    }

    @Override
    public void finishLoadmore(int delayed) {
        handler.postDelayed(() -> loading = false, delayed);
    }

    private void startRefresh() {
        if (refreshListener != null) {
            refreshing = true;
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        if (loadmoreListener != null) {
            loading = true;
            loadmoreListener.onLoadmore(this);
        }
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** Which pull a move of dy from the touch down starts, if any. */
    private int pullFor(float dy) {
        View content = content();
        if (content == null || refreshing || loading || Math.abs(dy) < touchSlop) {
            return 0;
        }
        if (dy > 0 && !content.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < 0 && enableLoadmore && !loadmoreFinished && !content.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pulling == 0) {
            pulling = pullFor(ev.getY() - downY);
        }
        return pulling != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulling == 0) {
                    pulling = pullFor(ev.getY() - downY);
                }
                if (pulling != 0) {
                    float offset = (ev.getY() - downY) / 2;
                    content.setTranslationY(pulling > 0 ? Math.max(offset, 0) : Math.min(offset, 0));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling != 0) {
                    boolean far = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(content.getTranslationY()) >= triggerDistance;
                    // The content springs back at once, even when a refresh or load starts, and no
                    // header or footer is shown; the library keeps its header or footer open,
                    // showing progress, until the matching finish call.
                    content.animate().translationY(0).start();
                    if (far && pulling > 0) {
                        startRefresh();
                    } else if (far) {
                        startLoadmore();
                    }
                }
                pulling = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
