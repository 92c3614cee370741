/*
 * Carries only an error message and a boolean flag, with the same fields and accessors as
 * ResultBean; an unset flag reads false and an unset message reads null.
 */
package com.jalvevo.enforcement.mvp.model.bean;

public class QueryResultBean {

    private String errMessage;
    private boolean terminalExistFlag;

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
}
