/*
 * Holds a list of records as an error message, a boolean flag and an ArrayList of ListObjectBean
 * rows. CodeBean carries the same message and flag but a single row instead of a list. Each row
 * keeps every value as a String and is Serializable. Most row getters return fields as stored, but
 * getAddr, getEntname and getEnttype substitute text for null, so display code can read those
 * three without null checks.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 企业档案中企业信息列表
 */

public class RecordListBean{

    private String errMessage;
    private boolean terminalExistFlag;

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    /**
     * Returns the stored ArrayList itself, or null if setListObject was never called.
     */
    public ArrayList<ListObjectBean> getListObject() {
        return listObject;
    }

    public void setListObject(ArrayList<ListObjectBean> listObject) {
        this.listObject = listObject;
    }



    /**
     * Declared after its accessors; Java lets methods use a field declared later in the class, so
     * the order has no effect. Typed as ArrayList, so the setter takes that class or a subclass,
     * not any List.
     */
    private ArrayList<ListObjectBean> listObject;

    /**
     * A row whose fields are all Strings, including id and userid, so ids keep their text form.
     * Implementing Serializable lets a row go through Java serialization, which works because
     * every field is a String.
     */
    public static class ListObjectBean implements Serializable {
        private String userid;
        private String email;
        private String regaddrxl;
        private String regaddrzl;
        private String regaddrdl;
        private String idSecKey;
        private String fromtype;
        private String credlevel;
        private String phone;
        private String princeflag;
        private String entname;
        private String address;
        private String addr;
        private String regno;
        private String iscomplete;
        private String fzr;
        private String enttype;
        private String linktel;
        private String linkman;
        private String createtime;
        private String shxydm;
        private String managerange;
        private String feecode;
        private String id;
        private String auditdate;
        private String managetype;

        /**
         * Returns null as stored; getAddr is the null-safe read that falls back to this value.
         */
        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCredlevel() {
            return credlevel;
        }

        public void setCredlevel(String credlevel) {
            this.credlevel = credlevel;
        }

        public String getShxydm() {
            return shxydm;
        }

        public void setShxydm(String shxydm) {
            this.shxydm = shxydm;
        }

        /**
         * Fallback order: addr "A" returns "A" whatever address holds; addr null and address "B"
         * returns "B"; both null returns the placeholder. An empty addr is not null, so it returns
         * "" without falling back.
         */
        public String getAddr() {
            //addr为null时用address，都为null时给出提示文字
            return addr == null ? address == null ? "未获取到地址":address:addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }



        public String getEntname() {
            // An unset name reads as "", so string operations on the result do not throw; the
            // stored field stays null.
            return entname == null?"":entname;
        }

        public void setEntname(String entname) {
            this.entname = entname;
        }

        public String getEnttype() {
            // A null type reads as a fixed placeholder text rather than "" as in getEntname, so an
            // unset type shows a visible marker; an empty stored string still returns "".
            return enttype == null?"未获取到":enttype;
        }

        public void setEnttype(String enttype) {
            this.enttype = enttype;
        }



        public String getFromtype() {
            return fromtype;
        }

        public void setFromtype(String fromtype) {
            this.fromtype = fromtype;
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

        public String getIscomplete() {
            return iscomplete;
        }

        public void setIscomplete(String iscomplete) {
            this.iscomplete = iscomplete;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getLinktel() {
            return linktel;
        }

        public void setLinktel(String linktel) {
            this.linktel = linktel;
        }

        public String getManagerange() {
            return managerange;
        }

        public void setManagerange(String managerange) {
            this.managerange = managerange;
        }

        public String getManagetype() {
            return managetype;
        }

        public void setManagetype(String managetype) {
            this.managetype = managetype;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPrinceflag() {
            return princeflag;
        }

        public void setPrinceflag(String princeflag) {
            this.princeflag = princeflag;
        }

        public String getRegaddrdl() {
            return regaddrdl;
        }

        public void setRegaddrdl(String regaddrdl) {
            this.regaddrdl = regaddrdl;
        }

        public String getRegaddrxl() {
            return regaddrxl;
        }

        public void setRegaddrxl(String regaddrxl) {
            this.regaddrxl = regaddrxl;
        }

        public String getRegaddrzl() {
            return regaddrzl;
        }

        public void setRegaddrzl(String regaddrzl) {
            this.regaddrzl = regaddrzl;
        }

        public String getRegno() {
            return regno;
        }

        public void setRegno(String regno) {
            this.regno = regno;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getFeecode() {
            return feecode;
        }

        public void setFeecode(String feecode) {
            this.feecode = feecode;
        }

        /**
         * Returned as the stored String; nothing here parses or checks its format.
         */
        public String getAuditdate() {
            return auditdate;
        }

        public void setAuditdate(String auditdate) {
            this.auditdate = auditdate;
        }
    }

    /**
     * Same message and flag fields as the outer class, but listObject holds one ListObjectBean
     * rather than a list, and it is null until set.
     */
    public static class CodeBean {

        private String errMessage;
        private boolean terminalExistFlag;
        private ListObjectBean listObject;

        public String getErrMessage() {
            return errMessage;
        }

        public void setErrMessage(String errMessage) {
            this.errMessage = errMessage;
        }

        public boolean isTerminalExistFlag() {
            return terminalExistFlag;
        }

        public void setTerminalExistFlag(boolean terminalExistFlag) {
            this.terminalExistFlag = terminalExistFlag;
        }

        public ListObjectBean getListObject() {
            return listObject;
        }

        public void setListObject(ListObjectBean listObject) {
            this.listObject = listObject;
        }


    }
}
