/*
 * Holds just an error message and a boolean flag, matching QueryResultBean field for field; the
 * message is null and the flag is false until set.
 */
package com.jalvevo.enforcement.mvp.model.bean;

public class ResultBean {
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
