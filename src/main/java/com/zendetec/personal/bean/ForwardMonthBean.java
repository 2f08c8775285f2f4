/*
 * Response envelope whose data carries Year, Month, Money and a Result list of ResultDTO entries.
 * Each @SerializedName binds a capitalized JSON key to a lower-case field. Renaming a Java field
 * is therefore harmless, but editing an annotation string changes which key fills that field.
 */
package com.zendetec.personal.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ForwardMonthBean {

    public int code;
    public String msg;
    public String token;
    public boolean success;
    public DataDTO data;

    public static class DataDTO {
        @SerializedName("Year")
        public int year;

        @SerializedName("Month")
        public int month;

        @SerializedName("Money")
        public double money;

        @SerializedName("Result")
        public List<ResultDTO> result;
    }

    public static class ResultDTO {
        @SerializedName("State")
        public int state;

        @SerializedName("StateCN")
        public String stateCN;

        @SerializedName("CreateTime")
        public String createTime;

        @SerializedName("PictureUrl")
        public String pictureUrl;

        @SerializedName("Guid")
        public String guid;

        @SerializedName("Remark")
        public String remark;
    }
}
