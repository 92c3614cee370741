/*
 * Holds a paged, nested reply: the outer object carries a numeric code, an error message and a
 * boolean flag, and wraps a ListObjectBean with paging counts and a list of ListBean records.
 * Every class here is a mutable holder with a default no-argument constructor and getter/setter
 * pairs, so an object can be created empty and then filled one field at a time, as an
 * accessor-based or field-based mapper does. Nothing here computes or checks values, except four
 * address-name getters in ListBean that turn a null field into an empty string on read. Unset int
 * fields read as 0 and unset object fields read as null, so a reader cannot tell an absent number
 * from a real zero.
 */
package com.jalvevo.enforcement.mvp.model.bean.version;

import java.util.List;

/**
 * Outer holder; no code links code, errMessage and terminalExistFlag, so each caller decides for
 * itself which of them marks a usable reply.
 */
public class Audit_listBean  {

    /**
     * Numeric status, 0 until set; no range is checked here.
     */
    private int code;
    /**
     * May be null: unlike CheckVersionResult.getErrMessage, the getter below returns the field
     * unchanged.
     */
    private String errMessage;
    /**
     * Null until setListObject is called, so callers must check it before reaching the paging
     * counts or the list.
     */
    private ListObjectBean listObject;
    /**
     * Primitive boolean read through isTerminalExistFlag, following the JavaBeans is-prefix rule
     * for boolean properties; false until set.
     */
    private boolean terminalExistFlag;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    /**
     * Returns the held object itself, not a copy, so changes made to it through this reference
     * change this reply too.
     */
    public ListObjectBean getListObject() {
        return listObject;
    }

