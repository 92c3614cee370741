/*
 * Holds a result envelope of count, flag, error text and a list of rows in which every field is a
 * String, including identifiers and prices. Setters store values and getters return them as
 * stored, with one exception: getProenter turns a null into an empty string, so callers of it need
 * no null check. Only the nested row class implements Serializable, so a row can go through Java
 * serialization alone while the envelope cannot.
 */
package com.gallerix.enforcement.coldchain.mvp.model.beans;

import java.io.Serializable;
import java.util.List;

public class SpRecordListBean {
    /**
     * Set separately from listObject; nothing here derives it from or checks it against the list's
     * size.
     */
    private int total;
    private boolean terminalExistFlag;
    private String errMessage;
    /**
     * Null until set, and the getter returns the very reference stored, so edits to the returned
     * list change this instance.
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
     * Implements Serializable with no serialVersionUID, so the JVM derives one from the class
     * structure; changing the field set breaks reading rows that were serialized before the
     * change.
     */
    public static class ListObjectBean implements Serializable {

        private String barcode;
        private String brand;
        /**
         * A String here although the detail row holds busid as int; converting needs parsing, and
         * a non-numeric value would make Integer.parseInt throw NumberFormatException.
         */
        private String busid;
        private String codetype;
        private String createtime;
        private String foodtype;
        /**
         * A String id, so two rows match with equals, and "007" and "7" count as different values.
         */
        private String id;
        private String idSecKey;
        private String iscomplete;
        private String licid;
        private String mdsename;
        private String proadd;
        private String proenter;
        private String proenterid;
        /**
         * Prices are kept as text, so comparing them with compareTo is lexical: "100" comes before
         * "20"; they must be parsed to a number such as BigDecimal before ordering or summing.
         */
        private String retailprice;
        private String savedate;
        private String spfwdl;
        private String spfwxl;
        private String spfwzl;
        private String typespf;
        private String unit;
        private String userid;
        private String wholesaleprice;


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



        public String getCodetype() {
            return codetype;
        }

        public void setCodetype(String codetype) {
            this.codetype = codetype;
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

        /**
         * The only getter here with a null fallback: after setProenter(null) it returns "" while
         * the field itself stays null, so the serialized form of the row still holds null.
         */
        public String getProenter() {
            return proenter==null?"":proenter;
        }

        /**
         * Stores null as given; the empty-string substitution happens only on read.
         */
        public void setProenter(String proenter) {
            this.proenter = proenter;
        }

        public String getProenterid() {
            return proenterid;
        }

        public void setProenterid(String proenterid) {
            this.proenterid = proenterid;
        }

        public String getSavedate() {
            return savedate;
        }

        public void setSavedate(String savedate) {
            this.savedate = savedate;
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

        public String getTypespf() {
            return typespf;
        }

        public void setTypespf(String typespf) {
            this.typespf = typespf;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        /**
         * Accessors for busid, licid, retailprice, spfwxl and wholesaleprice sit below the rest;
         * their order in the class body has no effect on behaviour.
         */
        public String getBusid() {
            return busid;
        }

        public void setBusid(String busid) {
            this.busid = busid;
        }

        public String getLicid() {
            return licid;
        }

        public void setLicid(String licid) {
            this.licid = licid;
        }

        public String getRetailprice() {
            return retailprice;
        }

        public void setRetailprice(String retailprice) {
            this.retailprice = retailprice;
        }

        public String getSpfwxl() {
            return spfwxl;
        }

        public void setSpfwxl(String spfwxl) {
            this.spfwxl = spfwxl;
        }

        public String getWholesaleprice() {
            return wholesaleprice;
        }

        public void setWholesaleprice(String wholesaleprice) {
            this.wholesaleprice = wholesaleprice;
        }
    }
}
