package com.jalvevo.enforcement.mvp.model.bean;

/**
 * Reply of the password reset {code, message}: code 0 is success, 1 a failure with its reason.
 */
public class ResetPwdBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
