/*
 * Carries one record detail as a single ListObjectDTO, plus an error message and a flag. All of
 * these are public fields, and the class has no methods. The DTO adds fields the list row type
 * lacks, such as generalcondition, hiddenproblems, lastmonthwork, thismonthwork, meetingcontent
 * and recorder.
 */
package com.jalvevo.enforcement.mvc.bean;

/**
 * 日检详情
 */

public class SafetyDayRecordDetailBean {

    public ListObjectDTO listObject;
    public String errMessage;
    /**
     * Defaults to false; nothing in this class sets it, so it holds only what the filler assigned.
     */
    public boolean terminalExistFlag;

    /**
     * All fields are Strings and null until assigned, including the times and the numeric-looking
     * id, orgid and userid.
     */
    public static class ListObjectDTO {

        public String attr1;
        public String attr2;
        public String createtime;
        public String entname;
        public String enttype;
        public String foodsafeofficer;
        public String generalcondition;
        public String hiddenproblems;
        public String id;
        public String idSecKey;
        public String implementation;
        public String inspectionno;
        public String inspectiontime;
        public String inspectiontype;
        public String keyworker;
        public String lastmonthwork;
        public String thismonthwork;
        public String meetingaddr;
        public String meetingcontent;
        public String meetingtime;
        public String meetingtype;
        public String month;
        public String orgcode;
        public String orgid;
        public String orgname;
        public String othercases;
        public String otherparticipant;
        public String questiondesc;
        public String rectificationplan;
        public String rectifyaction;
        public String rectifyrequire;
        public String regno;
        public String reviewaddr;
        public String reviewresult;
        public String reviewtime;
        public String specificrisk;
        public String userid;
        public String week;
        public String weekstatus;
        public String year;
        public String recorder;//记录人


    }
}
