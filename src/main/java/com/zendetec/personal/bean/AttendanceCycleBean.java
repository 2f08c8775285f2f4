/*
 * The reply shape for attendance cycles: a data object holding a list of cycles, each with a start
 * date and an end date as text.
 */
package com.zendetec.personal.bean;

import java.util.List;

/**
 * 考勤周期返回Bean类
 */
public class AttendanceCycleBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> attendanceCycleList;

        public List<ListBean> getAttendanceCycleList() {
            return attendanceCycleList;
        }

        public static class ListBean {
            /**
             * start : 2023.01.01
             * end : 2023.01.31
             */
            private String start;
            /**
             * Both dates are kept as text in the dotted form shown above, so turning them into
             * dates needs a matching pattern such as yyyy.MM.dd.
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
