/*
 * Adds an integer application state on top of every job list field inherited from
 * RecommendWorkBean.
 */
package com.zendetec.personal.bean;

/**
 * 申请的岗位：岗位列表项加申请状态
 */
public class MyApplyListBean extends RecommendWorkBean {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
