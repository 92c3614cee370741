/*
 * Carries a list of check-result rows with a total. The outer class fixes the total and the list
 * reference at construction and exposes them through getters. Each DalyCheckResultBean row is a
 * mutable bean: it starts empty through the implicit no-arg constructor and is filled one property
 * at a time through setter and getter pairs. Because rows are shared by reference, a setter called
 * on a row taken from getRows changes the row for everyone holding the list.
 */
package com.meltavan.jxfun.mvp.model.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DalyCheckResultListBean {
    /**
     * Stored as passed; it is not checked against rows.size() and may differ from it.
     */
    private final int total;
    private final ArrayList<DalyCheckResultBean> rows;

    /**
     * Keeps the caller's ArrayList object, so later changes made through that reference are
     * visible through getRows; null is accepted and returned as null.
     */
    public DalyCheckResultListBean(int total, ArrayList<DalyCheckResultBean> rows) {
        this.total = total;
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list typed as List; it is the same mutable object, not a copy or
     * read-only view.
     */
    public List<DalyCheckResultBean> getRows() {
        return rows;
    }

    /**
     * Static nested, so rows can be built without an outer instance. Every field starts at 0 or
     * null until its setter is called, and no field is required before the row is used. Only this
     * row type is Serializable; the outer list class does not implement it.
     */
    public static class DalyCheckResultBean implements Serializable{
        private String reviewer;
        private String addr;
        /**
         * The fields named createtime, fssigntime, resigntime and reviewtime are plain Strings
         * with no parsing or format check here, so any ordering or comparison done on them works
         * on the text.
         */
        private String createtime;
        private String entname;
        private String entopinion;
        private String enttype;
        private String fddbr;
        private String fromtype;
        private String frpicht;
        private String fssigntime;
        /**
         * long, unlike userid and ywid, which are int. Moving this value into an int field would
         * wrap anything above 2147483647, e.g. 3000000000 becomes -1294967296.
         */
        private long fsuserid;
        private String fzr;
        /**
         * gravefailnum, gravenum, lightfailnum and lightnum are independent ints. No setter checks
         * one against another, so gravefailnum may exceed gravenum, and lightfailnum may exceed
         * lightnum, without any error.
         */
        private int gravefailnum;
        private String graveno;
        private int gravenum;
        private String handresult;
        /**
         * int here, while DataWarnningBean holds id as long; code copying ids between the two row
         * types must account for that difference.
         */
        private int id;
        private String idSecKey;
        private String licno;
        private String licpath;
        private int lightfailnum;
        private String lightlno;
        private int lightnum;
        private String orgcode;
        /**
         * long like fsuserid; the remaining numeric fields are int.
         */
        private long orgid;
        private String orgname;
        private String phone;
        private String remarks;
        private String reportresult;
        private String resigntime;
        private String reviewno;
        /**
         * Unlike reviewno, which is a String, reviewnum is an int that defaults to 0, so an unset
         * value cannot be told apart from a real 0.
         */
        private int reviewnum;
        private String reviewpath;
        private String reviewremark;
        private String reviewresult;
        private String reviewtime;
        private String reviewtype;
        private int userid;
        private int ywid;
        private String zfpicth;

        /**
         * Each setter assigns its argument without validation. Null, empty strings and negative
         * numbers are stored as given, and a setter can be called again at any time to overwrite
         * the value.
         */
        public void setReviewer(String reviewer) {
            this.reviewer = reviewer;
        }

        /**
         * Each getter returns the current field value, or null or 0 when its setter was never
         * called.
         */
        public String getReviewer() {
            return reviewer;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getAddr() {
            return addr;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setEntname(String entname) {
            this.entname = entname;
        }

        public String getEntname() {
            return entname;
        }

        public void setEntopinion(String entopinion) {
            this.entopinion = entopinion;
        }

        public String getEntopinion() {
            return entopinion;
        }

        public void setEnttype(String enttype) {
            this.enttype = enttype;
        }

        public String getEnttype() {
            return enttype;
        }

        public void setFddbr(String fddbr) {
            this.fddbr = fddbr;
        }

        public String getFddbr() {
            return fddbr;
        }

        public void setFromtype(String fromtype) {
            this.fromtype = fromtype;
        }

        public String getFromtype() {
            return fromtype;
        }

        public void setFrpicht(String frpicht) {
            this.frpicht = frpicht;
        }

        public String getFrpicht() {
            return frpicht;
        }

        public void setFssigntime(String fssigntime) {
            this.fssigntime = fssigntime;
        }

        public String getFssigntime() {
            return fssigntime;
        }

        /**
         * Takes a long, so an int argument widens automatically with no loss, e.g. passing 42
         * stores 42L.
         */
        public void setFsuserid(long fsuserid) {
            this.fsuserid = fsuserid;
        }

        public long getFsuserid() {
            return fsuserid;
        }

        public void setFzr(String fzr) {
            this.fzr = fzr;
        }

        public String getFzr() {
            return fzr;
        }

        public void setGravefailnum(int gravefailnum) {
            this.gravefailnum = gravefailnum;
        }

        public int getGravefailnum() {
            return gravefailnum;
        }

        public void setGraveno(String graveno) {
            this.graveno = graveno;
        }

        public String getGraveno() {
            return graveno;
        }

        public void setGravenum(int gravenum) {
            this.gravenum = gravenum;
        }

        public int getGravenum() {
            return gravenum;
        }

        public void setHandresult(String handresult) {
            this.handresult = handresult;
        }

        public String getHandresult() {
            return handresult;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setIdSecKey(String idSecKey) {
            this.idSecKey = idSecKey;
        }

        public String getIdSecKey() {
            return idSecKey;
        }

        public void setLicno(String licno) {
            this.licno = licno;
        }

        public String getLicno() {
            return licno;
        }

        public void setLicpath(String licpath) {
            this.licpath = licpath;
        }

        public String getLicpath() {
            return licpath;
        }

        public void setLightfailnum(int lightfailnum) {
            this.lightfailnum = lightfailnum;
        }

        public int getLightfailnum() {
            return lightfailnum;
        }

        public void setLightlno(String lightlno) {
            this.lightlno = lightlno;
        }

        public String getLightlno() {
            return lightlno;
        }

        public void setLightnum(int lightnum) {
            this.lightnum = lightnum;
        }

        public int getLightnum() {
            return lightnum;
        }

        public void setOrgcode(String orgcode) {
            this.orgcode = orgcode;
        }

        public String getOrgcode() {
            return orgcode;
        }

        public void setOrgid(long orgid) {
            this.orgid = orgid;
        }

        public long getOrgid() {
            return orgid;
        }

        public void setOrgname(String orgname) {
            this.orgname = orgname;
        }

        public String getOrgname() {
            return orgname;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setReportresult(String reportresult) {
            this.reportresult = reportresult;
        }

        public String getReportresult() {
            return reportresult;
        }

        public void setResigntime(String resigntime) {
            this.resigntime = resigntime;
        }

        public String getResigntime() {
            return resigntime;
        }

        public void setReviewno(String reviewno) {
            this.reviewno = reviewno;
        }

        public String getReviewno() {
            return reviewno;
        }

        public void setReviewnum(int reviewnum) {
            this.reviewnum = reviewnum;
        }

        public int getReviewnum() {
            return reviewnum;
        }

        public void setReviewpath(String reviewpath) {
            this.reviewpath = reviewpath;
        }

        public String getReviewpath() {
            return reviewpath;
        }

        public void setReviewremark(String reviewremark) {
            this.reviewremark = reviewremark;
        }

        public String getReviewremark() {
            return reviewremark;
        }

        public void setReviewresult(String reviewresult) {
            this.reviewresult = reviewresult;
        }

        public String getReviewresult() {
            return reviewresult;
        }

        public void setReviewtime(String reviewtime) {
            this.reviewtime = reviewtime;
        }

        public String getReviewtime() {
            return reviewtime;
        }

        public void setReviewtype(String reviewtype) {
            this.reviewtype = reviewtype;
        }

        public String getReviewtype() {
            return reviewtype;
        }

        /**
         * Takes an int, so passing a long such as getFsuserid() needs an explicit cast, which
         * wraps values above 2147483647.
         */
        public void setUserid(int userid) {
            this.userid = userid;
        }

        public int getUserid() {
            return userid;
        }

        public void setYwid(int ywid) {
            this.ywid = ywid;
        }

        public int getYwid() {
            return ywid;
        }

        public void setZfpicth(String zfpicth) {
            this.zfpicth = zfpicth;
        }

        public String getZfpicth() {
            return zfpicth;
        }
    }
}
