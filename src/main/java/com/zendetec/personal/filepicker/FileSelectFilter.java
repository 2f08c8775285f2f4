/*
 * Filters a file listing by suffix. Directories always pass, and every file passes when no
 * suffixes are given. Otherwise a file passes if its name ends with any suffix in all-lower or
 * all-upper case.
 */
package com.zendetec.personal.filepicker;

import java.io.File;
import java.io.FileFilter;

public class FileSelectFilter implements FileFilter {

    /** 后缀数组 */
    private String[] mTypes;

    public FileSelectFilter(String[] types) {
        this.mTypes = types;
    }

    @Override
    public boolean accept(File file) {
        if (file.isDirectory()) {// 文件夹这里直接显示
            return true;
        }
        if (mTypes == null || mTypes.length <= 0) {// 文件后缀没做限制
            return true;
        }
        // 有做限制
        for (int i = 0; i < mTypes.length; i++) {
            // Only these two case forms match, so "a.Jpg" fails the suffix ".jpg".
            if (file.getName().endsWith(mTypes[i].toLowerCase())
                    || file.getName().endsWith(mTypes[i].toUpperCase())) {
                return true;
            }
        }
        return false;
    }

}
