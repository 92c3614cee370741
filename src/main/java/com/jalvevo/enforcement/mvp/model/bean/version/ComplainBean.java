/*
 * Public-field holder for a reply made of a flag, an error message and a list of DataBean records
 * whose values, ids and times included, are all Strings.
 */
package com.jalvevo.enforcement.mvp.model.bean.version;

import java.util.List;

public class ComplainBean {

    /**
     * No accessors: values are read and written directly, and unset ones stay null, or false for
     * flag.
     */
    public boolean flag;
    public String errMessage;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String name;
        public String phone;
        public String addr;
        public String createtime;
        public String userid;
        public String picpath;
        public String status;
        public String admcode;
        public String dealinfo;
        public String dealtime;
        public String username;
        public String enforcerid;
        public String enforcer;
        public String enforcerdate;
        public String reguserid;
        public String enforcerorgcode;
        public String enforcerorgname;
        public String enforcementreply;
        public String enforcementpath;
        public String deviceid;
        public String idSecKey;
        public String question;
    }
}
