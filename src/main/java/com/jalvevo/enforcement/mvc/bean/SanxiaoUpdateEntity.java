/*
 * Holds only a flag and an error message, behind private fields with plain getters and setters; it
 * carries no data record.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.io.Serializable;

/**
 * 删除和更新数据bean
 */
public class SanxiaoUpdateEntity implements Serializable {
    /**
     * Reads false until setTerminalExistFlag(true) is called.
     */
    private boolean terminalExistFlag;
    private String errMessage;

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }
}
