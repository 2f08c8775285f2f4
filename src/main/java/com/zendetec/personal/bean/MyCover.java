/*
 * A selectable option holding a string key, a display name and an image url, all mutable and null
 * until set; flag starts false, so no option is selected by default.
 */
package com.zendetec.personal.bean;

/**
 * 身份选项（带图片），flag为是否选中
 */
public class MyCover {
    private String key;
    private String name;
    private String url;
    private boolean flag;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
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

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
