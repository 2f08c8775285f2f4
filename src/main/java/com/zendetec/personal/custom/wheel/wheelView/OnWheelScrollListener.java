package com.zendetec.personal.custom.wheel.wheelView;

/**
 * 滚轮滚动监听器
 */
public interface OnWheelScrollListener {
    /**
     * 滚动开始时调用回调
     *
     * @param wheel 滚轮视图
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * 滚动结束时调用回调
     *
     * @param wheel 滚轮视图
     */
    void onScrollingFinished(WheelView wheel);
}
