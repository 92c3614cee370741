/*
 * Holds a response made of a flag, a message and a data object that groups three lists of nested
 * record types. Each class is a getter-and-setter holder with no initialisers, so data and each
 * list are null until set, and callers must check before iterating. Only getMdsename and
 * getSupplyenter alter what they return: a null or empty field yields a fixed placeholder text
 * instead. Those two getters therefore never return null or empty, while every other getter
 * returns the stored value unchanged.
 */
package com.jalvevo.enforcement.mvc.video_ys.bean;

import android.text.TextUtils;

import java.util.List;

public class ZizhiBean {

    private int flag;
    /**
     * Null until setData runs; nothing here creates a DataBean.
     */
    private DataBean data;
    private String msg;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        /**
         * The three lists are independent, and any of them may be null while the others are
         * filled.
         */
        private List<ChasealistBean> chasealist;
        private List<ReemployeeBean> reemployee;
        private List<SuserlicBean> suserlic;

        public List<ChasealistBean> getChasealist() {
            return chasealist;
        }

        public void setChasealist(List<ChasealistBean> chasealist) {
            this.chasealist = chasealist;
        }

        public List<ReemployeeBean> getReemployee() {
            return reemployee;
        }

        public void setReemployee(List<ReemployeeBean> reemployee) {
            this.reemployee = reemployee;
        }

        public List<SuserlicBean> getSuserlic() {
            return suserlic;
        }

        public void setSuserlic(List<SuserlicBean> suserlic) {
            this.suserlic = suserlic;
        }

        /**
         * A flat holder of 27 fields. Dates such as createtime, regdate and savedate are kept as
         * strings and never parsed here. Any formatting is left to the caller, as XiaoHuoView does
         * with StringUtils.cutTime for its own records.
         */
        public static class ChasealistBean {

            private String accounttype;
            private String barcode;
            private String buyorsale;
            private String createtime;
            private String entername;
            private String farmlictype;
            private String farmpicpath;
            private String fromtype;
            /**
             * id is a long here but an int in ReemployeeBean, so ids from the two lists differ in
             * range and type.
             */
            private long id;
            private String idSecKey;
            /**
             * issale and isvalid are strings rather than booleans, so callers compare their text.
             */
            private String issale;
            private String isvalid;
            private String lotnumber;
            private String mdsename;
            private String mycode;
            /**
             * orgid, reportid and userid are int, so values above Integer.MAX_VALUE (2147483647)
             * cannot be held.
             */
            private int orgid;
            /**
             * quan is a float, giving about seven significant digits. For example, 0.1 is stored
             * only approximately, and 12345678.9 loses its last digits.
             */
            private float quan;
            private String regdate;
            private String regno;
            private int reportid;
            private String savedate;
            private String supplyenter;
            private String supplyregno;
            private String typespf;
            private String unit;
            private int userid;
            private String brand;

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
                // TextUtils.isEmpty treats both null and "" as empty, so either one returns the
                // placeholder text. setMdsename stores the raw value, so setting null and reading
                // it back gives the placeholder, not null.
                return android.text.TextUtils.isEmpty(mdsename) ? "未获取到" : mdsename;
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

            public int getOrgid() {
                return orgid;
            }

            public void setOrgid(int orgid) {
                this.orgid = orgid;
            }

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
                // Same rule as getMdsename: a null or empty supplyenter returns the placeholder
                // text. The other string getters, such as getSupplyregno, return null as stored.
                return TextUtils.isEmpty(supplyenter) ? "未获取到" : supplyenter;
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

            public String getFarmlictype() {
                return farmlictype;
            }

            public void setFarmlictype(String farmlictype) {
                this.farmlictype = farmlictype;
            }

            public String getFarmpicpath() {
                return farmpicpath;
            }

            public void setFarmpicpath(String farmpicpath) {
                this.farmpicpath = farmpicpath;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }
        }

        /**
         * Holds healthno, healthpic, id, idSecKey and name as plain fields, with no defaults
         * applied in the getters.
         */
        public static class ReemployeeBean {

            private String healthno;
            private String healthpic;
            /**
             * An int id, unlike the long id in ChasealistBean.
             */
            private int id;
            private String idSecKey;
            private String name;

            public String getHealthno() {
                return healthno;
            }

            public void setHealthno(String healthno) {
                this.healthno = healthno;
            }

            public String getHealthpic() {
                return healthpic;
            }

            public void setHealthpic(String healthpic) {
                this.healthpic = healthpic;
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Holds licno and picpath. Both getters return the stored value, so either may be null.
         */
        public static class SuserlicBean {

            private String licno;
            private String picpath;

            public String getLicno() {
                return licno;
            }

            public void setLicno(String licno) {
                this.licno = licno;
            }

            public String getPicpath() {

                return picpath;
            }

            public void setPicpath(String picpath) {
                this.picpath = picpath;
            }
        }
    }
}
