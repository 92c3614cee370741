/*
 * Mirrors ExamDetailBean field for field, including the nested DataBean, except that flag is a
 * boolean rather than an int, so a payload whose status is true or false can fill it. Like its
 * counterpart, it exposes only public fields and does no conversion or validation of its own.
 */
package com.gallerix.exam.bean;

public class ExamDetailBean2 {

    /**
     * Boolean where ExamDetailBean uses int, so the two classes cannot share one status check.
     */
    public boolean flag;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int id;
        public String entname;
        public String createdate;
        public String createid;
        public String checktype;
        public String loginname;
        public String orgname;
        public int orgid;
        public String orgcode;
        public String examertype;
        public String examername;
        public String examtitle;
        public String examtype;
        public int countlimit;
        public int timelength;
        public String remarks;
        public String delflag;
        public String paperid;
        public String examined;
        public String enforceno1;
        public String enforceno2;
        public String enforcename1;
        public String enforcename2;
        public int userid;
        public String personneltype;
        public String examstatus;
        public String regno;
        public String score;
        public int examcount;
        public String exametime;
        public String ispass;
        public int classid;
        public String endtime;
        public String idSecKey;
        public String registrationnumber;
        public double totalpoint;
        public double passpoint;
        public String examiners;
        public String scorestate;
        public String starttime;
        public String examinationtime;
        public String hascount;
    }
}
