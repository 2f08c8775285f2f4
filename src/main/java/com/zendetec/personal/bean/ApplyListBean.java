/*
 * Data holder for one applicable work date: a wdid, the date string, and whether applying is
 * allowed.
 */
package com.zendetec.personal.bean;

public class ApplyListBean {
    private int wdid;//逻辑Id
    private String workDate;//日期
    private boolean isApply;//是否可以申请


    public int getWdid() {
        return wdid;
    }

    public void setWdid(int wdid) {
        this.wdid = wdid;
    }

    public String getWorkDate() {
        return workDate;
    }

    public void setWorkDate(String workDate) {
        this.workDate = workDate;
    }

    public boolean isApply() {
        return isApply;
    }

    /**
     * The boolean field is isApply, so its setter is setApply.
     */
    public void setApply(boolean apply) {
        isApply = apply;
    }
}
