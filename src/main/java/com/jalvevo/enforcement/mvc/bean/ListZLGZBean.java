/*
 * Holds a list result with the same outer shape as ListZGJGBean: an int code, a message, a boolean
 * flag and a list of rows. Its rows carry a different set of fields, and every getter and setter
 * only reads or writes one field. Unset ints read 0, the flag reads false, and Strings and the
 * list read null.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.util.List;

public class ListZLGZBean {

    private int code;
    private String message;
    private boolean terminalExistFlag;
    /**
     * Null until setListObject runs. The stored reference is the caller's own list, so changes
     * made to it after setting are visible to readers.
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
     * Static, and a separate type from the ListObjectBean nested in ListZGJGBean even though the
     * simple name is the same, so an instance of one can never be passed where the other is
     * expected.
     */
    public static class ListObjectBean {

        /**
         * Every int id in this row defaults to 0, so a 0 cannot be told apart from an id that was
         * never set.
         */
        private int supervisionid;
        private int attachorgid;
        private String attachorgname;
        private String checkgroupname;
        /**
         * Kept as one String, with no splitting into separate entries here, so any per-person
         * handling must parse it.
         */
        private String checkgrouppersons;
        private int correctid;
        /**
         * correctid and correcttime are set independently, and nothing checks that a nonzero
         * correctid comes with a time or the reverse.
         */
        private String correcttime;
        private String entname;
        private int groupid;
        private String grouporgname;
        private int id;
        /**
         * Opaque String, stored and returned unchanged, with no link to id enforced here.
         */
        private String idSecKey;
        private String licno;
        private String regno;
        private int spentid;
        private int taskid;
        /**
         * punishtime and punishid, like correcttime and correctid, may each be set without the
         * other, so readers must handle a null time with a nonzero id and a time with id 0.
         */
        private String punishtime;
        private int punishid;

        public int getSupervisionid() {
            return supervisionid;
        }

        public void setSupervisionid(int supervisionid) {
            this.supervisionid = supervisionid;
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

        public int getCorrectid() {
            return correctid;
        }

        public void setCorrectid(int correctid) {
            this.correctid = correctid;
        }

        public String getCorrecttime() {
            return correcttime;
        }

        public void setCorrecttime(String correcttime) {
            this.correcttime = correcttime;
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

        public String getGrouporgname() {
            return grouporgname;
        }

        public void setGrouporgname(String grouporgname) {
            this.grouporgname = grouporgname;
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

        public String getPunishtime() {
            return punishtime;
        }

        public void setPunishtime(String punishtime) {
            this.punishtime = punishtime;
        }

        public int getPunishid() {
            return punishid;
        }

        public void setPunishid(int punishid) {
            this.punishid = punishid;
        }
    }
}
