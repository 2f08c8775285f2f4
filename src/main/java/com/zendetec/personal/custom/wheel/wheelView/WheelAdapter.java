package com.zendetec.personal.custom.wheel.wheelView;

/**
 * wheel组件接口
 */
public interface WheelAdapter {
    /**
     * 获取项目数
     *
     * @return 项目数量
     */
    int getItemsCount();

    /**
     * 获取Item
     *
     * @param index 项目的索引
     *
     * @return item
     */
    String getItem(int index);

    /**
     * 获取项目的最大长度。
     *
     * @return maximum length of an item
     */
    int getMaximumLength();
}
