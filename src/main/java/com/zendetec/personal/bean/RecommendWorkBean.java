/*
 * A plain, mutable job list entry that several lists share through subclasses. MyApplyListBean
 * adds a state, QualityWorkBean adds RequirementID accessors over requirementId, and
 * MyCollectionListBean adds nothing. Salary, settlement type and location type arrive as display
 * strings rather than as codes.
 */
package com.zendetec.personal.bean;

/**
 * 岗位列表项（推荐岗位、搜索结果、地图岗位；收藏、申请、高薪岗位列表也用它）
 */
public class RecommendWorkBean {
    private String companyName;
    private String highLight;
    /**
     * post is false until setPost(true) is called.
     */
    private boolean post;
    private int jobId;
    /**
     * This is separate from jobId; QualityWorkBean exposes the same field under the name
     * RequirementID.
     */
    private int requirementId;
    private String jobName;
    private String areaName;
    private String cityName;
    /**
     * Salary is free text, not a number, so it cannot be compared or summed numerically without
     * parsing it first.
     */
    private String salary;
    /**
     * When unset, the coordinates default to 0.0, which is a real point (the intersection of the
     * equator and the prime meridian) and not a marker for a missing value.
     */
    private double latitude;
    private double longitude;
    /**
     * vacancy is an int count that reads as 0 when unset.
     */
    private int vacancy;
    private String settlementType;
    private String jobLocationType;
    /**
     * A free-text time note, kept as given.
     */
    private String timeRemark;

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getHighLight() {
        return highLight;
    }

    public void setHighLight(String highLight) {
        this.highLight = highLight;
    }

    public boolean isPost() {
        return post;
    }

    public void setPost(boolean post) {
        this.post = post;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public int getRequirementId() {
        return requirementId;
    }

    public void setRequirementId(int requirementId) {
        this.requirementId = requirementId;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setVacancy(int vacancy) {
        this.vacancy = vacancy;
    }

    public String getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(String settlementType) {
        this.settlementType = settlementType;
    }

    public String getJobLocationType() {
        return jobLocationType;
    }

    public void setJobLocationType(String jobLocationType) {
        this.jobLocationType = jobLocationType;
    }

    public String getTimeRemark() {
        return timeRemark;
    }

    public void setTimeRemark(String timeRemark) {
        this.timeRemark = timeRemark;
    }
}
