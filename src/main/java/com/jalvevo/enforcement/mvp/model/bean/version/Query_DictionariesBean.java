/*
 * Dictionary reply for one type. Each DataBean pairs the label dname with its value dvalue, and
 * data is null when the reply leaves it out.
 */
package com.jalvevo.enforcement.mvp.model.bean.version;

import java.util.List;

/**
 * System dictionary of a type {msg, data:[{dname, dvalue}]}.
 */
public class Query_DictionariesBean {

    private String msg;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String dname;  // label
        private String dvalue;  // value

        public String getDname() {
            return dname;
        }

        public String getDvalue() {
            return dvalue;
        }
    }
}
