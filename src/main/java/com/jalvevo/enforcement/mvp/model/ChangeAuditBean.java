package com.jalvevo.enforcement.mvp.model;

import java.util.List;

/**
 * Business-change requests awaiting audit: {count, data:[...]}. The list screen reads
 * the fields directly.
 */
public class ChangeAuditBean {

    public int count;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String entname;
        public String enttype;
        public String regno;
        public String phone;
        public String createtime;

        public String getId() {
            return id;
        }
    }
}
