/*
 * Keeps one set of text values as 32 String fields with a getter and setter for each, and lets an
 * instance cross Android component boundaries as a Parcelable. An instance is either created empty
 * through the no-arg constructor and filled by setters, or rebuilt by CREATOR from a Parcel that
 * writeToParcel produced. Four getters, for fddbr, phone, jycs and created, turn a null field into
 * an empty string; all others return the field as stored, null included.
 */
package com.jalvevo.enforcement.mvp.model.bean.vendors;

import android.os.Parcel;
import android.os.Parcelable;

public class BasicInfoBean implements Parcelable{
    private String id;//唯一键
    /**
     * The fields given "" here (mc, fddbr, sfzhm, phone, lxrman, lxphone, jycs, address, ztxt)
     * start non-null only on an instance made by the no-arg constructor; the Parcel constructor
     * runs after these initializers and overwrites them with whatever was read, null included, and
     * any setter may store null as well.
     */
    private String mc ="";//名称，经营主体名称
    private String jdrq;//经营开始时间
    private String fddbr = "";//负责人
    private String sfzhm = "";//身份证号
    private String phone = "";//负责人手机号
    private String lxrman = "";//联系人姓名
    private String lxphone = "";//联系人手机号
    private String jycs = "";//经营场所


    private String address = "";//经营场所具体地址，
    private String xkzbh;//营业执照级经营许可证的认证
    private String ztxt = "";//经营范围
    /**
     * yxqxz and yxqxz01 are independent strings; each is written and read on its own, and nothing
     * keeps the two in step.
     */
    private String yxqxz;
    private String yxqxz01;//有效期限
    private String fzjg;//发证机关
    private String fzrq;

    private String xkzzt;
    private String zgrs;//现有员工数量
    private String indate;
    private String runarea;
    private String jjymremarks;
    private String inputway;
    private String created;
    private String area;
    private String regdeptcode;

    private String qfr;
    private String slrq;
    private String licid;

    private String handleDept;//处理机关
    private String regDept;//登记机关
    private String storageArea;
    private String regUser;


    public BasicInfoBean() {
    }

