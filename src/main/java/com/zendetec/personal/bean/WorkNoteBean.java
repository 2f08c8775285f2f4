/*
 * Holds one parsed server reply for a work-note request: an outer envelope with a success flag,
 * message, numeric code and token, plus a nested DataBean carrying the job details. Every field is
 * reached only through plain getters and setters that store and return the value as given, with no
 * checks. A key missing from the reply therefore leaves a String or the nested object null, an int
 * at 0 and a boolean at false.
 */
package com.zendetec.personal.bean;

public class WorkNoteBean {

    /**
     * success : true
     * msg :
     * code : 1
     * token :
     * data : {"JobName":"餐饮","WorkingDayFrom":"2018-03-01","WorkingDayTo":"2018-04-01","WorkingTime":"晚班时间 21:30—05:30","Salary":"100元/天","SalaryRightContent":"工资每周五结算","SalaryLowerContent":"无","BeCareful":"带好证件，如有抽烟带头\r\n带好证件，如有抽烟带头带好证件，如有抽\r\n烟带头带好证件，如有抽烟带头。","Highlight":"绿色","JobContent":"分拣快递员\r\n时薪更优、操作更易\r\n工位多，班次多选择两班、晚班可选\r\n升值空间大\r\n免费停车、免费宿舍，餐食补贴\r\n职业装多提供，上下班包车接送\r\n轻松体验蓝领非凡魅力\r\n","TakeCareContent":"准时到达现场、\r\n佩戴个人物品\r\n佩戴个人物品 佩戴个人物品\r\n佩戴个人物品佩戴个人物品。","jobid":506,"requirementid":130,"ScheduleState":1,"isShowBtn":3,"zhuoZhuang":"workwear + 安全鞋","isMessgaeState":2}
     */

    private boolean success;
    private String msg;
    private int code;
    private String token;
    /**
     * Nested payload; it stays null if the reply carries no data object, so callers must check it
     * before reading any job field.
     */
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Job detail payload. Field names keep the exact capitalisation of the reply keys shown in the
     * sample (JobName, jobid, ScheduleState), so renaming a field can leave it unset wherever
     * instances are filled by matching names.
     */
    public static class DataBean {
        /**
         * JobName : 餐饮
         * WorkingDayFrom : 2018-03-01
         * WorkingDayTo : 2018-04-01
         * WorkingTime : 晚班时间 21:30—05:30
         * Salary : 100元/天
         * SalaryRightContent : 工资每周五结算
         * SalaryLowerContent : 无
         * BeCareful : 带好证件，如有抽烟带头
         带好证件，如有抽烟带头带好证件，如有抽
         烟带头带好证件，如有抽烟带头。
         * Highlight : 绿色
         * JobContent : 分拣快递员
         时薪更优、操作更易
         工位多，班次多选择两班、晚班可选
         升值空间大
         免费停车、免费宿舍，餐食补贴
         职业装多提供，上下班包车接送
         轻松体验蓝领非凡魅力

         * TakeCareContent : 准时到达现场、
         佩戴个人物品
         佩戴个人物品 佩戴个人物品
         佩戴个人物品佩戴个人物品。
         * jobid : 506
         * requirementid : 130
         * ScheduleState : 1
         * isShowBtn : 3
         * zhuoZhuang : workwear + 安全鞋
         * isMessgaeState : 2
         */

        private String JobName;
        /**
         * JobAddress, DressingURL, WorkURL and CareURL are not in the sample reply above; when a
         * reply omits them they stay null.
         */
        private String JobAddress;
        private String WorkingDayFrom;
        private String WorkingDayTo;
        private String WorkingTime;
        private String Salary;
        private String SalaryRightContent;
        private String SalaryLowerContent;
        private String BeCareful;
        private String DressingURL;
        private String WorkURL;
        private String CareURL;
        private String Highlight;
        private String JobContent;
        private String TakeCareContent;
        /**
         * jobid and requirementid default to 0 when absent, so a 0 here cannot be told apart from
         * a missing id.
         */
        private int jobid;
        private int requirementid;
        /**
         * ScheduleState, isShowBtn and isMessgaeState are raw integer codes (1, 3 and 2 in the
         * sample); this class gives them no meaning and does no range check.
         */
        private int ScheduleState;
        private int isShowBtn;
        private String zhuoZhuang;
        private int isMessgaeState;
        /**
         * Because the accessors are isMustPB and setMustPB, bean-style property tools see this
         * property as mustPB, not isMustPB.
         */
        private boolean isMustPB;

