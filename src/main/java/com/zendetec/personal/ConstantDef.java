/*
 * Holds shared constants and does no computation. There are intent extra keys, preference key
 * names grouped in PreferenceName, integer codes for screens and updates, push message types 1 to
 * 5, and network status values grouped in NetWorkStatus. Nearly all are static final, so primitive
 * and string values are inlined into calling classes at compile time, and changing one needs those
 * callers recompiled. The two barcode keys are not final, so any code can reassign them at run
 * time.
 */
package com.zendetec.personal;

public class ConstantDef {

    //IntentKey定义
    /**相机输出路径Intent_Key*/
    public static final String KEY_FILE_PATH = "filePath";
    public static final String DOWNLOAD_APP = "";// 下载app包

    //PreferenceName定义
    public static final class PreferenceName {
        /**
         * Every key string in this group is distinct. Renaming one leaves data saved under the old
         * string unread through the constant.
         */
        public static final String USER_DATA = "userData";               //用户信息
        public static final String USER_Token = "token";                 //用户信息
        public static final String BASIC_CITY = "cityData";               //基础地区数据
        public static final String AREA_CITY = "areaData";               //基础地区数据
        public static final String USER_NAME = "userName";                 //用户信息
        public static final String USER_Mobile = "mobile";                 //用户信息
        public static final String JOBTAG = "jobtag";
        public static final String JOBTAGDATA = "jobtagdata";
        public static final String APP_HOST = "appHost";
        public static final String OUT_USER_NAME = "out_userName";               //用户信息
        public static final String OUT_TIME = "out_password";
        public static final String PASSWORD = "password";               //用户信息
        public static final String WORK_NORM = "work_norm";
        public static final String REJECT_RECOMMEND = "reject_recommend";
        public static final String isPrivacyReady = "isPrivacyReady";
        public static final String SGIN_URL = "SignUrl";
        public static final String PRIVACY_URL = "PrivacyAgreementUrl";
        public static final String PRIVACY_AGREEMENT = "PrivacyAgreement";
        public static final String TERMS_URL = "termsOfService";
        public static final String APP_VERSION_MAX = "appVersionMax";
        public static final String APP_VERSION_MIN = "appVersionMin";
        public static final String MUSER_ID = "muserId";
        public static final String UPDATE_INTERVIEW_NOTICE_TIME = "update_notice_time";
        public static final String UPDATE_SALARY_TIME = "update_salary_time";
        public static final String UPDATE_HOME_PAGE = "update_home_page_time";
        public static final String UPDATE_MYWORK_TIME = "update_mywork_time";

    }




    /**
     * Holds a fixed 31 and, as a final int, is copied into users when they compile.
     */
    public static final int PAGR_SIZE = 31;
    /**
     * The codes 6 through 12 in this block are each distinct, so a received value maps to exactly
     * one of these names.
     */
    public static final int first_login = 8;//关闭application首页
    public static final int my_work = 9;//更新我的工作
    public static final int my_msg = 10;//更新我的消息
    public static final int changePwd_log = 11;
    public static final int out_to_login = 7;

    public static final int find_job = 12;//跳转更新我的发现工作


    public static final int Login_to_ChanceDetail = 6;//login to ChanceDetail

    //扫描相关参数设置

    /* 设置扫描控件的识别地址 */
    public static String BARCODE_CAPTURE_TYPE = "captureCodeType";
    /* 设置扫描控件的扫描完成的提示文字 */
    public static String BARCODE_CAPTURE_HINT = "captureHint";

    /*设置推送消息的类型*/
    public static final int MessageType_MyWork=1;//我的工作
    /**
     * The message types run consecutively from 1 to 5, one per kind of push message.
     */
    public static final int MessageType_MoreChance=2;//更多职位
    public static final int MessageType_MyInterView=3;//面试通知
    public static final int MessageType_MyAttendance=4;//考勤消息
    public static final int MessageType_MySalary=5;//我的薪酬

    public static  final class NetWorkStatus{
        /**
         * Pairs a status key name with two final int values that sit beside it in this nested
         * class.
         */
        public static final String NETWORK_STATUS="status";
        public static final int NETWORK_STATUS_TIMEOUT=404;
        public static final int NETWORK_STATUS_URL_ERROR=500;
    }

}
