/*
 * Models the JSON body returned by getShopGongyingSource: a msg, an int flag and a list of record
 * objects, each a flat set of mostly string fields. Gson, as set up in LawRetrofitHelper, fills
 * the fields by reflection and matches JSON keys to field names exactly, since no field carries a
 * naming annotation. Renaming a field therefore silently stops it from being filled. No
 * constructors are declared, which leaves the default no-argument one for Gson.
 */
package com.jalvevo.enforcement.mvc.video_ys.newbeans;

import java.util.List;

public class NewGongyinglaiyuan {

    private String msg;
    /**
     * A primitive, so a missing flag key reads as 0 rather than null, and a caller cannot tell an
     * absent flag from a real zero.
     */
    private int flag;
    /**
     * Stays null when the response has no data key; an empty JSON array gives an empty list
     * instead.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Callers must check for null before iterating, because an absent data key leaves this field
     * unset.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record in data. Because it is static nested, it can be created without an enclosing
     * NewGongyinglaiyuan instance.
     */
    public static class DataBean {

        private String accounttype;
        private String barcode;
        private String billno;
        private String brand;
        private String buyorsale;
        /**
         * The dates here and in regdate and savedate are kept as the server's raw text. Nothing in
         * this class parses them, so any format checks fall to the caller.
         */
        private String createtime;
        private String entername;
        private String fromtype;
        private String id;
        private String idSecKey;
        private String issale;
        private String isvalid;
        private String lotnumber;
        private String mdsename;
        private String mycode;
        private String orgid;
        private String proadd;
        /**
         * A float holds about seven significant digits, so a JSON value of 123456.78 is stored as
         * 123456.78125. A missing key leaves 0.0.
         */
        private float quan;
        private String regdate;
        private String regno;
        private String reportid;
        private String savedate;
        private String supplyenter;
        private String supplyregno;
        /**
         * Has the same float precision as quan, and an absent key also leaves 0.0.
         */
        private float totalprice;
        private String typespf;
        private String unit;
        private String userid;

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

        public String getFromtype() {
            return fromtype;
        }

        public void setFromtype(String fromtype) {
            this.fromtype = fromtype;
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

        public String getIssale() {
            return issale;
        }

        public void setIssale(String issale) {
            this.issale = issale;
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

        public String getMycode() {
            return mycode;
        }

        public void setMycode(String mycode) {
            this.mycode = mycode;
        }

        public String getOrgid() {
            return orgid;
        }

        public void setOrgid(String orgid) {
            this.orgid = orgid;
        }

        public String getProadd() {
            return proadd;
        }

        public void setProadd(String proadd) {
            this.proadd = proadd;
        }

        /**
         * Returns 0.0 both for a real zero and for a record with no quan key.
         */
        public float getQuan() {
            return quan;
        }

        public void setQuan(float quan) {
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

        public String getReportid() {
            return reportid;
        }

        public void setReportid(String reportid) {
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

        /**
         * As with getQuan, 0.0 can mean a zero total or a missing totalprice key.
         */
        public float getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(float totalprice) {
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

        /**
         * Null whenever the record lacked a userid key; the same holds for each String getter in
         * this record.
         */
        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }
}
