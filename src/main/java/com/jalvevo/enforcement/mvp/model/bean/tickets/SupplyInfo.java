/*
 * Holds one record as plain private fields with a getter and setter for each, so callers fill it
 * field by field and read it back the same way. No method checks or converts anything: each setter
 * stores what it is given, null included, and each getter returns the stored field unchanged. Date
 * and time values such as auditdate and createtime are kept as raw strings, so any parsing or
 * formatting happens outside this class.
 */
package com.jalvevo.enforcement.mvp.model.bean.tickets;

import java.io.Serializable;

/**
 * Implements Serializable, and every field is a String or an int, so default Java serialization
 * writes and restores the whole object, every field included, with no custom code.
 */
public class SupplyInfo implements Serializable {
    private String addr;
    private String auditdate;
    private String auditstate;
    /**
     * busid, gridid, id, licid, score and userid are primitive ints: on a new instance each reads
     * 0 until set, and that 0 cannot be told apart from a value that really was 0.
     */
    private int busid;
    private String createtime;
    private String entname;
    private String enttype;
    private String fromtype;
    private String fzr;
    private int gridid;
    private int id;
    private String idSecKey;
    /**
     * isclaim and isworkshop are Strings rather than booleans, so their setters accept any text
     * and what each value means is left to callers.
     */
    private String isclaim;
    private String isworkshop;
    private int licid;
    private String localadm;
    private String password;
    private String phone;
    private String princeflag;
    private String regaddrdl;
    private String regno;
    private int score;
    private int userid;

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAuditdate() {
        return auditdate;
    }

    public void setAuditdate(String auditdate) {
        this.auditdate = auditdate;
    }

    public String getAuditstate() {
        return auditstate;
    }

    public void setAuditstate(String auditstate) {
        this.auditstate = auditstate;
    }

    public int getBusid() {
        return busid;
    }

    public void setBusid(int busid) {
        this.busid = busid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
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

    public String getFromtype() {
        return fromtype;
    }

    public void setFromtype(String fromtype) {
        this.fromtype = fromtype;
    }

    public String getFzr() {
        return fzr;
    }

    public void setFzr(String fzr) {
        this.fzr = fzr;
    }

    public int getGridid() {
        return gridid;
    }

    public void setGridid(int gridid) {
        this.gridid = gridid;
    }

    public int getId() {
        return id;
    }

    /**
     * Any int is accepted, negative or 0 included; nothing here checks that id is unique.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getIdSecKey() {
        return idSecKey;
    }

    public void setIdSecKey(String idSecKey) {
        this.idSecKey = idSecKey;
    }

    public String getIsclaim() {
        return isclaim;
    }

    public void setIsclaim(String isclaim) {
        this.isclaim = isclaim;
    }

    public String getIsworkshop() {
        return isworkshop;
    }

    public void setIsworkshop(String isworkshop) {
        this.isworkshop = isworkshop;
    }

    public int getLicid() {
        return licid;
    }

    public void setLicid(int licid) {
        this.licid = licid;
    }

    public String getLocaladm() {
        return localadm;
    }

    public void setLocaladm(String localadm) {
        this.localadm = localadm;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPrinceflag() {
        return princeflag;
    }

    public void setPrinceflag(String princeflag) {
        this.princeflag = princeflag;
    }

    public String getRegaddrdl() {
        return regaddrdl;
    }

    public void setRegaddrdl(String regaddrdl) {
        this.regaddrdl = regaddrdl;
    }

    public String getRegno() {
        return regno;
    }

    public void setRegno(String regno) {
        this.regno = regno;
    }

    /**
     * Returns the stored int as is; nothing here limits score to a range.
     */
    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
