/*
 * Holds one paged response: a total, a terminalExistFlag, an errMessage and listObject. Each
 * ListObjectBean item in listObject carries twenty-one String fields and one int userid. Every
 * accessor is a plain get or set with no checks, so fields that were never set read as null, 0 or
 * false.
 */
package com.gallerix.enforcement.coldchain.mvp.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class is not Serializable, unlike ListObjectBean, so only single rows can go through
 * Java serialization as they stand.
 */
public class EntInfoEntity {

    /**
     * Stored as given; nothing here ties it to the size of listObject, so the two can differ.
     */
    private int total;
    private boolean terminalExistFlag;
    private String errMessage;
    /**
     * Stays null until setListObject is called. getListObject returns this same list, so changes a
     * caller makes to it show up here.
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
     * No serialVersionUID is declared, so the JVM computes one from the class shape, and changing
     * the fields stops previously serialized rows from being read.
     */
    public static class ListObjectBean implements Serializable {
        /**
         * ccnl, spfwxl and the other String fields pass through their accessors unchanged, null
         * included.
         */
        private String ccnl;
        private String spfwxl;
        private String spfwdl;//:大类
        private String spfwzl;//:中类

        private String foodtype;
        /**
         * latitude and longitude are kept as Strings with no parsing, so a caller needing numbers
         * must convert them and handle null.
         */
        private String latitude;
        private String longitude;
        private String perincharge;
        private String entname;
        private String addr;
        private String have;
        /**
         * userid is the only int field and defaults to 0. It has two accessor pairs,
         * getUserId/setUserId and getUserid/setUserid, which read and write this same field.
         */
        private int userid;
        private String regaddrdl;
        private String linkperson;
        private String linktel;
        private String lkname;
        private String regaddrzl;
        private String recordno;
        private String regdate;
        private String regno;
        private String storage;
        private String username;

        public String getCcnl() {
            return ccnl;
        }

        public void setCcnl(String ccnl) {
            this.ccnl = ccnl;
        }

        public String getEntname() {
            return entname;
        }

        public void setEntname(String entname) {
            this.entname = entname;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getHave() {
            return have;
        }

        public void setHave(String have) {
            this.have = have;
        }

        /**
         * Reads the same field as getUserid below.
         */
        public int getUserId() {
            return userid;
        }

        public void setUserId(int userid) {
            this.userid = userid;
        }

        public String getRegaddrdl() {
            return regaddrdl;
        }

        public void setRegaddrdl(String regaddrdl) {
            this.regaddrdl = regaddrdl;
        }

        public String getLinkperson() {
            return linkperson;
        }

        public void setLinkperson(String linkperson) {
            this.linkperson = linkperson;
        }

        public String getLinktel() {
            return linktel;
        }

        public void setLinktel(String linktel) {
            this.linktel = linktel;
        }

        public String getLkname() {
            return lkname;
        }

        public void setLkname(String lkname) {
            this.lkname = lkname;
        }

        public String getRecordno() {
            return recordno;
        }

        public void setRecordno(String recordno) {
            this.recordno = recordno;
        }

        public String getRegaddrzl() {
            return regaddrzl;
        }

        public void setRegaddrzl(String regaddrzl) {
            this.regaddrzl = regaddrzl;
        }

        public String getRegdate() {
            return regdate;
        }

        public void setRegdate(String regdate) {
            this.regdate = regdate;
        }

        public String getRegno() {
            return regno;
        }

        public void setRegno(String regno) {
            this.regno = regno;
        }

        public String getStorage() {
            return storage;
        }

        public void setStorage(String storage) {
            this.storage = storage;
        }

        /**
         * Duplicates getUserId, so a value set through either setter is seen by both getters.
         */
        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getFoodtype() {
            return foodtype;
        }

        public void setFoodtype(String foodtype) {
            this.foodtype = foodtype;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getPerincharge() {
            return perincharge;
        }

        public void setPerincharge(String perincharge) {
            this.perincharge = perincharge;
        }

        public String getSpfwdl() {
            return spfwdl;
        }

        public void setSpfwdl(String spfwdl) {
            this.spfwdl = spfwdl;
        }

        public String getSpfwzl() {
            return spfwzl;
        }

        public void setSpfwzl(String spfwzl) {
            this.spfwzl = spfwzl;
        }

        public String getSpfwxl() {
            return spfwxl;
        }

        public void setSpfwxl(String spfwxl) {
            this.spfwxl = spfwxl;
        }
    }
}
