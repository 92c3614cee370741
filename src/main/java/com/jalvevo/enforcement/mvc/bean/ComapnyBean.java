/*
 * Holds a reply whose listObject is an array of company entries. Each entry has five string fields
 * with getters only, filled by reflection. Every class is Serializable, and ListObjectBean is a
 * static nested class, so a single entry can be put in an Intent extra without carrying the outer
 * reply.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.io.Serializable;
import java.util.List;

/** Company chosen for a document form. */
public class ComapnyBean implements Serializable {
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
        private String enttype;
        private String addr;
        private String fzr;
        private String phone;

        public String getEntname() {
            return entname;
        }

        public String getEnttype() {
            return enttype;
        }

        public String getAddr() {
            return addr;
        }

        public String getFzr() {
            return fzr;
        }

        public String getPhone() {
            return phone;
        }
    }
}
