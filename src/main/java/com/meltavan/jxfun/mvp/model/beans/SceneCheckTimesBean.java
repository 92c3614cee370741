package com.meltavan.jxfun.mvp.model.beans;

/**
 * How many scene checks an enterprise has had: {status, msg, count}.
 */
public class SceneCheckTimesBean {
    private boolean status;
    private String msg;
    private int count;

    public boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getCount() {
        return count;
    }
}
