/*
 * Serializable record that pairs private enterprise fields, most with a getter and a setter, with
 * public fields that are written and read directly. Passing it through Intent extras hands over a
 * copy, so changes made on one screen reach another only if the object is passed on again.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.io.Serializable;

/** The enterprise a daily check is about, handed from screen to screen as extra "bean". The public fields carry the check period and record details filled on the notice screen. */
public class Enterinfo implements Serializable {
    /**
     * id is a String here, unlike the numeric ids in CheckerBean and JucanChushiBean, so it must
     * be compared with equals.
     */
    private String id;
    private String entname;
    private String enttype;
    private String regno;
    private String address;
    private String phone;
    private String fzr;
    private String linkman;
    private String linktel;
    private String auditdate;
    private String fsuserid;
    private String devicetype;
    /**
     * auditusername has a getter but no setter, so only reflection-based parsing or Java
     * deserialization can fill it.
     */
    private String auditusername;
    /**
     * doutaskid is a primitive int, so an absent value reads as 0 and cannot be told apart from a
     * real 0.
     */
    private int doutaskid;
    /**
     * The public fields from here on have no accessors; reflection-based parsing can fill them
     * like the private ones, and all of them start as null.
     */
    public String checkaddr;
    public String checkfzr;
    public String checktimestart;
    public String checktimeend;
    public String chushizhengjian;
    public String fsrecordtime;
    public String recordtime;
    public String responseremark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEntname() {
        return entname;
    }

    public void setEntname(String entname) {
        this.entname = entname;
    }

    public String getEnttype() {
        return enttype;
    }

    public void setEnttype(String enttype) {
        this.enttype = enttype;
    }

    public String getRegno() {
        return regno;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFzr() {
        return fzr;
    }

    public void setFzr(String fzr) {
        this.fzr = fzr;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinktel() {
        return linktel;
    }

    public void setLinktel(String linktel) {
        this.linktel = linktel;
    }

    public String getAuditdate() {
        return auditdate;
    }

    public void setAuditdate(String auditdate) {
        this.auditdate = auditdate;
    }

    public String getFsuserid() {
        return fsuserid;
    }

    public void setFsuserid(String fsuserid) {
        this.fsuserid = fsuserid;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public String getAuditusername() {
        return auditusername;
    }

    public int getDoutaskid() {
        return doutaskid;
    }

    public void setDoutaskid(int doutaskid) {
        this.doutaskid = doutaskid;
    }
}
