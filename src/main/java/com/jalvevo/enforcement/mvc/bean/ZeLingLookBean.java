/*
 * Holds a numeric code, a message, a terminalExistFlag boolean and a single ListObjectBean record
 * with twenty-one fields of mixed String and int type. All members are plain getters and setters
 * with no defaulting or validation, so data goes in through setters or a mapper and comes out
 * unchanged.
 */
package com.jalvevo.enforcement.mvc.bean;

public class ZeLingLookBean {

    /**
     * Primitive int, so an unset code reads 0. The class itself gives no meaning to any particular
     * value.
     */
    private int code;
    /**
     * Despite its name this is one object, not a list, unlike the list-typed listObject in
     * XunchaTongjiBean. It stays null until set.
     */
    private ListObjectBean listObject;
    private String message;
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
     * Static nested record. Its five int fields (id, orgid, reguserid, spentid, ywid) default to 0
     * and its String fields default to null, so a missing number cannot be told apart from zero
     * while a missing string can.
     */
    public static class ListObjectBean {

        /**
         * attr1 to attr4 are four independent String slots with identical getter and setter pairs,
         * and nothing ties one to another.
         */
        private String attr1;
        private String attr2;
        private String attr3;
        private String attr4;
        private String bjcdw;
        private String gd;
        private String gj;
        private String gznr;
        /**
         * Kept next to idSecKey but typed int while idSecKey is a String. The two are stored
         * separately and never checked against each other here.
         */
        private int id;
        private String idSecKey;
        private String licno;
        /**
         * orgcode is a String and orgid an int, held side by side with orgname, and no method
         * keeps the three consistent.
         */
        private String orgcode;
        private int orgid;
        private String orgname;
        private int reguserid;
        private String rs;
        private String sj;
        private String sourcetype;
        private int spentid;
        private String xw;
        private int ywid;

        /**
         * Each getter returns its field as stored, with no null-to-empty conversion like the
         * getters in the control beans, so callers showing these values must handle null
         * themselves.
         */
        public String getAttr1() {
            return attr1;
        }

        public void setAttr1(String attr1) {
            this.attr1 = attr1;
        }

        public String getAttr2() {
            return attr2;
        }

        public void setAttr2(String attr2) {
            this.attr2 = attr2;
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

        public String getGznr() {
            return gznr;
        }

        public void setGznr(String gznr) {
            this.gznr = gznr;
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

        public String getLicno() {
            return licno;
        }

        public void setLicno(String licno) {
            this.licno = licno;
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

        public String getRs() {
            return rs;
        }

        public void setRs(String rs) {
            this.rs = rs;
        }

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

        public int getSpentid() {
            return spentid;
        }

        public void setSpentid(int spentid) {
            this.spentid = spentid;
        }

        public String getXw() {
            return xw;
        }

        public void setXw(String xw) {
            this.xw = xw;
        }

        public int getYwid() {
            return ywid;
        }

        public void setYwid(int ywid) {
            this.ywid = ywid;
        }
    }
}
