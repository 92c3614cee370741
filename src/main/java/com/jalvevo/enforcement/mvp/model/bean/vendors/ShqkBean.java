/*
 * Holds eight string values, officename, blyj, blsj, blry, state, mobile, ywbllx and ywzt, with a
 * plain getter and setter for each, and carries them through an Android Parcel. writeToParcel and
 * the Parcel constructor are the only methods that touch all eight at once, and they must keep the
 * same order.
 */
package com.jalvevo.enforcement.mvp.model.bean.vendors;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 审核情况
 */
public class ShqkBean implements Parcelable {
    private String officename;
    private String blyj;//备注
    private String blsj;//时间
    private String blry;
    private String state;//审核状态
    private String mobile;
    private String ywbllx;
    private String ywzt;

    public String getOfficename() {
        return officename;
    }

    public void setOfficename(String officename) {
        this.officename = officename;
    }

    public String getBlyj() {
        return blyj;
    }

    public void setBlyj(String blyj) {
        this.blyj = blyj;
    }

    public String getBlsj() {
        return blsj;
    }

    public void setBlsj(String blsj) {
        this.blsj = blsj;
    }

    public String getBlry() {
        return blry;
    }

    public void setBlry(String blry) {
        this.blry = blry;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getYwbllx() {
        return ywbllx;
    }

    public void setYwbllx(String ywbllx) {
        this.ywbllx = ywbllx;
    }

    public String getYwzt() {
        return ywzt;
    }

    public void setYwzt(String ywzt) {
        this.ywzt = ywzt;
    }

    @Override
    public int describeContents() {
        // 0 because only strings are written, no file descriptors.
        return 0;
    }

    public ShqkBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes blyj, blsj and blry before officename, which differs from the field declaration
        // order; what keeps values in the right fields is that the Parcel constructor reads in
        // this write order, not the declarations.
        dest.writeString(this.blyj);
        dest.writeString(this.blsj);
        dest.writeString(this.blry);
        dest.writeString(this.officename);
        dest.writeString(this.state);
        dest.writeString(this.mobile);
        dest.writeString(this.ywbllx);
        dest.writeString(this.ywzt);
    }

    /**
     * Each readString returns exactly what was written, null included, so a field left unset
     * before parceling is null again afterwards.
     */
    protected ShqkBean(Parcel in) {
        this.blyj = in.readString();
        this.blsj = in.readString();
        this.blry = in.readString();
        this.officename = in.readString();
        this.state = in.readString();
        this.mobile = in.readString();
        this.ywbllx = in.readString();
        this.ywzt = in.readString();
    }

    /**
     * Android rebuilds instances through this public static CREATOR; createFromParcel calls the
     * protected constructor and newArray allocates an array of null slots.
     */
    public static final Parcelable.Creator<ShqkBean> CREATOR = new Parcelable.Creator<ShqkBean>() {
        @Override
        public ShqkBean createFromParcel(Parcel source) {
            return new ShqkBean(source);
        }

        @Override
        public ShqkBean[] newArray(int size) {
            return new ShqkBean[size];
        }
    };

}
