/*
 * Holds one list result: an int code, a message, a boolean flag and a list of ListObjectBean rows,
 * each row being a flat set of String and int values. The class has no logic. Every getter returns
 * exactly what the matching setter last stored, and unset fields keep Java defaults: 0 for ints,
 * false for the flag, null for Strings and the list. The outer bean owns only a reference to the
 * row list, so whoever fills it and whoever reads it share the same list object.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.util.List;

public class ListZGJGBean {

    /**
     * Defaults to 0 until setCode runs, so reading 0 cannot tell an explicit zero from a value
     * that was never set.
     */
    private int code;
    /**
     * Null until set, and getMessage returns that null as is rather than an empty string.
     */
    private String message;
    /**
     * Starts false, and nothing here derives it from code or the list, so it is only as current as
     * the last setTerminalExistFlag call.
     */
    private boolean terminalExistFlag;
    /**
     * Null until setListObject runs, so callers must null-check before iterating. The setter keeps
     * the caller's list itself rather than a copy, so later edits to that list show through
     * getListObject.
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
     * Static, so a row can be built with new ListZGJGBean.ListObjectBean() and no outer instance.
     * ListZLGZBean and MclzVideoList declare nested types with the same simple name, and the three
     * are unrelated types, so imports and casts must go through the outer class name.
     */
    public static class ListObjectBean {

        private String checkaccepter;
        private String checkacceptpart;
        /**
         * All time fields in this row are plain Strings with no parsing or format check, so any
         * ordering or comparison by time has to parse them first.
         */
        private String checkaccepttime;
        private String checkaddr;
        private String checktime;
        private String createtime;
        /**
         * createuser, id, laworgid, spentid and taskid are ints that read as 0 when never set,
         * never as null.
         */
        private int createuser;
        private String entname;
        private String explainsituation;
        private int id;
        /**
         * Stored and returned as an opaque String; nothing here derives it from id or checks that
         * the two agree.
         */
        private String idSecKey;
        /**
         * iscasetransfer and isrectqual are Strings, not booleans, so callers must compare their
         * text; no mapping to true or false exists in this class.
         */
        private String iscasetransfer;
        private String isrectqual;
        private int laworgid;
        private String laworgname;
        private String lawusername;
        private String licno;
        private int spentid;
        private String taskcode;
        private int taskid;
        private String taskname;

        public String getCheckaccepter() {
            return checkaccepter;
        }

        public void setCheckaccepter(String checkaccepter) {
            this.checkaccepter = checkaccepter;
        }

        public String getCheckacceptpart() {
            return checkacceptpart;
        }

        public void setCheckacceptpart(String checkacceptpart) {
            this.checkacceptpart = checkacceptpart;
        }

        public String getCheckaccepttime() {
            return checkaccepttime;
        }

        public void setCheckaccepttime(String checkaccepttime) {
            this.checkaccepttime = checkaccepttime;
        }

        public String getCheckaddr() {
            return checkaddr;
        }

        public void setCheckaddr(String checkaddr) {
            this.checkaddr = checkaddr;
        }

        public String getChecktime() {
            return checktime;
        }

        public void setChecktime(String checktime) {
            this.checktime = checktime;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getCreateuser() {
            return createuser;
        }

        public void setCreateuser(int createuser) {
            this.createuser = createuser;
        }

        public String getEntname() {
            return entname;
        }

        public void setEntname(String entname) {
            this.entname = entname;
        }

        public String getExplainsituation() {
            return explainsituation;
        }

        public void setExplainsituation(String explainsituation) {
            this.explainsituation = explainsituation;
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

        public String getIscasetransfer() {
            return iscasetransfer;
        }

        public void setIscasetransfer(String iscasetransfer) {
            this.iscasetransfer = iscasetransfer;
        }

        public String getIsrectqual() {
            return isrectqual;
        }

        public void setIsrectqual(String isrectqual) {
            this.isrectqual = isrectqual;
        }

        public int getLaworgid() {
            return laworgid;
        }

        public void setLaworgid(int laworgid) {
            this.laworgid = laworgid;
        }

        public String getLaworgname() {
            return laworgname;
        }

        public void setLaworgname(String laworgname) {
            this.laworgname = laworgname;
        }

        public String getLawusername() {
            return lawusername;
        }

        public void setLawusername(String lawusername) {
            this.lawusername = lawusername;
        }

        public String getLicno() {
            return licno;
        }

        public void setLicno(String licno) {
            this.licno = licno;
        }

        public int getSpentid() {
            return spentid;
        }

        public void setSpentid(int spentid) {
            this.spentid = spentid;
        }

        public String getTaskcode() {
            return taskcode;
        }

        public void setTaskcode(String taskcode) {
            this.taskcode = taskcode;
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
    }
}
