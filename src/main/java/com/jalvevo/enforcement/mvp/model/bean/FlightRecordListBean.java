/*
 * Carries a result envelope made of a numeric code, a message, a flag and a list of check records,
 * each record holding task, enterprise, organisation and check-group details as plain fields.
 * Values go in and out through setter and getter pairs with no validation, and the list is
 * returned as the same reference that was stored. Two accessors on each record shape their output:
 * the revise flag never comes back null, and the check result can be read either as its raw code
 * or as a readable label for three known codes.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer holder does not implement Serializable; only its record type does, so only the records
 * can go through Java serialization on their own.
 */
public class FlightRecordListBean {

    private int code;
    private String message;
    private boolean terminalExistFlag;
    /**
     * Stays null until setListObject is called, so callers that iterate it must check for null
     * first.
     */
    private List<ListObjectBean> listObject;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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
     * No serialVersionUID is declared, so Java computes one from the class shape, and adding,
     * removing or renaming a field changes it, which makes previously serialized records
     * unreadable.
     */
    public static class ListObjectBean implements Serializable {

        private String checktime;
        private String taskname;
        private String devicetype;
        private String reviseflag;
        private String reportflag;
        private String spentchecker;
        private int attachorgid;
        private String addr;
        private String chechkenttype;
        private int spentid;
        private int groupid;
        private String spentorgname;
        private int id;
        private String entname;
        private String checkresult;
        private String attachorgname;
        private String taskcode;
        private String licno;
        private String regno;
        private int taskid;
        private String checkgroupname;
        private String checkgrouppersons;
        private String idSecKey;

        public String getChechkenttype() {
            return chechkenttype;
        }

        public void setChechkenttype(String chechkenttype) {
            this.chechkenttype = chechkenttype;
        }

        public String getDevicetype() {
            return devicetype;
        }

        public void setDevicetype(String devicetype) {
            this.devicetype = devicetype;
        }

        public String getReportflag() {
            return reportflag;
        }

        public void setReportflag(String reportflag) {
            this.reportflag = reportflag;
        }

        public String getReviseflag() {
            // Null is turned into an empty string so callers can compare or display it directly,
            // while the field itself keeps the null.
            if (reviseflag == null)
                return "";
            return reviseflag;
        }

        public void setReviseflag(String reviseflag) {
            this.reviseflag = reviseflag;
        }

        public String getSpentchecker() {
            return spentchecker;
        }

        public void setSpentchecker(String spentchecker) {
            this.spentchecker = spentchecker;
        }

        public String getSpentorgname() {
            return spentorgname;
        }

        public void setSpentorgname(String spentorgname) {
            this.spentorgname = spentorgname;
        }

        public int getAttachorgid() {
            return attachorgid;
        }

        public void setAttachorgid(int attachorgid) {
            this.attachorgid = attachorgid;
        }

        public String getAttachorgname() {
            return attachorgname;
        }

        public void setAttachorgname(String attachorgname) {
            this.attachorgname = attachorgname;
        }

        public String getCheckgroupname() {
            return checkgroupname;
        }

        public void setCheckgroupname(String checkgroupname) {
            this.checkgroupname = checkgroupname;
        }

        public String getCheckgrouppersons() {
            return checkgrouppersons;
        }

        public void setCheckgrouppersons(String checkgrouppersons) {
            this.checkgrouppersons = checkgrouppersons;
        }

        /**
         * Turns the stored code into a label: "1" gives the passed label, "2" the written order to
         * rectify within a time limit, and "3" the order for the food business to stop its
         * activities at once. Any other code passes through, so "4" returns "4". Unlike
         * getReviseflag, a missing result gives null rather than an empty string.
         */
        public String getCheckresultStr() {
            // Switching on a null String throws NullPointerException, so the null case has to be
            // handled before the switch.
            if (checkresult == null)
                return null;
            // Cases match by exact string equality, so " 1" with a leading space or "01" falls
            // through to the default branch.
            switch (checkresult) {
                case "1":
                    return "通过";
                case "2":
                    return "书面限期整改";
                case "3":
                    return "食品生产经营者立即停止食品生产经营活动";
                default:
                    return checkresult;
            }
        }

        public String getCheckresult() {
            return checkresult;
        }

        public void setCheckresult(String checkresult) {
            this.checkresult = checkresult;
        }

        public String getChecktime() {
            return checktime;
        }

        public void setChecktime(String checktime) {
            this.checktime = checktime;
        }

        public String getEntname() {
            return entname;
        }

        public void setEntname(String entname) {
            this.entname = entname;
        }

        public int getGroupid() {
            return groupid;
        }

        public void setGroupid(int groupid) {
            this.groupid = groupid;
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIdSecKey() {
            return idSecKey;
        }

        public void setIdSecKey(String idSecKey) {
            this.idSecKey = idSecKey;
        }

        public String getLicno() {
            return licno;
        }

        public void setLicno(String licno) {
            this.licno = licno;
        }

        public String getRegno() {
            return regno;
        }

        public void setRegno(String regno) {
            this.regno = regno;
        }

        public int getSpentid() {
            return spentid;
        }

        public void setSpentid(int spentid) {
            this.spentid = spentid;
        }

        public int getTaskid() {
            return taskid;
        }

        public void setTaskid(int taskid) {
            this.taskid = taskid;
        }

        public String getTaskname() {
            return taskname;
        }

        public void setTaskname(String taskname) {
            this.taskname = taskname;
        }

        public String getTaskcode() {
            return taskcode;
        }

        public void setTaskcode(String taskcode) {
            this.taskcode = taskcode;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

    }
}
