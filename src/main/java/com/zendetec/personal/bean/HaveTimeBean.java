/*
 * Serializable record of a freeMonth string plus freeDates and count ints, which stay 0 until set.
 * No serialVersionUID is declared, so changing the fields changes the computed serialization
 * version.
 */
package com.zendetec.personal.bean;

import java.io.Serializable;

/**
 * 有时间 实体类
 */
public class HaveTimeBean implements Serializable {

    private String freeMonth;

    private int freeDates;

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getFreeDates() {
        return freeDates;
    }

    public void setFreeDates(int freeDates) {
        this.freeDates = freeDates;
    }

    public String getFreeMonth() {
        return freeMonth;
    }

    public void setFreeMonth(String freeMonth) {
        this.freeMonth = freeMonth;
    }
}
