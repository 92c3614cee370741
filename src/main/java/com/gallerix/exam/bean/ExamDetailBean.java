/*
 * Holds an envelope of an int flag, a message and one DataBean describing a single exam record:
 * the enterprise and organisation it belongs to, who examined, the paper, timing and count limits,
 * and the outcome fields. Every field is public and mutable with no accessors, so whatever fills
 * the object writes straight into the fields.
 */
package com.gallerix.exam.bean;

public class ExamDetailBean {

    public int flag;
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
        /**
         * Points are doubles here while score stays a String, so fractional point values fit but
         * the score is kept as text.
         */
        public double totalpoint;
        public double passpoint;
        public String examiners;
        public String scorestate;
        public String starttime;
        public String examinationtime;
        public String hascount;
    }
}
