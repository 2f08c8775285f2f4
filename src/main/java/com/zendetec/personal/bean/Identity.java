/*
 * A selectable tag with an integer id, a name and a selection flag; a new instance has id 0, a
 * null name and flag false until the setters run.
 */
package com.zendetec.personal.bean;

/**
 * 可选标签（身份、工种、语言、能力等），flag为是否选中
 */
public class Identity {
    private int ID;
    private String name;
    private boolean flag;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
