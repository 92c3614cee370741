/*
 * Maps a Gson-read response into an outer object with a data record, a terminal-existence flag and
 * an error message. The record holds enterprise details as strings and a set of score and weight
 * values as floats. Each field's @SerializedName repeats its own name, so the JSON key stays fixed
 * even if the Java field is renamed. Both classes implement Serializable, so a parsed instance can
 * be passed on through Java serialization. The accessors only store and return values.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Only a data carrier. Gson fills the fields by reflection, using the implicit no-argument
 * constructor, and no other constructor is needed.
 */
public class EnterSupervisionBean implements Serializable {

    /**
     * A single record, not a list. It stays null when the response has no data key, so callers
     * should check getData before reading from it.
     */
    @SerializedName("data")
    private DataDTO data;
    /**
     * A missing key leaves this false, the Java default for a primitive boolean.
     */
    @SerializedName("terminalExistFlag")
    private boolean terminalExistFlag;
    @SerializedName("errMessage")
    private String errMessage;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Uses the get prefix rather than is for a boolean, so code or tools that look for
     * isTerminalExistFlag will not find it.
     */
    public boolean getTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    /**
     * Static nested, so serializing a DataDTO on its own does not pull in an enclosing
     * EnterSupervisionBean.
     */
    public static class DataDTO implements Serializable {
        @SerializedName("addr")
        private String addr;
        @SerializedName("camera")
        private String camera;
        @SerializedName("credlevel")
        private String credlevel;
        /**
         * Like most fields here this is a String, so callers that need a number must parse it
         * themselves. realscore and the other scores and weights are already floats.
         */
        @SerializedName("daynum")
        private String daynum;
        @SerializedName("endlevel")
        private String endlevel;
        @SerializedName("entname")
        private String entname;
        @SerializedName("enttype")
        private String enttype;
        @SerializedName("firstlevel")
        private String firstlevel;
        @SerializedName("fsuserid")
        private String fsuserid;
        @SerializedName("fzr")
        private String fzr;
        @SerializedName("listtye")
        private String listtye;
        @SerializedName("phone")
        private String phone;
        /**
         * The score and weight fields are float, so a JSON number like 87.5 is stored directly. An
         * absent key leaves 0.0f, which reads the same as a real zero.
         */
        @SerializedName("realscore")
        private float realscore;
        @SerializedName("regno")
        private String regno;
        @SerializedName("safescore")
        private float safescore;
        @SerializedName("staticscore")
        private float staticscore;
        @SerializedName("totalscore")
        private float totalscore;
        @SerializedName("userid")
        private String userid;
        /**
         * The five weight fields are read and written independently. Nothing here checks that they
         * sum to any total or relates them to the scores.
         */
        @SerializedName("weightcater")
        private float weightcater;
        @SerializedName("weightinfo")
        private float weightinfo;
        @SerializedName("weightpublic")
        private float weightpublic;
        @SerializedName("weightsubject")
        private float weightsubject;
        @SerializedName("weightsupervise")
        private float weightsupervise;
        @SerializedName("year")
        private String year;
        @SerializedName("zhptime")
        private String zhptime;
        /**
         * zhpnum is the only int in the record. Gson rejects a JSON value with a fraction part
         * here, and the whole parse then fails.
         */
        @SerializedName("zhpnum")
        private int zhpnum;
        private String uuid;

        public String getCamera() {
            return camera;
        }

        public void setCamera(String camera) {
            this.camera = camera;
        }

        public float getRealscore() {
            return realscore;
        }

        public void setRealscore(float realscore) {
            this.realscore = realscore;
        }

        public float getWeightcater() {
            return weightcater;
        }

        public void setWeightcater(float weightcater) {
            this.weightcater = weightcater;
        }

        public float getWeightinfo() {
            return weightinfo;
        }

        public void setWeightinfo(float weightinfo) {
            this.weightinfo = weightinfo;
        }

        public float getWeightpublic() {
            return weightpublic;
        }

        public void setWeightpublic(float weightpublic) {
            this.weightpublic = weightpublic;
        }

        public float getWeightsubject() {
            return weightsubject;
        }

        public void setWeightsubject(float weightsubject) {
            this.weightsubject = weightsubject;
        }

        public float getWeightsupervise() {
            return weightsupervise;
        }

        public void setWeightsupervise(float weightsupervise) {
            this.weightsupervise = weightsupervise;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        @SerializedName("uuid")
        public int getZhpnum() {
            return zhpnum;
        }

        public void setZhpnum(int zhpnum) {
            this.zhpnum = zhpnum;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getCredlevel() {
            return credlevel;
        }

        public void setCredlevel(String credlevel) {
            this.credlevel = credlevel;
        }

        public String getDaynum() {
            return daynum;
        }

        public void setDaynum(String daynum) {
            this.daynum = daynum;
        }

        public String getEndlevel() {
            return endlevel;
        }

        public void setEndlevel(String endlevel) {
            this.endlevel = endlevel;
        }

        public String getEntname() {
            return entname;
        }

        public void setEntname(String entname) {
            this.entname = entname;
        }

        public String getEnttype() {
            return enttype;
        }

        public void setEnttype(String enttype) {
            this.enttype = enttype;
        }

        public String getFirstlevel() {
            return firstlevel;
        }

        public void setFirstlevel(String firstlevel) {
            this.firstlevel = firstlevel;
        }

        public String getFsuserid() {
            return fsuserid;
        }

        public void setFsuserid(String fsuserid) {
            this.fsuserid = fsuserid;
        }

        public String getFzr() {
            return fzr;
        }

        public void setFzr(String fzr) {
            this.fzr = fzr;
        }

        public String getListtye() {
            return listtye;
        }

        public void setListtye(String listtye) {
            this.listtye = listtye;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRegno() {
            return regno;
        }

        public void setRegno(String regno) {
            this.regno = regno;
        }

        public float getSafescore() {
            return safescore;
        }

        public void setSafescore(float safescore) {
            this.safescore = safescore;
        }

        public float getStaticscore() {
            return staticscore;
        }

        public void setStaticscore(float staticscore) {
            this.staticscore = staticscore;
        }

        public float getTotalscore() {
            return totalscore;
        }

        public void setTotalscore(float totalscore) {
            this.totalscore = totalscore;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        /**
         * zhptime and year are kept as raw strings, and no date or year parsing happens here.
         */
        public String getZhptime() {
            return zhptime;
        }

        public void setZhptime(String zhptime) {
            this.zhptime = zhptime;
        }
    }
}
