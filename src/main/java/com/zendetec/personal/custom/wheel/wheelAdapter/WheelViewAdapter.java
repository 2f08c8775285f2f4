/*
 * Contract a wheel uses to get item views by index, the item count and a view for empty slots, and
 * to register DataSetObserver instances that are notified when the data changes.
 */
package com.zendetec.personal.custom.wheel.wheelAdapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * wheel组件接口
 */
public interface WheelViewAdapter {


    View getItem(int index, View convertView, ViewGroup parent);

    int getItemsCount();

    /**
     * 获取滚轮中的空项目视图。
     *
     * @param convertView 可复用的旧视图
     * @param parent 父视图
     * @return 视图对象
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * 注册观察者
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * 取消注册观察者
     */
    void unregisterDataSetObserver(DataSetObserver observer);

}
