/*
 * Holds a list response of checked market entities: an error message, a terminal flag and a list
 * of ListObjectBean records. Each record carries the entity's name, type, addresses, contacts,
 * registration number, data source and completion marker behind plain getters and setters. No
 * getter supplies a default, so unset text fields come back null and unset ints 0. This differs
 * from the null-replacing getters of ChushiThreeInOneBean.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.util.List;

public class DalyCheckListBean {

    private String errMessage;
    private boolean terminalExistFlag;
    /**
     * Null until set. getListObject returns this reference itself, so callers must check for null,
     * and any change to the list shows through the bean.
     */
    private List<ListObjectBean> listObject;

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

    public List<ListObjectBean> getListObject() {
        return listObject;
    }

    public void setListObject(List<ListObjectBean> listObject) {
        this.listObject = listObject;
    }

    /**
     * Holds one entity row. Every value except id and userid is a String, so dates such as
     * createtime and auditdate arrive as text and need parsing before any comparison.
     */
    public static class ListObjectBean {

        private String addr; //地址
        private String createtime;  //创建时间
        private String entname; //名称
        private String enttype; //市场主体类型
        private String fromtype; //数据来源
        private String fzr; //负责人
        /**
         * An int here, while the AccountqueryBean records use a long id.
         */
        private int id;
        private String idSecKey;
        /**
         * Kept as text rather than a boolean, so callers must compare the string to decide whether
         * the check is complete.
         */
        private String iscomplete; //是否完成度检查
        private String linkman;
        /**
         * linktel and phone are stored separately, and neither setter touches the other.
         */
        private String linktel;
        private String managerange; //经营范围
        private String managetype; //经营类型
        private String phone;
        private String princeflag;
        /**
         * The three regaddr fields are set and read on their own; nothing here combines them with
         * addr.
         */
        private String regaddrdl;
        private String regaddrxl;
        private String regaddrzl;
        private String regno;
        private int userid;
        /**
         * email and feecode follow the same plain get and set pattern and accept any text,
         * including null.
         */
        private String email;
        private String feecode;
        /**
         * Plain text like createtime; no format is checked when it is set.
         */
        private String auditdate;

        public String getAddr() {
            return addr;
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
            return entname;
        }

        public void setEntname(String entname) {
            this.entname = entname;
        }

        public String getEnttype() {
            return enttype;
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

        public int getId() {
            return id;
        }

        /**
         * Assigns the int as given; zero, negative or duplicate ids are not rejected.
         */
        public void setId(int id) {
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

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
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

        public String getAuditdate() {
            return auditdate;
        }

        public void setAuditdate(String auditdate) {
            this.auditdate = auditdate;
        }
    }
}
