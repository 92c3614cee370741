/*
 * Carries a city's cid and location between components as a Parcelable, written and read as two
 * strings.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * City block of a weather search result: its id and name.
 */
public class BasicBean implements Parcelable {

    private String cid;
    private String location;

    public String getCid() {
        return cid;
    }

    public String getLocation() {
        return location;
    }

    public BasicBean() {
    }

    /**
     * Reads in the same order writeToParcel writes, cid then location; changing one order without
     * the other swaps the fields.
     */
    protected BasicBean(Parcel in) {
        this.cid = in.readString();
        this.location = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cid);
        dest.writeString(this.location);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks for this static CREATOR field to rebuild instances from a Parcel; newArray
     * only allocates the array.
     */
    public static final Creator<BasicBean> CREATOR = new Creator<BasicBean>() {
        @Override
        public BasicBean createFromParcel(Parcel in) {
            return new BasicBean(in);
        }

        @Override
        public BasicBean[] newArray(int size) {
            return new BasicBean[size];
        }
    };
}
