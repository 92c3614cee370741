/*
 * Carries a total count and a list of product rows, where each row records in and out quantities
 * as doubles alongside text fields and long ids. The outer bean is filled only through its
 * constructor and exposes the same list it was given. The row type is an inner class, so creating
 * a row requires an enclosing list bean.
 */
package com.meltavan.jxfun.mvp.model.beans;

import java.io.Serializable;
import java.util.ArrayList;

public class FoodWarnningProductListBean {
    /**
     * These fields have no setters, so after construction they change only through code in this
     * class or through mutation of the returned list.
     */
    private int total;
    private ArrayList<FoodWarnningProductBean> rows;

    public FoodWarnningProductListBean(int total,ArrayList<FoodWarnningProductBean> rows){
        this.total = total;
        // Stores the list reference as given, with no copy and no null check.
        this.rows = rows;
    }
    public int getTotal() {
        return total;
    }

    /**
     * Returns the internal ArrayList, so changes made through it alter this bean.
     */
    public ArrayList<FoodWarnningProductBean> getRows() {
        return rows;
    }

    /**
     * Non-static inner class: a row is created as outerBean.new FoodWarnningProductBean() and
     * keeps a reference to that outer bean.
     */
    public class FoodWarnningProductBean implements Serializable{
        private String accounttype;
        private String barcode;
        private String createtime;
        private String fromtype;
        /**
         * handledate, savedate and createtime are raw Strings with no parsing.
         */
        private String handledate;
        /**
         * id and userid are primitive long, so an unset value reads as 0.
         */
        private long id;
        private String idSecKey;
        /**
         * innum and outnum are doubles, so fractional quantities such as 2.5 are kept; both
         * default to 0.0.
         */
        private double innum;
        private double outnum;
        /**
         * lotnumber and barcode are Strings, so leading zeros are preserved, e.g. "00123" stays as
         * written.
         */
        private String lotnumber;
        private String mdsename;
        private String ncovtype;
        private String savedate;
        private long userid;

        public void setAccounttype(String accounttype){
            this.accounttype = accounttype;
        }
        public String getAccounttype(){
            return this.accounttype;
        }
        public void setBarcode(String barcode){
            this.barcode = barcode;
        }
        public String getBarcode(){
            return this.barcode;
        }
        public void setCreatetime(String createtime){
            this.createtime = createtime;
        }
        public String getCreatetime(){
            return this.createtime;
        }
        public void setFromtype(String fromtype){
            this.fromtype = fromtype;
        }
        public String getFromtype(){
            return this.fromtype;
        }
        public void setHandledate(String handledate){
            this.handledate = handledate;
        }
        public String getHandledate(){
            return this.handledate;
        }
        public void setId(long id){
            this.id = id;
        }
        public long getId(){
            return this.id;
        }
        public void setIdSecKey(String idSecKey){
            this.idSecKey = idSecKey;
        }
        public String getIdSecKey(){
            return this.idSecKey;
        }
        public void setInnum(double innum){
            this.innum = innum;
        }
        public double getInnum(){
            return this.innum;
        }
        public void setOnnum(double outnum){
            this.outnum = outnum;
        }
        public void setOutnum(double outnum){
            this.outnum = outnum;
        }
        public double getOutnum(){
            return this.outnum;
        }
        public void setLotnumber(String lotnumber){
            this.lotnumber = lotnumber;
        }
        public String getLotnumber(){
            return this.lotnumber;
        }
        public void setMdsename(String mdsename){
            this.mdsename = mdsename;
        }
        public String getMdsename(){
            return this.mdsename;
        }
        public void setNcovtype(String ncovtype){
            this.ncovtype = ncovtype;
        }
        public String getNcovtype(){
            return this.ncovtype;
        }
        public void setSavedate(String savedate){
            this.savedate = savedate;
        }
        public String getSavedate(){
            return this.savedate;
        }
        public void setUserid(long userid){
            this.userid = userid;
        }
        public long getUserid(){
            return this.userid;
        }

    }
}
