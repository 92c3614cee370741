/*
 * Holds a list of records together with an error message and a flag, all as public fields with no
 * methods. Each ListObjectBean row mixes int, double and String fields. As a result, absent
 * numeric values read as 0 or 0.0 rather than null, while absent text reads as null.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.util.List;

public class SensormonitorBean {

    public String errMessage;
    public boolean terminalExistFlag;
    /**
     * Null until assigned, so callers must check it before iterating.
     */
    public List<ListObjectBean> listObject;

    public static class ListObjectBean {
        public String attr1;
        public String auditdate;
        public String auditreason;
        public String auditstate;
        public int audituserid;
        public String auditusername;
        public int busid;
        public String businesshours;
        public String createtime;
        public String credlevel;
        public String enttype;
        public String examstatus;
        public String feecode;
        public String fzr;
        public int gridid;
        /**
         * id is an int while idSecKey is a String; they are held side by side and nothing here
         * links them.
         */
        public int id;
        public String idSecKey;
        public String istop;
        public String isworkshop;
        public String linkman;
        public String linktel;
        public String ispass;
        /**
         * lat and lang are Strings, so any numeric use must parse them first and must handle null
         * or malformed text.
         */
        public String lat;
        public int liulan;
        public String localadm;
        public String lang;
        public String addr;
        public String managerange;
        public String managetype;
        public String undertakepath;

        public int perprice;
        public String phone;
        public int merchantchannel;
        public String accountstate;
        public String password;
        public int score;
        public int userid;
        public int dianzan;
        public String picpath;
        public String fromtype;
        public String workorder;
        public String regnotype;
        /**
         * environmentscore, flavorscore, servicescore, zongfen and pjcs are doubles while score is
         * an int, so arithmetic that mixes them is carried out in double.
         */
        public double environmentscore;
        public double flavorscore;
        public double servicescore;
        public String introduce;
        public int accessmode;
        public int licid;
        public String licno;
        public int ranks;
        public int forder;
        public String shoptye;
        public String regaddrxl;
        public String regaddrzl;
        public String yearflag;
        public double zongfen;
        public String online;
        public double pjcs;
        public String entname;
        public String iscanteen;
        public String iscomplete;
        public String isopen;
        public String regaddrdl;
        public String princeflag;
        public String regno;

    }
}
