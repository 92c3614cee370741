/*
 * Holds a list-style response made of a boolean flag, an error message, an int count and a list of
 * ListObjectBean records. The count is a separate field, not derived from the list, so it can
 * differ from getListObject().size(). Only the records are Serializable. Every accessor is a plain
 * field read or write except getRemark, which turns a null remark into an empty string.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class QueryListBean {

    private String errMessage;
    /**
     * Set independently of listObject, and nothing here ties it to the list size, so use the
     * list's own size when iterating.
     */
    private int count;
    private boolean terminalExistFlag;
    /**
     * This is a List directly, unlike OrgDataBean, where listObject wraps the list in another
     * object. It is null until set, so check it before iterating.
     */
    private List<ListObjectBean> listObject;

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    public List<ListObjectBean> getListObject() {
        return listObject;
    }

    public void setListObject(List<ListObjectBean> listObject) {
        this.listObject = listObject;
    }

    /**
     * Implements Serializable so a record can go through Java serialization. This needs no further
     * classes because every field is a String or an int; the outer QueryListBean itself is not
     * Serializable.
     */
    public static class ListObjectBean implements Serializable{

        private String mdsename;
        private String addr;
        private String auditstate;
        private String barcode;
        /**
         * Dates such as createtime, auditdate and licexpiry are kept as raw strings. Nothing here
         * parses them or checks their format, so parse them before comparing or sorting.
         */
        private String createtime;
        /**
         * id and userid are ints and read 0 when never set, whereas every String field reads null.
         */
        private int id;
        private String credlevel;
        private String auditdate;
        private String audcontext;
        private String entname;
        private String licexpiry;
        /**
         * isvalid and auditstate are strings, not booleans, so callers must compare text values;
         * an unset one is null, not false.
         */
        private String isvalid;
        private String auditusername;
        private String phone;
        private int userid;
        private String idSecKey;
        private String regno;
        private String licname;
        private String lictype;
        private String fzr;
        private String lotnumber;
        private String remark;

        private String picpath;
        private String licno;

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getAuditstate() {
            return auditstate;
        }

        public void setAuditstate(String auditstate) {
            this.auditstate = auditstate;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCredlevel() {
            return credlevel;
        }

        public void setCredlevel(String credlevel) {
            this.credlevel = credlevel;
        }

        public String getEntname() {
            return entname;
        }

        public void setEntname(String entname) {
            this.entname = entname;
        }

        public String getFzr() {
            return fzr;
        }

        public void setFzr(String fzr) {
            this.fzr = fzr;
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

        public String getIsvalid() {
            return isvalid;
        }

        public void setIsvalid(String isvalid) {
            this.isvalid = isvalid;
        }

        public String getLicexpiry() {
            return licexpiry;
        }

        public void setLicexpiry(String licexpiry) {
            this.licexpiry = licexpiry;
        }

        public String getLicname() {
            return licname;
        }

        public void setLicname(String licname) {
            this.licname = licname;
        }

        public String getLicno() {
            return licno;
        }

        public void setLicno(String licno) {
            this.licno = licno;
        }

        public String getLictype() {
            return lictype;
        }

        public void setLictype(String lictype) {
            this.lictype = lictype;
        }

        public String getLotnumber() {
            return lotnumber;
        }

        public void setLotnumber(String lotnumber) {
            this.lotnumber = lotnumber;
        }

        public String getMdsename() {
            return mdsename;
        }

        public void setMdsename(String mdsename) {
            this.mdsename = mdsename;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPicpath() {
            return picpath;
        }

        public void setPicpath(String picpath) {
            this.picpath = picpath;
        }

        public String getRegno() {
            return regno;
        }

        public void setRegno(String regno) {
            this.regno = regno;
        }

        /**
         * The only getter in this file that never returns null: remark=null gives "", and
         * remark="late" gives "late". The field itself can still hold null, so code that reads the
         * field directly, or Java serialization of the record, still sees null.
         */
        public String getRemark() {
            return remark==null?"":remark;
        }

        /**
         * Accepts null; the mapping from null to an empty string happens only on read, in
         * getRemark.
         */
        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        /**
         * Unlike remark, audcontext, auditdate and auditusername get no default, so each returns
         * null when unset.
         */
        public String getAudcontext() {
            return audcontext;
        }

        public void setAudcontext(String audcontext) {
            this.audcontext = audcontext;
        }

        public String getAuditdate() {
            return auditdate;
        }

        public void setAuditdate(String auditdate) {
            this.auditdate = auditdate;
        }

        public String getAuditusername() {
            return auditusername;
        }

        public void setAuditusername(String auditusername) {
            this.auditusername = auditusername;
        }

    }
}
