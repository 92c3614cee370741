/*
 * Carries a list response of a message, an integer flag and DataBean entries whose fields are all
 * strings. Most fields are public and also have getters and setters, so reads and writes through
 * either route hit the same storage. Unlike NewShopDetail, getData has no fallback and returns
 * null when no list was set.
 */
package com.jalvevo.enforcement.mvc.video_ys.newbeans;

import java.util.List;

public class NewShopXh {

    /**
     * These public fields can be changed directly, bypassing the setters, so no setter is
     * guaranteed to see every write.
     */
    public String msg;
    public int flag;
    public List<DataBean> data;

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
     * Returns the stored list or null, with no empty-list substitution.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Entry whose values are all kept as strings, including dates, flags and amounts, so every
     * conversion is left to the caller.
     */
    public static class DataBean {
        /**
         * Kept as text rather than boolean, so checks must compare string values and must handle
         * null.
         */
        public String isconfirm;

        public String entname;
        public String ncovtype;
        public String accounttype;
        public String accountnum;
        public String fromtype;
        public String entaddr;
        public String id;
        public String idSecKey;
        /**
         * Date values stay raw strings with no format check.
         */
        public String regdate;
        public String userid;
        public String saletype;
        public String supplyaddr;
        public String supplyregno;
        public String billno;
        public String billpwd;
        public String isvalid;
        public String supplyphone;
        public String entphone;
        public String createtime;
        public String supplyenter;
        /**
         * A String, so it must be parsed before any arithmetic, with null and malformed text
         * handled there.
         */
        public String totalprice;


        /**
         * Unlike the fields above, these three are private and can be reached only through their
         * getters and setters.
         */
        private String mdsename;
        private String licPicPath;
        private String lotnumber;

        public String getLicPicPath() {
            return licPicPath;
        }

        public void setLicPicPath(String licPicPath) {
            this.licPicPath = licPicPath;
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

        public String getAccountnum() {
            return accountnum;
        }

        public void setAccountnum(String accountnum) {
            this.accountnum = accountnum;
        }

        public String getAccounttype() {
            return accounttype;
        }

        public void setAccounttype(String accounttype) {
            this.accounttype = accounttype;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public String getBillpwd() {
            return billpwd;
        }

        public void setBillpwd(String billpwd) {
            this.billpwd = billpwd;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getEntaddr() {
            return entaddr;
        }

        public void setEntaddr(String entaddr) {
            this.entaddr = entaddr;
        }

        public String getEntname() {
            return entname;
        }

        public void setEntname(String entname) {
            this.entname = entname;
        }

        public String getEntphone() {
            return entphone;
        }

        public void setEntphone(String entphone) {
            this.entphone = entphone;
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

        public String getIsconfirm() {
            return isconfirm;
        }

        public void setIsconfirm(String isconfirm) {
            this.isconfirm = isconfirm;
        }

        public String getIsvalid() {
            return isvalid;
        }

        public void setIsvalid(String isvalid) {
            this.isvalid = isvalid;
        }

        public String getNcovtype() {
            return ncovtype;
        }

        public void setNcovtype(String ncovtype) {
            this.ncovtype = ncovtype;
        }

        public String getRegdate() {
            return regdate;
        }

        public void setRegdate(String regdate) {
            this.regdate = regdate;
        }

        public String getSaletype() {
            return saletype;
        }

        public void setSaletype(String saletype) {
            this.saletype = saletype;
        }

        public String getSupplyaddr() {
            return supplyaddr;
        }

        public void setSupplyaddr(String supplyaddr) {
            this.supplyaddr = supplyaddr;
        }

        public String getSupplyenter() {
            return supplyenter;
        }

        public void setSupplyenter(String supplyenter) {
            this.supplyenter = supplyenter;
        }

        public String getSupplyphone() {
            return supplyphone;
        }

        public void setSupplyphone(String supplyphone) {
            this.supplyphone = supplyphone;
        }

        public String getSupplyregno() {
            return supplyregno;
        }

        public void setSupplyregno(String supplyregno) {
            this.supplyregno = supplyregno;
        }

        public String getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(String totalprice) {
            this.totalprice = totalprice;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }
}
