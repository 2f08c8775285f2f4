/*
 * Plain getter and setter model for one workday's leave entry: the day as text, a leave flag, an
 * int leaveList, a job id, a reject reason and a selection flag, with no logic of its own.
 */
package com.zendetec.personal.bean;

/**
 * 已请假返回Bean类
 */
public class MyLeaveBean {

    /**
     * workDay : 2019-4-2
     * isLeave : true
     * leaveList : 0
     */

    private String workDay;
    private boolean isLeave;
    private int leaveList;
    private int jsid;//职位id
    private boolean isSelected;//是否下次多选
    private String rejectReason;

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public int getJsid() {
        return jsid;
    }

    public void setJsid(int jsid) {
        this.jsid = jsid;
    }

    public String getWorkDay() {
        return workDay;
    }

    public void setWorkDay(String workDay) {
        this.workDay = workDay;
    }

    /**
     * The getter and setter drop the "is" of the field name, so the property reads as leave while
     * the field stays isLeave.
     */
    public boolean isLeave() {
        return isLeave;
    }

    public void setLeave(boolean leave) {
        isLeave = leave;
    }

    public int getLeaveList() {
        return leaveList;
    }

    public void setLeaveList(int leaveList) {
        this.leaveList = leaveList;
    }

    /**
     * isSelected is not among the sample keys; it starts false until setSelected is called.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
