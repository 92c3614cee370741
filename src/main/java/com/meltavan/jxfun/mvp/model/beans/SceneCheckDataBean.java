/*
 * Mutable form bean for one check record: every field starts at its Java default and is filled and
 * read through matching setter and getter pairs. No method validates, converts or cross-checks
 * values, so counts, codes and strings are stored exactly as supplied. The class is Serializable,
 * so a whole instance, including the remarks list, can be written with Java serialization once
 * every field value is itself serializable.
 */
package com.meltavan.jxfun.mvp.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 企业账号现场检查 场检记录、提交主体信息实体
 */
public class SceneCheckDataBean implements Serializable {

    /**
     * Most fields are String and start as null, so a caller that never calls a setter reads null
     * back.
     */
    private String devicetype;//设备种类代码
    private String prono;//品种代码
    private String equlogcode;//登记代码
    private String equipname;//设备名称
    private String equipmodel;//设备型号
    /**
     * Free text; no length limit or trimming is applied here.
     */
    private String conment;//场检记录
    /**
     * Image fields hold identifiers only as strings; the bean does not load or verify any image.
     */
    private String zfpicth;//执法检查图片ID
    private String frpicht;//法人代表直接责任人图片ID
    /**
     * Boxed Integer, unlike ywid, so null can mean not set. A caller that unboxes a null value
     * into an int gets a NullPointerException.
     */
    private Integer lightnum;        //指示灯数量
    private String lightlno; //指示灯编号
    private Integer gravenum;        //扎纸数量
    private String graveno;      //扎纸编号
    /**
     * Kept as a String code. No method here checks it against the allowed values, and setting it
     * does not change ywid.
     */
    private String sourcetype;   //数据来源类型。1：日常检查，5：现场检查，2：现场核查，3：纸质，4：现场处非现场检查
    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     * setSourcetype and setYwid are independent and may be called in any order.
     */
    private int ywid;            //业务id。如果sourcetype为现场核查，则此间ywid为现场检查的ywid；非现场检查则ywid为上一次现场核查的ywid
    private String reportresult; // 省局现场检查文号
    private String phone;
    private String fssigntime;
    private String reviewtime;
    private String userid;
    private String reviewremark;
    private String reviewtype;
    private String enttype;
    private String gravefailno;//失败编号
    private String resigntime;
    private String fsuserid;//人员userid
    /**
     * Stored as text while lightnum is an Integer, and nothing compares them, so lightnum 10 with
     * lightfailnum "12" is accepted as is.
     */
    private String lightfailnum;//指示灯错误个数
    private String reviewnum;//复核人数量
    private String reviewresult;//复核结果
    private String fddbr;
    private String addr;
    private String entopinion;//企业意见
    private String entname;//企业名称
    /**
     * orgcode, orgid and orgname are kept apart; setting one does not update the others.
     */
    private String orgcode;//机构代码
    private String orgid;//机构id
    private String orgname;//机构名称
    private String managetype;//场检
    private String reviewer;//复核人
    private String handresult;
    private String reviewpath;
    private String lightfailno;
    private String licno;
    private String reportremark;  // 备注
    private String reviewno;
    private String fzr;
    /**
     * Like lightfailnum, a String count kept separate from the Integer gravenum, with no
     * consistency check between them.
     */
    private String gravefailnum;
    private String devicecategory;
    /**
     * Paths such as licpath and reviewpath are stored as plain strings; nothing here checks that
     * they exist.
     */
    private String licpath;
    private String recorder;
    private String job;
    private String tzstartdate;
    private String tzenddate;
    /**
     * Holds whatever List is passed to setRemarks, by reference. For Java serialization to
     * succeed, the list implementation must itself be serializable, as ArrayList is.
     */
    private List<String> remarks;

    /**
     * Accessors are not in field order. Each pair only reads or writes its own field and has no
     * side effect on any other field.
     */
    public String getManagetype() {
        return managetype;
    }

    public void setManagetype(String managetype) {
        this.managetype = managetype;
    }

    public String getLicpath() {
        return licpath;
    }

    public void setLicpath(String licpath) {
        this.licpath = licpath;
    }

    public String getRecorder() {
        return recorder;
    }

