/*
 * Holds a page of ControlCheckPostBean entries plus String yearnum and allnum, an int total, an
 * error message and a terminalExistFlag, all through plain getters and setters.
 */
package com.jalvevo.enforcement.mvc.bean.control;

import java.io.Serializable;
import java.util.ArrayList;

public class ControlCheckListBean implements Serializable {
    /**
     * These are Strings here, whereas ControlCheckBean keeps yearnum and allnum as ints.
     */
    private String yearnum;
    private String allnum;
    private String errMessage;
    private boolean terminalExistFlag;
    private int total;
    /**
     * Public as well as reachable through its getter and setter, so it can be replaced or mutated
     * from outside without going through setListObject.
     */
    public ArrayList<ControlCheckPostBean> listObject;

    public String getYearnum() {
        return yearnum;
    }

    public void setYearnum(String yearnum) {
        this.yearnum = yearnum;
    }

    public String getAllnum() {
        return allnum;
    }

    public void setAllnum(String allnum) {
        this.allnum = allnum;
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<ControlCheckPostBean> getListObject() {
        return listObject;
    }

    public void setListObject(ArrayList<ControlCheckPostBean> listObject) {
        this.listObject = listObject;
    }
}
