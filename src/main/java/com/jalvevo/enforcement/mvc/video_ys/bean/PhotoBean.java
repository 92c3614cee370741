package com.jalvevo.enforcement.mvc.video_ys.bean;

import java.io.Serializable;

/** Reply of a photo upload or of a comment submit: {status, flag, msg}; msg carries the stored path of an upload. */
public class PhotoBean implements Serializable {
    private boolean status;
    private int flag;
    private String msg;

    public boolean isStatus() {
        return status;
    }

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }
}
