/*
 * Plain getter and setter model for one job in a worker's list. It holds a count of work dates, a
 * like count, job id and name, int codes for job state, schedule state and requirement, and a
 * salary flag. Two stocktake fields are declared after the other accessors. Each getter returns
 * the stored value with no checks or conversion.
 */
package com.zendetec.personal.bean;

/**
 * 我的工作返回Bean类
 */
public class MyWorkBean {

    /**
     * workDateNum : 6
     * jobId : 79
     * jobName : 导购员（2020/4/23）
     * jobState : 1
     * scheduleState : 1
     * requirement : 1
     */

    private int workDateNum;
    private int jobId;
    private String jobName;
    /**
     * jobState, scheduleState and requirement are raw ints whose meanings are not defined in this
     * class, so compare them against the values the server sends.
     */
    private int jobState;
    private int scheduleState;
    private int requirement;
    /**
     * Read through isSalaryCon and written through setSalaryCon; defaults to false.
     */
    private boolean isSalaryCon;
    private int fabulousNum;//点赞人数

    public int getFabulousNum() {
        return fabulousNum;
    }

    public void setFabulousNum(int fabulousNum) {
        this.fabulousNum = fabulousNum;
    }

    public boolean isSalaryCon() {
        return isSalaryCon;
    }

    public void setSalaryCon(boolean salaryCon) {
        isSalaryCon = salaryCon;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public int getJobState() {
        return jobState;
    }

    public void setJobState(int jobState) {
        this.jobState = jobState;
    }

    public int getRequirement() {
        return requirement;
    }

    public void setRequirement(int requirement) {
        this.requirement = requirement;
    }

    public int getScheduleState() {
        return scheduleState;
    }

    public void setScheduleState(int scheduleState) {
        this.scheduleState = scheduleState;
    }

    public int getWorkDateNum() {
        return workDateNum;
    }

    public void setWorkDateNum(int workDateNum) {
        this.workDateNum = workDateNum;
    }

    /**
     * Kept as a String, so permission checks are string comparisons, and the default null matches
     * none of the permission levels.
     */
    private String StocktakePermission;//盘点权限  即是否 不可查看 可查看 可修改
    /**
     * Defaults to 0 when the reply does not set it.
     */
    private int StocktakeId;//盘点任务编号

    public String getStocktakePermission() {
        return StocktakePermission;
    }

    public void setStocktakePermission(String stocktakePermission) {
        StocktakePermission = stocktakePermission;
    }

    public int getStocktakeId() {
        return StocktakeId;
    }

    public void setStocktakeId(int stocktakeId) {
        StocktakeId = stocktakeId;
    }
}
