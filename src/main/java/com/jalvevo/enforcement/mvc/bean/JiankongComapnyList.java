/*
 * Holds a reply whose listObject is an array of enterprise entries, each with five string fields
 * and getters only, so values come from reflection. credlevel is a string as well, so any ordering
 * or comparison of levels needs parsing by the caller. A missing listObject stays null rather than
 * empty.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.io.Serializable;
import java.util.List;

/** Video-monitored enterprises (older workshop list). */
public class JiankongComapnyList implements Serializable {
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

    public static class ListObjectBean implements Serializable {
        private String entname;
        private String regno;
        private String addr;
        private String attr1;
        private String credlevel;

        public String getEntname() {
            return entname;
        }

        public String getRegno() {
            return regno;
        }

        public String getAddr() {
            return addr;
        }

        public String getAttr1() {
            return attr1;
        }

        public String getCredlevel() {
            return credlevel;
        }
    }
}
