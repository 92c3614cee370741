/*
 * Holds a deserialized list response: a count, an error message, a flag and the page of items in
 * listObject. Each item is a flat record of strings and ints exposed through getters and setters.
 * Both classes implement Serializable, so a whole response or a single item can be written to an
 * ObjectOutputStream or put in a Bundle. AIEnforceActivityPresenter reads only listObject here,
 * testing it for null or empty before handing it to the view, and passes the whole object to
 * setFooterView.
 */
package com.gallerix.enforcement.enforce_ai.mvp.model.beans;

import java.io.Serializable;
import java.util.List;

public class AIEnforceListEntity implements Serializable {

    private int count;
    private String errMessage;
    /**
     * Defaults to false until set. It is exposed through isTerminalExistFlag, the boolean getter
     * form.
     */
    private boolean terminalExistFlag;
    /**
     * Can be null. The presenter treats null and an empty list the same way, and both lead to
     * dealWithNoData.
     */
    private List<AIEnforceListItemEntity> listObject;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    public List<AIEnforceListItemEntity> getListObject() {
        return listObject;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getListObject.
     */
    public void setListObject(List<AIEnforceListItemEntity> listObject) {
        this.listObject = listObject;
    }

    /**
     * Declared static so an item can be serialized on its own. A non-static inner class would
     * capture an enclosing AIEnforceListEntity and pull it into the serialized form.
     */
    public static class AIEnforceListItemEntity implements Serializable {

        private String addr;
        private String createtime;
        private String credlevel;
        /**
         * daynum and zhpnum are ints, so a missing value reads back as 0 rather than null, unlike
         * the String fields.
         */
        private int daynum;
        private String entname;
        private String enttype;
        private String fzr;
        private String id;
        private String idSecKey;
        private String licno;
        private String linktel;
        private String localadm;
        /**
         * startlang and startlat are stored as strings, so any numeric use needs parsing, and
         * handling a failed parse is left to the caller.
         */
        private String startlang;
        private String startlat;
        private String userid;
        private int zhpnum;
        /**
         * Stored as a string like createtime; no date parsing happens in this class.
         */
        private String zhptime;

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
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

        public int getDaynum() {
            return daynum;
        }

        public void setDaynum(int daynum) {
            this.daynum = daynum;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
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

        public String getStartlang() {
            return startlang;
        }

        public void setStartlang(String startlang) {
            this.startlang = startlang;
        }

        public String getStartlat() {
            return startlat;
        }

        public void setStartlat(String startlat) {
            this.startlat = startlat;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public int getZhpnum() {
            return zhpnum;
        }

        public void setZhpnum(int zhpnum) {
            this.zhpnum = zhpnum;
        }

        public String getZhptime() {
            return zhptime;
        }

        public void setZhptime(String zhptime) {
            this.zhptime = zhptime;
        }
    }
}
