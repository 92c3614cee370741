package com.jalvevo.enforcement.mvp.model.bean;

/**
 * Reply of replying to a comment {code, message}: code 0 is success, 1001 an expired token.
 */
public class DoComCommentBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
