/*
 * The reply shape for the attendance list: the work times for the period and one entry per day.
 * Each day has a job id, the date and its punches per time period, and all of it is read through
 * getters.
 */
package com.zendetec.personal.bean;

import java.util.List;

/**
 * 考勤列表返回Bean类
 */
public class AttendanceNewBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * One workTimes value covers the whole reply and is not repeated on each day.
         */
        private String workTimes;
        private List<ListBean> list;

        public String getWorkTimes() {
            return workTimes;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 某天的考勤
         */
        public static class ListBean {
            private int jobId;
            private String workDay;
            private List<AttListBean> attList;

            public int getJobId() {
                return jobId;
            }

            public String getWorkDay() {
                return workDay;
            }

            public List<AttListBean> getAttList() {
                return attList;
            }

            /**
             * 一个时段的打卡，未打卡为"缺卡"，补卡审核中为"审核中"
             */
            public static class AttListBean {
                private String start;
                /**
                 * start and end may hold marker text instead of a time, so they cannot be parsed
                 * as times without checking first.
                 */
                private String end;

                public String getStart() {
                    return start;
                }

                public String getEnd() {
                    return end;
                }
            }
        }
    }
}
