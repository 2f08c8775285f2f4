/*
 * A school as an integer id and a name, both mutable; a new instance has id 0 and a null name.
 */
package com.zendetec.personal.bean;

/**
 * 学校
 */
public class SchoolModel {
    private int ID;
    private String name;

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
}
