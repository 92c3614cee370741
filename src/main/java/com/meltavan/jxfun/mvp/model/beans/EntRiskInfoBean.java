/*
 * Holds a message, a status flag and one nested EntInfoBean record, and defines that record's
 * type, all through plain get/set pairs with no logic. The outer bean reaches the record only
 * through its data field. Nothing here validates, copies or derives a value, so each getter
 * returns exactly what its setter last stored. Because the record type is an inner class, every
 * record is bound to an enclosing EntRiskInfoBean.
 */
package com.meltavan.jxfun.mvp.model.beans;

import java.io.Serializable;

public class EntRiskInfoBean {

    /**
     * Null until setMsg is called; getMsg does no defaulting, so a missing message reads as null.
     */
    private String msg;
    /**
     * A single record, not a list. It stays null until setData supplies one, so a caller of
     * getData must check for null before reading its fields.
     */
    private EntInfoBean data;
    /**
     * Primitive, so a new bean reports false until setStatus(true) is called, and an unset status
     * cannot be told apart from a false one.
     */
    private boolean status;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(EntInfoBean data) {
        this.data = data;
    }

    public EntInfoBean getData() {
        return data;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean getStatus() {
        return status;
    }

    /**
     * Non-static inner class: a new instance must be created through an enclosing bean, as
     * outer.new EntInfoBean(), and it keeps a reference to that bean.
     */
    public class EntInfoBean implements Serializable{

        /**
         * Boxed Long, so unlike score and state it stays null when never set. Unboxing a null
         * getUserid() result into a long throws NullPointerException.
         */
        private Long userid;
        private String regno;
        private String managetype;
        /**
         * Times such as createtime and patroltime are kept as raw Strings; no parsing or format
         * check happens here.
         */
        private String createtime;
        private String entaddr;
        private String entname;
        private String entperson;
        private String enttype;
        private String id;
        private String iscanteen;
        private String lictype;
        private String orgname;
        private String patroller;
        private String patrolresult;
        private String patroltime;
        private String phone;
        /**
         * score and state are primitives that default to 0.0 and 0, so an unset value reads the
         * same as a real zero.
         */
        private double score;
        private int state;
        private String idSecKey;

        public String getRegno() {
            return regno;
        }

        public void setRegno(String regno) {
            this.regno = regno;
        }

        public String getManagetype() {
            return managetype;
        }

        public void setManagetype(String managetype) {
            this.managetype = managetype;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setEntaddr(String entaddr) {
            this.entaddr = entaddr;
        }

        public String getEntaddr() {
            return entaddr;
        }

        public void setEntname(String entname) {
            this.entname = entname;
        }

        public String getEntname() {
            return entname;
        }

        public void setEntperson(String entperson) {
            this.entperson = entperson;
        }

        public String getEntperson() {
            return entperson;
        }

        public void setEnttype(String enttype) {
            this.enttype = enttype;
        }

        public String getEnttype() {
            return enttype;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setIdSecKey(String idSecKey) {
            this.idSecKey = idSecKey;
        }

        public String getIdSecKey() {
            return idSecKey;
        }

        public void setIscanteen(String iscanteen) {
            this.iscanteen = iscanteen;
        }

        public String getIscanteen() {
            return iscanteen;
        }

        public void setLictype(String lictype) {
            this.lictype = lictype;
        }

        public String getLictype() {
            return lictype;
        }

        public void setOrgname(String orgname) {
            this.orgname = orgname;
        }

        public String getOrgname() {
            return orgname;
        }

        public void setPatroller(String patroller) {
            this.patroller = patroller;
        }

        public String getPatroller() {
            return patroller;
        }

        public void setPatrolresult(String patrolresult) {
            this.patrolresult = patrolresult;
        }

        public String getPatrolresult() {
            return patrolresult;
        }

        public void setPatroltime(String patroltime) {
            this.patroltime = patroltime;
        }

        public String getPatroltime() {
            return patroltime;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public double getScore() {
            return score;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }

        public void setUserid(Long userid) {
            this.userid = userid;
        }

        public Long getUserid() {
            return userid;
        }
    }
}
