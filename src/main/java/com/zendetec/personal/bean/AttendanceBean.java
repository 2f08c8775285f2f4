/*
 * A mutable record of one day's attendance: the date plus the clock-in and clock-out times as
 * text. Callers build and change it through setters, unlike the reply beans, which only expose
 * getters.
 */
package com.zendetec.personal.bean;

/**
 * 某天的考勤（上班、下班打卡时间）
 */
public class AttendanceBean {
    private String date;
    private String startTime;
    private String endTime;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
