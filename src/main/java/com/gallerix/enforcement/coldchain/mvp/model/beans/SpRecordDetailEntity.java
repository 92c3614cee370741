/*
 * Holds a result envelope with the same outer shape as the other list beans here (count, flag,
 * error text and a list of rows), but its rows mix String fields with int fields. Values flow in
 * through setters and out through getters with no conversion, checking or copying. Because int
 * fields default to 0, a row never given a value for one of them reports 0, which cannot be told
 * apart from a real 0. Neither class implements Serializable, so passing an instance to an
 * ObjectOutputStream throws NotSerializableException.
 */
package com.gallerix.enforcement.coldchain.mvp.model.beans;

import java.util.List;

/**
 * Relies on the implicit no-argument constructor; every field keeps its Java default until its
 * setter runs.
 */
public class SpRecordDetailEntity {

    /**
     * Independent of listObject: no code here keeps it equal to the list size, so both must be set
     * by whoever fills the instance.
     */
    private int total;
    /**
     * False until set, since boolean fields default to false.
     */
    private boolean terminalExistFlag;
    private String errMessage;
    /**
     * Null until setListObject runs; getListObject hands back this same reference, so changes made
     * through it alter this object.
     */
    private List<ListObjectBean> listObject;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public List<ListObjectBean> getListObject() {
        return listObject;
    }

    public void setListObject(List<ListObjectBean> listObject) {
        this.listObject = listObject;
    }

    /**
     * A flat row with no behaviour beyond accessors; its mix of int and String types decides how
     * absent values appear, 0 for the ints and null for the Strings.
     */
    public static class ListObjectBean {

        private String addr;
        private String attr1;
        /**
         * Kept as text with no date parsing, so ordering rows by it is string ordering, which
         * matches time order only when every value uses the same fixed-width format.
         */
        private String auditdate;
        private String auditreason;
        private String auditstate;
        /**
         * An int, so an unset value reads as 0 and values above 2147483647 cannot be held; a
         * caller converting from text must parse and range-check first.
         */
        private int audituserid;
        private String auditusername;
        /**
         * Stored as int here, while SpRecordListBean keeps a field of the same name as a String,
         * so moving a value between the two needs Integer.parseInt one way and String.valueOf the
         * other, e.g. "42" becomes 42.
         */
        private int busid;
        private String createtime;
        private String credlevel;
        /**
         * Plain int with no bounds check: a negative number is accepted as given.
         */
        private int dianzan;
        private String entname;
        private String enttype;
        private String feecode;
        private String fromtype;
        private String fzr;
        private int gridid;
        /**
         * Numeric here, unlike the String id of the OutFlowListEntity, SpRecordListBean and
         * SymListBean rows, so equality uses == on the int rather than String.equals.
         */
        private int id;
        /**
         * Kept as a String next to the numeric id; the class never relates the two values.
         */
        private String idSecKey;
        private String iscanteen;
        private String iscomplete;
        private String isopen;
        private String isworkshop;
        private int licid;
        private String licno;
        /**
         * Like dianzan an unbounded int: it defaults to 0, accepts negatives, and additions past
         * Integer.MAX_VALUE wrap to negative numbers.
         */
        private int liulan;
        private String localadm;
        private String managerange;
        private String managestate;
        private String managetype;
        private String password;
        /**
         * An int, so a fractional amount cannot be stored; a value such as 12.5 would have to be
         * rounded or scaled before setPerprice.
         */
        private int perprice;
        private String phone;
        private String princeflag;
        private String regaddrdl;
        private String regaddrzl;
        private String regno;
        /**
         * Defaults to 0 when never set, so a score of 0 and a missing score look the same to
         * readers.
         */
        private int score;
        /**
         * Numeric like audituserid; both default to 0 and the class does not link them.
         */
        private int userid;

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getAttr1() {
            return attr1;
        }

        public void setAttr1(String attr1) {
            this.attr1 = attr1;
        }

        public String getAuditdate() {
            return auditdate;
        }

