/*
 * App update info made of a download url, remark text, a role id and an integer state. Every field
 * starts as null or 0 until it is set, so an empty instance reports state 0.
 */
package com.zendetec.personal.bean;

/**
 * APP版本更新信息，state为更新方式
 */
public class VersionUpdateBean {
    private String url;
    private String remark;
    private int roleID;
    private int state;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoleID(int roleID) {
        this.roleID = roleID;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
