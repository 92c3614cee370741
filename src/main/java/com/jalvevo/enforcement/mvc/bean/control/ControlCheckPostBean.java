/*
 * A plain mutable record of twenty-two string fields. Sixteen have both getter and setter.
 * enttype, fsuserid, orgcode, orgid, orgname and userid have setters only, so once set they cannot
 * be read back through a getter. Setters store the value as given, with no trimming or check, and
 * fields never set stay null.
 */
package com.jalvevo.enforcement.mvc.bean.control;

import java.io.Serializable;

/** A cadre's supervision check of an enterprise, posted to bbtasklist/addTask and shown again read-only. */
public class ControlCheckPostBean implements Serializable {
    /**
     * All fields are strings, including the times and numbers, so formats are whatever the caller
     * puts in.
     */
    private String achieveresults;
    private String addr;
    private String entname;
    private String enttype;
    private String fsuserid;
    private String fzr;
    private String licno;
    private String orgcode;
    private String orgid;
    private String orgname;
    private String phone;
    private String remarks;
    private String reviewer;
    private String reviewerphone;
    private String reviewerposition;
    /**
     * reviewno and reviewnum are two separate fields; nothing copies one into the other or checks
     * that they agree.
     */
    private String reviewno;
    private String reviewnum;
    private String reviewremark;
    private String reviewresult;
    /**
     * Held as text; no date layout is enforced here, so the caller decides the format.
     */
    private String reviewtime;
    private String reviewtype;
    private String userid;

    public String getAchieveresults() {
        return achieveresults;
    }

    /**
     * Stores the reference as passed, null included; repeated calls overwrite, so the last one
     * wins.
     */
    public void setAchieveresults(String achieveresults) {
        this.achieveresults = achieveresults;
    }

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
     * Write-only: with no getter, this value is reachable only inside the class or by reflection
     * or serialization.
     */
    public void setEnttype(String enttype) {
        this.enttype = enttype;
    }

    /**
     * fsuserid and userid are set independently; neither setter fills the other.
     */
    public void setFsuserid(String fsuserid) {
        this.fsuserid = fsuserid;
    }

    public String getFzr() {
        return fzr;
    }

    public void setFzr(String fzr) {
        this.fzr = fzr;
    }

    public String getLicno() {
        return licno;
    }

    public void setLicno(String licno) {
        this.licno = licno;
    }

    /**
     * orgcode, orgid and orgname are three write-only fields set one by one; nothing keeps them
     * consistent with each other.
     */
    public void setOrgcode(String orgcode) {
        this.orgcode = orgcode;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getReviewer() {
        return reviewer;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    public String getReviewerphone() {
        return reviewerphone;
    }

    public void setReviewerphone(String reviewerphone) {
        this.reviewerphone = reviewerphone;
    }

    public String getReviewerposition() {
        return reviewerposition;
    }

    public void setReviewerposition(String reviewerposition) {
        this.reviewerposition = reviewerposition;
    }

    public String getReviewno() {
        return reviewno;
    }

    public void setReviewno(String reviewno) {
        this.reviewno = reviewno;
    }

    public String getReviewnum() {
        return reviewnum;
    }

    public void setReviewnum(String reviewnum) {
        this.reviewnum = reviewnum;
    }

    public String getReviewremark() {
        return reviewremark;
    }

    /**
     * Any string is accepted, including empty, which stays distinct from an unset null.
     */
    public void setReviewremark(String reviewremark) {
        this.reviewremark = reviewremark;
    }

    public String getReviewresult() {
        return reviewresult;
    }

    public void setReviewresult(String reviewresult) {
        this.reviewresult = reviewresult;
    }

    public String getReviewtime() {
        return reviewtime;
    }

    public void setReviewtime(String reviewtime) {
        this.reviewtime = reviewtime;
    }

    public String getReviewtype() {
        return reviewtype;
    }

    public void setReviewtype(String reviewtype) {
        this.reviewtype = reviewtype;
    }

    /**
     * The last write-only field, like enttype and the org fields.
     */
    public void setUserid(String userid) {
        this.userid = userid;
    }
}
