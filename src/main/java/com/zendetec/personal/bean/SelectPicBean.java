/*
 * Models one picture-picker entry as a Parcelable: an int type from the code list above, a local
 * path string and a list of image strings. writeToParcel, the Parcel constructor and
 * readFromParcel must use the same order of type, path and list.
 */
package com.zendetec.personal.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SelectPicBean implements Parcelable {
    /**
     * 1 默认类型
     * 2 拍照
     * 3 删除
     */
    public int type;
    public String loacalUrl;
    public ArrayList<String> images;


    /**
     * Leaves images null. writeStringList writes a null list as a marker, and
     * createStringArrayList then returns null, so a null list survives the round trip.
     */
    public SelectPicBean(int type, String loacalUrl) {
        this.type = type;
        this.loacalUrl = loacalUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.loacalUrl);
        dest.writeStringList(this.images);
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor below.
     */
    public void readFromParcel(Parcel source) {
        this.type = source.readInt();
        this.loacalUrl = source.readString();
        this.images = source.createStringArrayList();
    }

    protected SelectPicBean(Parcel in) {
        this.type = in.readInt();
        this.loacalUrl = in.readString();
        this.images = in.createStringArrayList();
    }

    /**
     * The platform uses this to rebuild entries; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Creator<SelectPicBean> CREATOR = new Creator<SelectPicBean>() {
        @Override
        public SelectPicBean createFromParcel(Parcel source) {
            return new SelectPicBean(source);
        }

        @Override
        public SelectPicBean[] newArray(int size) {
            return new SelectPicBean[size];
        }
    };
}
