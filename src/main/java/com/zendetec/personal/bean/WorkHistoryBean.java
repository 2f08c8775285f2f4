/*
 * Response holder for the list of other work experiences; each entry is an integer Id with a
 * company, a job, and start and end dates. The dates stay as the strings that were received, so no
 * date format is checked here, and every field can only be read through getters.
 */
package com.zendetec.personal.bean;

import java.util.List;

/**
 * 其他工作经验列表返回Bean类
 */
public class WorkHistoryBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 键与按ID获取工作经验的返回一致（Id、CompanyName、JobName、StartDate、EndDate）
     */
    public static class DataBean {
        private int Id;
        private String CompanyName;
        private String JobName;
        private String StartDate;
        private String EndDate;

        public int getId() {
            return Id;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public String getJobName() {
            return JobName;
        }

        public String getStartDate() {
            return StartDate;
        }

        public String getEndDate() {
            return EndDate;
        }
    }
}
