/*
 * Holds one record detail response: a code, a message, a flag and one nested ListObjectBean. It
 * uses the same envelope shape as the rectification detail bean but implements Serializable. Every
 * private field in both classes has exactly one getter and setter pair, and no method validates or
 * converts, so a value read back is the one last stored. The nested class also implements
 * Serializable, which Java serialization needs because listObject is a non-transient field of that
 * type.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.io.Serializable;

public class TZJianchaLookBean implements Serializable {

    /**
     * Reads 0 until setCode runs; no value is given a meaning here.
     */
    private int code;
    private ListObjectBean listObject;
    private String message;
    /**
     * Reads false until set, so an unfilled bean reads as false.
     */
    private boolean terminalExistFlag;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ListObjectBean getListObject() {
        return listObject;
    }

    /**
     * Keeps the reference given, so later changes to that record show through getListObject; null
     * is accepted.
     */
    public void setListObject(ListObjectBean listObject) {
        this.listObject = listObject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    /**
     * Holds 33 private fields, mostly Strings. id, orgid, reguserid, spentid and ywid are ints
     * that read 0 when never set, which cannot be told apart from a stored 0.
     */
    public static class ListObjectBean implements Serializable {

        /**
         * attr1 to attr6 are plain String slots that this class gives no fixed meaning.
         */
        private String attr1;
        private String attr2;
        private String attr3;
        private String attr4;
        private String attr5;
        private String attr6;
        private String bjcdw;
        /**
         * fzr and fzrpicth, like zfr and zfrpicth, are separate fields, and setting one never
         * fills the other.
         */
        private String fzr;
        private String fzrpicth;
        private String gd;
        private String gj;
        private String gjgd;
        private String gjts;
        private int id;
        private String idSecKey;
        private String licno;
        private String measure;
        private String orgcode;
        private int orgid;
        private String orgname;
        private int reguserid;
        private String rmfy;
        private String rmzf;
        private String sj;
        private String sourcetype;
        private int spentid;
        private String ts;
        private String violate;
        private String xw;
        private int ywid;
        private String zfr;
        private String zfrpicth;
        private String zfsj;

        /**
         * The accessors do not follow field order, opening with zfrpicth and fzrpicth; the order
         * has no effect on behaviour.
         */
        public String getZfrpicth() {
            return zfrpicth;
        }

        public void setZfrpicth(String zfrpicth) {
            this.zfrpicth = zfrpicth;
        }

        public String getFzrpicth() {
            return fzrpicth;
        }

        public void setFzrpicth(String fzrpicth) {
            this.fzrpicth = fzrpicth;
        }

        public String getAttr2() {
            return attr2;
        }

        public void setAttr2(String attr2) {
            this.attr2 = attr2;
        }

        public String getAttr5() {
            return attr5;
        }

        public void setAttr5(String attr5) {
            this.attr5 = attr5;
        }

        public String getAttr6() {
            return attr6;
        }

        public void setAttr6(String attr6) {
            this.attr6 = attr6;
        }

        /**
         * spentid is an int, unlike the String licno and idSecKey, so a missing value reads as 0
         * rather than null.
         */
        public int getSpentid() {
            return spentid;
        }

        public void setSpentid(int spentid) {
            this.spentid = spentid;
        }

        public String getAttr1() {
            return attr1;
        }

        public void setAttr1(String attr1) {
            this.attr1 = attr1;
        }

        public String getAttr3() {
            return attr3;
        }

        public void setAttr3(String attr3) {
            this.attr3 = attr3;
        }

        public String getAttr4() {
            return attr4;
        }

        public void setAttr4(String attr4) {
            this.attr4 = attr4;
        }

        public String getBjcdw() {
            return bjcdw;
        }

        public void setBjcdw(String bjcdw) {
            this.bjcdw = bjcdw;
        }

        public String getFzr() {
            return fzr;
        }

        public void setFzr(String fzr) {
            this.fzr = fzr;
        }

        public String getGd() {
            return gd;
        }

        public void setGd(String gd) {
            this.gd = gd;
        }

        public String getGj() {
            return gj;
        }

        public void setGj(String gj) {
            this.gj = gj;
        }

        public String getGjgd() {
            return gjgd;
        }

        public void setGjgd(String gjgd) {
            this.gjgd = gjgd;
        }

        public String getGjts() {
            return gjts;
        }

        public void setGjts(String gjts) {
            this.gjts = gjts;
        }

        /**
         * id and idSecKey are stored independently, and nothing here keeps them in step.
         */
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

        public String getLicno() {
            return licno;
        }

        public void setLicno(String licno) {
            this.licno = licno;
        }

        public String getMeasure() {
            return measure;
        }

        public void setMeasure(String measure) {
            this.measure = measure;
        }

        public String getOrgcode() {
            return orgcode;
        }

        public void setOrgcode(String orgcode) {
            this.orgcode = orgcode;
        }

        public int getOrgid() {
            return orgid;
        }

        public void setOrgid(int orgid) {
            this.orgid = orgid;
        }

        public String getOrgname() {
            return orgname;
        }

        public void setOrgname(String orgname) {
            this.orgname = orgname;
        }

        public int getReguserid() {
            return reguserid;
        }

        public void setReguserid(int reguserid) {
            this.reguserid = reguserid;
        }

        public String getRmfy() {
            return rmfy;
        }

        public void setRmfy(String rmfy) {
            this.rmfy = rmfy;
        }

        public String getRmzf() {
            return rmzf;
        }

        public void setRmzf(String rmzf) {
            this.rmzf = rmzf;
        }

        /**
         * sj, ts and gjts are plain Strings with no format check, so the text passed to the setter
         * is returned as it is.
         */
        public String getSj() {
            return sj;
        }

        public void setSj(String sj) {
            this.sj = sj;
        }

        public String getSourcetype() {
            return sourcetype;
        }

        public void setSourcetype(String sourcetype) {
            this.sourcetype = sourcetype;
        }

        public String getTs() {
            return ts;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }

        public String getViolate() {
            return violate;
        }

        public void setViolate(String violate) {
            this.violate = violate;
        }

        public String getXw() {
            return xw;
        }

        public void setXw(String xw) {
            this.xw = xw;
        }

        /**
         * ywid is an int that reads 0 when never set.
         */
        public int getYwid() {
            return ywid;
        }

        public void setYwid(int ywid) {
            this.ywid = ywid;
        }

        public String getZfr() {
            return zfr;
        }

        public void setZfr(String zfr) {
            this.zfr = zfr;
        }

        public String getZfsj() {
            return zfsj;
        }

        /**
         * The setter stores its argument without trimming or checking, so null or empty text is
         * kept as given.
         */
        public void setZfsj(String zfsj) {
            this.zfsj = zfsj;
        }
    }
}
