/*
 * Data holder for one shift application on a work date, ordered by the day-of-month part of its
 * date and compared for equality on all five fields.
 */
package com.zendetec.personal.bean;

public class AppliesBean implements Comparable<AppliesBean> {
    private String workdate;
    private int id;
    private int wdid;
    private int shiftid;
    private String shiftName;

    public String getWorkdate() {
        return workdate;
    }

    public void setWorkdate(String workdate) {
        this.workdate = workdate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWdid() {
        return wdid;
    }

    public void setWdid(int wdid) {
        this.wdid = wdid;
    }

    public int getShiftid() {
        return shiftid;
    }

    public void setShiftid(int shiftid) {
        this.shiftid = shiftid;
    }

    public String getShiftName() {
        return shiftName;
    }

    public void setShiftName(String shiftName) {
        this.shiftName = shiftName;
    }

    /**
     * Takes characters 8 and 9 of workdate as the day number, e.g. "....-..-05" against
     * "....-..-12" gives 5 - 12 = -7; the month and year are ignored, so the same day in different
     * months compares equal, and workdate must be at least 10 characters with digits there.
     */
    @Override
    public int compareTo(AppliesBean o) {
        Integer days1 = Integer.valueOf(workdate.substring(8, 10));
        Integer days2 = Integer.valueOf(o.workdate.substring(8, 10));
        return days1 - days2;
    }

    /**
     * Equality holds only for an object of exactly this class with equal wdid, workdate,
     * shiftName, shiftid and id; the other object's workdate and shiftName are dereferenced, so
     * they must be non-null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // 通过getClass判断是否是同一个类
        if (obj != null && obj.getClass() == AppliesBean.class) {
            AppliesBean bean = (AppliesBean) obj;
            return bean.getWdid() == getWdid() && bean.getWorkdate().equals(workdate) && bean.getShiftName().equals(shiftName) && bean.getShiftid() == shiftid && bean.getId() == id;
        } else
            return false;
    }
}
