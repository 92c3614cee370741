package com.jalvevo.enforcement.mvp.model.bean.sort5;

/**
 * Reply of the flow account query {code, message}.
 */
public class FlowAccount5 {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
