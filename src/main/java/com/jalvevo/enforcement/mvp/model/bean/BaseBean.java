package com.jalvevo.enforcement.mvp.model.bean;

/**
 * Plain reply {code, message}: code 0 is success, 1001 an expired token.
 */
public class BaseBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
