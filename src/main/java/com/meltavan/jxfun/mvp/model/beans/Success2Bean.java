/*
 * Holds a flag and a message; the getters reuse SuccessBean's method names over differently named
 * fields.
 */
package com.meltavan.jxfun.mvp.model.beans;

public class Success2Bean {

    public boolean flag;//校验结果
    public String message;

    public boolean getTerminalExistFlag() {
        return flag;
    }

    public String getErrMessage() {
        return message;
    }
}
