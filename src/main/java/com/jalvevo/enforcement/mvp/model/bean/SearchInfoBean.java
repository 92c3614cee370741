package com.jalvevo.enforcement.mvp.model.bean;

import java.util.List;

/**
 * News search {code, message, data[]}. The rows are stored and shown again as news rows, so a row
 * is a {@link InformationBean.DataBean.ContlistBean}.
 */
public class SearchInfoBean {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends InformationBean.DataBean.ContlistBean {
    }
}
