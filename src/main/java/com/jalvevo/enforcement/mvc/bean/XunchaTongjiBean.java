/*
 * Holds an error message, a terminalExistFlag boolean and a list of ListObjectBean rows, each
 * carrying eight int counters read and written through plain getters and setters. Nothing is
 * computed here: every value is whatever the caller or a mapper stores, and no method checks or
 * derives one field from another.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.util.List;

public class XunchaTongjiBean {

    private String errMessage;
    private boolean terminalExistFlag;
    /**
     * Stays null until setListObject is called, so callers iterating it should handle null as well
     * as an empty list.
     */
    private List<ListObjectBean> listObject;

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

    public List<ListObjectBean> getListObject() {
        return listObject;
    }

    public void setListObject(List<ListObjectBean> listObject) {
        this.listObject = listObject;
    }

    /**
     * Static nested, so it can be created without an outer instance. Its counters fall into an
     * rcjd group and a wscx group of four each. As primitive ints they read 0 when never set, so
     * an absent value and a real zero look the same.
     */
    public static class ListObjectBean {

        private int rcjdcesum;
        private int rcjdmesum;
        private int rcjdresum;
        private int rcjdsum;
        private int wscxcesum;
        private int wscxmesum;
        private int wscxresum;
        private int wscxsum;

        public int getRcjdcesum() {
            return rcjdcesum;
        }

        public void setRcjdcesum(int rcjdcesum) {
            this.rcjdcesum = rcjdcesum;
        }

        public int getRcjdmesum() {
            return rcjdmesum;
        }

        public void setRcjdmesum(int rcjdmesum) {
            this.rcjdmesum = rcjdmesum;
        }

        public int getRcjdresum() {
            return rcjdresum;
        }

        public void setRcjdresum(int rcjdresum) {
            this.rcjdresum = rcjdresum;
        }

        public int getRcjdsum() {
            return rcjdsum;
        }

        public void setRcjdsum(int rcjdsum) {
            this.rcjdsum = rcjdsum;
        }

        public int getWscxcesum() {
            return wscxcesum;
        }

        public void setWscxcesum(int wscxcesum) {
            this.wscxcesum = wscxcesum;
        }

        public int getWscxmesum() {
            return wscxmesum;
        }

        public void setWscxmesum(int wscxmesum) {
            this.wscxmesum = wscxmesum;
        }

        public int getWscxresum() {
            return wscxresum;
        }

        public void setWscxresum(int wscxresum) {
            this.wscxresum = wscxresum;
        }

        public int getWscxsum() {
            return wscxsum;
        }

        public void setWscxsum(int wscxsum) {
            this.wscxsum = wscxsum;
        }
    }
}
