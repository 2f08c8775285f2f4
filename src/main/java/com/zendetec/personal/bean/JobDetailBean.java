/*
 * Holds a job detail reply: a status header plus one DataDTO whose fields are bound to capitalised
 * reply keys through Gson's SerializedName. DataDTO also carries a list of picture notices.
 * PictureAnnouncesDTO implements Parcelable so a notice can be passed between Android components.
 * Its write method, its Parcel constructor and readFromParcel must all keep the same order of id,
 * content and load flag.
 */
package com.zendetec.personal.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 职位详情Bean类
 */
public class JobDetailBean {
    /**
     * Null until the reply fills it; check success or code first.
     */
    public DataDTO data;

    public static class DataDTO {
        /**
         * JobName : 前台客户专员（2020/4/6）
         * WorkTime : 08:45
         * Vacancy : 2
         * Salary : 25
         * WorkStart : 2020-04-06
         * WorkEnd : 2030-04-21
         * WorkContent :
         * RequirementContent :
         * CityName : 广州市
         * AreaName : 越秀区
         * IsPost : false
         */

        @SerializedName("JobName")
        public String jobName;
        @SerializedName("WorkTime")
        public String workTime;
        @SerializedName("WorkAddress")
        public String workAddress;
        @SerializedName("Vacancy")
        public int vacancy;
        /**
         * A String although the sample shows a number; Gson reads a numeric Salary such as 25 into
         * this field as the text "25".
         */
        @SerializedName("Salary")
        public String salary;
        @SerializedName("WorkStart")
        public String workStart;
        @SerializedName("WorkEnd")
        public String workEnd;
        @SerializedName("WorkContent")
        public String workContent;
        @SerializedName("RequirementContent")
        public String requirementContent;
        @SerializedName("CompanyName")
        public String companyName;
        @SerializedName("CityName")
        public String cityName;
        @SerializedName("AreaName")
        public String areaName;
        @SerializedName("URL")
        public String uRL;
        @SerializedName("IsPost")
        public boolean isPost;
        @SerializedName("IsApply")
        public boolean isApply;
        @SerializedName("Highlight")
        public String highlight;
        @SerializedName("SalaryRemark")
        public String salaryRemark;//工资备注
        @SerializedName("RecommandModify")
        public String recommandModify;
        /**
         * Has no SerializedName, so Gson matches it by the field's own name, unlike the
         * capitalised keys above, unless the Gson instance sets another naming policy.
         */
        public ArrayList<PictureAnnouncesDTO> pictureAnnounces;
    }

    public static class PictureAnnouncesDTO implements Parcelable {
        public int pictureAnnounceId;
        @SerializedName("content")
        public String content;
        public boolean isLoadSuccess;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes id, content and flag in this order. The Parcel constructor and readFromParcel
         * read in the same order, so adding a field means changing all three together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.pictureAnnounceId);
            dest.writeString(this.content);
            // The boolean travels as one byte, 1 for true and 0 for false.
            dest.writeByte(this.isLoadSuccess ? (byte) 1 : (byte) 0);
        }

        /**
         * Refills an existing instance in the same order as the Parcel constructor below.
         */
        public void readFromParcel(Parcel source) {
            this.pictureAnnounceId = source.readInt();
            this.content = source.readString();
            // Any nonzero byte reads back as true.
            this.isLoadSuccess = source.readByte() != 0;
        }

        public PictureAnnouncesDTO() {
        }

        protected PictureAnnouncesDTO(Parcel in) {
            this.pictureAnnounceId = in.readInt();
            this.content = in.readString();
            this.isLoadSuccess = in.readByte() != 0;
        }

        /**
         * The platform uses this to rebuild instances; createFromParcel delegates to the protected
         * constructor, and newArray only allocates an empty array of the given size.
         */
        public static final Parcelable.Creator<PictureAnnouncesDTO> CREATOR = new Parcelable.Creator<PictureAnnouncesDTO>() {
            @Override
            public PictureAnnouncesDTO createFromParcel(Parcel source) {
                return new PictureAnnouncesDTO(source);
            }

            @Override
            public PictureAnnouncesDTO[] newArray(int size) {
                return new PictureAnnouncesDTO[size];
            }
        };
    }

    /**
     * success : true
     * token : null
     * msg : 操作成功
     * code : 200
     */

    public boolean success;
    public Object token;
    public String msg;
    public int code;


}
