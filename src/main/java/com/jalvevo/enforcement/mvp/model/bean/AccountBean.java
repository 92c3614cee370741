/*
 * Holds one response payload: an error message, a terminal-existence flag and a list of rows, each
 * row a set of numeric counters with get/set pairs. Nothing here validates, computes or copies
 * anything. Every getter returns the stored reference or value and every setter overwrites it.
 * Callers fill an instance through the setters and read it back afterwards, in any order.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import java.util.List;

public class AccountBean {
    private String errMessage;
    private boolean terminalExistFlag;
    /**
     * May be null until set. getListObject returns it as stored, so callers must check for null
     * before iterating; this differs from the empty-list fallback in ExpiredEvidenceListBean.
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

    public List<ListObjectBean> getListObject() {
        return listObject;
    }

    public void setListObject(List<ListObjectBean> listObject) {
        this.listObject = listObject;
    }

    /**
     * Static nested, so rows can be built without an AccountBean instance. Unset int fields read
     * as 0 and unset double fields as 0.0.
     */
    public static class ListObjectBean {
        private int insertRate;
        private int onlineRate;
        /**
         * achuanbi and billhuanbi are the only double fields and the rest are int, so a fractional
         * value such as 1.5 fits only these two.
         */
        private double achuanbi;
        private double billhuanbi;
        private int breadQt;
        private int todayac;
        private int todaybill;
        private int yesterdayac;
        private int yesterdaybill;

        public int getInsertRate() {
            return insertRate;
        }

        public void setInsertRate(int insertRate) {
            this.insertRate = insertRate;
        }

        public int getBreadQt() {
            return breadQt;
        }

        public void setBreadQt(int breadQt) {
            this.breadQt = breadQt;
        }

        public int getOnlineRate() {
            return onlineRate;
        }

        public void setOnlineRate(int onlineRate) {
            this.onlineRate = onlineRate;
        }

        public double getAchuanbi() {
            return achuanbi;
        }

        public void setAchuanbi(double achuanbi) {
            this.achuanbi = achuanbi;
        }

        public double getBillhuanbi() {
            return billhuanbi;
        }

        public void setBillhuanbi(double billhuanbi) {
            this.billhuanbi = billhuanbi;
        }

        public int getTodayac() {
            return todayac;
        }

        public void setTodayac(int todayac) {
            this.todayac = todayac;
        }

        public int getTodaybill() {
            return todaybill;
        }

        public void setTodaybill(int todaybill) {
            this.todaybill = todaybill;
        }

        public int getYesterdayac() {
            return yesterdayac;
        }

        public void setYesterdayac(int yesterdayac) {
            this.yesterdayac = yesterdayac;
        }

        public int getYesterdaybill() {
            return yesterdaybill;
        }

        public void setYesterdaybill(int yesterdaybill) {
            this.yesterdaybill = yesterdaybill;
        }
    }
}
