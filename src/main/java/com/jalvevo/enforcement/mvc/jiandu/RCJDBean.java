/*
 * Collects the values of one daily supervision check before it is sent: mostly strings, two
 * Integer counts, an int id and a list of remarks. For most fields the setter is the only way in,
 * and only addr and entname have getters, so a tool that works through getters sees just those
 * two, while one that reads fields directly sees them all. The seven public fields at the end have
 * no accessors and are assigned straight from outside. No setter checks, trims or converts its
 * argument.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import java.io.Serializable;
import java.util.List;

/** A daily supervision check record as posted to entreview/entReviewAdd.do (field names are the server's). */
public class RCJDBean implements Serializable {
    /**
     * addr and entname are kept separately from checkedaddr and checkedentname; the bean never
     * copies one pair into the other.
     */
    private String addr;
    private String entname;
    private String checkedaddr;
    private String checkedentname;
    private String checkfzr;
    private String conment;
    private String devicecategory;
    private String devicetype;
    private String entopinion;
    private String enttype;
    private String equipmodel;
    private String equipname;
    private String equlogcode;
    private String fddbr;
    private String frpicht;
    private String fssigntime;
    private String fsuserid;
    private String fzr;
    /**
     * The grave and light fail numbers and counts are held as text, so any arithmetic on them
     * needs parsing first, unlike gravenum and lightnum below.
     */
    private String gravefailno;
    private String gravefailnum;
    private String graveno;
    private String handresult;
    private String job;
    private String licno;
    private String lightfailno;
    private String lightfailnum;
    private String lightlno;
    private String orgcode;
    private String orgid;
    private String orgname;
    private String phone;
    private String prono;
    private String recorder;
    private String reportremark;
    private String reportresult;
    private String resigntime;
    private String reviewer;
    private String reviewno;
    private String reviewnum;
    private String reviewpath;
    private String reviewresult;
    private String reviewremark;
    private String reviewtime;
    private String reviewtype;
    private String sourcetype;
    private String tzenddate;
    private String tzstartdate;
    private String userid;
    private String zfpicth;
    /**
     * Being boxed, gravenum and lightnum start as null and can be set back to null, so an unset
     * count stays distinguishable from 0.
     */
    private Integer gravenum;
    private Integer lightnum;
    /**
     * ywid is a primitive that starts at 0 and can never be null, so an unset ywid and an explicit
     * 0 look the same to anything that reads it.
     */
    private int ywid;
    /**
     * setRemarks stores the caller's list by reference, so changes the caller makes to that list
     * afterwards are carried in this bean.
     */
    private List<String> remarks;
    /**
     * These public fields bypass the setter pattern: callers assign them directly, and each starts
     * as null.
     */
    public String checkaddr;
    public String checktimestart;
    public String checktimeend;
    public String chushizhengjian;
    public String fsrecordtime;
    public String recordtime;
    public String responseremark;

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getEntname() {
        return entname;
    }

    public void setEntname(String entname) {
        this.entname = entname;
    }

    /**
     * From here down, no setter has a matching getter, so once a value is set, only field-level
     * access can read it back.
     */
    public void setCheckedaddr(String checkedaddr) {
        this.checkedaddr = checkedaddr;
    }

    public void setCheckedentname(String checkedentname) {
        this.checkedentname = checkedentname;
    }

    public void setCheckfzr(String checkfzr) {
        this.checkfzr = checkfzr;
    }

    public void setConment(String conment) {
        this.conment = conment;
    }

    public void setDevicecategory(String devicecategory) {
        this.devicecategory = devicecategory;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public void setEntopinion(String entopinion) {
        this.entopinion = entopinion;
    }

    public void setEnttype(String enttype) {
        this.enttype = enttype;
    }

    public void setEquipmodel(String equipmodel) {
        this.equipmodel = equipmodel;
    }

    public void setEquipname(String equipname) {
        this.equipname = equipname;
    }

    public void setEqulogcode(String equlogcode) {
        this.equlogcode = equlogcode;
    }

    public void setFddbr(String fddbr) {
        this.fddbr = fddbr;
    }

    public void setFrpicht(String frpicht) {
        this.frpicht = frpicht;
    }

    public void setFssigntime(String fssigntime) {
        this.fssigntime = fssigntime;
    }

    public void setFsuserid(String fsuserid) {
        this.fsuserid = fsuserid;
    }

    public void setFzr(String fzr) {
        this.fzr = fzr;
    }

    public void setGravefailno(String gravefailno) {
        this.gravefailno = gravefailno;
    }

    public void setGravefailnum(String gravefailnum) {
        this.gravefailnum = gravefailnum;
    }

    public void setGraveno(String graveno) {
        this.graveno = graveno;
    }

    public void setHandresult(String handresult) {
        this.handresult = handresult;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setLicno(String licno) {
        this.licno = licno;
    }

    public void setLightfailno(String lightfailno) {
        this.lightfailno = lightfailno;
    }

    public void setLightfailnum(String lightfailnum) {
        this.lightfailnum = lightfailnum;
    }

    public void setLightlno(String lightlno) {
        this.lightlno = lightlno;
    }

    public void setOrgcode(String orgcode) {
        this.orgcode = orgcode;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProno(String prono) {
        this.prono = prono;
    }

    public void setRecorder(String recorder) {
        this.recorder = recorder;
    }

    public void setReportremark(String reportremark) {
        this.reportremark = reportremark;
    }

    public void setReportresult(String reportresult) {
        this.reportresult = reportresult;
    }

    public void setResigntime(String resigntime) {
        this.resigntime = resigntime;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    public void setReviewno(String reviewno) {
        this.reviewno = reviewno;
    }

    public void setReviewnum(String reviewnum) {
        this.reviewnum = reviewnum;
    }

    public void setReviewpath(String reviewpath) {
        this.reviewpath = reviewpath;
    }

    public void setReviewresult(String reviewresult) {
        this.reviewresult = reviewresult;
    }

    public void setReviewremark(String reviewremark) {
        this.reviewremark = reviewremark;
    }

    public void setReviewtime(String reviewtime) {
        this.reviewtime = reviewtime;
    }

    public void setReviewtype(String reviewtype) {
        this.reviewtype = reviewtype;
    }

    public void setSourcetype(String sourcetype) {
        this.sourcetype = sourcetype;
    }

    public void setTzenddate(String tzenddate) {
        this.tzenddate = tzenddate;
    }

    public void setTzstartdate(String tzstartdate) {
        this.tzstartdate = tzstartdate;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setZfpicth(String zfpicth) {
        this.zfpicth = zfpicth;
    }

    /**
     * Taking Integer lets a null pass straight through from a nullable source, because nothing in
     * this class unboxes it.
     */
    public void setGravenum(Integer gravenum) {
        this.gravenum = gravenum;
    }

    public void setLightnum(Integer lightnum) {
        this.lightnum = lightnum;
    }

    /**
     * Takes a primitive, so passing a null Integer here throws NullPointerException on unboxing at
     * the call site.
     */
    public void setYwid(int ywid) {
        this.ywid = ywid;
    }

    public void setRemarks(List<String> remarks) {
        this.remarks = remarks;
    }
}