    /**
     * Reads the 32 strings in exactly the order writeToParcel wrote them, first id and last
     * regUser. readString gives back null where null was written, so if fddbr was null when
     * written it is null here too, while getFddbr still returns "".
     */
    protected BasicInfoBean(Parcel in) {
        id = in.readString();
        mc = in.readString();
        jdrq = in.readString();
        fddbr = in.readString();
        sfzhm = in.readString();
        phone = in.readString();
        lxrman = in.readString();
        lxphone = in.readString();
        jycs = in.readString();
        address = in.readString();
        xkzbh = in.readString();
        ztxt = in.readString();
        yxqxz = in.readString();
        yxqxz01 = in.readString();
        fzjg = in.readString();
        fzrq = in.readString();
        xkzzt = in.readString();
        zgrs = in.readString();
        indate = in.readString();
        runarea = in.readString();
        jjymremarks = in.readString();
        inputway = in.readString();
        created = in.readString();
        area = in.readString();
        regdeptcode = in.readString();
        qfr = in.readString();
        slrq = in.readString();
        licid = in.readString();
        handleDept = in.readString();
        regDept = in.readString();
        storageArea = in.readString();
        regUser = in.readString();
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getId() {
        return id;
    }

    /**
     * Stores any string, null or empty included; nothing here checks id for uniqueness.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public String getJdrq() {
        return jdrq;
    }

    public void setJdrq(String jdrq) {
        this.jdrq = jdrq;
    }

    /**
     * Returns "" instead of null so callers can use the value without a null check; getPhone and
     * getJycs behave the same way.
     */
    public String getFddbr() {
        return (fddbr == null) ? "" : fddbr;
    }

    public void setFddbr(String fddbr) {
        this.fddbr = fddbr;
    }

    /**
     * Unlike getFddbr this returns the field raw: sfzhm starts as "", but a null stored by
     * setSfzhm or read from a Parcel comes back as null.
     */
    public String getSfzhm() {
        return sfzhm;
    }

    public void setSfzhm(String sfzhm) {
        this.sfzhm = sfzhm;
    }

    public String getPhone() {
        return (phone == null) ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLxrman() {
        return lxrman;
    }

    public void setLxrman(String lxrman) {
        this.lxrman = lxrman;
    }

    public String getLxphone() {
        return lxphone;
    }

    public void setLxphone(String lxphone) {
        this.lxphone = lxphone;
    }

    public String getJycs() {
        return (jycs == null) ? "" : jycs;
    }

    public void setJycs(String jycs) {
        this.jycs = jycs;
    }

    public String getXkzbh() {
        return xkzbh;
    }

    public void setXkzbh(String xkzbh) {
        this.xkzbh = xkzbh;
    }

    public String getZtxt() {
        return ztxt;
    }

    public void setZtxt(String ztxt) {
        this.ztxt = ztxt;
    }

    public String getYxqxz() {
        return yxqxz;
    }

    public void setYxqxz(String yxqxz) {
        this.yxqxz = yxqxz;
    }

    public String getYxqxz01() {
        return yxqxz01;
    }

    public void setYxqxz01(String yxqxz01) {
        this.yxqxz01 = yxqxz01;
    }

    public String getFzjg() {
        return fzjg;
    }

    public void setFzjg(String fzjg) {
        this.fzjg = fzjg;
    }

    public String getFzrq() {
        return fzrq;
    }

    public void setFzrq(String fzrq) {
        this.fzrq = fzrq;
    }

    public String getXkzzt() {
        return xkzzt;
    }

    public void setXkzzt(String xkzzt) {
        this.xkzzt = xkzzt;
    }

    public String getZgrs() {
        return zgrs;
    }

    public void setZgrs(String zgrs) {
        this.zgrs = zgrs;
    }

    public String getIndate() {
        return indate;
    }

    public void setIndate(String indate) {
        this.indate = indate;
    }

    public String getRunarea() {
        return runarea;
    }

    public void setRunarea(String runarea) {
        this.runarea = runarea;
    }

    public String getJjymremarks() {
        return jjymremarks;
    }

    public void setJjymremarks(String jjymremarks) {
        this.jjymremarks = jjymremarks;
    }

    public String getInputway() {
        return inputway;
    }

    public void setInputway(String inputway) {
        this.inputway = inputway;
    }

    /**
     * created has no initializer, so on a new instance the field is null, yet this getter returns
     * "" until a non-null value is set.
     */
    public String getCreated() {
        return (created == null) ? "" : created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getRegdeptcode() {
        return regdeptcode;
    }

    public void setRegdeptcode(String regdeptcode) {
        this.regdeptcode = regdeptcode;
    }

    public String getQfr() {
        return qfr;
    }

    public void setQfr(String qfr) {
        this.qfr = qfr;
    }

    public String getSlrq() {
        return slrq;
    }

    public void setSlrq(String slrq) {
        this.slrq = slrq;
    }

    public String getLicid() {
        return licid;
    }

    public void setLicid(String licid) {
        this.licid = licid;
    }

    public String getHandleDept() {
        return handleDept;
    }

    public void setHandleDept(String handleDept) {
        this.handleDept = handleDept;
    }

    public String getRegDept() {
        return regDept;
    }

    public void setRegDept(String regDept) {
        this.regDept = regDept;
    }

    public String getStorageArea() {
        return storageArea;
    }

    public void setStorageArea(String storageArea) {
        this.storageArea = storageArea;
    }

    public String getRegUser() {
        return regUser;
    }

    public void setRegUser(String regUser) {
        this.regUser = regUser;
    }

    @Override
    public int describeContents() {
        // 0 tells the framework the parcel holds no file descriptors; every value written is a
        // String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(mc);
        dest.writeString(jdrq);
        dest.writeString(fddbr);
        dest.writeString(sfzhm);
        dest.writeString(phone);
        dest.writeString(lxrman);
        dest.writeString(lxphone);
        dest.writeString(jycs);
        dest.writeString(address);
        dest.writeString(xkzbh);
        dest.writeString(ztxt);
        dest.writeString(yxqxz);
        dest.writeString(yxqxz01);
        dest.writeString(fzjg);
        dest.writeString(fzrq);
        dest.writeString(xkzzt);
        dest.writeString(zgrs);
        dest.writeString(indate);
        dest.writeString(runarea);
        dest.writeString(jjymremarks);
        dest.writeString(inputway);
        dest.writeString(created);
        dest.writeString(area);
        dest.writeString(regdeptcode);
        dest.writeString(qfr);
        dest.writeString(slrq);
        dest.writeString(licid);
        dest.writeString(handleDept);
        dest.writeString(regDept);
        dest.writeString(storageArea);
        dest.writeString(regUser);
    }

    /**
     * The framework finds this public static field named CREATOR to rebuild instances:
     * createFromParcel hands the Parcel to the protected constructor, and newArray only allocates
     * an array of the given size whose slots are all null.
     */
    public static final Parcelable.Creator<BasicInfoBean> CREATOR = new Parcelable.Creator<BasicInfoBean>() {
        @Override
        public BasicInfoBean createFromParcel(Parcel source) {
            return new BasicInfoBean(source);
        }

        @Override
        public BasicInfoBean[] newArray(int size) {
            return new BasicInfoBean[size];
        }
    };
}
