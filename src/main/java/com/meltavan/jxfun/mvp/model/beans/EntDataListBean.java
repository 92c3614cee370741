/*
 * Maps a JSON response onto Java objects with Gson. Each field carries a @SerializedName giving
 * the exact JSON key, so Java names can keep their m prefix while the keys stay as sent. The outer
 * object holds an error message, a terminal flag and a list of statistic rows. Each row is a set
 * of int counts plus one string, and the getters and setters only copy values in and out.
 */
package com.meltavan.jxfun.mvp.model.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class EntDataListBean {

    /**
     * Bound to the key "data"; nothing here initializes the field, so it is null until set, and
     * callers should check before iterating.
     */
    @SerializedName("data")
    private ArrayList<Data> mData;
    @SerializedName("errMessage")
    private String mErrMessage;
    /**
     * Boxed Boolean rather than boolean, so it can be null when unset; using it directly in an if
     * condition without a null check throws NullPointerException on unboxing.
     */
    @SerializedName("terminalExistFlag")
    private Boolean mTerminalExistFlag;

    /**
     * Returns the stored list itself, so changes made through the result change this object.
     */
    public ArrayList<Data> getData() {
        return mData;
    }

    public void setData(ArrayList<Data> mData) {
        this.mData = mData;
    }

    public String getErrMessage() {
        return mErrMessage;
    }

    public void setErrMessage(String mErrMessage) {
        this.mErrMessage = mErrMessage;
    }

    public Boolean getTerminalExistFlag() {
        return mTerminalExistFlag;
    }

    public void setTerminalExistFlag(Boolean mTerminalExistFlag) {
        this.mTerminalExistFlag = mTerminalExistFlag;
    }

    /**
     * Non-static inner class, so each row is tied to an enclosing EntDataListBean instance and
     * must be created through one.
     */
    public class Data implements Serializable {

        /**
         * Keys must match the JSON case exactly: most here start with an upper-case letter while
         * "jgjc" is lower case, and editing a key string breaks that field's mapping even if the
         * Java name stays.
         */
        @SerializedName("Ckhgrs")
        private int mCkhgrs;
        @SerializedName("Ckhj")
        private int mCkhj;
        @SerializedName("Ckkscyrs")
        private int mCkkscyrs;
        @SerializedName("Cyqyzs")
        private int mCyqyzs;
        @SerializedName("Cyryzs")
        private int mCyryzs;
        @SerializedName("Dsflkzs")
        private int mDsflkzs;
        /**
         * The one String field in Data; every other value is an int.
         */
        @SerializedName("jgjc")
        private String mJgjc;
        @SerializedName("Jzjkczs")
        private int mJzjkczs;
        @SerializedName("Ltqyzs")
        private int mLtqyzs;
        /**
         * Like the other int counts, this defaults to 0, so a count of 0 looks the same whether it
         * was reported as zero or never set.
         */
        @SerializedName("Qyzs")
        private int mQyzs;
        @SerializedName("Qzckksdkcs")
        private int mQzckksdkcs;
        @SerializedName("Qzckksykcs")
        private int mQzckksykcs;
        @SerializedName("Qzzzksdkcs")
        private int mQzzzksdkcs;
        @SerializedName("Qzzzksykcs")
        private int mQzzzksykcs;
        @SerializedName("Scqyzs")
        private int mScqyzs;
        @SerializedName("Yptdjs")
        private int mYptdjs;
        @SerializedName("Zzkscyrs")
        private int mZzkscyrs;
        @SerializedName("Zzkshgrs")
        private int mZzkshgrs;
        /**
         * The field name changes freely with the m prefix, but this annotation value is what ties
         * it to the JSON key.
         */
        @SerializedName("Zzkshj")
        private int mZzkshj;

        public int getCkhgrs() {
            return mCkhgrs;
        }

        public void setCkhgrs(int mCkhgrs) {
            this.mCkhgrs = mCkhgrs;
        }

        public int getCkhj() {
            return mCkhj;
        }

        public void setCkhj(int mCkhj) {
            this.mCkhj = mCkhj;
        }

        public int getCkkscyrs() {
            return mCkkscyrs;
        }

        public void setCkkscyrs(int mCkkscyrs) {
            this.mCkkscyrs = mCkkscyrs;
        }

        public int getCyqyzs() {
            return mCyqyzs;
        }

        public void setCyqyzs(int mCyqyzs) {
            this.mCyqyzs = mCyqyzs;
        }

        public int getCyryzs() {
            return mCyryzs;
        }

        public void setCyryzs(int mCyryzs) {
            this.mCyryzs = mCyryzs;
        }

        public int getDsflkzs() {
            return mDsflkzs;
        }

        public void setDsflkzs(int mDsflkzs) {
            this.mDsflkzs = mDsflkzs;
        }

        public String getJgjc() {
            return mJgjc;
        }

        public void setJgjc(String mJgjc) {
            this.mJgjc = mJgjc;
        }

        public int getJzjkczs() {
            return mJzjkczs;
        }

        public void setJzjkczs(int mJzjkczs) {
            this.mJzjkczs = mJzjkczs;
        }

        public int getLtqyzs() {
            return mLtqyzs;
        }

        public void setLtqyzs(int mLtqyzs) {
            this.mLtqyzs = mLtqyzs;
        }

        public int getQyzs() {
            return mQyzs;
        }

        public void setQyzs(int mQyzs) {
            this.mQyzs = mQyzs;
        }

        public int getQzckksdkcs() {
            return mQzckksdkcs;
        }

        public void setQzckksdkcs(int mQzckksdkcs) {
            this.mQzckksdkcs = mQzckksdkcs;
        }

        public int getQzckksykcs() {
            return mQzckksykcs;
        }

        public void setQzckksykcs(int mQzckksykcs) {
            this.mQzckksykcs = mQzckksykcs;
        }

        public int getQzzzksdkcs() {
            return mQzzzksdkcs;
        }

        public void setQzzzksdkcs(int mQzzzksdkcs) {
            this.mQzzzksdkcs = mQzzzksdkcs;
        }

        public int getQzzzksykcs() {
            return mQzzzksykcs;
        }

        public void setQzzzksykcs(int mQzzzksykcs) {
            this.mQzzzksykcs = mQzzzksykcs;
        }

        public int getScqyzs() {
            return mScqyzs;
        }

        public void setScqyzs(int mScqyzs) {
            this.mScqyzs = mScqyzs;
        }

        public int getYptdjs() {
            return mYptdjs;
        }

        public void setYptdjs(int mYptdjs) {
            this.mYptdjs = mYptdjs;
        }

        public int getZzkscyrs() {
            return mZzkscyrs;
        }

        public void setZzkscyrs(int mZzkscyrs) {
            this.mZzkscyrs = mZzkscyrs;
        }

        public int getZzkshgrs() {
            return mZzkshgrs;
        }

        public void setZzkshgrs(int mZzkshgrs) {
            this.mZzkshgrs = mZzkshgrs;
        }

        public int getZzkshj() {
            return mZzkshj;
        }

        public void setZzkshj(int mZzkshj) {
            this.mZzkshj = mZzkshj;
        }

    }

}
