/*
 * Holds a list of bill summaries with an error message and a flag; each ListObjectBean entry
 * carries the bill number, account fields, enterprise and supplier contact data, four numbered
 * orgcode, orgid and orgname sets, a registration date and a total price. The outer class and its
 * entries both implement Serializable, and every member is a plain field with accessors, so
 * nothing is validated, converted or derived.
 */
package com.jalvevo.enforcement.mvp.model.bean.tickets;

import java.io.Serializable;
import java.util.List;

public class BillListResult implements Serializable {

    private String errMessage;
    private boolean terminalExistFlag;
    /**
     * Here listObject is a list, unlike BillInfoResult where the same name holds one BillInfo; it
     * is null until set, and the setter keeps the caller's list reference.
     */
    private List<ListObjectBean> listObject;

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * result.
     */
    public List<ListObjectBean> getListObject() {
        return listObject;
    }

    public void setListObject(List<ListObjectBean> listObject) {
        this.listObject = listObject;
    }

    /**
     * Each entry is Serializable and holds only String, int, long and double fields, so an entry
     * can be serialized on its own, apart from the outer result.
     */
    public static class ListObjectBean implements Serializable {

        /**
         * An int that reads 0 when never set, so an absent count and a count of zero look the
         * same.
         */
        private int accountnum;
        private String accounttype;
        private String billno;
        private String billpwd;
        private String createtime;
        private String entaddr;
        private String entname;
        private String entphone;
        private String fromtype;
        /**
         * Held as a long, wider than the int ids in the random-check beans, so values above
         * 2147483647 still fit.
         */
        private long id;
        private String isconfirm;
        /**
         * Stored as a string and never checked, so a value other than the two described codes
         * passes through unchanged; compare it with equals, not ==.
         */
        private String isvalid;//票据状态 0 未绑定 1已绑定
        /**
         * Fields with the same numeric suffix form one set, so orgcode1, orgid1 and orgname1
         * belong together; a change to one set has to be repeated for all four.
         */
        private String orgcode1;
        private String orgcode2;
        private String orgcode3;
        private String orgcode4;
        /**
         * The orgid fields are ints and read 0 when unset, while the matching orgcode and orgname
         * strings read null.
         */
        private int orgid1;
        private int orgid2;
        private int orgid3;
        private int orgid4;
        private String orgname1;
        private String orgname2;
        private String orgname3;
        private String orgname4;
        /**
         * Dates here, regdate and createtime, are plain strings with no format enforced.
         */
        private String regdate;
        private String saletype;
        private String supplyaddr;
        private String supplyenter;
        private String supplyphone;
        private String supplyregno;
        /**
         * Held as a double, so an amount like 12.30 is stored as the nearest binary double and
         * prints as 12.3; SellerInfo keeps its total as a String instead.
         */
        private double totalprice;
        private int userid;

        public int getAccountnum() {
            return accountnum;
        }

        public void setAccountnum(int accountnum) {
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

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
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

        public String getOrgcode1() {
            return orgcode1;
        }

        public void setOrgcode1(String orgcode1) {
            this.orgcode1 = orgcode1;
        }

        public String getOrgcode2() {
            return orgcode2;
        }

        public void setOrgcode2(String orgcode2) {
            this.orgcode2 = orgcode2;
        }

        public String getOrgcode3() {
            return orgcode3;
        }

        public void setOrgcode3(String orgcode3) {
            this.orgcode3 = orgcode3;
        }

        public int getOrgid1() {
            return orgid1;
        }

        public void setOrgid1(int orgid1) {
            this.orgid1 = orgid1;
        }

        public int getOrgid2() {
            return orgid2;
        }

        public void setOrgid2(int orgid2) {
            this.orgid2 = orgid2;
        }

        public int getOrgid3() {
            return orgid3;
        }

        public void setOrgid3(int orgid3) {
            this.orgid3 = orgid3;
        }

        public String getOrgname1() {
            return orgname1;
        }

        public void setOrgname1(String orgname1) {
            this.orgname1 = orgname1;
        }

        public String getOrgname2() {
            return orgname2;
        }

        public void setOrgname2(String orgname2) {
            this.orgname2 = orgname2;
        }

        public String getOrgname3() {
            return orgname3;
        }

        public void setOrgname3(String orgname3) {
            this.orgname3 = orgname3;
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

        public double getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(double totalprice) {
            this.totalprice = totalprice;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        /**
         * The accessors for the fourth set come after all the others but behave the same as those
         * of sets one to three.
         */
        public String getOrgcode4() {
            return orgcode4;
        }

        public void setOrgcode4(String orgcode4) {
            this.orgcode4 = orgcode4;
        }

        public int getOrgid4() {
            return orgid4;
        }

        public void setOrgid4(int orgid4) {
            this.orgid4 = orgid4;
        }

        public String getOrgname4() {
            return orgname4;
        }

        public void setOrgname4(String orgname4) {
            this.orgname4 = orgname4;
        }
    }
}
