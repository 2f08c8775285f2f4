/*
 * Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), which no registry
 * serves in this version: what the screens call on a refresh layout.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * These setters and finish calls return nothing; the library's return the layout for chaining.
 */
public interface RefreshLayout {
    void setOnRefreshListener(OnRefreshListener listener);

    void setOnLoadmoreListener(OnLoadmoreListener listener);

    /** Whether a pull up may load more. */
    void setEnableLoadmore(boolean enabled);

    /** Whether all data is loaded, so a pull up loads no more. */
    void setLoadmoreFinished(boolean finished);

    /** Starts a refresh as a pull down would, once the current event is handled. */
    void autoRefresh();

    void finishRefresh();

    void finishRefresh(int delayed);

    void finishLoadmore(int delayed);
}
