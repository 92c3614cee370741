package com.jalvevo.enforcement.mvp.model.bean;

public class PushSetBean {

    /**
     * Named isRefresh, so its accessors are isRefresh() and setRefresh(); the only constructor
     * needs both values.
     */
    private boolean isRefresh;

    private int num;

    public PushSetBean(boolean isRefresh, int num) {
        this.isRefresh = isRefresh;
        this.num = num;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

}
