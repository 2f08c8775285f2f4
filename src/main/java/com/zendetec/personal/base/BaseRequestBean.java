/*
 * Carries the success flag and message shared by server replies, read through getters only.
 */
package com.zendetec.personal.base;

/**
 * 接口应答的公共部分
 */
public class BaseRequestBean {

    /**
     * success : true
     * msg : 操作成功
     */

    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
