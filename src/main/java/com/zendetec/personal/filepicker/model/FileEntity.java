/*
 * Holds the path of a single file chosen in the file picker. The path is fixed at construction and
 * can only be read after that.
 */
package com.zendetec.personal.filepicker.model;

/**
 * 文件选择器选中的文件
 */
public class FileEntity {
    private String path;

    public FileEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
