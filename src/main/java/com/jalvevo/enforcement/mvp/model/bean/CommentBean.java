package com.jalvevo.enforcement.mvp.model.bean;

/**
 * Reply of the comment list query {code, message}; the screens do not read its rows.
 */
public class CommentBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
