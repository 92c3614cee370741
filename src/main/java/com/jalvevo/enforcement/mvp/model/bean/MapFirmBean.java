/*
 * Holds a reply made of a flag, a count, a message and a list of firm entries, all as public
 * fields with no accessors, so values are read and written directly.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import java.util.List;

public class MapFirmBean {

    public boolean flag;
    public int count;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String addr;
        public String credlevel;
        public int dianzan;
        public String distance;
        public String entname;
        public String enttype;
        public String fzr;
        public int id;
        public String idSecKey;
        public String isopen;
        public String lang;
        /**
         * lat and lang are strings, so callers must parse them before any numeric use.
         */
        public String lat;
        public int liulan;
        public String localadm;
        public String managerange;
        public String managetype;
        public int perprice;
        public String phone;
        public String picpath;
        public int pjcs;
        public String regno;
        public int score;
        public String shoptye;
        public String shoptypname;
        public int userid;
        public String uuid;
        public int videoplatform;
        public double zhdf;
        /**
         * Element types are left open, so entries come back as whatever objects were placed there
         * and need casts.
         */
        public List<?> suserlic;
        public List<?> videolist;
    }
}
