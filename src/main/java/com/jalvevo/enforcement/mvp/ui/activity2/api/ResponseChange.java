package com.jalvevo.enforcement.mvp.ui.activity2.api;

/**
 * Reply of a business-change audit {flag, msg}: flag 1 is success.
 */
public class ResponseChange {

    private int flag;
    private String msg;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }
}
