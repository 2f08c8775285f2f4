/*
 * Reads phone numbers and display names from the contacts provider and returns them as
 * ContactInfoBean entries.
 */
package com.zendetec.personal.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.zendetec.personal.bean.ContactInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取手机通讯录（需READ_CONTACTS权限）
 */
public class ContactUtils {

    /**
     * 所有联系人的姓名和号码，号码去掉空格和横线
     */
    public static List<ContactInfoBean> getAllContacts(Context context) {
        List<ContactInfoBean> contacts = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        // try-with-resources closes the cursor. A null cursor from the query gives an empty list
        // instead of an exception.
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // Indexes 0 and 1 follow the order of projection: 0 is the name and 1 is the
                // number.
                String phone = cursor.getString(1);
                if (phone != null) {
                    // Rows with a null number are skipped. The regex removes all whitespace and
                    // hyphens, so "12 34-56" becomes "123456". One contact with several numbers
                    // gives several entries.
                    contacts.add(new ContactInfoBean(cursor.getString(0), phone.replaceAll("[\\s-]", "")));
                }
            }
        }
        return contacts;
    }
}
