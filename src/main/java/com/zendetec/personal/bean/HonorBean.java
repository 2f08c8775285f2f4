/*
 * An honor level held as three plain mutable strings (an image url, a name and an explanation);
 * none is validated, and each stays null until its setter is called.
 */
package com.zendetec.personal.bean;

/**
 * 荣誉等级
 */
public class HonorBean {
    private String url;
    private String name;
    private String explain;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }
}
