/*
 * Holds one paged response: total, terminalExistFlag, errMessage and listObject. Its Serializable
 * ListObjectBean items keep every value as a String, ids and weights included. getInflowdate is
 * the only accessor that alters what it returns: it turns null into an empty string and cuts
 * longer values to ten characters. Every other accessor passes its field straight through.
 */
package com.gallerix.enforcement.coldchain.mvp.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Not Serializable itself, unlike ListObjectBean.
 */
public class InFlowListEntity {
    /**
     * Not derived from listObject, so it may differ from that list's size.
     */
    private int total;
    private boolean terminalExistFlag;
    private String errMessage;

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
     * Returns the stored list itself, or null if none was set.
     */
    public List<ListObjectBean> getListObject() {
        return listObject;
    }

    public void setListObject(List<ListObjectBean> listObject) {
        this.listObject = listObject;
    }

    /**
     * Declaring this field after its accessors changes nothing; Java resolves it the same as the
     * other fields.
     */
    private List<ListObjectBean> listObject;

    /**
     * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
     * removing a field stops previously serialized rows from being read.
     */
    public static class ListObjectBean implements Serializable {

        /**
         * Each String field below starts as null and keeps whatever its setter was given.
         */
        private String containerno;
        private String countryoforigin;
        private String inflowdate;
        private String inflowtype;
        private String productname;
        private String specification;
        /**
         * weight and bjweight are Strings with no parsing here, so sums or comparisons need
         * conversion and a null check by the caller.
         */
        private String weight;
        private String producttype;
        private String enterprise;
        private String regdate;
        private String entrydate;
        private String sourceenterprise;
        private String batchno;
        private String barcode;
        private String customname;
        private String orderno;
        private String sourcecoldstorage;
        private String sourcecoldstorageenterprise;
        private String coldstorage;
        private String coldstorageenterprise;
        private String portentry;
        private String consignee;
        private String consigner;
        private String packagetype;
        private String username;
        /**
         * userid and id are Strings here, unlike the int userid in EntInfoEntity's rows.
         */
        private String userid;
        private String id;
        private String inflow;
        private String bjweight;
        /**
         * idSecKey has only a plain getter and setter; nothing here reads or changes it.
         */
        private String idSecKey;
        public String getContainerno() {
            return containerno;
        }

        public void setContainerno(String containerno) {
            this.containerno = containerno;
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

    /*
    * getters and setters
    * */
        public String getBjweight() {
            return bjweight;
        }

        public void setBjweight(String bjweight) {
            this.bjweight = bjweight;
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

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getConsigner() {
            return consigner;
        }

        public void setConsigner(String consigner) {
            this.consigner = consigner;
        }

        public String getCountryoforigin() {
            return countryoforigin;
        }

        public void setCountryoforigin(String countryoforigin) {
            this.countryoforigin = countryoforigin;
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
        /**
         * entrydate, like regdate, is returned untrimmed and can be null, unlike getInflowdate.
         */
        public String getEntrydate() {
            return entrydate;
        }
        public void setEntrydate(String entrydate) {
            this.entrydate = entrydate;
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

        public String getInflow() {
            return inflow;
        }

        public void setInflow(String inflow) {
            this.inflow = inflow;
        }

        /**
         * Returns "" for null so callers can show it without a null check. Longer values keep only
         * their first ten characters: "abcdefghijkl" (12 chars) gives "abcdefghij", while "abc"
         * comes back whole.
         */
        public String getInflowdate() {
            if(inflowdate==null){
                return "";
            }
            // The cut happens on each read and leaves the stored value whole.
            return inflowdate.length()>10?inflowdate.substring(0,10):inflowdate;
        }

        /**
         * Stores the value as given; null is allowed and reads back as an empty string.
         */
        public void setInflowdate(String inflowdate) {
            this.inflowdate = inflowdate;
        }

        public String getInflowtype() {
            return inflowtype;
        }

        public void setInflowtype(String inflowtype) {
            this.inflowtype = inflowtype;
        }

        /**
         * orderno is also the query key under which getInflowList sends its barcodekey argument.
         */
        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getPackagetype() {
            return packagetype;
        }

        public void setPackagetype(String packagetype) {
            this.packagetype = packagetype;
        }

        public String getPortentry() {
            return portentry;
        }

        public void setPortentry(String portentry) {
            this.portentry = portentry;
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

        public String getSourcecoldstorage() {
            return sourcecoldstorage;
        }

        public void setSourcecoldstorage(String sourcecoldstorage) {
            this.sourcecoldstorage = sourcecoldstorage;
        }

        public String getSourcecoldstorageenterprise() {
            return sourcecoldstorageenterprise;
        }

        public void setSourcecoldstorageenterprise(String sourcecoldstorageenterprise) {
            this.sourcecoldstorageenterprise = sourcecoldstorageenterprise;
        }

        public String getSourceenterprise() {
            return sourceenterprise;
        }

        public void setSourceenterprise(String sourceenterprise) {
            this.sourceenterprise = sourceenterprise;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        /**
         * Returns the String userid as stored, null included.
         */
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

        /**
         * Returned exactly as stored, with no unit or number format applied.
         */
        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

    }
}
