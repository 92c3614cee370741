/*
 * Holds a reply whose listObject is a single record rather than a list. It combines a top-level
 * message, int code and flag with one ListObjectBean of twenty-eight fields. Every accessor reads
 * or writes its field directly, with no checks, trims or conversions. Unset strings and the record
 * itself read as null, and the five int fields read as 0 when never set.
 */
package com.jalvevo.enforcement.mvc.bean;

/**
 * No java.util.List import is needed because, unlike the sibling beans, no field in this class
 * holds a collection.
 */
public class XingzhengLookBean {

    /**
     * Holds one record; there is no list field anywhere in this class, so a reply stored here
     * carries at most one ListObjectBean.
     */
    private ListObjectBean listObject;
    private String message;
    /**
     * code reads 0 when never set, so 0 cannot signal that no code was received.
     */
    private int code;
    private boolean terminalExistFlag;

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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    /**
     * A plain field holder: each getter returns exactly what its setter stored, and no field is
     * derived from another.
     */
    public static class ListObjectBean {

        /**
         * attr1 and attr2 are free strings; no type or format is enforced on them here.
         */
        private String attr1;
        private String attr2;
        private String bh;
        private String dsr;
        private String dz;
        private String fddbr;
        private String glj;
        /**
         * id and idSecKey are stored separately as an int and a string, the same pairing used in
         * WeifaBean.DataBean and XingzhengGuizeBean list items; nothing keeps the two consistent.
         */
        private int id;
        private String idSecKey;
        private String licno;
        /**
         * orgcode and orgname are strings independent of orgid; setting one does not update the
         * others.
         */
        private String orgcode;
        /**
         * orgid, reguserid, spentid and ywid are ints that default to 0, so a zero may mean either
         * unset or a real value of 0.
         */
        private int orgid;
        private String orgname;
        private int reguserid;
        private String rmfy;
        private String rmzf;
        /**
         * Kept as plain text; no parsing or format check happens when it is set.
         */
        private String sj;
        private String sourcetype;
        private int spentid;
        private String wfl;
        private String wfss;
        private String xgzj;
        private String xzcf;
        private String yb;
        private String yh;
        private int ywid;
        private String yyzz;
        private String zzjgdm;

        /**
         * Getters return the field itself, so a null passed to a setter comes back as null rather
         * than an empty string.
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

        public String getBh() {
            return bh;
        }

        public void setBh(String bh) {
            this.bh = bh;
        }

        public String getDsr() {
            return dsr;
        }

        public void setDsr(String dsr) {
            this.dsr = dsr;
        }

        public String getDz() {
            return dz;
        }

        public void setDz(String dz) {
            this.dz = dz;
        }

        public String getFddbr() {
            return fddbr;
        }

        public void setFddbr(String fddbr) {
            this.fddbr = fddbr;
        }

        public String getGlj() {
            return glj;
        }

        public void setGlj(String glj) {
            this.glj = glj;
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

        public String getWfl() {
            return wfl;
        }

        public void setWfl(String wfl) {
            this.wfl = wfl;
        }

        public String getWfss() {
            return wfss;
        }

        public void setWfss(String wfss) {
            this.wfss = wfss;
        }

        public String getXgzj() {
            return xgzj;
        }

        public void setXgzj(String xgzj) {
            this.xgzj = xgzj;
        }

        public String getXzcf() {
            return xzcf;
        }

        public void setXzcf(String xzcf) {
            this.xzcf = xzcf;
        }

        public String getYb() {
            return yb;
        }

        public void setYb(String yb) {
            this.yb = yb;
        }

        public String getYh() {
            return yh;
        }

        public void setYh(String yh) {
            this.yh = yh;
        }

        public int getYwid() {
            return ywid;
        }

        public void setYwid(int ywid) {
            this.ywid = ywid;
        }

        public String getYyzz() {
            return yyzz;
        }

        public void setYyzz(String yyzz) {
            this.yyzz = yyzz;
        }

        public String getZzjgdm() {
            return zzjgdm;
        }

        public void setZzjgdm(String zzjgdm) {
            this.zzjgdm = zzjgdm;
        }
    }
}
