/*
 * Plain getter and setter model for one duty slot on a scheduling day: duty id, display name, a
 * full flag, the shift id and an int status.
 */
package com.zendetec.personal.bean;

/**
 * 派班-排班选择 申请时间节点 某天的任务状态
 */
public class ScheduleDuty {

    /**
     * DutyId : 1585
     * DutyName : 03:00-09:00,Start:00:25
     * IsFull : true
     * ShiftId : 26223
     * Status : 3    状态(0：待批准,1:已批准,2:放弃,3:已请假)
     */

    private int DutyId;
    private String DutyName;
    private boolean IsFull;
    private int ShiftId;
    /**
     * A raw int; the codes in the comment above are not enforced, so any other value passes
     * through unchanged.
     */
    private int Status;

    public int getDutyId() {
        return DutyId;
    }

    public void setDutyId(int dutyId) {
        DutyId = dutyId;
    }

    public String getDutyName() {
        return DutyName;
    }

    public void setDutyName(String dutyName) {
        DutyName = dutyName;
    }

    /**
     * Reads IsFull; the matching setter is setIsFull, not setFull.
     */
    public boolean isFull() {
        return IsFull;
    }

    public void setIsFull(boolean isFull) {
        IsFull = isFull;
    }

    public int getShiftId() {
        return ShiftId;
    }

    public void setShiftId(int shiftId) {
        ShiftId = shiftId;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
