/*
 * Holds a response made of an int code, a message, a terminal-existence flag and a list of
 * organisation rows with string fields and an int orgid. Both the outer class and the row class
 * implement Serializable. A filled instance can therefore be written through Java object
 * serialization, as long as the List implementation set on it is serializable too, as ArrayList
 * is. The accessors only store and return values.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or renaming
 * members changes it, and copies serialized before the change then fail to read.
 */
public class DocCodeTZBean implements Serializable {

    private int code;
    private boolean terminalExistFlag;
    private String message;
    private List<ListObjectBean> listObject;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

    public List<ListObjectBean> getListObject() {
        return listObject;
    }

    public void setListObject(List<ListObjectBean> listObject) {
        this.listObject = listObject;
    }

    /**
     * Has to stay Serializable, because the outer object's list holds these rows and serializing
     * the outer object writes each row too.
     */
    public static class ListObjectBean implements Serializable{
        private String ordernum;
        private String orgcode;
        private String nf;
        private String orgname;
        private String jgjc;
        private int orgid;

        public String getJgjc() {
            return jgjc;
        }

        public void setJgjc(String jgjc) {
            this.jgjc = jgjc;
        }

        public String getNf() {
            return nf;
        }

        public void setNf(String nf) {
            this.nf = nf;
        }

        public String getOrdernum() {
            return ordernum;
        }

        public void setOrdernum(String ordernum) {
            this.ordernum = ordernum;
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

    }
}
