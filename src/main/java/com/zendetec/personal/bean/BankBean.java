/*
 * A bank entry holding an integer id and a name; the id can be set but has no getter, while the
 * name can be both read and replaced.
 */
package com.zendetec.personal.bean;

/**
 * 银行
 */
public class BankBean {
    private int ID;
    private String name;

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
