/*
 * Holds one rectification detail response: a status code, a message, a flag and a single nested
 * ListObjectBean record. Callers read the envelope fields first and then reach the record through
 * getListObject, which returns null until setListObject is called. Every field in both classes is
 * private and has its own getter and setter pair. No method checks or converts a value, so
 * whatever was stored is returned unchanged.
 */
package com.jalvevo.enforcement.mvc.bean;

/**
 * 整改详情
 */

public class RectificationDetailBean {

    /**
     * Reads 0 until setCode runs; the class gives no value a meaning, so any test for success
     * happens in the caller.
     */
    private int code;
    private ListObjectBean listObject;
    private String message;
    /**
     * Defaults to false, so a bean that was never filled reads as false here.
     */
    private boolean terminalExistFlag;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ListObjectBean getListObject() {
        return listObject;
    }

    /**
     * Stores the reference as passed, so later changes to that record show through getListObject;
     * null is accepted without a check.
     */
    public void setListObject(ListObjectBean listObject) {
        this.listObject = listObject;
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

    /**
     * Holds one record's fields exactly as set. The check, accept and create times are Strings
     * with no parsing here, so their format is whatever text the setter received.
     */
    public static class ListObjectBean {

        private String checkaccepter;
        private String checkacceptpart;
        private String checkaccepttime;
        private String checkaddr;
        private String checktime;
        private String createtime;
        /**
         * createuser, id, laworgid, spentid and taskid are ints that read 0 when never set, and
         * that cannot be told apart from a stored 0.
         */
        private int createuser;
        private String entname;
        private String explainsituation;
        private int id;
        /**
         * idSecKey is kept apart from the int id, and nothing here derives one from the other or
         * keeps them in step.
         */
        private String idSecKey;
        /**
         * iscasetransfer and isrectqual are Strings, not booleans, so any test on them must
         * compare text, and a missing value is null rather than false.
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
