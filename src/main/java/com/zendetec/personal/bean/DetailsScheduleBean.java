/*
 * Serializable pair of a jsid int and a workdate string. No serialVersionUID is declared, so
 * changing the fields changes the computed stream version.
 */
package com.zendetec.personal.bean;

import java.io.Serializable;

/**
 * 月排班实体类
 */
public class DetailsScheduleBean implements Serializable {

    private int jsid;

    private String workdate;

    public int getJsid() {
        return jsid;
    }

    public void setJsid(int jsid) {
        this.jsid = jsid;
    }

    public String getWorkdate() {
        return workdate;
    }

    public void setWorkdate(String workdate) {
        this.workdate = workdate;
    }

}
