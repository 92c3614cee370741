/*
 * Models a reply whose payload is one ListObjectBean of 33 fields, six of them ints, alongside a
 * code, a message and a boolean flag; unlike DocDetailBean, listObject here is a single object,
 * not a list. Every accessor reads or writes one field with no checks, so unset Strings and the
 * nested object read null and ints read 0. Both classes implement Serializable and every field is
 * a String, int, boolean or the nested Serializable type, so an instance can pass through Java
 * object serialization. With no declared serialVersionUID the serial version is computed from the
 * class structure, so adding, removing or retyping a member changes it and previously written
 * instances will not read back.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.io.Serializable;

public class DocTZJianChaBean implements Serializable {

    /**
     * 0 until set; nothing here maps values to outcomes.
     */
    private int code;
    /**
     * A single object that is null until set, so callers must check it before reading its fields.
     */
    private ListObjectBean listObject;
    private String message;
    /**
     * Exposed through isTerminalExistFlag, giving the JavaBeans property name terminalExistFlag;
     * false until set.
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
     * Static nested, so it holds no reference to a DocTZJianChaBean and serializes on its own; it
     * must stay Serializable, or writing an outer bean with a non-null listObject throws
     * NotSerializableException.
     */
    public static class ListObjectBean implements Serializable {

        /**
         * attr1 to attr6 are six separate String slots, two more than the record classes in
         * DocDetailBean; nothing here gives them meaning.
         */
        private String attr1;
        private String attr2;
        private String attr3;
        private String attr4;
        private String attr5;
        private String attr6;
        /**
         * reguserid, id, ywid, orgid, sourceCase_id and spentid are ints, so each reads 0 when
         * absent and cannot be told apart from an explicit 0.
         */
        private int reguserid;
        private int id;
        private String xw;
        private String gj;
        private String violate;
        private String ts;
        private String gd;
        private String gjgd;
        private String measure;
        private String zfr;
        private String sj;
        private String rmfy;
        private String rmzf;
        private String sourcetype;
        private String fzr;
        private int ywid;
        private String bjcdw;
        private int orgid;
        private String orgcode;
        private String orgname;
        /**
         * zfrpicth and fzrpicth are plain Strings kept as given; nothing here loads, decodes or
         * checks what they hold.
         */
        private String zfrpicth;
        private String licno;
        /**
         * The accessors getSourceCase_id and setSourceCase_id keep the underscore, so the
         * JavaBeans property name is sourceCase_id.
         */
        private int sourceCase_id;
        private int spentid;
        private String gjts;
        private String fzrpicth;
        private String zfsj;

        /**
         * The accessors follow a different order from the fields; the order has no effect, since
         * each pair touches one field by name.
         */
        public int getReguserid() {
            return reguserid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setReguserid(int reguserid) {
            this.reguserid = reguserid;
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

        public String getOrgcode() {
            return orgcode;
        }

        public void setOrgcode(String orgcode) {
            this.orgcode = orgcode;
        }

        public String getBjcdw() {
            return bjcdw;
        }

        public void setBjcdw(String bjcdw) {
            this.bjcdw = bjcdw;
        }

        public String getXw() {
            return xw;
        }

        public void setXw(String xw) {
            this.xw = xw;
        }

        public String getViolate() {
            return violate;
        }

        public void setViolate(String violate) {
            this.violate = violate;
        }

        public String getTs() {
            return ts;
        }

        public void setTs(String ts) {
            this.ts = ts;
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

        public String getGjts() {
            return gjts;
        }

        public void setGjts(String gjts) {
            this.gjts = gjts;
        }

        public String getGjgd() {
            return gjgd;
        }

        public void setGjgd(String gjgd) {
            this.gjgd = gjgd;
        }

        public String getSj() {
            return sj;
        }

        public void setSj(String sj) {
            this.sj = sj;
        }

        public String getMeasure() {
            return measure;
        }

        public void setMeasure(String measure) {
            this.measure = measure;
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

        public String getZfr() {
            return zfr;
        }

        public void setZfr(String zfr) {
            this.zfr = zfr;
        }

        public String getFzr() {
            return fzr;
        }

        public void setFzr(String fzr) {
            this.fzr = fzr;
        }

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

        public String getZfsj() {
            return zfsj;
        }

        public void setZfsj(String zfsj) {
            this.zfsj = zfsj;
        }

        public int getSourceCase_id() {
            return sourceCase_id;
        }

        public void setSourceCase_id(int sourceCase_id) {
            this.sourceCase_id = sourceCase_id;
        }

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

        public String getSourcetype() {
            return sourcetype;
        }

        public void setSourcetype(String sourcetype) {
            this.sourcetype = sourcetype;
        }

        public int getYwid() {
            return ywid;
        }

        public void setYwid(int ywid) {
            this.ywid = ywid;
        }

        public String getLicno() {
            return licno;
        }

        public void setLicno(String licno) {
            this.licno = licno;
        }

        /**
         * Last accessor pair; a new field needs its getter and setter written by hand and, because
         * the class is Serializable, also changes the computed serial version.
         */
        public int getSpentid() {
            return spentid;
        }

        public void setSpentid(int spentid) {
            this.spentid = spentid;
        }
    }
}
