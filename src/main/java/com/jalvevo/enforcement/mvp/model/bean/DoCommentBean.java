package com.jalvevo.enforcement.mvp.model.bean;

/**
 * Reply of posting a comment {code, message}.
 */
public class DoCommentBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
