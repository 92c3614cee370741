/*
 * Carries a reply made of an error message, a terminal flag and a list of statistics rows, where
 * each row holds two double fields and eight int counts, all reached only through getters and
 * setters.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.util.List;

public class FazhanFenxiBean {

    /**
     * Null until set; no getter replaces it with a default.
     */
    private String errMessage;
    private boolean terminalExistFlag;
    /**
     * Null until set, and the getter returns the stored list as is, so callers must check for null
     * before iterating.
     */
    private List<ListObjectBean> listObject;

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    /**
     * False until set, since boolean fields default to false.
     */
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
     * Fields left unset stay at 0 or 0.0, so an absent count reads the same as a real zero.
     */
    public static class ListObjectBean {

        /**
         * A double, unlike the int counts, so it can hold fractional values; tongbi below is
         * stored the same way.
         */
        private double huanbi;
        /**
         * An int, so it holds at most 2147483647; the class keeps it independent of the other
         * counts and nothing recomputes it from them.
         */
        private int sum;
        private int sumce;
        private int summe;
        private int sumre;
        private int todaycesum;
        private int todaymesum;
        private int todayresum;
        private int todaysum;
        private double tongbi;

        public double getHuanbi() {
            return huanbi;
        }

        public void setHuanbi(double huanbi) {
            this.huanbi = huanbi;
        }

        public int getSum() {
            return sum;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        public int getSumce() {
            return sumce;
        }

        public void setSumce(int sumce) {
            this.sumce = sumce;
        }

        public int getSumme() {
            return summe;
        }

        public void setSumme(int summe) {
            this.summe = summe;
        }

        public int getSumre() {
            return sumre;
        }

        public void setSumre(int sumre) {
            this.sumre = sumre;
        }

        public int getTodaycesum() {
            return todaycesum;
        }

        public void setTodaycesum(int todaycesum) {
            this.todaycesum = todaycesum;
        }

        public int getTodaymesum() {
            return todaymesum;
        }

        public void setTodaymesum(int todaymesum) {
            this.todaymesum = todaymesum;
        }

        public int getTodayresum() {
            return todayresum;
        }

        public void setTodayresum(int todayresum) {
            this.todayresum = todayresum;
        }

        public int getTodaysum() {
            return todaysum;
        }

        public void setTodaysum(int todaysum) {
            this.todaysum = todaysum;
        }

        public double getTongbi() {
            return tongbi;
        }

        public void setTongbi(double tongbi) {
            this.tongbi = tongbi;
        }
    }
}
