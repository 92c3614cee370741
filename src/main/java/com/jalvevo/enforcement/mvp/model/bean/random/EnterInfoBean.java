/*
 * Gathers task, enterprise and person data for one record into a single Serializable bean: device
 * and date strings, the enterprise's entname, addr, linktel and licensekey, the task ids, codes,
 * names and dates, and the person and unit fields. Every member is a plain field with accessors
 * and no checks, so dates and results stay raw strings and are never parsed or compared here.
 */
package com.jalvevo.enforcement.mvp.model.bean.random;

import java.io.Serializable;

/**
 * Implements Serializable, and every field is a String or an int, so an instance can be written
 * out whole by Java serialization.
 */
public class EnterInfoBean implements Serializable {

    private String devicetype;
    /**
     * Dates such as this one, chkdate, begindate, enddate and tasksetdate are plain strings with
     * no format enforced, so sorting or comparing them needs parsing outside this class.
     */
    private String receivedate;
    /**
     * Six string fields, this one, linktel, entname, licensekey, fzr and enttype, start as the
     * empty string, so their getters return "" rather than null on a fresh bean; the other string
     * fields start as null.
     */
    private String addr="";
    private String linktel="";
    private String chkdate;
    private String result;
    private String entname="";
    private String licensekey="";
    /**
     * Stays 0 until set, as do id and fsuserid, so the bean cannot tell a real 0 from a value that
     * was never filled in.
     */
    private int doutaskid;
    private String begindate;
    private String enddate;
    private int id;
    private String idSecKey;
    private String taskcode;
    private String taskname;
    private String tasksetdate;
    private String tasksetorgname;
    private String fzr="";
    private String unitname;
    private String personsname;
    private String personcardno;
    private String personsunitname;
    private String checkType;
    private String enttype="";
    private String type;

    public String getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public String getReceivedate() {
        return receivedate;
    }

    public void setReceivedate(String receivedate) {
        this.receivedate = receivedate;
    }

    public String getAddr() {
        return addr;
    }

    /**
     * The setter does not keep the empty default: setAddr(null) stores null, so the getter's
     * non-null result holds only until a caller passes null.
     */
    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getLinktel() {
        return linktel;
    }

    public void setLinktel(String linktel) {
        this.linktel = linktel;
    }

    public String getChkdate() {
        return chkdate;
    }

    public void setChkdate(String chkdate) {
        this.chkdate = chkdate;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getEntname() {
        return entname;
    }

    public void setEntname(String entname) {
        this.entname = entname;
    }

    public String getLicensekey() {
        return licensekey;
    }

    public void setLicensekey(String licensekey) {
        this.licensekey = licensekey;
    }

    public int getDoutaskid() {
        return doutaskid;
    }

    public void setDoutaskid(int doutaskid) {
        this.doutaskid = doutaskid;
    }

    public String getBegindate() {
        return begindate;
    }

    public void setBegindate(String begindate) {
        this.begindate = begindate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdSecKey() {
        return idSecKey;
    }

    public void setIdSecKey(String idSecKey) {
        this.idSecKey = idSecKey;
    }

    public String getTaskcode() {
        return taskcode;
    }

    public void setTaskcode(String taskcode) {
        this.taskcode = taskcode;
    }

    public String getTaskname() {
        return taskname;
    }

    public void setTaskname(String taskname) {
        this.taskname = taskname;
    }

    public String getTasksetdate() {
        return tasksetdate;
    }

    public void setTasksetdate(String tasksetdate) {
        this.tasksetdate = tasksetdate;
    }

    public String getTasksetorgname() {
        return tasksetorgname;
    }

    public void setTasksetorgname(String tasksetorgname) {
        this.tasksetorgname = tasksetorgname;
    }

    public String getFzr() {
        return fzr;
    }

    public void setFzr(String fzr) {
        this.fzr = fzr;
    }

    public String getUnitname() {
        return unitname;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    public String getPersonsname() {
        return personsname;
    }

    public void setPersonsname(String personsname) {
        this.personsname = personsname;
    }

    public String getPersoncardno() {
        return personcardno;
    }

    public void setPersoncardno(String personcardno) {
        this.personcardno = personcardno;
    }

    public String getPersonsunitname() {
        return personsunitname;
    }

    public void setPersonsunitname(String personsunitname) {
        this.personsunitname = personsunitname;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getEnttype() {
        return enttype;
    }

    public void setEnttype(String enttype) {
        this.enttype = enttype;
    }

    /**
     * Declared after the accessors; where a field sits in the source has no effect on how the bean
     * behaves.
     */
    private int fsuserid;

    public int getFsuserid() {
        return fsuserid;
    }

    public void setFsuserid(int fsuserid) {
        this.fsuserid = fsuserid;
    }
}
