package com.jalvevo.enforcement.mvp.model.bean;

/**
 * Reply of the SMS code request {code, message, data}: code 0 sent (data is the code), 1 failed.
 */
public class IndentifyGetBean {

    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
