package com.jalvevo.enforcement.mvp.model.bean.random;

/**
 * Plain reply {terminalExistFlag, errMessage, code, message} of random-check writes such as receiving a task.
 */
public class BaseResultBean {

    private boolean terminalExistFlag;
    private String errMessage;
    private int code;
    private String message;

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
