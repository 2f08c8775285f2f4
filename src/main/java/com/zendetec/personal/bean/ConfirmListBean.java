/*
 * Plain state with no logic: three int ids (wdid, jsid, jobid), a workDate string and two boolean
 * flags, all private behind getters and setters.
 */
package com.zendetec.personal.bean;

public class ConfirmListBean {
    private int wdid;

    private String workDate;

    private boolean isApply;

    private int jsid;

    private int jobid;

    private boolean isDisabled;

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

    /**
     * The fields are named isApply and isDisabled, but the accessors follow the apply and disabled
     * property names. Bean-property tools therefore see apply and disabled, while field-based JSON
     * mappers see isApply and isDisabled.
     */
    public boolean isApply() {
        return isApply;
    }

    public void setApply(boolean apply) {
        isApply = apply;
    }

    public int getJsid() {
        return jsid;
    }

    public void setJsid(int jsid) {
        this.jsid = jsid;
    }

    public int getJobid() {
        return jobid;
    }

    public void setJobid(int jobid) {
        this.jobid = jobid;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }
}
