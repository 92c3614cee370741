/*
 * Holds one reply made of an error message, a flag, a placeholder status object and a list of
 * ListBean records, each record a set of string and int fields reached through getters and
 * setters. Values arrive only through the setters. Two getters add logic: getList never returns
 * null, and ListBean.getCreatetime cuts its value to ten characters. ListObjectBean declares no
 * members, so an instance can be stored here but nothing can be read from it.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.util.ArrayList;
import java.util.List;

public class TraceabilityFoodBean {

    private String errMessage;
    private ListObjectBean listObject;
    private boolean terminalExistFlag;
    /**
     * May stay null, but callers reading through getList never see that null.
     */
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

    /**
     * Returns the stored list, or a new empty ArrayList when none was set. That empty list is not
     * kept, so items added to it are lost on the next call; use setList to attach a list that
     * should persist.
     */
    public List<ListBean> getList() {
        return list==null?new ArrayList<ListBean>():list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Declares no fields or methods, so it carries no data even when set.
     */
    public static class ListObjectBean {
    }

    public static class ListBean {

        private String barcode;
        private String brand;
        private String createtime;
        private String entname;
        private String proadd;
        private String savedate;
        private String selectType;
        /**
         * sid and userid are ints, so an unset value reads as 0 and cannot be told apart from a
         * real 0.
         */
        private int sid;
        private String typespf;
        private String unit;
        private int userid;
        private String supplyregno;
        /**
         * Count kept as a String rather than a number; no parsing is done anywhere in this class.
         */
        private String cnt;

        public String getBuspicpath() {
            return buspicpath;
        }

        public void setBuspicpath(String buspicpath) {
            this.buspicpath = buspicpath;
        }

        public String getLicpicpath() {
            return licpicpath;
        }

        public void setLicpicpath(String licpicpath) {
            this.licpicpath = licpicpath;
        }

        /**
         * These two fields are declared below their accessors; field order has no effect on
         * behaviour.
         */
        private String buspicpath;
        private String licpicpath;

        public String getCnt() {
            return cnt;
        }

        public void setCnt(String cnt) {
            this.cnt = cnt;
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

        // Date part only (first 10 characters), empty when unset
        public String getCreatetime() {
            // Values of ten characters or fewer come back whole: a 19-character value yields
            // characters 0 to 9, while a 7-character value is returned as is.
            if (createtime!=null){
                return (createtime.length()>10)?createtime.substring(0,10):createtime;
            }else {
                return "";
            }
        }

        /**
         * Stores the full value; only the getter trims, so copying through getCreatetime into
         * another bean keeps just the first ten characters.
         */
        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getEntname() {
            return entname;
        }

        public void setEntname(String entname) {
            this.entname = entname;
        }

        public String getProadd() {
            return proadd;
        }

        public void setProadd(String proadd) {
            this.proadd = proadd;
        }

        public String getSavedate() {
            return savedate;
        }

        public void setSavedate(String savedate) {
            this.savedate = savedate;
        }

        public String getSelectType() {
            return selectType;
        }

        public void setSelectType(String selectType) {
            this.selectType = selectType;
        }

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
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

        public String getSupplyregno() {
            return supplyregno;
        }

        public void setSupplyregno(String supplyregno) {
            this.supplyregno = supplyregno;
        }
    }
}
