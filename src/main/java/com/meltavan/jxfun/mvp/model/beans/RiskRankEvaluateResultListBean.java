/*
 * Read-only carriers for a list result: an outer bean pairs a count with a list of row beans, and
 * each row bean holds one record's values fixed at construction. Nothing here parses, validates or
 * derives anything, and every getter returns exactly what the constructor received. The outer bean
 * is not Serializable but the nested static row class is, so a single row can go through Java
 * serialization without its list.
 */
package com.meltavan.jxfun.mvp.model.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields are final and there are no setters, so total and rows are fixed once the constructor
 * returns. The list's contents can still change through any reference the caller keeps.
 */
public class RiskRankEvaluateResultListBean {

    /**
     * Stored as given and never compared with rows.size(). A bean built with total 120 and a list
     * of 20 rows reports both numbers unchanged.
     */
    private final int total;
    /**
     * Declared as ArrayList but exposed through getRows as List. A null list is accepted and
     * returned as is.
     */
    private final ArrayList<RiskRankEvaluateResultBean> rows;

    public RiskRankEvaluateResultListBean(int total, ArrayList<RiskRankEvaluateResultBean> rows) {
        this.total = total;
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this bean's rows.
     */
    public List<RiskRankEvaluateResultBean> getRows() {
        return rows;
    }

    /**
     * Static nested class, so a row can be created and serialized without an enclosing list bean.
     * All fields are final and set only by the constructor, so a value the caller left out stays
     * null for strings or 0 for ints.
     */
    public static class RiskRankEvaluateResultBean implements Serializable {
        /**
         * Text fields keep the raw strings they were given. Flag-like fields such as iscomplete or
         * isopen, and values such as lat and lang, are never parsed here, so callers must
         * interpret them.
         */
        private final String accountstate;
        private final String addr;
        private final String attr1;
        private final String attr3;
        private final String auditdate;
        private final String auditreason;
        private final String auditstate;
        /**
         * Ten fields, including this one, are primitive int and cannot hold null, so a missing
         * value has to arrive as a number such as 0.
         */
        private final int audituserid;
        private final String auditusername;
        private final String busexpirewarn;
        private final int busid;
        private final String createtime;
        private final String credlevel;
        private final int dianzan;
        private final String email;
        private final String entname;
        private final String enttype;
        private final String feecode;
        private final String fromtype;
        private final String fzr;
        private final int gridid;
        /**
         * id and idSecKey are independent fields, and nothing here links or checks one against the
         * other.
         */
        private final int id;
        private final String idSecKey;
        private final String iscomplete;
        private final String isopen;
        private final String isworkshop;
        private final String lang;
        private final String lat;
        private final String licexpirewarn;
        private final int licid;
        private final String licno;
        private final String linkman;
        private final String linktel;
        private final int liulan;
        private final String localadm;
        private final String managerange;
        private final String managestate;
        private final String password;
        private final int perprice;
        private final String phone;
        private final String princeflag;
        private final String regaddrdl;
        private final String regaddrxl;
        private final String regaddrzl;
        private final String regno;
        private final int score;
        private final int userid;

        /**
         * Arguments are positional and follow the field order exactly. Many neighbouring
         * parameters share a type, such as String after String or gridid next to id, so swapping
         * two of them still compiles and silently stores values in the wrong fields.
         */
        public RiskRankEvaluateResultBean(String accountstate, String addr, String attr1, String attr3, String auditdate, String auditreason, String auditstate, int audituserid, String auditusername, String busexpirewarn, int busid, String createtime, String credlevel, int dianzan, String email, String entname, String enttype, String feecode, String fromtype, String fzr, int gridid, int id, String idSecKey, String iscomplete, String isopen, String isworkshop, String lang, String lat, String licexpirewarn, int licid, String licno, String linkman, String linktel, int liulan, String localadm, String managerange, String managestate, String password, int perprice, String phone, String princeflag, String regaddrdl, String regaddrxl, String regaddrzl, String regno, int score, int userid) {
            // Plain reference assignments: strings are shared with the caller, and no trimming,
            // defaulting or null check happens.
            this.accountstate = accountstate;
            this.addr = addr;
            this.attr1 = attr1;
            this.attr3 = attr3;
            this.auditdate = auditdate;
            this.auditreason = auditreason;
            this.auditstate = auditstate;
            this.audituserid = audituserid;
            this.auditusername = auditusername;
            this.busexpirewarn = busexpirewarn;
            this.busid = busid;
            this.createtime = createtime;
            this.credlevel = credlevel;
            this.dianzan = dianzan;
            this.email = email;
            this.entname = entname;
            this.enttype = enttype;
            this.feecode = feecode;
            this.fromtype = fromtype;
            this.fzr = fzr;
            this.gridid = gridid;
            this.id = id;
            this.idSecKey = idSecKey;
            this.iscomplete = iscomplete;
            this.isopen = isopen;
            this.isworkshop = isworkshop;
            this.lang = lang;
            this.lat = lat;
            this.licexpirewarn = licexpirewarn;
            this.licid = licid;
            this.licno = licno;
            this.linkman = linkman;
            this.linktel = linktel;
            this.liulan = liulan;
            this.localadm = localadm;
            this.managerange = managerange;
            this.managestate = managestate;
            this.password = password;
            this.perprice = perprice;
            this.phone = phone;
            this.princeflag = princeflag;
            this.regaddrdl = regaddrdl;
            this.regaddrxl = regaddrxl;
            this.regaddrzl = regaddrzl;
            this.regno = regno;
            this.score = score;
            this.userid = userid;
        }

        /**
         * Getters below return their fields unchanged and none formats or converts; for example,
         * getCreatetime and getAuditdate hand back the raw strings that were passed in.
         */
        public String getAccountstate() {
            return accountstate;
        }

        public String getAddr() {
            return addr;
        }

        public String getAttr1() {
            return attr1;
        }

        public String getAttr3() {
            return attr3;
        }

        public String getAuditdate() {
            return auditdate;
        }

        public String getAuditreason() {
            return auditreason;
        }

        public String getAuditstate() {
            return auditstate;
        }

        public int getAudituserid() {
            return audituserid;
        }

        public String getAuditusername() {
            return auditusername;
        }

        public String getBusexpirewarn() {
            return busexpirewarn;
        }

        public int getBusid() {
            return busid;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getCredlevel() {
            return credlevel;
        }

        public int getDianzan() {
            return dianzan;
        }

        public String getEmail() {
            return email;
        }

        public String getEntname() {
            return entname;
        }

        public String getEnttype() {
            return enttype;
        }

        public String getFeecode() {
            return feecode;
        }

        public String getFromtype() {
            return fromtype;
        }

        public String getFzr() {
            return fzr;
        }

        public int getGridid() {
            return gridid;
        }

        public int getId() {
            return id;
        }

        public String getIdSecKey() {
            return idSecKey;
        }

        public String getIscomplete() {
            return iscomplete;
        }

        public String getIsopen() {
            return isopen;
        }

        public String getIsworkshop() {
            return isworkshop;
        }

        public String getLang() {
            return lang;
        }

        public String getLat() {
            return lat;
        }

        public String getLicexpirewarn() {
            return licexpirewarn;
        }

        public int getLicid() {
            return licid;
        }

        public String getLicno() {
            return licno;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getLinktel() {
            return linktel;
        }

        public int getLiulan() {
            return liulan;
        }

        public String getLocaladm() {
            return localadm;
        }

        public String getManagerange() {
            return managerange;
        }

        public String getManagestate() {
            return managestate;
        }

        public String getPassword() {
            return password;
        }

        public int getPerprice() {
            return perprice;
        }

        public String getPhone() {
            return phone;
        }

        public String getPrinceflag() {
            return princeflag;
        }

        public String getRegaddrdl() {
            return regaddrdl;
        }

        public String getRegaddrxl() {
            return regaddrxl;
        }

        public String getRegaddrzl() {
            return regaddrzl;
        }

        public String getRegno() {
            return regno;
        }

        /**
         * Returns the stored int; no rank or grade is computed from it here.
         */
        public int getScore() {
            return score;
        }

        public int getUserid() {
            return userid;
        }
    }
}
