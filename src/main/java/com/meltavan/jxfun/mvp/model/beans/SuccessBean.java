/*
 * Check result with public fields and matching getters; unset, the flag reads false and the
 * message null.
 */
package com.meltavan.jxfun.mvp.model.beans;

public class SuccessBean {

    public boolean terminalExistFlag;//校验结果
    public String errMessage;

    public boolean getTerminalExistFlag() {
        return terminalExistFlag;
    }

    public String getErrMessage() {
        return errMessage;
    }
}
