package com.jalvevo.enforcement.mvc.bean;

import java.io.Serializable;

/** Reply of the enterprise look-up by registration number. */
public class RecordBean implements Serializable {
    private boolean terminalExistFlag;
    private String errMessage;

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public String getErrMessage() {
        return errMessage;
    }
}
