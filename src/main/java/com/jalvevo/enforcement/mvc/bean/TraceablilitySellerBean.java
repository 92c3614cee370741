/*
 * Holds a reply with an error message, a flag, a ListObjectBean of three int counters and a list
 * of ListBean records. Each accessor reads or writes one field with no checks, defaults or
 * conversions, so a list that was never set comes back as null and unset ints come back as 0.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.util.List;

public class TraceablilitySellerBean {

    private String errMessage;
    private ListObjectBean listObject;
    private boolean terminalExistFlag;
    private List<ListBean> list;

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public ListObjectBean getListObject() {
        return listObject;
    }

    public void setListObject(ListObjectBean listObject) {
        this.listObject = listObject;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListObjectBean {

        /**
         * The field is spelled PageSize while its accessors form the property name pageSize. Code
         * that reads fields by name therefore sees a different spelling from code that goes
         * through getPageSize and setPageSize.
         */
        private int PageSize;
        private int code;
        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }

    public static class ListBean {

        /**
         * userid is an int and reads 0 when unset; the five other fields are strings and read
         * null.
         */
        private String accounttype;
        private String barcode;
        private String entname;
        private String fromtype;
        private String supplyregno;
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

        public String getEntname() {
            return entname;
        }

        public void setEntname(String entname) {
            this.entname = entname;
        }

        public String getFromtype() {
            return fromtype;
        }

        public void setFromtype(String fromtype) {
            this.fromtype = fromtype;
        }

        public String getSupplyregno() {
            return supplyregno;
        }

        public void setSupplyregno(String supplyregno) {
            this.supplyregno = supplyregno;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }
    }
}
