/*
 * Wraps an area list response with JavaBean accessors: an error message, a count, a terminal flag
 * and a list of LowerListBean entries.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.util.List;

public class AreaBean {
    private String errMessage;

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    private boolean terminalExistFlag;

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    /**
     * id : 390
     * name : 工作
     * lowerList : null
     */

    private List<LowerListBean> listObject;

    /**
     * Returns the stored list reference itself, or null if it was never set. The doc comment above
     * shows one entry with an id, a name and a null lowerList.
     */
    public List<LowerListBean> getListObject() {
        return listObject;
    }

    public void setListObject(List<LowerListBean> listObject) {
        this.listObject = listObject;
    }


}
