/*
 * Describes a ledger query response that lists catering units: count, errMessage and
 * terminalExistFlag accompany a List of ListObjectBean rows, one per unit. Every row field is a
 * private String behind a plain getter and setter, so nothing is converted or defaulted here.
 * Codes such as auditstate, credlevel, isvalid and enttype therefore reach the caller exactly as
 * sent. Only the row class implements Serializable; the wrapper is not declared Serializable.
 */
package com.jalvevo.enforcement.mvc.bean.control;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 台账查询餐饮单位列表的Bean
 */
public class ControlQueryListBean {

    private String errMessage;
    private boolean terminalExistFlag;
    /**
     * This bean calls the field count, where its sibling beans use total, so a name-based parser
     * must find a count key in the response to fill it.
     */
    private int count;
    /**
     * No list is created by default, so this is null until setListObject or the parser assigns
     * one.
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
     * lictype and picpath have no entry in the sample above. The sample shows barcode as null, so
     * getBarcode can return null.
     */
    public static class ListObjectBean implements Serializable {
        /**
         * id : 20190514133114163332265991104510
         * lotnumber : test LotNumber
         * licname : test LicName
         * licno : SC1234
         * credlevel : 2
         * regno : JY1234
         * entname : 餐饮100
         * createtime : 20190514133114
         * userid : 20200316183854
         * fzr : 测试人
         * phone : 13800000000
         * barcode : null
         * licexpiry : 20191229
         * addr : 测试地址
         * isvalid : 1
         * enttype : 1
         * auditstate : 0
         * auditusername : 测试审核员
         * audcontext : 测试驳回
         * mdsename : 联系人1
         * idSecKey : <id-sec-key>
         * auditdate : 1579247584226
         * remark : 这里。。。。。。
         */

        private String id;
        /**
         * Kept as the raw code string (the sample shows "0"). No mapping to display text happens
         * in this class, so any label must be chosen by the caller.
         */
        private String auditstate;
        private String lotnumber;
        private String licname;
        private String licno;
        private String lictype;
        /**
         * The sample value is "2", but the field stays a String, so a numeric comparison needs the
         * caller to parse it first.
         */
        private String credlevel;
        private String regno;
        private String entname;
        /**
         * createtime and auditdate use different digit layouts in the sample. Both stay unparsed
         * Strings, so each needs its own formatting code.
         */
        private String createtime;
        private String userid;
        private String fzr;
        private String phone;
        private String barcode;
        private String licexpiry;
        private String addr;
        private String isvalid;
        private String enttype;
        private String auditusername;
        private String audcontext;
        private String mdsename;
        /**
         * A per-record key kept beside id. It is passed through unchanged and is never derived
         * from id in this class.
         */
        private String idSecKey;
        private String auditdate;
        private String remark;
        private String picpath;

        /**
         * Returns the raw enttype code as parsed (the sample value is "1"), with no label mapping.
         */
        public String getEnttype() {
            return enttype;
        }

        public void setEnttype(String enttype) {
            this.enttype = enttype;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        /**
         * Returns the code exactly as stored, so null here means no value was ever set.
         */
        public String getAuditstate() {
            return auditstate;
        }

        public void setAuditstate(String auditstate) {
            this.auditstate = auditstate;
        }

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIdSecKey() {
            return idSecKey;
        }

        public void setIdSecKey(String idSecKey) {
            this.idSecKey = idSecKey;
        }

        /**
         * isvalid is a String code ("1" in the sample), so checks must compare strings, for
         * example "1".equals(...), rather than treat it as a boolean.
         */
        public String getIsvalid() {
            return isvalid;
        }

        public void setIsvalid(String isvalid) {
            this.isvalid = isvalid;
        }

        /**
         * Returns licexpiry unparsed; the sample shows an eight-digit value, so any date handling
         * is left to the caller.
         */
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

        public String getRegno() {
            return regno;
        }

        public void setRegno(String regno) {
            this.regno = regno;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        /**
         * picpath has no sample entry. It uses the same plain getter and setter pair and may be
         * null when the server does not send it.
         */
        public String getPicpath() {
            return picpath;
        }

        public void setPicpath(String picpath) {
            this.picpath = picpath;
        }
    }
}
