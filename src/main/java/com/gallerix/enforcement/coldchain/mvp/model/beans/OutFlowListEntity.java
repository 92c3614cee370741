/*
 * Holds a result envelope of count, boolean flag, error text and a list of ListObjectBean rows,
 * where each row is a flat record of String fields with paired getters and setters. Data enters
 * only through the setters and leaves through the getters unchanged; no method validates, converts
 * or copies anything. Fields start at 0, false and null, so a reader sees those values for
 * anything never set. Only the nested row type implements Serializable.
 */
package com.gallerix.enforcement.coldchain.mvp.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Has no constructor of its own, so the implicit no-argument one builds an empty instance that the
 * setters then fill in any order; no setter depends on another.
 */
public class OutFlowListEntity {

    /**
     * Kept apart from listObject: nothing here ties it to the list size, so a value of 25 can sit
     * beside a list of 10 rows or a null list.
     */
    private int total;
    private boolean terminalExistFlag;
    /**
     * Stays null unless set, and it is independent of total and listObject, so a caller has to
     * check it on its own.
     */
    private String errMessage;
    /**
     * Null until setListObject is called, so callers must test for null before iterating.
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

    /**
     * Returns the stored list reference itself, so adding or removing rows through it changes this
     * instance.
     */
    public List<ListObjectBean> getListObject() {
        return listObject;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show through getListObject.
     */
    public void setListObject(List<ListObjectBean> listObject) {
        this.listObject = listObject;
    }

    /**
     * Implements Serializable without a serialVersionUID, so Java computes one from the class
     * shape; adding, removing or renaming a field changes it and makes rows serialized before the
     * change fail to deserialize with InvalidClassException. Its fields are all Strings, which are
     * Serializable, so every row can be written whole.
     */
    public static class ListObjectBean implements Serializable{

        private String commodityname;
        private String barcode;
        private String batchno;
        private String coldstorage;
        private String coldstorageenterprise;
        private String customname;
        private String enterprise;
        private String id;
        private String idSecKey;
        private String lotnumber;
        private String orderno;
        /**
         * Held as a String, so arithmetic needs parsing first and ordering by this value is
         * lexical: "10.5" sorts before "9" because '1' precedes '9'.
         */
        private String outweight;
        private String productname;
        private String producttype;
        /**
         * Also a String; the class neither parses nor checks its format, so whatever text is set
         * comes back unchanged.
         */
        private String regdate;
        private String regno;
        private String specification;
        private String tocoldstorage;
        private String tocoldstorageenterprise;
        private String toenterprise;
        private String toprovince;
        private String userid;
        private String username;

        public String getCommodityname() {
            return commodityname;
        }

        public void setCommodityname(String commodityname) {
            this.commodityname = commodityname;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public String getBatchno() {
            return batchno;
        }

        public void setBatchno(String batchno) {
            this.batchno = batchno;
        }

        public String getColdstorage() {
            return coldstorage;
        }

        public void setColdstorage(String coldstorage) {
            this.coldstorage = coldstorage;
        }

        public String getColdstorageenterprise() {
            return coldstorageenterprise;
        }

        public void setColdstorageenterprise(String coldstorageenterprise) {
            this.coldstorageenterprise = coldstorageenterprise;
        }

        public String getCustomname() {
            return customname;
        }

        public void setCustomname(String customname) {
            this.customname = customname;
        }

        public String getEnterprise() {
            return enterprise;
        }

        public void setEnterprise(String enterprise) {
            this.enterprise = enterprise;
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

        public String getLotnumber() {
            return lotnumber;
        }

        public void setLotnumber(String lotnumber) {
            this.lotnumber = lotnumber;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getOutweight() {
            return outweight;
        }

        public void setOutweight(String outweight) {
            this.outweight = outweight;
        }

        public String getProductname() {
            return productname;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public String getProducttype() {
            return producttype;
        }

        public void setProducttype(String producttype) {
            this.producttype = producttype;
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

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getTocoldstorage() {
            return tocoldstorage;
        }

        public void setTocoldstorage(String tocoldstorage) {
            this.tocoldstorage = tocoldstorage;
        }

        public String getTocoldstorageenterprise() {
            return tocoldstorageenterprise;
        }

        public void setTocoldstorageenterprise(String tocoldstorageenterprise) {
            this.tocoldstorageenterprise = tocoldstorageenterprise;
        }

        public String getToenterprise() {
            return toenterprise;
        }

        public void setToenterprise(String toenterprise) {
            this.toenterprise = toenterprise;
        }

        public String getToprovince() {
            return toprovince;
        }

        public void setToprovince(String toprovince) {
            this.toprovince = toprovince;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
