package com.zendetec.personal.filepicker;

/**
 * Callback that receives a long size whenever data should be refreshed.
 */
public interface OnUpdateDataListener {
    /**
     * 更新数据
     */
    void update(long size);
}
