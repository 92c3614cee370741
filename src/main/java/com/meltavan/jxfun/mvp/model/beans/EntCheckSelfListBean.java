/*
 * Holds one page of self-inspection records as plain data. An outer object carries the record list
 * and a total count, and an inner record type keeps every attribute in a private field with a
 * getter and setter. No method computes anything: each setter stores its argument as given and
 * each getter returns the stored value, so callers fill and read the data themselves. Because the
 * record type is a non-static inner class, every record belongs to an enclosing list object.
 */
package com.meltavan.jxfun.mvp.model.beans;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 企业自查列表
 */
public class EntCheckSelfListBean {

    /**
     * Nothing initializes this, so it stays null until setRows is called, and iterating it without
     * a null check throws NullPointerException.
     */
    private ArrayList<EntCheckSelfBean> rows;
    /**
     * Kept apart from rows: nothing here updates it when the list changes, so a total of 57 can
     * sit beside a list of 10 rows, and code must not assume total equals rows.size().
     */
    private int total;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing elements through
     * the result changes this object's contents.
     */
    public ArrayList<EntCheckSelfBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here; passing null clears the rows.
     */
    public void setRows(ArrayList<EntCheckSelfBean> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Non-static inner class, so Java needs an enclosing instance to create one (written
     * outerList.new EntCheckSelfBean() outside this class), and each record keeps a hidden
     * reference to that outer object.
     */
    public class EntCheckSelfBean implements Serializable {

        private String addr;
        private String checker;
        /**
         * Primitive counter: an unset value reads as 0, which cannot be told apart from an
         * explicit zero.
         */
        private int checkfailnum;
        private String checknum;
        private String checkpath;
        private String checkremark;
        private String checkresult;
        /**
         * Times are raw strings, as are createtime, rectifytime and reviewtime; nothing here
         * parses or checks their format, so comparing or sorting them needs conversion by the
         * caller.
         */
        private String checktime;
        private String createtime;
        private String entname;
        private String enttype;
        private String fddbr;
        private String fromtype;
        private int fsuserid;
        private String fzr;
        private String handremark;
        /**
         * Held as a long while userid and fsuserid are int, so an id value beyond int range fits
         * here but not in those fields without a narrowing cast.
         */
        private long id;
        private String idSecKey;
        private String licno;
        private String orgcode;
        /**
         * A long like id; an unset value reads as 0.
         */
        private long orgid;
        private String orgname;
        private String phone;
        private String picpath;
        private String rectifytime;
        private String reviewer;
        /**
         * Like checkfailnum, an unset count reads as 0, the same as a reported zero.
         */
        private int reviewfailnum;
        private String reviewremark;
        private String reviewresult;
        private String reviewtime;
        /**
         * Free-form text: this class enforces no allowed set of status values, and compares
         * nothing against one.
         */
        private String status;
        private int userid;

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getAddr() {
            return addr;
        }

        public void setChecker(String checker) {
            this.checker = checker;
        }

        public String getChecker() {
            return checker;
        }

        public void setCheckfailnum(int checkfailnum) {
            this.checkfailnum = checkfailnum;
        }

        public int getCheckfailnum() {
            return checkfailnum;
        }

        public void setChecknum(String checknum) {
            this.checknum = checknum;
        }

        public String getChecknum() {
            return checknum;
        }

        public void setCheckpath(String checkpath) {
            this.checkpath = checkpath;
        }

        public String getCheckpath() {
            return checkpath;
        }

        public void setCheckremark(String checkremark) {
            this.checkremark = checkremark;
        }

        public String getCheckremark() {
            return checkremark;
        }

        public void setCheckresult(String checkresult) {
            this.checkresult = checkresult;
        }

        public String getCheckresult() {
            return checkresult;
        }

        public void setChecktime(String checktime) {
            this.checktime = checktime;
        }

        public String getChecktime() {
            return checktime;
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

        public void setFsuserid(int fsuserid) {
            this.fsuserid = fsuserid;
        }

        public int getFsuserid() {
            return fsuserid;
        }

        public void setFzr(String fzr) {
            this.fzr = fzr;
        }

        public String getFzr() {
            return fzr;
        }

        public void setHandremark(String handremark) {
            this.handremark = handremark;
        }

        public String getHandremark() {
            return handremark;
        }

        /**
         * Accepts any long, including 0 or negative values, with no validation.
         */
        public void setId(long id) {
            this.id = id;
        }

        public long getId() {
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

        public void setPicpath(String picpath) {
            this.picpath = picpath;
        }

        public String getPicpath() {
            return picpath;
        }

        public void setRectifytime(String rectifytime) {
            this.rectifytime = rectifytime;
        }

        public String getRectifytime() {
            return rectifytime;
        }

        public void setReviewer(String reviewer) {
            this.reviewer = reviewer;
        }

        public String getReviewer() {
            return reviewer;
        }

        public void setReviewfailnum(int reviewfailnum) {
            this.reviewfailnum = reviewfailnum;
        }

        public int getReviewfailnum() {
            return reviewfailnum;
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

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public int getUserid() {
            return userid;
        }

    }

}
