/*
 * The reply shape for a card-supplement detail: a note, a numeric state and its display text, a
 * shift id, a count of time periods and the list of punches for each period.
 */
package com.zendetec.personal.bean;

import java.util.List;

/**
 * 补卡详情返回Bean类
 */
public class AttendanceBukaBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private int state;
        private String stateCN;
        private int classesid;
        /**
         * The count and attList.size() are separate values, and nothing here keeps them equal.
         */
        private int timeQuantumCount;
        private List<AttListBean> attList;

        public String getContent() {
            return content;
        }

        public int getState() {
            return state;
        }

        public String getStateCN() {
            return stateCN;
        }

        public int getClassesid() {
            return classesid;
        }

        public int getTimeQuantumCount() {
            return timeQuantumCount;
        }

        public List<AttListBean> getAttList() {
            return attList;
        }
    }

    /**
     * 一个时段的上班、下班打卡，timeQuantum为第几个时段（从1起）
     */
    public static class AttListBean {
        /**
         * No getter exists, so this value is set only by the constructor or the parser and is
         * never read here.
         */
        private int timeQuantum;
        private String start;
        private String end;

        /**
         * Lets callers build an entry directly, for example new AttListBean(1, start, end) for the
         * first period.
         */
        public AttListBean(int timeQuantum, String start, String end) {
            this.timeQuantum = timeQuantum;
            this.start = start;
            this.end = end;
        }

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }
    }
}
