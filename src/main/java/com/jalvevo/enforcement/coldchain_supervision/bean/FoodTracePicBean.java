package com.jalvevo.enforcement.coldchain_supervision.bean;

/**
 * Reply of the food flow chart query; success is "1" when the flow was found.
 */
public class FoodTracePicBean {

    private String success;
    private String msg;

    public String getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