    public void setRecorder(String recorder) {
        this.recorder = recorder;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    /**
     * Start and end are separate strings, and no check makes tzstartdate come before tzenddate.
     */
    public String getTzstartdate() {
        return tzstartdate;
    }

    public void setTzstartdate(String tzstartdate) {
        this.tzstartdate = tzstartdate;
    }

    public String getTzenddate() {
        return tzenddate;
    }

    public void setTzenddate(String tzenddate) {
        this.tzenddate = tzenddate;
    }

    public String getDevicecategory() {
        return devicecategory;
    }

    public void setDevicecategory(String devicecategory) {
        this.devicecategory = devicecategory;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public String getProno() {
        return prono;
    }

    public void setProno(String prono) {
        this.prono = prono;
    }

    public String getEqulogcode() {
        return equlogcode;
    }

    public void setEqulogcode(String equlogcode) {
        this.equlogcode = equlogcode;
    }

    public String getEquipname() {
        return equipname;
    }

    public void setEquipname(String equipname) {
        this.equipname = equipname;
    }

    public String getEquipmodel() {
        return equipmodel;
    }

    public void setEquipmodel(String equipmodel) {
        this.equipmodel = equipmodel;
    }

    public String getConment() {
        return conment;
    }

    public void setConment(String conment) {
        this.conment = conment;
    }

    public String getZfpicth() {
        return zfpicth;
    }

    public void setZfpicth(String zfpicth) {
        this.zfpicth = zfpicth;
    }

    public String getFrpicht() {
        return frpicht;
    }

    public void setFrpicht(String frpicht) {
        this.frpicht = frpicht;
    }

    /**
     * Returns null when setLightnum was never called or was given null.
     */
    public Integer getLightnum() {
        return lightnum;
    }

    public void setLightnum(Integer lightnum) {
        this.lightnum = lightnum;
    }

    public String getLightlno() {
        return lightlno;
    }

    public void setLightlno(String lightlno) {
        this.lightlno = lightlno;
    }

    /**
     * Like getLightnum, returns null until a non-null value is set.
     */
    public Integer getGravenum() {
        return gravenum;
    }

    public void setGravenum(Integer gravenum) {
        this.gravenum = gravenum;
    }

    public String getGraveno() {
        return graveno;
    }

    public void setGraveno(String graveno) {
        this.graveno = graveno;
    }

    /**
     * Returns the code string exactly as set, so a value outside the documented set passes through
     * unchanged.
     */
    public String getSourcetype() {
        return sourcetype;
    }

    public void setSourcetype(String sourcetype) {
        this.sourcetype = sourcetype;
    }

    /**
     * Returns 0 for a bean whose ywid was never set.
     */
    public int getYwid() {
        return ywid;
    }

    /**
     * Accepts any int, including negatives; nothing here ties it to sourcetype.
     */
    public void setYwid(int ywid) {
        this.ywid = ywid;
    }

    public String getReportresult() {
        return reportresult;
    }

    public void setReportresult(String reportresult) {
        this.reportresult = reportresult;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Times such as fssigntime, resigntime and reviewtime are plain strings; the bean neither
     * parses nor orders them.
     */
    public String getFssigntime() {
        return fssigntime;
    }

    public void setFssigntime(String fssigntime) {
        this.fssigntime = fssigntime;
    }

    public String getReviewtime() {
        return reviewtime;
    }

    public void setReviewtime(String reviewtime) {
        this.reviewtime = reviewtime;
    }

    /**
     * Stored as a String, so any formatting of an id is kept as given.
     */
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getReviewremark() {
        return reviewremark;
    }

    public void setReviewremark(String reviewremark) {
        this.reviewremark = reviewremark;
    }

    public String getReviewtype() {
        return reviewtype;
    }

    public void setReviewtype(String reviewtype) {
        this.reviewtype = reviewtype;
    }

    public String getEnttype() {
        return enttype;
    }

    public void setEnttype(String enttype) {
        this.enttype = enttype;
    }

    public String getGravefailno() {
        return gravefailno;
    }

    public void setGravefailno(String gravefailno) {
        this.gravefailno = gravefailno;
    }

    public String getResigntime() {
        return resigntime;
    }

    public void setResigntime(String resigntime) {
        this.resigntime = resigntime;
    }

    public String getFsuserid() {
        return fsuserid;
    }

    public void setFsuserid(String fsuserid) {
        this.fsuserid = fsuserid;
    }

    public String getLightfailnum() {
        return lightfailnum;
    }

    public void setLightfailnum(String lightfailnum) {
        this.lightfailnum = lightfailnum;
    }

    public String getReviewnum() {
        return reviewnum;
    }

    public void setReviewnum(String reviewnum) {
        this.reviewnum = reviewnum;
    }

    public String getReviewresult() {
        return reviewresult;
    }

    public void setReviewresult(String reviewresult) {
        this.reviewresult = reviewresult;
    }

    public String getFddbr() {
        return fddbr;
    }

    public void setFddbr(String fddbr) {
        this.fddbr = fddbr;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getEntopinion() {
        return entopinion;
    }

    public void setEntopinion(String entopinion) {
        this.entopinion = entopinion;
    }

    public String getReviewer() {
        return reviewer;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    public String getHandresult() {
        return handresult;
    }

    public void setHandresult(String handresult) {
        this.handresult = handresult;
    }

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public String getReviewpath() {
        return reviewpath;
    }

    public void setReviewpath(String reviewpath) {
        this.reviewpath = reviewpath;
    }

    public String getLightfailno() {
        return lightfailno;
    }

    public void setLightfailno(String lightfailno) {
        this.lightfailno = lightfailno;
    }

    public String getLicno() {
        return licno;
    }

    public void setLicno(String licno) {
        this.licno = licno;
    }

    public String getReportremark() {
        return reportremark;
    }

    public void setReportremark(String reportremark) {
        this.reportremark = reportremark;
    }

    public String getReviewno() {
        return reviewno;
    }

    public void setReviewno(String reviewno) {
        this.reviewno = reviewno;
    }

    public String getFzr() {
        return fzr;
    }

    public void setFzr(String fzr) {
        this.fzr = fzr;
    }

    public String getGravefailnum() {
        return gravefailnum;
    }

    public void setGravefailnum(String gravefailnum) {
        this.gravefailnum = gravefailnum;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getEntname() {
        return entname;
    }

    public void setEntname(String entname) {
        this.entname = entname;
    }

    public String getOrgcode() {
        return orgcode;
    }

    public void setOrgcode(String orgcode) {
        this.orgcode = orgcode;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean. It is null
     * until setRemarks is called.
     */
    public List<String> getRemarks() {
        return remarks;
    }

    /**
     * Keeps the caller's list rather than copying it; passing null clears the field.
     */
    public void setRemarks(List<String> remarks) {
        this.remarks = remarks;
    }

}