        public void setAuditdate(String auditdate) {
            this.auditdate = auditdate;
        }

        public String getAuditreason() {
            return auditreason;
        }

        public void setAuditreason(String auditreason) {
            this.auditreason = auditreason;
        }

        public String getAuditstate() {
            return auditstate;
        }

        public void setAuditstate(String auditstate) {
            this.auditstate = auditstate;
        }

        public int getAudituserid() {
            return audituserid;
        }

        public void setAudituserid(int audituserid) {
            this.audituserid = audituserid;
        }

        public String getAuditusername() {
            return auditusername;
        }

        public void setAuditusername(String auditusername) {
            this.auditusername = auditusername;
        }

        public int getBusid() {
            return busid;
        }

        public void setBusid(int busid) {
            this.busid = busid;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCredlevel() {
            return credlevel;
        }

        public void setCredlevel(String credlevel) {
            this.credlevel = credlevel;
        }

        public int getDianzan() {
            return dianzan;
        }

        public void setDianzan(int dianzan) {
            this.dianzan = dianzan;
        }

        public String getEntname() {
            return entname;
        }

        public void setEntname(String entname) {
            this.entname = entname;
        }

        public String getEnttype() {
            return enttype;
        }

        public void setEnttype(String enttype) {
            this.enttype = enttype;
        }

        public String getFeecode() {
            return feecode;
        }

        public void setFeecode(String feecode) {
            this.feecode = feecode;
        }

        public String getFromtype() {
            return fromtype;
        }

        public void setFromtype(String fromtype) {
            this.fromtype = fromtype;
        }

        public String getFzr() {
            return fzr;
        }

        public void setFzr(String fzr) {
            this.fzr = fzr;
        }

        public int getGridid() {
            return gridid;
        }

        public void setGridid(int gridid) {
            this.gridid = gridid;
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

        public String getIscanteen() {
            return iscanteen;
        }

        public void setIscanteen(String iscanteen) {
            this.iscanteen = iscanteen;
        }

        public String getIscomplete() {
            return iscomplete;
        }

        public void setIscomplete(String iscomplete) {
            this.iscomplete = iscomplete;
        }

        public String getIsopen() {
            return isopen;
        }

        public void setIsopen(String isopen) {
            this.isopen = isopen;
        }

        public String getIsworkshop() {
            return isworkshop;
        }

        public void setIsworkshop(String isworkshop) {
            this.isworkshop = isworkshop;
        }

        public int getLicid() {
            return licid;
        }

        public void setLicid(int licid) {
            this.licid = licid;
        }

        public String getLicno() {
            return licno;
        }

        public void setLicno(String licno) {
            this.licno = licno;
        }

        public int getLiulan() {
            return liulan;
        }

        public void setLiulan(int liulan) {
            this.liulan = liulan;
        }

        public String getLocaladm() {
            return localadm;
        }

        public void setLocaladm(String localadm) {
            this.localadm = localadm;
        }

        public String getManagerange() {
            return managerange;
        }

        public void setManagerange(String managerange) {
            this.managerange = managerange;
        }

        public String getManagestate() {
            return managestate;
        }

        public void setManagestate(String managestate) {
            this.managestate = managestate;
        }

        public String getManagetype() {
            return managetype;
        }

        public void setManagetype(String managetype) {
            this.managetype = managetype;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public int getPerprice() {
            return perprice;
        }

        public void setPerprice(int perprice) {
            this.perprice = perprice;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPrinceflag() {
            return princeflag;
        }

        public void setPrinceflag(String princeflag) {
            this.princeflag = princeflag;
        }

        public String getRegaddrdl() {
            return regaddrdl;
        }

        public void setRegaddrdl(String regaddrdl) {
            this.regaddrdl = regaddrdl;
        }

        public String getRegaddrzl() {
            return regaddrzl;
        }

        public void setRegaddrzl(String regaddrzl) {
            this.regaddrzl = regaddrzl;
        }

        public String getRegno() {
            return regno;
        }

        public void setRegno(String regno) {
            this.regno = regno;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }
    }
}
