/*
 * Models a detail reply: a status header, then a DataDTO of public fields. The DataDTO holds
 * mostly text values, a per-item ListBean list, a year and month, and two nested totals objects.
 * Each totals object holds a list of TaxDetail rows with a job name, a pre-tax sum and a tax
 * figure, all as text.
 */
package com.zendetec.personal.bean;

import java.util.List;

public class RecommendMoneyDetailBean {


    /**
     * success : true
     * token : null
     * msg : 操作成功
     * code : 200
     */

    public boolean success;
    /**
     * A String here, whereas other reply classes in this package type the same key as Object.
     */
    public String token;
    public String msg;
    public int code;
    public DataDTO data;



    public static class DataDTO {
        public String jobname;
        public String content;
        public String grantTime;
        public String poundage;
        public String shuiqian;
        public String aftertax;
        public String totalTaxFormula;
        public String taxExplain;
        public String totalTaxContent;
        public int year;
        public int month;
        public List<ListBean> list;
        public int parentid;
        public String personTax;

        public TotalConfirmTaxListDTO totalConfirmTaxList;
        public TotalConfirmSalaryListDTO totalConfirmSalaryList;

        /**
         * Content strings appear both here and inside the two totals objects; this class does not
         * keep them in step.
         */
        public String totalConfirmTaxContent;
        public String totalConfirmSalaryContent;
        public int state;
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


    public static class ListBean {
        public String name;
        public String worktimes;
        public String total;
        public String biaozhun;
    }

    /**
     * Every amount is text, so arithmetic on these rows needs parsing first.
     */
    public static  class  TaxDetail{
        public String JobName;
        public String BeforeTaxSalarySum;
        public String TempReckonTax;


    }

}
