/*
 * Holds a response made of an error message, a terminal flag and a list of entity records. Each
 * record is a flat set of private fields, each with a getter and setter. Values pass through
 * unchanged, since no method parses, validates or derives anything. The list accessors are named
 * getDate and setDate but read and write the field listObject, so the field name and the accessor
 * name for the list differ.
 */
package com.meltavan.jxfun.mvp.model.beans;

import java.io.Serializable;
import java.util.ArrayList;

public class EntInfoListBean {
    /**
     * Null until set; its setter takes a parameter named mErrMessage and assigns it here.
     */
    private String errMessage;
    /**
     * Primitive boolean, so an unset flag reads as false, unlike the boxed Boolean of the same
     * name in EntDataListBean, where unset reads as null.
     */
    private boolean terminalExistFlag;
    /**
     * Reached only through getDate and setDate; null until setDate is called.
     */
    private ArrayList<EntInfoBean> listObject;

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String mErrMessage) {
        this.errMessage = mErrMessage;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean mTerminalExistFlag) {
        this.terminalExistFlag = mTerminalExistFlag;
    }

    /**
     * Returns listObject by reference, so edits made through the returned list change this object.
     */
    public ArrayList<EntInfoBean> getDate() {
        return listObject;
    }

    /**
     * Stores the caller's list without copying, and null is accepted and clears it.
     */
    public void setDate(ArrayList<EntInfoBean> data) {
        this.listObject = data;
    }

    /**
     * Non-static inner class: creating one needs an enclosing EntInfoListBean instance, and each
     * record holds a hidden reference to it.
     */
    public class EntInfoBean implements Serializable {

        private String addr;
        /**
         * attr1 to attr3 are generic text slots that this class gives no typed meaning; each is
         * stored and returned exactly as given.
         */
        private String attr1;
        private String attr2;
        private String attr3;
        /**
         * Dates and times such as auditdate and createtime stay raw strings, and no format is
         * checked here.
         */
        private String auditdate;
        private String auditstate;
        private int audituserid;
        private String auditusername;
        private String createtime;
        private String credlevel;
        /**
         * Like the other int fields, this reads as 0 when never set.
         */
        private int dianzan;
        private String entname;
        private String enttype;
        private String fzr;
        private int gridid;
        /**
         * Field widths differ: id and userid are long while orgid, gridid and audituserid are int,
         * so moving a value from a long field into an int field needs a cast that can lose high
         * bits.
         */
        private long id;
        private String idSecKey;
        private String isopen;
        private String lang;
        private String lat;
        private String linkman;
        private String linktel;
        private int liulan;
        private String localadm;
        private String managerange;
        private String managestate;
        private String managetype;
        private int orgid;
        /**
         * Stored and returned as plain text with no transformation in this class.
         */
        private String password;
        /**
         * Held as a whole int, so any fractional amount cannot be represented here; unset reads as
         * 0.
         */
        private int perprice;
        private String phone;
        private String princeflag;
        /**
         * Three separate address strings; this class never joins them, so callers assemble any
         * full address themselves.
         */
        private String regaddrdl;
        private String regaddrxl;
        private String regaddrzl;
        private String regno;
        /**
         * An int score here, whereas EntRiskDynEvaluateListBean keeps score as a String.
         */
        private int score;
        /**
         * A long, unlike the int orgid and audituserid in the same record.
         */
        private long userid;

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getAddr() {
            return addr;
        }

        public void setAttr1(String attr1) {
            this.attr1 = attr1;
        }

        public String getAttr1() {
            return attr1;
        }

        public void setAttr2(String attr2) {
            this.attr2 = attr2;
        }

        public String getAttr2() {
            return attr2;
        }

        public void setAttr3(String attr3) {
            this.attr3 = attr3;
        }

        public String getAttr3() {
            return attr3;
        }

        public void setAuditdate(String auditdate) {
            this.auditdate = auditdate;
        }

        public String getAuditdate() {
            return auditdate;
        }

        public void setAuditstate(String auditstate) {
            this.auditstate = auditstate;
        }

        public String getAuditstate() {
            return auditstate;
        }

        public void setAudituserid(int audituserid) {
            this.audituserid = audituserid;
        }

        public int getAudituserid() {
            return audituserid;
        }

        public void setAuditusername(String auditusername) {
            this.auditusername = auditusername;
        }

        public String getAuditusername() {
            return auditusername;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCredlevel(String credlevel) {
            this.credlevel = credlevel;
        }

        public String getCredlevel() {
            return credlevel;
        }

        public void setDianzan(int dianzan) {
            this.dianzan = dianzan;
        }

        public int getDianzan() {
            return dianzan;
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

        public void setFzr(String fzr) {
            this.fzr = fzr;
        }

        public String getFzr() {
            return fzr;
        }

        public void setGridid(int gridid) {
            this.gridid = gridid;
        }

        public int getGridid() {
            return gridid;
        }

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

        public void setIsopen(String isopen) {
            this.isopen = isopen;
        }

        public String getIsopen() {
            return isopen;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public String getLang() {
            return lang;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLat() {
            return lat;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinktel(String linktel) {
            this.linktel = linktel;
        }

        public String getLinktel() {
            return linktel;
        }

        public void setLiulan(int liulan) {
            this.liulan = liulan;
        }

        public int getLiulan() {
            return liulan;
        }

        public void setLocaladm(String localadm) {
            this.localadm = localadm;
        }

        public String getLocaladm() {
            return localadm;
        }

        public void setManagerange(String managerange) {
            this.managerange = managerange;
        }

        public String getManagerange() {
            return managerange;
        }

        public void setManagestate(String managestate) {
            this.managestate = managestate;
        }

        public String getManagestate() {
            return managestate;
        }

        public void setManagetype(String managetype) {
            this.managetype = managetype;
        }

        public String getManagetype() {
            return managetype;
        }

        public void setOrgid(int orgid) {
            this.orgid = orgid;
        }

        public int getOrgid() {
            return orgid;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getPassword() {
            return password;
        }

        public void setPerprice(int perprice) {
            this.perprice = perprice;
        }

        public int getPerprice() {
            return perprice;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }

        public void setPrinceflag(String princeflag) {
            this.princeflag = princeflag;
        }

        public String getPrinceflag() {
            return princeflag;
        }

        public void setRegaddrdl(String regaddrdl) {
            this.regaddrdl = regaddrdl;
        }

        public String getRegaddrdl() {
            return regaddrdl;
        }

        public void setRegaddrxl(String regaddrxl) {
            this.regaddrxl = regaddrxl;
        }

        public String getRegaddrxl() {
            return regaddrxl;
        }

        public void setRegaddrzl(String regaddrzl) {
            this.regaddrzl = regaddrzl;
        }

        public String getRegaddrzl() {
            return regaddrzl;
        }

        public void setRegno(String regno) {
            this.regno = regno;
        }

        public String getRegno() {
            return regno;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getScore() {
            return score;
        }


        /**
         * Takes a long to match the field; an int argument widens automatically.
         */
        public void setUserid(long userid) {
            this.userid = userid;
        }

        public long getUserid() {
            return userid;
        }

    }
}
