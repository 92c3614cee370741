/*
 * Carries one result made of a boolean flag, an error message and a list of per-exam rows, with
 * each row a plain mutable DataListBean filled through its setters. Callers read the flag and
 * message at the top level and walk getDataList for the rows. Nothing is validated or derived
 * here. The only logic is that some row getters turn a null field into an empty string, while the
 * others return whatever was stored, null included.
 */
package com.jalvevo.enforcement.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class does not implement Serializable, unlike DataListBean, so only the individual
 * rows can go through Java serialization.
 */
public class OnlinetestBean {

    /**
     * Defaults to false when never set, so "not set" and an explicit false look the same to
     * callers.
     */
    private boolean terminalExistFlag;
    /**
     * May stay null; the getter returns it as-is, with no empty-string fallback.
     */
    private String errMessage;
    /**
     * Null until setDataList is called, so a fresh bean has no list at all rather than an empty
     * one.
     */
    private List<DataListBean> dataList;

    public boolean isTerminalExistFlag() {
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
     * Returns the stored reference itself, possibly null, so callers must null-check before
     * iterating, and any change they make to the list changes this bean's data.
     */
    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * Keeps the caller's list reference without copying it, so later edits to that list show up
     * here.
     */
    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One exam row; all fields are String or int, so Java serialization of a row needs no extra
     * handling.
     */
    public static class DataListBean implements Serializable{

        private String adopt;
        private String checktype;
        /**
         * The int fields (classid, countlimit, examcount, orgid, timelength, userid) default to 0
         * when never set, so a missing value cannot be told apart from a real 0.
         */
        private int classid;
        private int countlimit;
        private String createdate;
        private String createid;
        private String days;
        private String delflag;
        private String endtime;
        private String enforcename1;
        private String enforcename2;
        private String enforceno1;
        private String enforceno2;
        private String entname;
        private int examcount;
        private String examername;
        private String examertype;
        private String exametime;
        private String examid;
        private String examinationtime;
        private String examined;
        private String examiners;
        private String examstatus;
        private String examtitle;
        private String examtype;
        private String hascount;
        private String id;
        private String idSecKey;
        private String ispass;
        private String lockinreason;
        private String lockintime;
        private String loginname;
        private int orgid;
        private String orgname;
        private String paperno;
        private String passpoint;
        private String personneltype;
        private String registrationnumber;
        private String regno;
        private String remarks;
        /**
         * Score, total and pass values are held as strings, so any numeric comparison needs
         * parsing by the caller; getScore can return null, while getTotalpoint and getPasspoint
         * return "" in that case.
         */
        private String score;
        private String scorestate;
        private String starttime;
        private int timelength;
        private String totalpoint;
        private String unlockingtime;
        private String unperson;
        private int userid;
        private String sponsortype;

        /**
         * Returns null when unset, unlike getPaperno and getSponsortype just below, which
         * substitute "".
         */
        public String getExamertype() {
            return examertype;
        }

        public void setExamertype(String examertype) {
            this.examertype = examertype;
        }

        /**
         * A null paperno comes back as "", so callers can call String methods without a null
         * check; the trade-off is that "" and "never set" cannot be distinguished.
         */
        public String getPaperno() {
            return paperno == null ? "" : paperno;
        }

        public void setPaperno(String paperno) {
            this.paperno = paperno;
        }

        public String getSponsortype() {
            return sponsortype == null ? "" : sponsortype;
        }

        public void setSponsortype(String sponsortype) {
            this.sponsortype = sponsortype;
        }

        /**
         * No null fallback: an unset examid comes back as null.
         */
        public String getExamid() {
            return examid;
        }

        public void setExamid(String examid) {
            this.examid = examid;
        }

        public String getExamtitle() {
            return examtitle == null ? "" : examtitle;
        }

        public void setExamtitle(String examtitle) {
            this.examtitle = examtitle;
        }

        public String getExamername() {
            return examername;
        }

        public void setExamername(String examername) {
            this.examername = examername;
        }

        /**
         * Null becomes "", so a missing time reads as an empty string; for example, a row where
         * exametime was never set yields "" here.
         */
        public String getExametime() {
            return exametime == null ? "" : exametime;
        }

        public void setExametime(String exametime) {
            this.exametime = exametime;
        }

        public String getAdopt() {
            return adopt;
        }

        public void setAdopt(String adopt) {
            this.adopt = adopt;
        }

        public String getChecktype() {
            return checktype;
        }

        public void setChecktype(String checktype) {
            this.checktype = checktype;
        }

        public int getClassid() {
            return classid;
        }

        public void setClassid(int classid) {
            this.classid = classid;
        }

        public int getCountlimit() {
            return countlimit;
        }

        public void setCountlimit(int countlimit) {
            this.countlimit = countlimit;
        }

        /**
         * Null becomes "", the same as the other date getters that have a fallback.
         */
        public String getCreatedate() {
            return createdate == null ? "" : createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public String getCreateid() {
            return createid;
        }

        public void setCreateid(String createid) {
            this.createid = createid;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getDelflag() {
            return delflag;
        }

        public void setDelflag(String delflag) {
            this.delflag = delflag;
        }

        /**
         * Falls back to "" on null, while getStarttime returns null in the same case, so code that
         * handles both ends of a range must treat them differently.
         */
        public String getEndtime() {
            return endtime == null ? "" : endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getEnforcename1() {
            return enforcename1;
        }

        public void setEnforcename1(String enforcename1) {
            this.enforcename1 = enforcename1;
        }

        public String getEnforcename2() {
            return enforcename2;
        }

        public void setEnforcename2(String enforcename2) {
            this.enforcename2 = enforcename2;
        }

        public String getEnforceno1() {
            return enforceno1;
        }

        public void setEnforceno1(String enforceno1) {
            this.enforceno1 = enforceno1;
        }

        public String getEnforceno2() {
            return enforceno2;
        }

        public void setEnforceno2(String enforceno2) {
            this.enforceno2 = enforceno2;
        }

        public String getEntname() {
            return entname;
        }

        public void setEntname(String entname) {
            this.entname = entname;
        }

        public int getExamcount() {
            return examcount;
        }

        public void setExamcount(int examcount) {
            this.examcount = examcount;
        }

        /**
         * Returns the raw value, null included; only some time fields get the "" fallback.
         */
        public String getExaminationtime() {
            return examinationtime;
        }

        public void setExaminationtime(String examinationtime) {
            this.examinationtime = examinationtime;
        }

        public String getExamined() {
            return examined;
        }

        public void setExamined(String examined) {
            this.examined = examined;
        }

        /**
         * Null becomes "".
         */
        public String getExaminers() {
            return examiners == null ? "" : examiners;
        }

        public void setExaminers(String examiners) {
            this.examiners = examiners;
        }

        /**
         * Null becomes "", so a status check such as equals on the result never throws, but an
         * unset status matches "".
         */
        public String getExamstatus() {
            return examstatus == null ? "" : examstatus;
        }

        public void setExamstatus(String examstatus) {
            this.examstatus = examstatus;
        }

        /**
         * Null becomes "".
         */
        public String getExamtype() {
            return examtype == null ? "" : examtype;
        }

        public void setExamtype(String examtype) {
            this.examtype = examtype;
        }

        public String getHascount() {
            return hascount;
        }

        public void setHascount(String hascount) {
            this.hascount = hascount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIdSecKey() {
            return idSecKey;
        }

        public void setIdSecKey(String idSecKey) {
            this.idSecKey = idSecKey;
        }

        public String getIspass() {
            return ispass;
        }

        public void setIspass(String ispass) {
            this.ispass = ispass;
        }

        public String getLockinreason() {
            return lockinreason;
        }

        public void setLockinreason(String lockinreason) {
            this.lockinreason = lockinreason;
        }

        public String getLockintime() {
            return lockintime;
        }

        public void setLockintime(String lockintime) {
            this.lockintime = lockintime;
        }

        public String getLoginname() {
            return loginname;
        }

        public void setLoginname(String loginname) {
            this.loginname = loginname;
        }

        public int getOrgid() {
            return orgid;
        }

        public void setOrgid(int orgid) {
            this.orgid = orgid;
        }

        public String getOrgname() {
            return orgname;
        }

        public void setOrgname(String orgname) {
            this.orgname = orgname;
        }

        /**
         * Null becomes "", so parsing the result as a number needs to handle the empty case.
         */
        public String getPasspoint() {
            return passpoint == null ? "" : passpoint;
        }

        public void setPasspoint(String passpoint) {
            this.passpoint = passpoint;
        }

        public String getPersonneltype() {
            return personneltype;
        }

        public void setPersonneltype(String personneltype) {
            this.personneltype = personneltype;
        }

        public String getRegistrationnumber() {
            return registrationnumber;
        }

        public void setRegistrationnumber(String registrationnumber) {
            this.registrationnumber = registrationnumber;
        }

        public String getRegno() {
            return regno;
        }

        public void setRegno(String regno) {
            this.regno = regno;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        /**
         * Returns the raw value; a missing score is null, not "".
         */
        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getScorestate() {
            return scorestate;
        }

        public void setScorestate(String scorestate) {
            this.scorestate = scorestate;
        }

        /**
         * Can return null, unlike getEndtime.
         */
        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        /**
         * A primitive int, so 0 when the field was never set.
         */
        public int getTimelength() {
            return timelength;
        }

        public void setTimelength(int timelength) {
            this.timelength = timelength;
        }

        /**
         * Null becomes "", the same as getPasspoint.
         */
        public String getTotalpoint() {
            return totalpoint == null ? "" : totalpoint;
        }

        public void setTotalpoint(String totalpoint) {
            this.totalpoint = totalpoint;
        }

        public String getUnlockingtime() {
            return unlockingtime;
        }

        public void setUnlockingtime(String unlockingtime) {
            this.unlockingtime = unlockingtime;
        }

        public String getUnperson() {
            return unperson;
        }

        public void setUnperson(String unperson) {
            this.unperson = unperson;
        }

        /**
         * A primitive int; 0 when absent.
         */
        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }
    }
}
