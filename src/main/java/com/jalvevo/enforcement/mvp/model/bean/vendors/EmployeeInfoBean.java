/*
 * Holds one entry as sixteen fields, fourteen strings plus an int id and a long yxqdate, with a
 * getter and setter for each and no validation, and lets it pass through an Android Parcel.
 * writeToParcel writes the fields in declaration order and the Parcel constructor reads them back
 * in that same order, which is the only thing tying values to fields, since a Parcel keeps no
 * names.
 */
package com.jalvevo.enforcement.mvp.model.bean.vendors;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 员工表
 */
public class EmployeeInfoBean implements Parcelable {
    private String hjjzz;//户籍居住住
    /**
     * id is a primitive int, so a new instance reads 0 until setId is called.
     */
    private int id;
    private String rylx;//入员类型
    private String xm;//姓名
    private String xb;//性别
    private String mz;//民族
    private String hjdjzz;//户籍登记住址
    private String zjlx;//证件类型
    private String zjhm;//证件号码
    private String lxdh;//联系电话
    private String jkzbh;//健康证编号
    private String fzdw;//发证单位
    /**
     * A primitive long, so it is 0 rather than null when never set; it travels through the Parcel
     * with writeLong and readLong, and nothing here converts it to or from a date.
     */
    private long yxqdate;//有效期
    private String zw;//职位
    private String rmdw;//入免单位
    private String ifjkz;//健康证是否在期

    public String getHjjzz() {
        return hjjzz;
    }

    public void setHjjzz(String hjjzz) {
        this.hjjzz = hjjzz;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRylx() {
        return rylx;
    }

    public void setRylx(String rylx) {
        this.rylx = rylx;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getXb() {
        return xb;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public String getMz() {
        return mz;
    }

    public void setMz(String mz) {
        this.mz = mz;
    }

    public String getHjdjzz() {
        return hjdjzz;
    }

    public void setHjdjzz(String hjdjzz) {
        this.hjdjzz = hjdjzz;
    }

    public String getZjlx() {
        return zjlx;
    }

    public void setZjlx(String zjlx) {
        this.zjlx = zjlx;
    }

    public String getZjhm() {
        return zjhm;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public String getJkzbh() {
        return jkzbh;
    }

    public void setJkzbh(String jkzbh) {
        this.jkzbh = jkzbh;
    }

    public String getFzdw() {
        return fzdw;
    }

    public void setFzdw(String fzdw) {
        this.fzdw = fzdw;
    }

    public long getYxqdate() {
        return yxqdate;
    }

    public void setYxqdate(long yxqdate) {
        this.yxqdate = yxqdate;
    }

    public String getZw() {
        return zw;
    }

    public void setZw(String zw) {
        this.zw = zw;
    }

    public String getRmdw() {
        return rmdw;
    }

    public void setRmdw(String rmdw) {
        this.rmdw = rmdw;
    }

    public String getIfjkz() {
        return ifjkz;
    }

    public void setIfjkz(String ifjkz) {
        this.ifjkz = ifjkz;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // hjjzz goes first and id second; the reader must call readString, readInt and later
        // readLong at exactly these positions, because a type or position mismatch at one slot
        // misreads every value after it.
        dest.writeString(this.hjjzz);
        dest.writeInt(this.id);
        dest.writeString(this.rylx);
        dest.writeString(this.xm);
        dest.writeString(this.xb);
        dest.writeString(this.mz);
        dest.writeString(this.hjdjzz);
        dest.writeString(this.zjlx);
        dest.writeString(this.zjhm);
        dest.writeString(this.lxdh);
        dest.writeString(this.jkzbh);
        dest.writeString(this.fzdw);
        dest.writeLong(this.yxqdate);
        dest.writeString(this.zw);
        dest.writeString(this.rmdw);
        dest.writeString(this.ifjkz);
    }

    public EmployeeInfoBean() {
    }

    /**
     * Reads the sixteen values back in write order; a string written as null comes back as null,
     * while id and yxqdate always come back as numbers, 0 if they were never set.
     */
    protected EmployeeInfoBean(Parcel in) {
        this.hjjzz = in.readString();
        this.id = in.readInt();
        this.rylx = in.readString();
        this.xm = in.readString();
        this.xb = in.readString();
        this.mz = in.readString();
        this.hjdjzz = in.readString();
        this.zjlx = in.readString();
        this.zjhm = in.readString();
        this.lxdh = in.readString();
        this.jkzbh = in.readString();
        this.fzdw = in.readString();
        this.yxqdate = in.readLong();
        this.zw = in.readString();
        this.rmdw = in.readString();
        this.ifjkz = in.readString();
    }

    /**
     * Used by the framework and by the createTypedArrayList call in PostVendorsBean to rebuild
     * instances; newArray only allocates an array of null slots.
     */
    public static final Parcelable.Creator<EmployeeInfoBean> CREATOR = new Parcelable.Creator<EmployeeInfoBean>() {
        @Override
        public EmployeeInfoBean createFromParcel(Parcel source) {
            return new EmployeeInfoBean(source);
        }

        @Override
        public EmployeeInfoBean[] newArray(int size) {
            return new EmployeeInfoBean[size];
        }
    };
}
