package com.jalvevo.enforcement.mvp.model.bean;

/**
 * Reply of a signature image upload {success, msg, fileUrl}.
 */
public class SignResultBean {

    private boolean success;
    private String msg;
    private String fileUrl;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
