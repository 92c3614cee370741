package com.jalvevo.enforcement.mvp.model.bean;

/**
 * Reply of the home-service detail query {code, message}: code 0 is success, 1 a failure.
 */
public class HomeServiceDetailBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
