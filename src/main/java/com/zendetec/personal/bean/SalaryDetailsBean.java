package com.zendetec.personal.bean;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 工资明细bean类
 */
public class SalaryDetailsBean {

    /**
     * success : true
     * token : null
     * msg : 操作成功
     * code : 200
     * data : {"Fund":21.0,"Holiday":0.5806451612903226,"EarlyLater":0,"SocialSecurity":36.0,"Salary":7520.0,"OverWork":0,"Bonus":300.0,"Tax":0,"TransferTax":0,"TrainingFee":0,"Count":1.0,"SalarySum":456.0,"PayTime":"2020-04-06 09:21:37","BonusRemark":"4月工资已经转入您的银行账号，注意查收，祝您工作愉快，身体健康.","State":"已付款","UnitSalary":"25.00","WorkingTimeUnit":"月10.81","WorkingTime":15.58,"RegulateFeeRemark":"","RegulateFee":0,"IsNeedConfirm":true,"TotalConfirmSalaryContent":"","TotalConfirmSalaryList":"","TotalConfirmTaxContent":"","TotalConfirmTaxList":"","TaxExplain":"","TotalTaxFormula":"","TotalTaxContent":""}
     */

    public boolean success;
    public String token;
    public String msg;
    public int code;
    public DataDTO data;

    /**
     * Each field is bound by SerializedName, so the Java names can differ from the capitalised
     * payload keys.
     */
    public static class DataDTO {
        /**
         * Fund : 21.0
         * Holiday : 0.5806451612903226
         * EarlyLater : 0.0
         * SocialSecurity : 36.0
         * Salary : 7520.0
         * OverWork : 0.0
         * Bonus : 300.0
         * Tax : 0.0
         * TransferTax : 0.0
         * TrainingFee : 0.0
         * Count : 1.0
         * SalarySum : 456.0
         * PayTime : 2020-04-06 09:21:37
         * BonusRemark : 4月工资已经转入您的银行账号，注意查收，祝您工作愉快，身体健康.
         * State : 已付款
         * UnitSalary : 25.00
         * WorkingTimeUnit : 月10.81
         * WorkingTime : 15.58
         * RegulateFeeRemark :
         * RegulateFee : 0.0
         * IsNeedConfirm : true
         * TotalConfirmSalaryContent :
         * TotalConfirmSalaryList :
         * TotalConfirmTaxContent :
         * TotalConfirmTaxList :
         * TaxExplain :
         * TotalTaxFormula :
         * TotalTaxContent :
         */

        @SerializedName("Holiday")
        public double holiday;
        /**
         * OverWork shows as 0 in the payload sample, yet it is read as a double like the other
         * amounts.
         */
        @SerializedName("OverWork")
        public double overWork;
        @SerializedName("SalaryDetailID")
        public int salaryDetailID;
        @SerializedName("Fund")
        public double fund;//基金
        @SerializedName("EarlyLater")
        public double earlyLater;//迟到/早退
        @SerializedName("SocialSecurity")
        public double socialSecurity;//代缴社会保障金
        @SerializedName("Salary")
        public double salary;//基本工资
        @SerializedName("Bonus")
        public double bonus;//奖金加贴
        @SerializedName("Tax")
        public double tax;//个税
        @SerializedName("TransferTax")
        public double transferTax;//营业税/增值税
        @SerializedName("TrainingFee")
        public double trainingFee;//培训费
        @SerializedName("Count")
        public double count;//上班天数
        @SerializedName("SalarySum")
        public double salarySum;//到手工资
        @SerializedName("PayTime")
        public String payTime;//发放时间
        @SerializedName("BonusRemark")
        public String bonusRemark;//奖金加帖备注
        @SerializedName("State")
        public String state;//工资发放状态
        @SerializedName("UnitSalary")
        public String unitSalary;//岗位薪酬标准
        @SerializedName("WorkingTimeUnit")
        public String workingTimeUnit;//工时单位
        /**
         * Numeric hours, 15.58 in the sample, separate from the unit text above.
         */
        @SerializedName("WorkingTime")
        public double workingTime;//工时
        @SerializedName("RegulateFeeRemark")
        public String regulateFeeRemark;//不良记录扣款备注
        @SerializedName("RegulateFee")
        public double regulateFee;//不良记录扣款
        /**
         * When false, the tax confirmation lists and texts below need not be shown.
         */
        @SerializedName("IsNeedConfirm")
        public boolean isNeedConfirm;//是否需要显示报税数据
        @SerializedName("TotalConfirmSalaryContent")
        public String totalConfirmSalaryContent;//总注册工资说明
        /**
         * The sample sends "" for this key when there is no list; that is read as null.
         */
        @SerializedName("TotalConfirmSalaryList")
        @JsonAdapter(EmptyStringAsNull.class)
        public TotalConfirmSalaryListDTO totalConfirmSalaryList;//总注册工资详情列表
        @SerializedName("TotalConfirmTaxContent")
        public String totalConfirmTaxContent;//综合所得预扣预缴说明
        /**
         * The same rule applies here: an empty string in place of the object is read as null.
         */
        @SerializedName("TotalConfirmTaxList")
        @JsonAdapter(EmptyStringAsNull.class)
        public TotalConfirmTaxListDTO totalConfirmTaxList;//综合所得预扣预缴详情列表
        @SerializedName("TaxExplain")
        public String taxExplain;//个税计算方法说明
        @SerializedName("TotalTaxFormula")
        public String totalTaxFormula;//个税计算方法
        @SerializedName("TotalTaxContent")
        public String totalTaxContent;//个税计算方法备注
    }

    /** Reads the empty string that the reply sends in place of a missing object as null. */
    public static class EmptyStringAsNull implements JsonDeserializer<Object> {
        @Override
        public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            if (json.isJsonPrimitive() && json.getAsString().isEmpty()) {
                return null;
            }
            return context.deserialize(json, typeOfT);
        }
    }

    public static class TotalConfirmTaxListDTO {
        public List<TaxDetail> list;
        public String totalConfirmTax;
        public String totalConfirmTaxContent;


    }

    public static class TotalConfirmSalaryListDTO {
        public List<TaxDetail> list;
        public String totalConfirmSalary;
        public String totalConfirmSalaryContent;
    }

    /**
     * Used by both confirmation lists; all the amounts arrive as strings.
     */
    public static  class  TaxDetail{
       public  String JobName;
       public  String BeforeTaxSalarySum;
       public  String TempReckonTax;



    }
}
