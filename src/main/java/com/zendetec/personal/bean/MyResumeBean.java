/*
 * Response holder for the resume screen, made of one data object read only through getters. Unlike
 * MyInfoBean, it delivers most facts as preformatted display strings, not as id and name pairs. It
 * also carries the video settings and two work experience lists that share one entry type.
 */
package com.zendetec.personal.bean;

import java.util.List;

/**
 * 我的简历返回Bean类
 */
public class MyResumeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String headPic;
        private String realName;
        private String mobile;
        /**
         * info, address, metro, studyState, languageStr, healthCN and tagNameStr are ready-to-show
         * text, and nothing in this class parses or checks their format.
         */
        private String info;
        private String address;
        private String metro;
        private String studyState;
        private String languageStr;
        private String healthCN;
        private String tagNameStr;
        private String selfAssessment;
        /**
         * Because this is an int, the limit is a whole number, and it reads as 0 if the key is
         * absent.
         */
        private int compressTime;//视频大小上限(M)
        /**
         * This flag is reported separately from videoUrl, and nothing in this class ties the two
         * together.
         */
        private boolean haveVideo;
        private String videoUrl;
        private List<ListBean> list;//平台工作经历
        private List<ListBean> otherWorkExperienceList;//其他工作经验

        public String getHeadPic() {
            return headPic;
        }

        public String getRealName() {
            return realName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getInfo() {
            return info;
        }

        public String getAddress() {
            return address;
        }

        public String getMetro() {
            return metro;
        }

        public String getStudyState() {
            return studyState;
        }

        public String getLanguageStr() {
            return languageStr;
        }

        public String getHealthCN() {
            return healthCN;
        }

        public String getTagNameStr() {
            return tagNameStr;
        }

        public String getSelfAssessment() {
            return selfAssessment;
        }

        public int getCompressTime() {
            return compressTime;
        }

        public boolean isHaveVideo() {
            return haveVideo;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public List<ListBean> getList() {
            return list;
        }

        public List<ListBean> getOtherWorkExperienceList() {
            return otherWorkExperienceList;
        }

        /**
         * Both experience lists use this type; each entry is a job name, a company name and the
         * period as one preformatted string.
         */
        public static class ListBean {
            private String jobname;
            private String companyname;
            private String zhouqi;//工作周期

            public String getJobname() {
                return jobname;
            }

            public String getCompanyname() {
                return companyname;
            }

            public String getZhouqi() {
                return zhouqi;
            }
        }
    }
}
