/*
 * Holds an envelope whose data is a list of DataBean rows, each an exam history entry with the
 * ExamDetailBean-style exam and enterprise fields plus lock and unlock details. Unlike the detail
 * beans, totalpoint and passpoint are ints, and the paper and org-code fields are absent. Only
 * examid has accessors; every other field is read and written directly.
 */
package com.gallerix.exam.bean;

import java.util.List;

public class ExamHistoryBean {

    public int flag;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String entname;
        public String createdate;
        public String createid;
        public String checktype;
        public String loginname;
        public String orgname;
        public int orgid;
        public String examername;
        public String examtitle;
        public String examtype;
        public int countlimit;
        public int timelength;
        public String remarks;
        public String delflag;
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
        public int totalpoint;
        public int passpoint;
        public String examiners;
        public String scorestate;
        public String starttime;
        public String examinationtime;
        public String hascount;
        public String unlockingtime;
        public String lockintime;
        public String unperson;
        public String lockinreason;
        public String days;
        public String adopt;
        public String examid;

        /**
         * Returns an empty string when examid is null, so callers can concatenate or compare it
         * without a null check; the field itself may still hold null.
         */
        public String getExamid() {
            return examid == null ? "" : examid;
        }

        public void setExamid(String examid) {
            this.examid = examid;
        }
    }
}
