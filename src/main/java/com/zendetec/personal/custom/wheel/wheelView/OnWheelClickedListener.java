package com.zendetec.personal.custom.wheel.wheelView;

/**
 * 滚轮点击了监听器
 */
public interface OnWheelClickedListener {
    /**
     * 滚轮项目点击时调用
     *
     * @param wheel 滚轮
     *
     * @param itemIndex 点击项目的索引
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
