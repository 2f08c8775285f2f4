/*
 * The reply shape for one day's schedule: a single data object holding the work date, job name,
 * post name, shift name and a note. All of these are kept as text and read through getters.
 */
package com.zendetec.personal.base;

/**
 * 按天获取排班信息返回Bean类
 */
public class PaibanInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Every field stays as the server's string. The date is not parsed, so any comparison on it is
     * plain text comparison.
     */
    public static class DataBean {
        /**
         * workdate : 2020-05-07
         * jobName : 导购员
         * PName : 岗位名称
         * shiftName : 早班
         * content : 排班说明
         */
        private String workdate;
        private String jobName;
        private String PName;
        private String shiftName;
        private String content;

        public String getWorkdate() {
            return workdate;
        }

        public String getJobName() {
            return jobName;
        }

        public String getPName() {
            return PName;
        }

        public String getShiftName() {
            return shiftName;
        }

        public String getContent() {
            return content;
        }
    }
}
