/*
 * A phone contact whose name and phone are fixed at construction, plus a selection flag that
 * starts false, so a list can toggle contacts without recreating them.
 */
package com.zendetec.personal.bean;

/**
 * 手机通讯录联系人，check为是否选中
 */
public class ContactInfoBean {
    private String name;
    private String phone;
    private boolean check;

    public ContactInfoBean(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
