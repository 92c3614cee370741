/*
 * Holds a submit reply: a numeric code, a boolean flag and an error message, each with a plain
 * getter and setter.
 */
package com.jalvevo.enforcement.mvp.model.bean.version;

public class Submit_SuccessBean {

    private int code;
    private boolean terminalExistFlag;
    private String errMessage;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    /**
     * Returns the field as stored, so it may be null, unlike CheckVersionResult.getErrMessage.
     */
    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }
}
