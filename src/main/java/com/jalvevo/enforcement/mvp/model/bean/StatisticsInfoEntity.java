/*
 * Maps a JSON response through Gson annotations. The keys msg and success fill errMessage and
 * terminalExistFlag, and listObject holds one InfoBean whose fields take their values from
 * upper-case keys. InfoBean carries a time string, a float score and string fields, most of them
 * in seven groups of three, each key made of a prefix plus ZSPT, JJHK or MCLZ. Every accessor is a
 * plain field read or write, and both classes are Serializable.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatisticsInfoEntity implements Serializable {

    /**
     * Gson reads and writes this field under the key msg, not errMessage. For example,
     * {"msg":"ok","success":true} gives getErrMessage() = "ok" and isTerminalExistFlag() = true.
     * Renaming the field keeps the mapping intact, but changing the annotation value breaks it.
     */
    @SerializedName("msg")
    private String errMessage;
    /**
     * If success is missing from the JSON, this primitive stays false, exactly as if the value
     * were an explicit false.
     */
    @SerializedName("success")
    private boolean terminalExistFlag;

    /**
     * Has no annotation, so Gson matches the key listObject by field name, and renaming this field
     * changes the expected key.
     */
    private InfoBean listObject;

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

    public InfoBean getListObject() {
        return listObject;
    }

    public void setListObject(InfoBean listObject) {
        this.listObject = listObject;
    }

    /**
     * Not static, so each InfoBean belongs to an enclosing StatisticsInfoEntity and must be
     * created in Java code with entity.new InfoBean(). Java serialization of an InfoBean also
     * writes that enclosing instance.
     */
    public class InfoBean implements Serializable {
        /**
         * The time key is kept as a raw string; nothing here parses it.
         */
        @SerializedName("time")
        private String dateTime;

        @SerializedName("SAZS")
        private float score;

        /**
         * GZSB, ZSPTQY, JR and SBJR arrive as strings, not numbers, so any arithmetic needs
         * parsing first, and a null means the key was absent.
         */
        @SerializedName("GZSB")
        private String gzsb;
        @SerializedName("ZSPTQY")
        private String zsptqy;
        /**
         * The Java name jrzs differs from its key JR, so match fields to the JSON by the
         * annotation value, not by the field name.
         */
        @SerializedName("JR")
        private String jrzs;
        @SerializedName("SBJR")
        private String sbjr;

        /**
         * From here the fields come in seven groups of three, one group per prefix (SC, XZF, XS,
         * JY, CY, XX, XCY), each with the suffixes ZSPT, JJHK and MCLZ. Each field name
         * lower-cases the prefix and adds an underscore, so SCZSPT becomes sc_zspt.
         */
        @SerializedName("SCZSPT")
        private String sc_zspt;
        @SerializedName("SCJJHK")
        private String sc_jjhk;
        @SerializedName("SCMCLZ")
        private String sc_mclz;

        @SerializedName("XZFZSPT")
        private String xzf_zspt;
        @SerializedName("XZFJJHK")
        private String xzf_jjhk;
        @SerializedName("XZFMCLZ")
        private String xzf_mclz;

        @SerializedName("XSZSPT")
        private String xs_zspt;
        @SerializedName("XSJJHK")
        private String xs_jjhk;
        @SerializedName("XSMCLZ")
        private String xs_mclz;

        /**
         * These fields start with xjy_ while their keys start with JY, without the X; only the
         * annotation decides the key.
         */
        @SerializedName("JYZSPT")
        private String xjy_zspt;
        @SerializedName("JYJJHK")
        private String xjy_jjhk;
        @SerializedName("JYMCLZ")
        private String xjy_mclz;

        @SerializedName("CYZSPT")
        private String cy_zspt;
        @SerializedName("CYJJHK")
        private String cy_jjhk;
        @SerializedName("CYMCLZ")
        private String cy_mclz;

        @SerializedName("XXZSPT")
        private String xx_zspt;
        @SerializedName("XXJJHK")
        private String xx_jjhk;
        @SerializedName("XXMCLZ")
        private String xx_mclz;

        /**
         * The XCY group is distinct from the CY group above: XCYZSPT and CYZSPT are separate keys
         * mapped to separate fields.
         */
        @SerializedName("XCYZSPT")
        private String xcy_zspt;
        @SerializedName("XCYJJHK")
        private String xcy_jjhk;
        @SerializedName("XCYMCLZ")
        private String xcy_mclz;

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public String getZsptqy() {
            return zsptqy;
        }

        public void setZsptqy(String zsptqy) {
            this.zsptqy = zsptqy;
        }

        public String getJrzs() {
            return jrzs;
        }

        public void setJrzs(String jrzs) {
            this.jrzs = jrzs;
        }

        public String getSbjr() {
            return sbjr;
        }

        public void setSbjr(String sbjr) {
            this.sbjr = sbjr;
        }

        public String getGzsb() {
            return gzsb;
        }

        public void setGzsb(String gzsb) {
            this.gzsb = gzsb;
        }

        /**
         * Getters appear in a different order from the fields: JJHK, ZSPT, MCLZ within each group,
         * and the XCY group before XX. This order has no effect on the mapping.
         */
        public String getSc_jjhk() {
            return sc_jjhk;
        }

        public void setSc_jjhk(String sc_jjhk) {
            this.sc_jjhk = sc_jjhk;
        }

        public String getSc_zspt() {
            return sc_zspt;
        }

        public void setSc_zspt(String sc_zspt) {
            this.sc_zspt = sc_zspt;
        }

        public String getSc_mclz() {
            return sc_mclz;
        }

        public void setSc_mclz(String sc_mclz) {
            this.sc_mclz = sc_mclz;
        }

        public String getXzf_jjhk() {
            return xzf_jjhk;
        }

        public void setXzf_jjhk(String xzf_jjhk) {
            this.xzf_jjhk = xzf_jjhk;
        }

        public String getXzf_zspt() {
            return xzf_zspt;
        }

        public void setXzf_zspt(String xzf_zspt) {
            this.xzf_zspt = xzf_zspt;
        }

        public String getXzf_mclz() {
            return xzf_mclz;
        }

        public void setXzf_mclz(String xzf_mclz) {
            this.xzf_mclz = xzf_mclz;
        }

        public String getXs_jjhk() {
            return xs_jjhk;
        }

        public void setXs_jjhk(String xs_jjhk) {
            this.xs_jjhk = xs_jjhk;
        }

        public String getXs_zspt() {
            return xs_zspt;
        }

        public void setXs_zspt(String xs_zspt) {
            this.xs_zspt = xs_zspt;
        }

        public String getXs_mclz() {
            return xs_mclz;
        }

        public void setXs_mclz(String xs_mclz) {
            this.xs_mclz = xs_mclz;
        }

        public String getXjy_jjhk() {
            return xjy_jjhk;
        }

        public void setXjy_jjhk(String xjy_jjhk) {
            this.xjy_jjhk = xjy_jjhk;
        }

        public String getXjy_zspt() {
            return xjy_zspt;
        }

        public void setXjy_zspt(String xjy_zspt) {
            this.xjy_zspt = xjy_zspt;
        }

        public String getXjy_mclz() {
            return xjy_mclz;
        }

        public void setXjy_mclz(String xjy_mclz) {
            this.xjy_mclz = xjy_mclz;
        }

        public String getCy_jjhk() {
            return cy_jjhk;
        }

        public void setCy_jjhk(String cy_jjhk) {
            this.cy_jjhk = cy_jjhk;
        }

        public String getCy_zspt() {
            return cy_zspt;
        }

        public void setCy_zspt(String cy_zspt) {
            this.cy_zspt = cy_zspt;
        }

        public String getCy_mclz() {
            return cy_mclz;
        }

        public void setCy_mclz(String cy_mclz) {
            this.cy_mclz = cy_mclz;
        }

        public String getXcy_jjhk() {
            return xcy_jjhk;
        }

        public void setXcy_jjhk(String xcy_jjhk) {
            this.xcy_jjhk = xcy_jjhk;
        }

        public String getXcy_zspt() {
            return xcy_zspt;
        }

        public void setXcy_zspt(String xcy_zspt) {
            this.xcy_zspt = xcy_zspt;
        }

        public String getXcy_mclz() {
            return xcy_mclz;
        }

        public void setXcy_mclz(String xcy_mclz) {
            this.xcy_mclz = xcy_mclz;
        }

        public String getXx_jjhk() {
            return xx_jjhk;
        }

        public void setXx_jjhk(String xx_jjhk) {
            this.xx_jjhk = xx_jjhk;
        }

        public String getXx_zspt() {
            return xx_zspt;
        }

        public void setXx_zspt(String xx_zspt) {
            this.xx_zspt = xx_zspt;
        }

        public String getXx_mclz() {
            return xx_mclz;
        }

        public void setXx_mclz(String xx_mclz) {
            this.xx_mclz = xx_mclz;
        }
    }
}
