/*
 * Mirrors a list response: a message, a numeric code, a terminal flag and a flat list of
 * ListObjectBean rows, each holding task, check and correction fields. Every method is a plain
 * getter or setter. Values therefore come back exactly as stored, with none of the placeholders or
 * formatting that JucanListBean's records apply. Int fields read 0 and object fields read null
 * until set.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.util.List;

public class ListFXBGBean {

    /**
     * Named message here, whereas JucanListBean and the Layered beans use errMessage, so code
     * reading several of these must pick the right accessor.
     */
    private String message;
    /**
     * Primitive, so it reads 0 when never set.
     */
    private int code;
    private boolean terminalExistFlag;
    /**
     * Flat list with no paging counts, unlike JucanListBean's ListObjectBean wrapper. It is null
     * until setListObject is called.
     */
    private List<ListObjectBean> listObject;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

    /**
     * Keeps the given reference, so later changes to the caller's list are seen through
     * getListObject.
     */
    public void setListObject(List<ListObjectBean> listObject) {
        this.listObject = listObject;
    }

    /**
     * One row whose fields are independent; none is checked, converted or derived from another.
     */
    public static class ListObjectBean {
        private String severity;
        /**
         * taskid, spentid, id, createuser and laworgid are all primitive ints defaulting to 0, so
         * an unset id looks the same as an id of 0.
         */
        private int taskid;
        private String checkresult;
        private String entname;
        private String licno;
        private String idSecKey;
        private String laworgname;
        private String lawusername;
        private String rectrequirement;
        private int spentid;
        private String checkcharge;
        /**
         * createtime, checktime and correcttime are kept as raw strings. Nothing here parses or
         * shortens them, unlike formattime in JucanListBean.
         */
        private String createtime;
        private String taskcode;
        private String cooperation;
        private String taskname;
        private String remark;
        private String checktime;
        private String checkaddr;
        private int id;
        private int createuser;
        private int laworgid;
        private String correcttime;
        private String correctrequirement;
        private String iscorrect;
        private String checkacceptpart;

        public String getSeverity() {
            return severity;
        }

        public void setSeverity(String severity) {
            this.severity = severity;
        }

        public int getTaskid() {
            return taskid;
        }

        public void setTaskid(int taskid) {
            this.taskid = taskid;
        }

        public String getCheckresult() {
            return checkresult;
        }

        public void setCheckresult(String checkresult) {
            this.checkresult = checkresult;
        }

        public String getEntname() {
            return entname;
        }

        public void setEntname(String entname) {
            this.entname = entname;
        }

        public String getLicno() {
            return licno;
        }

        public void setLicno(String licno) {
            this.licno = licno;
        }

        public String getIdSecKey() {
            return idSecKey;
        }

        public void setIdSecKey(String idSecKey) {
            this.idSecKey = idSecKey;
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

        public String getRectrequirement() {
            return rectrequirement;
        }

        public void setRectrequirement(String rectrequirement) {
            this.rectrequirement = rectrequirement;
        }

        public int getSpentid() {
            return spentid;
        }

        public void setSpentid(int spentid) {
            this.spentid = spentid;
        }

        public String getCheckcharge() {
            return checkcharge;
        }

        public void setCheckcharge(String checkcharge) {
            this.checkcharge = checkcharge;
        }

        /**
         * Returns null when unset; there is no placeholder fallback as in JucanListBean's
         * getCreatetime.
         */
        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getTaskcode() {
            return taskcode;
        }

        public void setTaskcode(String taskcode) {
            this.taskcode = taskcode;
        }

        public String getCooperation() {
            return cooperation;
        }

        public void setCooperation(String cooperation) {
            this.cooperation = cooperation;
        }

        public String getTaskname() {
            return taskname;
        }

        public void setTaskname(String taskname) {
            this.taskname = taskname;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getChecktime() {
            return checktime;
        }

        public void setChecktime(String checktime) {
            this.checktime = checktime;
        }

        public String getCheckaddr() {
            return checkaddr;
        }

        public void setCheckaddr(String checkaddr) {
            this.checkaddr = checkaddr;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCreateuser() {
            return createuser;
        }

        public void setCreateuser(int createuser) {
            this.createuser = createuser;
        }

        public int getLaworgid() {
            return laworgid;
        }

        public void setLaworgid(int laworgid) {
            this.laworgid = laworgid;
        }

        public String getCorrecttime() {
            return correcttime;
        }

        public void setCorrecttime(String correcttime) {
            this.correcttime = correcttime;
        }

        public String getCorrectrequirement() {
            return correctrequirement;
        }

        public void setCorrectrequirement(String correctrequirement) {
            this.correctrequirement = correctrequirement;
        }

        /**
         * Returns the raw string. Unlike getDinnerauditStatus and getAbnormalmsg in the sibling
         * beans, no code-to-label mapping is applied, so callers must compare the exact stored
         * text.
         */
        public String getIscorrect() {
            return iscorrect;
        }

        public void setIscorrect(String iscorrect) {
            this.iscorrect = iscorrect;
        }

        public String getCheckacceptpart() {
            return checkacceptpart;
        }

        /**
         * Like every setter here, this stores the value with no check, so null or empty input is
         * kept as given.
         */
        public void setCheckacceptpart(String checkacceptpart) {
            this.checkacceptpart = checkacceptpart;
        }
    }
}
