/*
 * Read-only holder for a list of service companies: a status code, a message and rows of id and
 * name. The ids here are Strings, and absent values stay null or 0.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import java.util.List;

/**
 * Service companies {code, message, data[]}.
 */
public class Sort_DWXZ_5_YXDSBean {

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

    public static class DataBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
