/*
 * Holds device history data: an error message, a flag and a list of entries, all in public fields
 * that are read and written directly, without accessors or defaults.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.util.List;

public class DeviceHistoryBean {

    public String errMessage;
    public boolean terminalExistFlag;
    public List<ListObjectBean> listObject;

    public static class ListObjectBean {

        public int id;
        public int devid;
        public String type;
        public double devdate;
        public String warnstate;
        public String createtime;
        public String idSecKey;
        public int userid;
        public String addr;
    }
}
