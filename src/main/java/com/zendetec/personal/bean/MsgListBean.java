/*
 * One message entry for a message list, filled through setters. It links the message to a job
 * through two separate integers, jobID and requirement, and carries its type id and a user message
 * id. topRightCorner is a label string shown with the entry. showAll starts false, so a new entry
 * is collapsed until setShowAll(true) is called.
 */
package com.zendetec.personal.bean;

/**
 * 消息，showAll为列表中是否展开全文
 */
public class MsgListBean {
    private String title;
    private String addTime;
    private String dateTime;
    private String content;
    private String isConfirm;
    private String topRightCorner;
    /**
     * jobID and requirement are independent ints, and each defaults to 0 when it is not set.
     */
    private int jobID;
    private int requirement;
    private int state;
    /**
     * Integer type id; MsgPageBean uses the same field name for its categories.
     */
    private int msgTypeID;
    /**
     * Unlike the integer ids above, this one is a string, so it is kept and passed on exactly as
     * received.
     */
    private String userMsgID;
    private boolean showAll;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsConfirm(String isConfirm) {
        this.isConfirm = isConfirm;
    }

    public String getTopRightCorner() {
        return topRightCorner;
    }

    public void setTopRightCorner(String topRightCorner) {
        this.topRightCorner = topRightCorner;
    }

    public int getJobID() {
        return jobID;
    }

    public void setJobID(int jobID) {
        this.jobID = jobID;
    }

    public int getRequirement() {
        return requirement;
    }

    public void setRequirement(int requirement) {
        this.requirement = requirement;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getMsgTypeID() {
        return msgTypeID;
    }

    public void setMsgTypeID(int msgTypeID) {
        this.msgTypeID = msgTypeID;
    }

    public String getUserMsgID() {
        return userMsgID;
    }

    public void setUserMsgID(String userMsgID) {
        this.userMsgID = userMsgID;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }
}
