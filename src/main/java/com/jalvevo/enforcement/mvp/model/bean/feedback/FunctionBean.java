/*
 * Read-only dictionary reply whose rows pair a label with a value. listObject may be null, and the
 * rows are the only mutable part.
 */
package com.jalvevo.enforcement.mvp.model.bean.feedback;

import java.util.List;

/**
 * Dictionary of app functions for feedback {terminalExistFlag, errMessage, listObject:[{dname, dvalue}]}.
 */
public class FunctionBean {

    private boolean terminalExistFlag;
    private String errMessage;
    private List<ListObjectBean> listObject;

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public List<ListObjectBean> getListObject() {
        return listObject;
    }

    /**
     * Both fields have setters, so rows can be built or changed in code as well as read from the
     * reply.
     */
    public static class ListObjectBean {

        private String dname;  // label
        private String dvalue;  // value

        public String getDname() {
            return dname;
        }

        public void setDname(String dname) {
            this.dname = dname;
        }

        public String getDvalue() {
            return dvalue;
        }

        public void setDvalue(String dvalue) {
            this.dvalue = dvalue;
        }
    }
}
