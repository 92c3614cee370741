/*
 * Holds one response for the scored company list: a status flag, an error message, a separate
 * scorecount and a list of ListObjectBean company rows. ScoreCompanyListContract's model emits
 * this type, and its view's changeList takes only the row list. Each row is a Serializable field
 * holder made of mostly Strings plus three int fields.
 */
package com.gallerix.enforcement.patrolandscore.bean.result;

import java.io.Serializable;
import java.util.List;

public class ScoreCompanyListResult {

    private boolean terminalExistFlag;
    private String  errMessage;
    /**
     * scorecount is stored apart from listObject, and nothing ties it to the list's size. For
     * example, a scorecount of 35 with a 10-row list is accepted as is.
     */
    private int scorecount;
    /**
     * Starts null, not empty, since it has no initializer, so callers must null-check before
     * iterating.
     */
    private List<ListObjectBean> listObject;

    public int getScorecount() {
        return scorecount;
    }

    public void setScorecount(int scorecount) {
        this.scorecount = scorecount;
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
     * Serializable lets a single row go through Java serialization; the enclosing result class
     * does not implement it.
     */
    public static class ListObjectBean implements Serializable {
        private String addr;
        private String auditdate;
        private String createtime;
        private String credlevel;
        private String entname;
        private String enttype;
        private String fzr;
        /**
         * id, score and tb are ints, so a value that was never set reads as 0 and cannot be told
         * apart from a real zero.
         */
        private int id;
        private String idSecKey;
        private String linkman;
        private String linktel;
        private String localadm;
        private String phone;
        private String regno;
        private int score;
        private int tb;
        private String userid;

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getAuditdate() {
            return auditdate;
        }

        public void setAuditdate(String auditdate) {
            this.auditdate = auditdate;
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

        public String getFzr() {
            return fzr;
        }

        public void setFzr(String fzr) {
            this.fzr = fzr;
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

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getLinktel() {
            return linktel;
        }

        public void setLinktel(String linktel) {
            this.linktel = linktel;
        }

        public String getLocaladm() {
            return localadm;
        }

        public void setLocaladm(String localadm) {
            this.localadm = localadm;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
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

        public int getTb() {
            return tb;
        }

        public void setTb(int tb) {
            this.tb = tb;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }
}
