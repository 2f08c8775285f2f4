package com.zendetec.personal.bean;

/**
 * Upload response; data.picurl holds the stored picture path and is null when there is no data
 * object.
 */
public class UploadPicBean {

    /**
     * success : true
     * token : null
     * msg : 操作成功
     * code : 200
     */

    public boolean success;
    public String token;
    public String msg;
    public int code;
    public DataDTO data;

    public static class DataDTO {
        public String picurl;
    }
}
