/*
 * Holds a response made of an error message, an int total, a terminal-existence flag and a list of
 * check records. Each record holds a person's identifiers, check details, a picture path and a
 * temperature. The accessors only store and return values; nothing parses dates or checks ranges.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import java.util.List;

public class EpidemicPersonnelBean {
    private String errMessage;
    /**
     * total is set separately from data, so it need not equal data.size(). A response could carry
     * total 120 with a list of 20 entries, so callers that count rows should use the list.
     */
    private int total;
    private boolean terminalExistFlag;
    /**
     * Null until set. getData returns it as stored, with no empty-list fallback.
     */
    private List<DataBean> data;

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
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Unlike the ExpiredEvidenceListBean rows, this class does not implement Serializable, so it
     * cannot go through Java object serialization as it stands.
     */
    public static class DataBean {
        private String checktype;
        /**
         * chkdate and createtime are plain strings, so any ordering or date arithmetic needs the
         * caller to parse them first.
         */
        private String chkdate;
        private String chkitems;
        private String chkname;
        private String createtime;
        private String entname;
        private int id;
        private String idSecKey;
        private String idcard;
        private String picpath;
        /**
         * The only fractional field. An unset record reads 0.0 here, which callers cannot tell
         * from a real reading of zero.
         */
        private double temperature;
        private int userid;

        public String getChecktype() {
            return checktype;
        }

        public void setChecktype(String checktype) {
            this.checktype = checktype;
        }

        public String getChkdate() {
            return chkdate;
        }

        public void setChkdate(String chkdate) {
            this.chkdate = chkdate;
        }

        public String getChkitems() {
            return chkitems;
        }

        public void setChkitems(String chkitems) {
            this.chkitems = chkitems;
        }

        public String getChkname() {
            return chkname;
        }

        public void setChkname(String chkname) {
            this.chkname = chkname;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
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

        public String getIdSecKey() {
            return idSecKey;
        }

        public void setIdSecKey(String idSecKey) {
            this.idSecKey = idSecKey;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getPicpath() {
            return picpath;
        }

        public void setPicpath(String picpath) {
            this.picpath = picpath;
        }

        public double getTemperature() {
            return temperature;
        }

        public void setTemperature(double temperature) {
            this.temperature = temperature;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }
    }
}
