package com.jalvevo.enforcement.mvp.model.bean.vendors;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable bean whose writeToParcel and Parcel constructor handle id, isdeal, sqfs, ywbllx and ywzt.
 * Both must keep the same order, because the Parcel has no field names.
 */
public class BusiBean implements Parcelable {
    private int id;
    private String isdeal;
    private String sqfs;
    private String ywbllx;
    private String ywzt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIsdeal() {
        return isdeal;
    }

    public void setIsdeal(String isdeal) {
        this.isdeal = isdeal;
    }

    public String getSqfs() {
        return sqfs;
    }

    public void setSqfs(String sqfs) {
        this.sqfs = sqfs;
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.isdeal);
        dest.writeString(this.sqfs);
        dest.writeString(this.ywbllx);
        dest.writeString(this.ywzt);
    }

    public BusiBean() {
    }

    /**
     * Reads the id and the four strings back in write order. A null string written comes back as null.
     */
    protected BusiBean(Parcel in) {
        this.id = in.readInt();
        this.isdeal = in.readString();
        this.sqfs = in.readString();
        this.ywbllx = in.readString();
        this.ywzt = in.readString();
    }

    public static final Parcelable.Creator<BusiBean> CREATOR = new Parcelable.Creator<BusiBean>() {
        @Override
        public BusiBean createFromParcel(Parcel source) {
            return new BusiBean(source);
        }

        @Override
        public BusiBean[] newArray(int size) {
            return new BusiBean[size];
        }
    };
}
