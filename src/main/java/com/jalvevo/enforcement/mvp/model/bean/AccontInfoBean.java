package com.jalvevo.enforcement.mvp.model.bean;

/**
 * Account lookup by phone {code, message, data}: data is null when no account uses the number.
 */
public class AccontInfoBean {

    private int code;
    private String message;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
