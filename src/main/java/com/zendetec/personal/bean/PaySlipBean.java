/*
 * Plain getter and setter model for one pay slip row. It holds the slip id, pay time and job name
 * as text, the paid total as a double, and state and remark text. It also keeps a pre-tax total as
 * a String and a must-sign flag.
 */
package com.zendetec.personal.bean;

/**
 * 工资条Bean类
 */
public class PaySlipBean {

    /**
     * salaryDetailID : 83
     * payTime : 2020-04-06 09:21:37
     * salarySum : 456.0
     */

    private int salaryDetailID;
    private String payTime;
    private String jobName;
    /**
     * A double, while BeforeTaxSalarySum is a String, so showing or comparing the two needs a
     * conversion; printed directly, 456.0 keeps its trailing ".0" unless formatted.
     */
    private double salarySum;
    /**
     * state : 已付款
     * payRemark : 4分
     */

    private String state;
    private String payRemark;
    private String BeforeTaxSalarySum;//税前工资合计
    /**
     * IsMustSign : true
     */

    private boolean IsMustSign;

    public int getSalaryDetailID() {
        return salaryDetailID;
    }

    public void setSalaryDetailID(int salaryDetailID) {
        this.salaryDetailID = salaryDetailID;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public double getSalarySum() {
        return salarySum;
    }

    public void setSalarySum(double salarySum) {
        this.salarySum = salarySum;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPayRemark() {
        return payRemark;
    }

    public void setPayRemark(String payRemark) {
        this.payRemark = payRemark;
    }

    public String getBeforeTaxSalarySum() {
        return BeforeTaxSalarySum;
    }

    public void setBeforeTaxSalarySum(String beforeTaxSalarySum) {
        BeforeTaxSalarySum = beforeTaxSalarySum;
    }

    /**
     * Returns the IsMustSign field, which defaults to false when unset.
     */
    public boolean isMustSign() {
        return IsMustSign;
    }

    public void setMustSign(boolean mustSign) {
        IsMustSign = mustSign;
    }
}
