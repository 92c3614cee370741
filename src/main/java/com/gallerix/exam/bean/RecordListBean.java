/*
 * Holds the enterprise list returned by ExamAPI.getExamEntList: an int flag, a message and a data
 * list of DataBean rows, with total and rows kept as a second, private, accessor-based pair.
 * CheckEntFragment treats flag 1 as success, appends data to its adapter list and reads entname,
 * regno, fzr, addr or entaddr, lastexamtime or auditdate, ispass and enttype to fill each row.
 */
package com.gallerix.exam.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 企业考试数据实体类
 */
public class RecordListBean {

    public int flag;
    public String msg;
    public List<DataBean> data;
    /**
     * Private with getters and setters, unlike every other field here; CheckEntFragment reads
     * data, not rows, so a payload that fills only rows leaves its list empty.
     */
    private int total;
    private List<DataBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getRows() {
        return rows;
    }

    public void setRows(List<DataBean> rows) {
        this.rows = rows;
    }

    /**
     * Serializable so a whole row can go into an Intent extra as entBean, both when handed back to
     * a calling activity and when passed to NewExamActivity.
     */
    public static class DataBean implements Serializable {
        public String addr;
        public String attr1;
        public String auditdate;
        public String auditreason;
        public String auditstate;
        public int audituserid;
        public String auditusername;
        public int busid;
        public String checktype;
        public int classid;
        public int countlimit;
        public String createdate;
        public String createid;
        public String createtime;
        public String credlevel;
        public String delflag;
        public int dianzan;
        public String enforcename1;
        public String enforcename2;
        public String enforceno1;
        public String enforceno2;
        public String entaddr;
        public String entname;
        public String enttype;
        public int environmentscore;
        public int examcount;
        public String examertype;
        public String examined;
        public String examstatus;
        public String examtitle;
        public String examtype;
        public String feecode;
        public int flavorscore;
        public String fromtype;
        public String fzr;
        public int gridid;
        public String id;
        public String idSecKey;
        public String iscanteen;
        public String iscomplete;
        public String isopen;
        public String istop;
        public String isworkshop;
        public String lastexamtime;
        public int licid;
        public String licno;
        public String linkman;
        public String linktel;
        public int liulan;
        public String localadm;
        public String loginname;
        public String managerange;
        public String managetype;
        public String online;
        public String orgcode;
        public int orgid;
        public String orgname;
        public int passpoint;
        public String password;
        public int perprice;
        public String phone;
        public int pjcs;
        public String princeflag;
        public String regaddrdl;
        public String regaddrxl;
        public String regaddrzl;
        public String regno;
        public String regnotype;
        public int score;
        public String scorestate;
        public int servicescore;
        public int timelength;
        public int totalpoint;
        public int userid;
        public int zongfen;
        /**
         * The -1 initial value is what the list shows as not started; together with a null
         * lastexamtime it also hides the time and result views.
         */
        public int ispass = -1;   //是否通过,0未通过,1通过,-1未考试
    }
}
