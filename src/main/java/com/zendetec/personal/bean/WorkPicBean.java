/*
 * A work site picture, holding its id (urlID) and its image url as mutable strings that are null
 * until set.
 */
package com.zendetec.personal.bean;

/**
 * 工作现场图片
 */
public class WorkPicBean {
    private String urlID;
    private String url;

    public String getUrlID() {
        return urlID;
    }

    public void setUrlID(String urlID) {
        this.urlID = urlID;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
