/*
 * Data holder for an advertised work item: a job id, image link, requirement id, an activity type
 * string and a show-info flag, with getters and setters only.
 */
package com.zendetec.personal.bean;

public class AdWorkBean {
    private int jobId;//工作ID
    private String jobImgUrl;//工作图片链接
    private int requirementID;//工作详情ID

    /**
     * Kept as a free-form string; nothing here checks its value.
     */
    private String ActivityType;


    /**
     * The accessors for this flag are named isShowJonInfo and setShowJonInfo, not after the
     * field's capitalised name.
     */
    private boolean IsShowJonInfo;

    public boolean isShowJonInfo() {
        return IsShowJonInfo;
    }

    public void setShowJonInfo(boolean showJonInfo) {
        IsShowJonInfo = showJonInfo;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public String getJobImgUrl() {
        return jobImgUrl;
    }

    public void setJobImgUrl(String jobImgUrl) {
        this.jobImgUrl = jobImgUrl;
    }

    public int getRequirementID() {
        return requirementID;
    }

    public void setRequirementID(int requirementID) {
        this.requirementID = requirementID;
    }

    public String getActivityType() {
        return ActivityType;
    }

    public void setActivityType(String activityType) {
        ActivityType = activityType;
    }

}