    public void setListObject(ListObjectBean listObject) {
        this.listObject = listObject;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    /**
     * Static nested class, so instances need no enclosing Audit_listBean and can be created and
     * filled on their own.
     */
    public static class ListObjectBean {

        /**
         * The field starts with a capital letter while the accessors are getPageSize/setPageSize,
         * which JavaBeans introspection maps to the property pageSize; a mapper matching on fields
         * sees PageSize, one matching on accessors sees pageSize.
         */
        private int PageSize;
        /**
         * total and totalPage are stored exactly as set; nothing derives them from list, so they
         * can disagree with list.size(), for example a total of 45 while the list holds 20
         * entries.
         */
        private int total;
        private int totalPage;
        /**
         * Null until set; the setter keeps the caller's reference without copying it.
         */
        private List<ListBean> list;

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * Returns the stored reference, which may be null, so check it before iterating; adding to
         * or removing from the returned list changes this object's list.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record of the list; String fields default to null and int fields to 0 when never
         * set.
         */
        public static class ListBean {

            private String addr;
            private String attr1;
            private String attr3;
            private String auditdate;
            private String auditreason;
            private String auditstate;
            /**
             * Like the other int fields here (busid, gridid, licid, orgid, userid, dianzan,
             * liulan, pjcs, zongfen and the score fields), this cannot hold null, so a missing
             * value reads as 0.
             */
            private int audituserid;
            private String auditusername;
            private int busid;
            private String createtime;
            private String credlevel;
            private int dianzan;
            private String entname;
            private String enttype;
            private int environmentscore;
            private String feecode;
            private int flavorscore;
            private String fromtype;
            private String fzr;
            private int gridid;
            /**
             * id is a String while the other id fields here are int, so compare it with equals,
             * not ==.
             */
            private String id;
            private String idSecKey;
            private String iscanteen;
            private String iscomplete;
            private String isopen;
            private String isworkshop;
            private int licid;
            private String licno;
            private String linkman;
            private String linktel;
            private int liulan;
            private String localadm;
            private String managerange;
            private String managetype;
            private String online;
            private int orgid;
            private String orgseq;
            private String password;
            private String phone;
            private String picpath;
            private int pjcs;
            private String princeflag;
            private String regaddrdl;
            private String regaddrdlname;
            private String regaddrxl;
            private String regaddrxlname;
            private String regaddrzl;
            private String regaddrzlname;
            private String regno;
            private String regnotype;
            private int score;
            private int servicescore;
            private int userid;
            private String yearflag;
            private int zongfen;
            /**
             * lang and lat are Strings; numeric use needs parsing, and Double.parseDouble fails on
             * null or an empty string, so check them first.
             */
            private String lang;
            private String lat;

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }

            public String getAttr1() {
                return attr1;
            }

            public void setAttr1(String attr1) {
                this.attr1 = attr1;
            }

            public String getAttr3() {
                return attr3;
            }

            public void setAttr3(String attr3) {
                this.attr3 = attr3;
            }

            public String getAuditdate() {
                return auditdate;
            }

            public void setAuditdate(String auditdate) {
                this.auditdate = auditdate;
            }

            public String getAuditreason() {
                return auditreason;
            }

            public void setAuditreason(String auditreason) {
                this.auditreason = auditreason;
            }

            public String getAuditstate() {
                return auditstate;
            }

            public void setAuditstate(String auditstate) {
                this.auditstate = auditstate;
            }

            public int getAudituserid() {
                return audituserid;
            }

            public void setAudituserid(int audituserid) {
                this.audituserid = audituserid;
            }

            public String getAuditusername() {
                return auditusername;
            }

            public void setAuditusername(String auditusername) {
                this.auditusername = auditusername;
            }

            public int getBusid() {
                return busid;
            }

            public void setBusid(int busid) {
                this.busid = busid;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getCredlevel() {
                return credlevel;
            }

            public void setCredlevel(String credlevel) {
                this.credlevel = credlevel;
            }

            public int getDianzan() {
                return dianzan;
            }

            public void setDianzan(int dianzan) {
                this.dianzan = dianzan;
            }

            public String getEntname() {
                return entname;
            }

            public void setEntname(String entname) {
                this.entname = entname;
            }

            public String getEnttype() {
                return enttype;
            }

            public void setEnttype(String enttype) {
                this.enttype = enttype;
            }

            public int getEnvironmentscore() {
                return environmentscore;
            }

            public void setEnvironmentscore(int environmentscore) {
                this.environmentscore = environmentscore;
            }

            public String getFeecode() {
                return feecode;
            }

            public void setFeecode(String feecode) {
                this.feecode = feecode;
            }

            public int getFlavorscore() {
                return flavorscore;
            }

            public void setFlavorscore(int flavorscore) {
                this.flavorscore = flavorscore;
            }

            public String getFromtype() {
                return fromtype;
            }

            public void setFromtype(String fromtype) {
                this.fromtype = fromtype;
            }

            public String getFzr() {
                return fzr;
            }

            public void setFzr(String fzr) {
                this.fzr = fzr;
            }

            public int getGridid() {
                return gridid;
            }

            public void setGridid(int gridid) {
                this.gridid = gridid;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIdSecKey() {
                return idSecKey;
            }

            public void setIdSecKey(String idSecKey) {
                this.idSecKey = idSecKey;
            }

            public String getIscanteen() {
                return iscanteen;
            }

            public void setIscanteen(String iscanteen) {
                this.iscanteen = iscanteen;
            }

            public String getIscomplete() {
                return iscomplete;
            }

            public void setIscomplete(String iscomplete) {
                this.iscomplete = iscomplete;
            }

            public String getIsopen() {
                return isopen;
            }

            public void setIsopen(String isopen) {
                this.isopen = isopen;
            }

            public String getIsworkshop() {
                return isworkshop;
            }

            public void setIsworkshop(String isworkshop) {
                this.isworkshop = isworkshop;
            }

            public int getLicid() {
                return licid;
            }

            public void setLicid(int licid) {
                this.licid = licid;
            }

            public String getLicno() {
                return licno;
            }

            public void setLicno(String licno) {
                this.licno = licno;
            }

            public String getLinkman() {
                return linkman;
            }

            public void setLinkman(String linkman) {
                this.linkman = linkman;
            }

            public String getLinktel() {
                return linktel;
            }

            public void setLinktel(String linktel) {
                this.linktel = linktel;
            }

            public int getLiulan() {
                return liulan;
            }

            public void setLiulan(int liulan) {
                this.liulan = liulan;
            }

            public String getLocaladm() {
                return localadm;
            }

            public void setLocaladm(String localadm) {
                this.localadm = localadm;
            }

            public String getManagerange() {
                return managerange;
            }

            public void setManagerange(String managerange) {
                this.managerange = managerange;
            }

            public String getManagetype() {
                return managetype;
            }

            public void setManagetype(String managetype) {
                this.managetype = managetype;
            }

            public String getOnline() {
                return online;
            }

            public void setOnline(String online) {
                this.online = online;
            }

            public int getOrgid() {
                return orgid;
            }

            public void setOrgid(int orgid) {
                this.orgid = orgid;
            }

            public String getOrgseq() {
                return orgseq;
            }

            public void setOrgseq(String orgseq) {
                this.orgseq = orgseq;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPicpath() {
                return picpath;
            }

            public void setPicpath(String picpath) {
                this.picpath = picpath;
            }

            public int getPjcs() {
                return pjcs;
            }

            public void setPjcs(int pjcs) {
                this.pjcs = pjcs;
            }

            public String getPrinceflag() {
                return princeflag;
            }

            public void setPrinceflag(String princeflag) {
                this.princeflag = princeflag;
            }

            /**
             * Returns the raw field and can give null; only the getters for regaddrdlname,
             * regaddrxl, regaddrxlname and regaddrzlname substitute an empty string.
             */
            public String getRegaddrdl() {
                return regaddrdl;
            }

            public void setRegaddrdl(String regaddrdl) {
                this.regaddrdl = regaddrdl;
            }

            /**
             * Substitutes on read only, so the field itself still holds null; with regaddrdlname
             * and regaddrxlname both unset, getRegaddrdlname() + getRegaddrxlname() yields ""
             * where the raw fields would concatenate to "nullnull".
             */
            public String getRegaddrdlname() {
                return regaddrdlname==null?"":regaddrdlname;
            }

            /**
             * Stores null as given; the empty-string substitution happens only in the getter
             * above.
             */
            public void setRegaddrdlname(String regaddrdlname) {
                this.regaddrdlname = regaddrdlname;
            }

            /**
             * Null becomes an empty string here, although getRegaddrdl and getRegaddrzl return
             * their fields as they are.
             */
            public String getRegaddrxl() {
                return regaddrxl==null?"":regaddrxl;
            }

            public void setRegaddrxl(String regaddrxl) {
                this.regaddrxl = regaddrxl;
            }

            /**
             * Same null-to-empty substitution as getRegaddrdlname, so this result can be appended
             * to other text without a null check.
             */
            public String getRegaddrxlname() {
                return regaddrxlname==null?"":regaddrxlname;
            }

            public void setRegaddrxlname(String regaddrxlname) {
                this.regaddrxlname = regaddrxlname;
            }

            /**
             * Returns the raw field and may give null, unlike getRegaddrzlname just below.
             */
            public String getRegaddrzl() {
                return regaddrzl;
            }

            public void setRegaddrzl(String regaddrzl) {
                this.regaddrzl = regaddrzl;
            }

            /**
             * Null becomes an empty string; a value set to "" and a value never set read the same
             * through this getter.
             */
            public String getRegaddrzlname() {
                return regaddrzlname==null?"":regaddrzlname;
            }

            /**
             * Stores the value unchanged, null included; only the read path substitutes.
             */
            public void setRegaddrzlname(String regaddrzlname) {
                this.regaddrzlname = regaddrzlname;
            }

            public String getRegno() {
                return regno;
            }

            public void setRegno(String regno) {
                this.regno = regno;
            }

            public String getRegnotype() {
                return regnotype;
            }

            public void setRegnotype(String regnotype) {
                this.regnotype = regnotype;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public int getServicescore() {
                return servicescore;
            }

            public void setServicescore(int servicescore) {
                this.servicescore = servicescore;
            }

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public String getYearflag() {
                return yearflag;
            }

            public void setYearflag(String yearflag) {
                this.yearflag = yearflag;
            }

            public int getZongfen() {
                return zongfen;
            }

            public void setZongfen(int zongfen) {
                this.zongfen = zongfen;
            }

            public String getLang() {
                return lang;
            }

            public void setLang(String lang) {
                this.lang = lang;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }
        }
    }
}
