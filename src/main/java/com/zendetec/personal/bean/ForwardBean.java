/*
 * Gson reads the response into these public fields, and the SerializedName annotations bind
 * capitalized keys such as Year and TransmitCount to lowercase field names; a key missing from the
 * JSON leaves its field at 0 or null.
 */
package com.zendetec.personal.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper for the forwarding statistics, one entry a month.
 */
public class ForwardBean {

    public List<DataDTO> data;

    public static class DataDTO {
        @SerializedName("Year")
        public int year;

        @SerializedName("Month")
        public int month;

        @SerializedName("CreateTime")
        public String createTime;

        @SerializedName("TransmitCount")
        public int transmitCount;

        @SerializedName("AuditPassCount")
        public int auditPassCount;
    }
}
