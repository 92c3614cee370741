package com.jalvevo.enforcement.mvp.model.bean;

/**
 * Reply of the third-party account binding {code, message, data}: data 1 or 2 tells the outcome.
 */
public class SimpleBean {

    private int code;
    private String message;
    private int data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getData() {
        return data;
    }
}
