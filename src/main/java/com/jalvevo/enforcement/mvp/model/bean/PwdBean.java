package com.jalvevo.enforcement.mvp.model.bean;

/**
 * Reply of the password change {code, message}.
 */
public class PwdBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
