/*
 * Holds the files chosen in the file picker as one process-wide list, reached through a lazily
 * created, synchronized singleton.
 */
package com.zendetec.personal.filepicker;

import com.zendetec.personal.filepicker.model.FileEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件选择器的选中文件，全局一份
 */
public class PickerManager {

    private static PickerManager instance;

    /** 选中的文件 */
    public List<FileEntity> files = new ArrayList<>();

    private PickerManager() {
    }

    /**
     * The method is synchronized so two threads cannot each create an instance. The files list
     * itself is public and is not synchronized.
     */
    public static synchronized PickerManager getInstance() {
        if (instance == null) {
            instance = new PickerManager();
        }
        return instance;
    }
}
