/*
 * One message category tile for the message page, holding a type id, a name, an image url, a
 * new-message flag, a time string and a prompt line. Every field is mutable and starts at null, 0
 * or false, so time and prompt stay null and newMsg stays false until they are set.
 */
package com.zendetec.personal.bean;

/**
 * 消息页面的消息分类，newMsg为是否有新消息
 */
public class MsgPageBean {
    private int msgTypeID;
    private String name;
    private String url;
    private boolean newMsg;
    private String time;
    private String prompt;

    public int getMsgTypeID() {
        return msgTypeID;
    }

    public void setMsgTypeID(int msgTypeID) {
        this.msgTypeID = msgTypeID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isNewMsg() {
        return newMsg;
    }

    public void setNewMsg(boolean newMsg) {
        this.newMsg = newMsg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }
}
