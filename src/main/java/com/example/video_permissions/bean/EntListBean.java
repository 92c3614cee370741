/*
 * Holds the response of the company-list and update endpoints: a message, a success flag and a
 * list of company records.
 */
package com.example.video_permissions.bean;

import java.util.List;

public class EntListBean {

    public String msg;
    public boolean flag;
    public List<DataBean> data;

    public static class DataBean {

        public String credlevel;
        public String enttype;
        /**
         * EntListAdapter reads this as a code from "0" to "4" and shows null or empty as "0".
         */
        public String online;
        public String phone;
        public String fzr;
        public String idSecKey;
        public String entname;
        public String regno;
        public String forder;
        public String videoauth;
        public String id;
        public String userid;
        public String addr;
        public String localadm;
        public List<?> suserlic;
        public List<?> videolist;
    }
}
