/*
 * Carries one inspection record reply: an int code, a message, a terminal flag and a single
 * ListObjectBean rather than a list. The nested bean stores the record's fields mostly as strings,
 * with a few ints for ids and users, and adds one derived getter that turns the check result code
 * into readable text.
 */
package com.jalvevo.enforcement.mvc.bean;

public class FlightEnteringDetailBean {

    /**
     * Zero until set, so an unset code reads the same as a reply that sent 0.
     */
    private int code;
    /**
     * A single object, not a list; null until set, so callers must check it before reading fields.
     */
    private ListObjectBean listObject;
    /**
     * Null until set; the getter returns it unchanged.
     */
    private String message;
    /**
     * False until set; boolean fields default to false.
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
     * Every field is private and reached only through accessors; int fields default to 0 and
     * strings to null when a value is never set.
     */
    public static class ListObjectBean {

        /**
         * 被检查者
         */
        private String checkacceptpart;
        /**
         * 检查地点
         */
        private String checkaddr;
        /**
         * 检查人
         */
        private String checkcharge;
        /**
         * 检查结果
         */
        private String checkresult;
        /**
         * 检查时间
         */
        private String checktime;
        /**
         * 是否配合
         */
        private String cooperation;
        /**
         * 整改要求
         */
        private String correctrequirement;
        /**
         * 整改时间
         */
        private String correcttime;
        /**
         * 创建时间
         */
        private String createtime;
        /**
         * 创建人
         */
        private int createuser;
        /**
         * 厂家名字
         */
        private String entname;
        /**
         * Int id kept alongside the string idSecKey below; nothing in this class derives one from
         * the other.
         */
        private int id;
        private String idSecKey;
        /**
         * Kept as a string, not a boolean, so its values are whatever the reply sends.
         */
        private String iscorrect;
        /**
         * Held as an int, separately from the string laworgname; the class never links the two.
         */
        private int laworgid;
        private String lawusername;
        private String laworgname;
        /**
         * 编码
         */
        private String licno;
        /**
         * 整改要求
         */
        private String rectrequirement;
        /**
         * Free text with no default; null until set.
         */
        private String remark;
        /**
         * 事故等级
         */
        private String severity;
        /**
         * 企业id
         */
        private int spentid;
        /**
         * Task details come as three fields set separately: a string code, an int id and a name.
         */
        private String taskcode;
        private int taskid;
        private String taskname;

        public String getCheckacceptpart() {
            return checkacceptpart;
        }

        public void setCheckacceptpart(String checkacceptpart) {
            this.checkacceptpart = checkacceptpart;
        }

        public String getCheckaddr() {
            return checkaddr;
        }

        public void setCheckaddr(String checkaddr) {
            this.checkaddr = checkaddr;
        }

        public String getCheckcharge() {
            return checkcharge;
        }

        public void setCheckcharge(String checkcharge) {
            this.checkcharge = checkcharge;
        }

        public String getCheckresult() {
            return checkresult;
        }

        /**
         * Returns null when checkresult is null, a fixed Chinese label for the codes 1, 2 and 3,
         * and the stored text itself for any other value, so the result is never an empty string
         * unless checkresult is empty.
         */
        public String getCheckresultStr() {
            // Needed before the switch, because switching on a null String throws
            // NullPointerException.
            if (checkresult == null) {
                return null;
            }
            // Placeholder only: every branch of the switch assigns message, including default.
            String message = "";
            // Matches with String.equals, so " 1" or "01" do not match case "1" and fall to
            // default unchanged.
            switch (checkresult) {
                case "1":
                    message = "通过";
                    break;
                // Example: checkresult "2" returns 书面限期整改.
                case "2":
                    message = "书面限期整改";
                    break;
                case "3":
                    message = "食品生产经营者立即停止食品生产经营活动";
                    break;
                // Unknown codes are passed through, so a value such as "4" returns "4" rather than
                // null or an empty string.
                default:
                    message = checkresult;
                    break;
            }
            return message;
        }

        /**
         * No validation; getCheckresultStr reads the field on each call, so a new value shows in
         * the next label lookup.
         */
        public void setCheckresult(String checkresult) {
            this.checkresult = checkresult;
        }

        public String getChecktime() {
            return checktime;
        }

        public void setChecktime(String checktime) {
            this.checktime = checktime;
        }

        public String getCooperation() {
            return cooperation;
        }

        public void setCooperation(String cooperation) {
            this.cooperation = cooperation;
        }

        public String getCorrectrequirement() {
            return correctrequirement;
        }

        public void setCorrectrequirement(String correctrequirement) {
            this.correctrequirement = correctrequirement;
        }

        public String getCorrecttime() {
            return correcttime;
        }

        public void setCorrecttime(String correcttime) {
            this.correcttime = correcttime;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        /**
         * An int, so a missing creator reads as 0.
         */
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returned as stored, with no decoding here.
         */
        public String getIdSecKey() {
            return idSecKey;
        }

        public void setIdSecKey(String idSecKey) {
            this.idSecKey = idSecKey;
        }

        public String getIscorrect() {
            return iscorrect;
        }

        public void setIscorrect(String iscorrect) {
            this.iscorrect = iscorrect;
        }

        public int getLaworgid() {
            return laworgid;
        }

        public void setLaworgid(int laworgid) {
            this.laworgid = laworgid;
        }

        public String getLicno() {
            return licno;
        }

        public void setLicno(String licno) {
            this.licno = licno;
        }

        public String getRectrequirement() {
            return rectrequirement;
        }

        public void setRectrequirement(String rectrequirement) {
            this.rectrequirement = rectrequirement;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSeverity() {
            return severity;
        }

        public void setSeverity(String severity) {
            this.severity = severity;
        }

        /**
         * Stored as an int; 0 when never set.
         */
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

        /**
         * Name strings for the law user and organization sit beside laworgid, each with its own
         * setter.
         */
        public String getLawusername() {
            return lawusername;
        }

        public void setLawusername(String lawusername) {
            this.lawusername = lawusername;
        }

        public String getLaworgname() {
            return laworgname;
        }

        public void setLaworgname(String laworgname) {
            this.laworgname = laworgname;
        }
    }
}
