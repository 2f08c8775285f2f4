/*
 * Response holder for a list of shifts; each entry pairs an integer shift id with its display
 * name, and both are exposed through getters only.
 */
package com.zendetec.personal.bean;

import java.util.List;

/**
 * 班次列表返回Bean类
 */
public class BanciBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int shiftId;
        private String shiftName;

        public int getShiftId() {
            return shiftId;
        }

        public String getShiftName() {
            return shiftName;
        }
    }
}
