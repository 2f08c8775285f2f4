/*
 * The reply shape for the user's applications: a list of entries, each with its creation time, job
 * name, work dates, work times and a numeric state. Fields are read through getters only.
 */
package com.zendetec.personal.bean;

import java.util.List;

/**
 * 申请信息返回Bean类
 */
public class ApplyInfoBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * createTime : 2020-05-07 10:00:00
         * jobName : 导购员
         * workDates : 2020-05-08
         * workTimes : 09:00-18:00
         * state : 0   状态(0：待审批,1:已通过,2:已拒绝)
         */
        private String createTime;
        private String jobName;
        private String workDates;
        private String workTimes;
        /**
         * Kept as a raw int. A value outside the known codes passes through unchanged, so display
         * code needs a default branch.
         */
        private int state;

        public String getCreateTime() {
            return createTime;
        }

        public String getJobName() {
            return jobName;
        }

        public String getWorkDates() {
            return workDates;
        }

        public String getWorkTimes() {
            return workTimes;
        }

        public int getState() {
            return state;
        }
    }
}