        public String getZhuoZhuang() {
            return zhuoZhuang;
        }

        public void setZhuoZhuang(String zhuoZhuang) {
            this.zhuoZhuang = zhuoZhuang;
        }

        public int getIsMessgaeState() {
            return isMessgaeState;
        }

        public void setIsMessgaeState(int isMessgaeState) {
            this.isMessgaeState = isMessgaeState;
        }

        public int getScheduleState() {
            return ScheduleState;
        }

        /**
         * The parameter differs from the field only in the case of its first letter, so the bare
         * name on the left still refers to the field.
         */
        public void setScheduleState(int scheduleState) {
            ScheduleState = scheduleState;
        }

        public boolean isMustPB() {
            return isMustPB;
        }

        /**
         * As with ScheduleState, the parameter name differs from the field, so the unqualified
         * assignment writes the field.
         */
        public void setMustPB(boolean mustPB) {
            isMustPB = mustPB;
        }

        public String getJobName() {
            return JobName;
        }

        public void setJobName(String JobName) {
            this.JobName = JobName;
        }

        public String getJobAddress() {
            return JobAddress;
        }

        public void setJobAddress(String JobAddress) {
            this.JobAddress = JobAddress;
        }

        public String getWorkingDayFrom() {
            return WorkingDayFrom;
        }

        public void setWorkingDayFrom(String WorkingDayFrom) {
            this.WorkingDayFrom = WorkingDayFrom;
        }

        public String getWorkingDayTo() {
            return WorkingDayTo;
        }

        public void setWorkingDayTo(String WorkingDayTo) {
            this.WorkingDayTo = WorkingDayTo;
        }

        public String getWorkingTime() {
            return WorkingTime;
        }

        public void setWorkingTime(String WorkingTime) {
            this.WorkingTime = WorkingTime;
        }

        public String getSalary() {
            return Salary;
        }

        public void setSalary(String Salary) {
            this.Salary = Salary;
        }

        public String getSalaryRightContent() {
            return SalaryRightContent;
        }

        public void setSalaryRightContent(String SalaryRightContent) {
            this.SalaryRightContent = SalaryRightContent;
        }

        public String getSalaryLowerContent() {
            return SalaryLowerContent;
        }

        public void setSalaryLowerContent(String SalaryLowerContent) {
            this.SalaryLowerContent = SalaryLowerContent;
        }

        public String getBeCareful() {
            return BeCareful;
        }

        public void setBeCareful(String BeCareful) {
            this.BeCareful = BeCareful;
        }

        public String getDressingURL() {
            return DressingURL;
        }

        public void setDressingURL(String DressingURL) {
            this.DressingURL = DressingURL;
        }

        public String getWorkURL() {
            return WorkURL;
        }

        public void setWorkURL(String WorkURL) {
            this.WorkURL = WorkURL;
        }

        public String getCareURL() {
            return CareURL;
        }

        public void setCareURL(String CareURL) {
            this.CareURL = CareURL;
        }

        public String getHighlight() {
            return Highlight;
        }

        public void setHighlight(String Highlight) {
            this.Highlight = Highlight;
        }

        public String getJobContent() {
            return JobContent;
        }

        public void setJobContent(String JobContent) {
            this.JobContent = JobContent;
        }

        public String getTakeCareContent() {
            return TakeCareContent;
        }

        public void setTakeCareContent(String TakeCareContent) {
            this.TakeCareContent = TakeCareContent;
        }

        public int getJobid() {
            return jobid;
        }

        public void setJobid(int jobid) {
            this.jobid = jobid;
        }

        public int getRequirementid() {
            return requirementid;
        }

        public void setRequirementid(int requirementid) {
            this.requirementid = requirementid;
        }

        public int getIsShowBtn() {
            return isShowBtn;
        }

        public void setIsShowBtn(int isShowBtn) {
            this.isShowBtn = isShowBtn;
        }
    }
}
