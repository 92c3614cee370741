/*
 * Holds one result of a food source and flow lookup as plain mutable data: a flag, an error
 * message and two lists of records, one of SourcelistBean entries and one of FlowlistBean entries.
 * Every member is a field with a getter and a setter that read or assign it directly, with no
 * checks, copying or derived values, so whatever fills the bean decides what the values mean. The
 * two nested types repeat most of the same fields, and each has a few of its own. They share no
 * common type, so code that handles both kinds of record must treat each class on its own.
 */
package com.jalvevo.enforcement.coldchain_supervision.bean;

import java.util.List;

public class FoodSourceFlowBean {

    /**
     * A primitive boolean, so a bean that never had it set reports false, the same as an explicit
     * false.
     */
    private boolean terminalExistFlag;
    /**
     * Stays null until setErrMessage is called; nothing here ties it to terminalExistFlag or to
     * whether the lists are empty.
     */
    private String errMessage;
    /**
     * Both lists stay null until they are set, so a reader must tell a null list from an empty one
     * before iterating.
     */
    private List<SourcelistBean> sourcelist;
    private List<FlowlistBean> flowlist;

    /**
     * Uses the is prefix that JavaBeans gives boolean properties, so the property name seen
     * through the accessors is terminalExistFlag.
     */
    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    /**
     * Assigns the flag as given and does not touch errMessage or the lists, so callers keep those
     * consistent themselves.
     */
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
     * Returns the stored list itself, not a copy, so adding or removing entries on the result
     * changes this bean.
     */
    public List<SourcelistBean> getSourcelist() {
        return sourcelist;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setSourcelist(List<SourcelistBean> sourcelist) {
        this.sourcelist = sourcelist;
    }

    /**
     * Like getSourcelist, this returns the live list rather than a copy.
     */
    public List<FlowlistBean> getFlowlist() {
        return flowlist;
    }

    public void setFlowlist(List<FlowlistBean> flowlist) {
        this.flowlist = flowlist;
    }

    /**
     * One entry of sourcelist. Compared with FlowlistBean it also carries coldstorelkname,
     * customsid and ncovid, and it lacks billno and totalprice; every other field has the same
     * name and type in both classes.
     */
    public static class SourcelistBean {

        private String accounttype;
        private String barcode;
        private String brand;
        /**
         * buyorsale, like isvalid below, is a string rather than a boolean or enum, so its value
         * is whatever text was stored and nothing here checks it.
         */
        private String buyorsale;
        private String coldstorelkname;
        /**
         * Dates and times here, such as createtime, regdate and savedate, are kept as strings and
         * are neither parsed nor checked, so comparing or ordering them is up to the caller.
         */
        private String createtime;
        /**
         * The int fields default to 0 when never set, so a stored zero cannot be told apart from a
         * missing value.
         */
        private int customsid;
        private String entername;
        private String foodtype;
        private String fromtype;
        /**
         * The id is a long while the other numeric ids here are int, so only id can hold values
         * past Integer.MAX_VALUE.
         */
        private long id;
        /**
         * Kept as a separate string next to id; nothing in this class derives one from the other.
         */
        private String idSecKey;
        private String isvalid;
        private String lotnumber;
        private String mdsename;
        private int ncovid;
        private String ncovtype;
        private int orgid;
        private String proadd;
        /**
         * quan is a whole number held apart from the unit string, and the bean does no conversion,
         * so quantities with different unit strings cannot be compared directly.
         */
        private int quan;
        private String regdate;
        private String regno;
        private int reportid;
        private String savedate;
        private String supplyenter;
        private String supplyregno;
        private String typespf;
        private String unit;
        private int userid;

        /**
         * Each accessor pair below reads or assigns its field directly; the setters accept null
         * strings and any int or long value without checks.
         */
        public String getAccounttype() {
            return accounttype;
        }

        public void setAccounttype(String accounttype) {
            this.accounttype = accounttype;
        }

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

        public String getBuyorsale() {
            return buyorsale;
        }

        public void setBuyorsale(String buyorsale) {
            this.buyorsale = buyorsale;
        }

        public String getColdstorelkname() {
            return coldstorelkname;
        }

        public void setColdstorelkname(String coldstorelkname) {
            this.coldstorelkname = coldstorelkname;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getCustomsid() {
            return customsid;
        }

        public void setCustomsid(int customsid) {
            this.customsid = customsid;
        }

        public String getEntername() {
            return entername;
        }

        public void setEntername(String entername) {
            this.entername = entername;
        }

        public String getFoodtype() {
            return foodtype;
        }

        public void setFoodtype(String foodtype) {
            this.foodtype = foodtype;
        }

        public String getFromtype() {
            return fromtype;
        }

        public void setFromtype(String fromtype) {
            this.fromtype = fromtype;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getIdSecKey() {
            return idSecKey;
        }

        public void setIdSecKey(String idSecKey) {
            this.idSecKey = idSecKey;
        }

        public String getIsvalid() {
            return isvalid;
        }

        public void setIsvalid(String isvalid) {
            this.isvalid = isvalid;
        }

        public String getLotnumber() {
            return lotnumber;
        }

        public void setLotnumber(String lotnumber) {
            this.lotnumber = lotnumber;
        }

        public String getMdsename() {
            return mdsename;
        }

        public void setMdsename(String mdsename) {
            this.mdsename = mdsename;
        }

        public int getNcovid() {
            return ncovid;
        }

        public void setNcovid(int ncovid) {
            this.ncovid = ncovid;
        }

        public String getNcovtype() {
            return ncovtype;
        }

        public void setNcovtype(String ncovtype) {
            this.ncovtype = ncovtype;
        }

        public int getOrgid() {
            return orgid;
        }

        public void setOrgid(int orgid) {
            this.orgid = orgid;
        }

        public String getProadd() {
            return proadd;
        }

        public void setProadd(String proadd) {
            this.proadd = proadd;
        }

        public int getQuan() {
            return quan;
        }

        public void setQuan(int quan) {
            this.quan = quan;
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

        public int getReportid() {
            return reportid;
        }

        public void setReportid(int reportid) {
            this.reportid = reportid;
        }

        public String getSavedate() {
            return savedate;
        }

        public void setSavedate(String savedate) {
            this.savedate = savedate;
        }

        public String getSupplyenter() {
            return supplyenter;
        }

        public void setSupplyenter(String supplyenter) {
            this.supplyenter = supplyenter;
        }

        public String getSupplyregno() {
            return supplyregno;
        }

        public void setSupplyregno(String supplyregno) {
            this.supplyregno = supplyregno;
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

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }
    }

    /**
     * One entry of flowlist. It holds billno and totalprice, which SourcelistBean lacks, and it
     * lacks coldstorelkname, customsid and ncovid.
     */
    public static class FlowlistBean {

        private String accounttype;
        private String barcode;
        private String billno;
        private String brand;
        private String buyorsale;
        private String createtime;
        private String entername;
        private String foodtype;
        private String fromtype;
        private long id;
        private String idSecKey;
        private String isvalid;
        private String lotnumber;
        private String mdsename;
        private String ncovtype;
        /**
         * As in SourcelistBean, int fields such as orgid, reportid and userid read 0 when never
         * set.
         */
        private int orgid;
        private String proadd;
        private int quan;
        private String regdate;
        private String regno;
        private int reportid;
        private String savedate;
        private String supplyenter;
        private String supplyregno;
        /**
         * totalprice is an int, so it holds only whole amounts up to Integer.MAX_VALUE.
         */
        private int totalprice;
        private String typespf;
        private String unit;
        private int userid;

        public String getAccounttype() {
            return accounttype;
        }

        public void setAccounttype(String accounttype) {
            this.accounttype = accounttype;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getBuyorsale() {
            return buyorsale;
        }

        public void setBuyorsale(String buyorsale) {
            this.buyorsale = buyorsale;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getEntername() {
            return entername;
        }

        public void setEntername(String entername) {
            this.entername = entername;
        }

        public String getFoodtype() {
            return foodtype;
        }

        public void setFoodtype(String foodtype) {
            this.foodtype = foodtype;
        }

        public String getFromtype() {
            return fromtype;
        }

        public void setFromtype(String fromtype) {
            this.fromtype = fromtype;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getIdSecKey() {
            return idSecKey;
        }

        public void setIdSecKey(String idSecKey) {
            this.idSecKey = idSecKey;
        }

        public String getIsvalid() {
            return isvalid;
        }

        public void setIsvalid(String isvalid) {
            this.isvalid = isvalid;
        }

        public String getLotnumber() {
            return lotnumber;
        }

        public void setLotnumber(String lotnumber) {
            this.lotnumber = lotnumber;
        }

        public String getMdsename() {
            return mdsename;
        }

        public void setMdsename(String mdsename) {
            this.mdsename = mdsename;
        }

        public String getNcovtype() {
            return ncovtype;
        }

        public void setNcovtype(String ncovtype) {
            this.ncovtype = ncovtype;
        }

        public int getOrgid() {
            return orgid;
        }

        public void setOrgid(int orgid) {
            this.orgid = orgid;
        }

        public String getProadd() {
            return proadd;
        }

        public void setProadd(String proadd) {
            this.proadd = proadd;
        }

        public int getQuan() {
            return quan;
        }

        public void setQuan(int quan) {
            this.quan = quan;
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

        public int getReportid() {
            return reportid;
        }

        public void setReportid(int reportid) {
            this.reportid = reportid;
        }

        public String getSavedate() {
            return savedate;
        }

        public void setSavedate(String savedate) {
            this.savedate = savedate;
        }

        public String getSupplyenter() {
            return supplyenter;
        }

        public void setSupplyenter(String supplyenter) {
            this.supplyenter = supplyenter;
        }

        public String getSupplyregno() {
            return supplyregno;
        }

        public void setSupplyregno(String supplyregno) {
            this.supplyregno = supplyregno;
        }

        public int getTotalprice() {
            return totalprice;
        }

        /**
         * Stores the value as given; nothing here checks it against quan.
         */
        public void setTotalprice(int totalprice) {
            this.totalprice = totalprice;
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

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }
    }
}
