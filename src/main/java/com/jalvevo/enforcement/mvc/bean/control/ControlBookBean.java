/*
 * Holds an error message, a terminalExistFlag boolean, one ListObjectBean record and an ArrayList
 * of PermitBook entries, all Serializable so the whole object can go through Java serialization.
 * The outer fields use getters and setters, while the two nested types expose public String fields
 * that are read and written directly.
 */
package com.jalvevo.enforcement.mvc.bean.control;

import java.io.Serializable;
import java.util.ArrayList;

public class ControlBookBean implements Serializable {

    private String errMessage;
    private boolean terminalExistFlag;
    private ListObjectBean listObject;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only that class. It is null
     * until setEnterlist runs.
     */
    private ArrayList<PermitBook> enterlist;

    public ArrayList<PermitBook> getEnterlist() {
        return enterlist;
    }

    public void setEnterlist(ArrayList<PermitBook> enterlist) {
        this.enterlist = enterlist;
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

    public ListObjectBean getListObject() {
        return listObject;
    }

    public void setListObject(ListObjectBean listObject) {
        this.listObject = listObject;
    }

    /**
     * Must stay Serializable, because serializing the outer bean walks into the elements of
     * enterlist and would otherwise throw NotSerializableException.
     */
    public static class PermitBook implements Serializable {
        public String id;
        public String idSecKey;
        public String userid;
        public String orgcode;
        public String belongname;
        public String promisebook;
        public String belongto;
        public String entname;
        public String enttype;
        public String regno;
        public String licno;
        public String localadm;
        public String level;
        public String businessscope;
        public String addr;
        public String fzr;
    }

    /**
     * Every field, including times and dates, is a String, so any parsing is left to the caller.
     */
    public static class ListObjectBean implements Serializable {
        public String id;
        public String idSecKey;
        public String signdate;
        public String type;
        public String jgjc;
        public String entname;
        public String cadreid;
        public String leadsign;
        public String promisesign;
        public String createtime;
        public String updatetime;
    }
}
