/*
 * Holds a list response: a count, a flag, an error text and a list of item records. Every member
 * is a plain field with a getter and a setter. The object is filled through the setters, or by
 * reflection, and read back the same way. Nothing is checked or derived. When a field is never
 * set, the count stays 0, the flag stays false, and errMessage and listObject stay null, so
 * callers must handle null before iterating the list.
 */
package com.jalvevo.enforcement.coldchain_supervision.bean;

import java.io.Serializable;
import java.util.List;

public class ColdChainTraceListBean {

    /**
     * Stored exactly as given and never computed from listObject. It can therefore differ from
     * listObject.size(), for example a total of 40 alongside 10 items in the list.
     */
    private int total;
    private boolean terminalExistFlag;
    private String errMessage;
    /**
     * Null until set. The getter hands back this same list reference, so adding or removing
     * through it changes this object's contents.
     */
    private List<ListObjectBean> listObject;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public List<ListObjectBean> getListObject() {
        return listObject;
    }

    public void setListObject(List<ListObjectBean> listObject) {
        this.listObject = listObject;
    }

    /**
     * One item of the list. It implements Serializable while the outer wrapper does not, so an
     * item can go through Java serialization on its own. All of its fields are String or int, so
     * that works without further changes.
     */
    public static class ListObjectBean implements Serializable {

        private String barcode;
        private String brand;
        /**
         * createtime and savedate are kept as raw strings. No date parsing or format check happens
         * here.
         */
        private String createtime;
        private String foodtype;
        /**
         * id and userid are int, so a missing value reads as 0 and cannot be told apart from a
         * real 0.
         */
        private int id;
        private String idSecKey;
        private String mdsename;
        private String proadd;
        private String proenter;
        private String savedate;
        private String typespf;
        private int userid;

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getFoodtype() {
            return foodtype;
        }

        public void setFoodtype(String foodtype) {
            this.foodtype = foodtype;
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

        public String getMdsename() {
            return mdsename;
        }

        public void setMdsename(String mdsename) {
            this.mdsename = mdsename;
        }

        public String getProadd() {
            return proadd;
        }

        public void setProadd(String proadd) {
            this.proadd = proadd;
        }

        public String getProenter() {
            return proenter;
        }

        public void setProenter(String proenter) {
            this.proenter = proenter;
        }

        public String getSavedate() {
            return savedate;
        }

        public void setSavedate(String savedate) {
            this.savedate = savedate;
        }

        public String getTypespf() {
            return typespf;
        }

        public void setTypespf(String typespf) {
            this.typespf = typespf;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }
    }
}
