/*
 * Models a nested result as plain mutable objects: a top level with a numeric code, a message, a
 * boolean flag and a list of ListObjectBean entries, where each entry holds four separate lists of
 * flat record beans (CaselistBean, ChelistBean, CorlistBean, PunlistBean). No method computes or
 * validates anything; each getter returns its field and each setter overwrites it, so values enter
 * through setters after the implicit no-argument constructor and leave through getters. Unset
 * references read null and unset int fields read 0, so readers must handle both. Lists are held by
 * reference, so changes a caller makes to a returned list show up in the bean.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.util.List;

/**
 * 文书详情数据
 */

public class DocDetailBean {

    /**
     * Reads 0 until set; nothing in this class gives any value a meaning, so how a code is
     * interpreted rests with the code that reads it.
     */
    private int code;
    /**
     * Null until set; no fallback text is supplied when it is absent.
     */
    private String message;
    /**
     * Read through isTerminalExistFlag rather than a get method, which under JavaBeans naming
     * still gives the property name terminalExistFlag; false until set.
     */
    private boolean terminalExistFlag;
    /**
     * May be null, empty or hold many entries; nothing here limits its length or merges entries,
     * so each ListObjectBean keeps its own four sublists.
     */
    private List<ListObjectBean> listObject;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A primitive boolean has no null state, so a bean that never had this set and one set to
     * false read the same.
     */
    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean.
     */
    public List<ListObjectBean> getListObject() {
        return listObject;
    }

    /**
     * Keeps the caller's reference as given, including null, so the caller and the bean share one
     * list afterwards.
     */
    public void setListObject(List<ListObjectBean> listObject) {
        this.listObject = listObject;
    }

    /**
     * Static nested, so it can be created without an outer DocDetailBean instance. Its four lists
     * are independent fields: their lengths need not match, and nothing ties the element at one
     * index in one list to the same index in another.
     */
    public static class ListObjectBean {
        /**
         * Like listObject, each of these four lists starts null, is kept by reference by its
         * setter and returned by reference by its getter.
         */
        private List<CaselistBean> caselist;
        private List<ChelistBean> chelist;
        private List<CorlistBean> corlist;
        private List<PunlistBean> punlist;

        public List<CaselistBean> getCaselist() {
            return caselist;
        }

        /**
         * Passing null clears the list; a later getCaselist then returns null rather than an empty
         * list, and the same holds for the other three setters.
         */
        public void setCaselist(List<CaselistBean> caselist) {
            this.caselist = caselist;
        }

        public List<ChelistBean> getChelist() {
            return chelist;
        }

        public void setChelist(List<ChelistBean> chelist) {
            this.chelist = chelist;
        }

        public List<CorlistBean> getCorlist() {
            return corlist;
        }

        public void setCorlist(List<CorlistBean> corlist) {
            this.corlist = corlist;
        }

        public List<PunlistBean> getPunlist() {
            return punlist;
        }

        public void setPunlist(List<PunlistBean> punlist) {
            this.punlist = punlist;
        }

        /**
         * Flat record of 28 fields, three of them ints (id, reguserid, orgid) and the rest
         * Strings, held exactly as assigned with no trimming, parsing or format checks. Unlike the
         * other three record classes it declares no sourceCase_id.
         */
        public static class CaselistBean {

            /**
             * Each String field here reads null until set and otherwise keeps whatever text it was
             * given, empty strings included.
             */
            private String ajly;
            private String clyj;
            private String djsj;
            private String dsr;
            private String dz;
            private String fddbr;
            private String fj;
            /**
             * An int, so a record whose id was never set reads 0, the same as one explicitly set
             * to 0.
             */
            private int id;
            private String jbqkjs;
            private String jlr;
            /**
             * jlsj1 and jlsj2 are two unrelated String fields; nothing here compares, orders or
             * converts them.
             */
            private String jlsj1;
            private String jlsj2;
            private String lxdh;
            private String xcjcry;
            private String yb;
            private int reguserid;
            /**
             * orgid, orgcode and orgname are stored separately, so nothing keeps them consistent
             * with each other; a caller changing one must set the others itself.
             */
            private int orgid;
            private String orgcode;
            private String orgname;
            private String sshj;
            private String fzr;
            /**
             * A separate field from fddbr; setting one leaves the other unchanged.
             */
            private String fddbrsfzhm;
            private String qylx;
            /**
             * idSecKey is a String declared in each of the four record classes; each instance
             * holds its own value and nothing here generates or checks it.
             */
            private String idSecKey;
            /**
             * attr1 to attr4 are four separate untyped String slots; nothing here assigns them
             * meaning or copies one into another.
             */
            private String attr1;
            private String attr2;
            private String attr3;
            private String attr4;

            /**
             * Each accessor pair in this class reads or writes exactly one field, so changing one
             * property never affects another.
             */
            public String getAjly() {
                return ajly;
            }

            public void setAjly(String ajly) {
                this.ajly = ajly;
            }

            public String getClyj() {
                return clyj;
            }

            public void setClyj(String clyj) {
                this.clyj = clyj;
            }

            public String getDjsj() {
                return djsj;
            }

            public void setDjsj(String djsj) {
                this.djsj = djsj;
            }

            public String getDsr() {
                return dsr;
            }

            public void setDsr(String dsr) {
                this.dsr = dsr;
            }

            public String getDz() {
                return dz;
            }

            public void setDz(String dz) {
                this.dz = dz;
            }

            public String getFddbr() {
                return fddbr;
            }

            public void setFddbr(String fddbr) {
                this.fddbr = fddbr;
            }

            public String getFj() {
                return fj;
            }

            public void setFj(String fj) {
                this.fj = fj;
            }

            /**
             * Returns the primitive by value, so the result can never be null.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getJbqkjs() {
                return jbqkjs;
            }

            public void setJbqkjs(String jbqkjs) {
                this.jbqkjs = jbqkjs;
            }

            public String getJlr() {
                return jlr;
            }

            public void setJlr(String jlr) {
                this.jlr = jlr;
            }

            public String getJlsj1() {
                return jlsj1;
            }

            public void setJlsj1(String jlsj1) {
                this.jlsj1 = jlsj1;
            }

            public String getJlsj2() {
                return jlsj2;
            }

            public void setJlsj2(String jlsj2) {
                this.jlsj2 = jlsj2;
            }

            public String getLxdh() {
                return lxdh;
            }

            public void setLxdh(String lxdh) {
                this.lxdh = lxdh;
            }

            public String getXcjcry() {
                return xcjcry;
            }

            public void setXcjcry(String xcjcry) {
                this.xcjcry = xcjcry;
            }

            public String getYb() {
                return yb;
            }

            public void setYb(String yb) {
                this.yb = yb;
            }

            /**
             * An int, unlike the String orgcode beside it; a caller holding the value as text must
             * convert it first, and numbers beyond the int range cannot be stored.
             */
            public int getReguserid() {
                return reguserid;
            }

            public void setReguserid(int reguserid) {
                this.reguserid = reguserid;
            }

            public int getOrgid() {
                return orgid;
            }

            public void setOrgid(int orgid) {
                this.orgid = orgid;
            }

            public String getOrgcode() {
                return orgcode;
            }

            public void setOrgcode(String orgcode) {
                this.orgcode = orgcode;
            }

            public String getOrgname() {
                return orgname;
            }

            public void setOrgname(String orgname) {
                this.orgname = orgname;
            }

            public String getSshj() {
                return sshj;
            }

            public void setSshj(String sshj) {
                this.sshj = sshj;
            }

            public String getFzr() {
                return fzr;
            }

            public void setFzr(String fzr) {
                this.fzr = fzr;
            }

            public String getFddbrsfzhm() {
                return fddbrsfzhm;
            }

            public void setFddbrsfzhm(String fddbrsfzhm) {
                this.fddbrsfzhm = fddbrsfzhm;
            }

            public String getQylx() {
                return qylx;
            }

            public void setQylx(String qylx) {
                this.qylx = qylx;
            }

            public String getIdSecKey() {
                return idSecKey;
            }

            public void setIdSecKey(String idSecKey) {
                this.idSecKey = idSecKey;
            }

            public String getAttr1() {
                return attr1;
            }

            public void setAttr1(String attr1) {
                this.attr1 = attr1;
            }

            public String getAttr2() {
                return attr2;
            }

            public void setAttr2(String attr2) {
                this.attr2 = attr2;
            }

            public String getAttr3() {
                return attr3;
            }

            public void setAttr3(String attr3) {
                this.attr3 = attr3;
            }

            public String getAttr4() {
                return attr4;
            }

            public void setAttr4(String attr4) {
                this.attr4 = attr4;
            }
        }

        /**
         * Flat record of 32 fields, four of them ints (id, orgid, reguserid, sourceCase_id), the
         * rest Strings. It shares field names such as fddbr, orgcode and jlr with CaselistBean,
         * but the two are unrelated types, so a value must be copied by hand to move from one to
         * the other.
         */
        public static class ChelistBean {

            private String xm;
            private String zw;
            private String zfzjbh;
            private int id;
            private String lxfs;
            private String sf;
            private String zfry;
            private String zfrysj;
            private String xcjcjl;
            /**
             * Holds its own value; setting fddbr on a ChelistBean does not touch the fddbr of any
             * CaselistBean or PunlistBean.
             */
            private String fddbr;
            private String orgcode;
            private int orgid;
            private String orgname;
            private int reguserid;
            private String bjcr;
            private String bjcrsj;
            private String bjcrzw;
            private String bjcdw;
            /**
             * An int, so 0 when unset. The accessors getSourceCase_id and setSourceCase_id give,
             * under JavaBeans naming, a property called sourceCase_id with the underscore kept;
             * renaming the accessors changes that name for anything that binds by property.
             */
            private int sourceCase_id;
            private String jcr;
            /**
             * This class declares attr1 but none of attr2 to attr4, unlike CaselistBean,
             * CorlistBean and PunlistBean.
             */
            private String attr1;
            private String idSecKey;
            private String jcdd;
            /**
             * jcsjq and jcsjz are independent Strings; nothing compares them or checks their
             * format.
             */
            private String jcsjq;
            private String jcsjz;
            private String jcsy;
            private String jdjclb;
            private String jlr;
            private String jzr;
            /**
             * Kept as plain text with no length or format test, like fddbrsfzhm in CaselistBean.
             */
            private String jzrsfzhm;
            private String jzrsj;
            private String qz;

            public String getXm() {
                return xm;
            }

            public void setXm(String xm) {
                this.xm = xm;
            }

            public String getZw() {
                return zw;
            }

            public void setZw(String zw) {
                this.zw = zw;
            }

            public String getZfzjbh() {
                return zfzjbh;
            }

            public void setZfzjbh(String zfzjbh) {
                this.zfzjbh = zfzjbh;
            }

            public int getId() {
                return id;
            }

            /**
             * Accepts any int, 0 and negatives included; no uniqueness is enforced across the
             * records in a list.
             */
            public void setId(int id) {
                this.id = id;
            }

            public String getLxfs() {
                return lxfs;
            }

            public void setLxfs(String lxfs) {
                this.lxfs = lxfs;
            }

            public String getSf() {
                return sf;
            }

            public void setSf(String sf) {
                this.sf = sf;
            }

            public String getZfry() {
                return zfry;
            }

            public void setZfry(String zfry) {
                this.zfry = zfry;
            }

            public String getZfrysj() {
                return zfrysj;
            }

            public void setZfrysj(String zfrysj) {
                this.zfrysj = zfrysj;
            }

            public String getXcjcjl() {
                return xcjcjl;
            }

            public void setXcjcjl(String xcjcjl) {
                this.xcjcjl = xcjcjl;
            }

            public String getFddbr() {
                return fddbr;
            }

            public void setFddbr(String fddbr) {
                this.fddbr = fddbr;
            }

            public String getOrgcode() {
                return orgcode;
            }

            public void setOrgcode(String orgcode) {
                this.orgcode = orgcode;
            }

            public int getOrgid() {
                return orgid;
            }

            public void setOrgid(int orgid) {
                this.orgid = orgid;
            }

            public String getOrgname() {
                return orgname;
            }

            public void setOrgname(String orgname) {
                this.orgname = orgname;
            }

            public int getReguserid() {
                return reguserid;
            }

            public void setReguserid(int reguserid) {
                this.reguserid = reguserid;
            }

            /**
             * bjcr, bjcrsj, bjcrzw and bjcdw are four separate Strings; nothing keeps them in step
             * with each other.
             */
            public String getBjcr() {
                return bjcr;
            }

            public void setBjcr(String bjcr) {
                this.bjcr = bjcr;
            }

            public String getBjcrsj() {
                return bjcrsj;
            }

            public void setBjcrsj(String bjcrsj) {
                this.bjcrsj = bjcrsj;
            }

            public String getBjcrzw() {
                return bjcrzw;
            }

            public void setBjcrzw(String bjcrzw) {
                this.bjcrzw = bjcrzw;
            }

            public String getBjcdw() {
                return bjcdw;
            }

            public void setBjcdw(String bjcdw) {
                this.bjcdw = bjcdw;
            }

            public int getSourceCase_id() {
                return sourceCase_id;
            }

            public void setSourceCase_id(int sourceCase_id) {
                this.sourceCase_id = sourceCase_id;
            }

            public String getJcr() {
                return jcr;
            }

            public void setJcr(String jcr) {
                this.jcr = jcr;
            }

            public String getAttr1() {
                return attr1;
            }

            public void setAttr1(String attr1) {
                this.attr1 = attr1;
            }

            public String getIdSecKey() {
                return idSecKey;
            }

            public void setIdSecKey(String idSecKey) {
                this.idSecKey = idSecKey;
            }

            public String getJcdd() {
                return jcdd;
            }

            public void setJcdd(String jcdd) {
                this.jcdd = jcdd;
            }

            public String getJcsjq() {
                return jcsjq;
            }

            public void setJcsjq(String jcsjq) {
                this.jcsjq = jcsjq;
            }

            public String getJcsjz() {
                return jcsjz;
            }

            public void setJcsjz(String jcsjz) {
                this.jcsjz = jcsjz;
            }

            public String getJcsy() {
                return jcsy;
            }

            public void setJcsy(String jcsy) {
                this.jcsy = jcsy;
            }

            public String getJdjclb() {
                return jdjclb;
            }

            public void setJdjclb(String jdjclb) {
                this.jdjclb = jdjclb;
            }

            public String getJlr() {
                return jlr;
            }

            public void setJlr(String jlr) {
                this.jlr = jlr;
            }

            public String getJzr() {
                return jzr;
            }

            public void setJzr(String jzr) {
                this.jzr = jzr;
            }

            public String getJzrsfzhm() {
                return jzrsfzhm;
            }

            public void setJzrsfzhm(String jzrsfzhm) {
                this.jzrsfzhm = jzrsfzhm;
            }

            public String getJzrsj() {
                return jzrsj;
            }

            public void setJzrsj(String jzrsj) {
                this.jzrsj = jzrsj;
            }

            public String getQz() {
                return qz;
            }

            public void setQz(String qz) {
                this.qz = qz;
            }
        }

        /**
         * Flat record of 18 fields; id, reguserid, orgid and sourceCase_id are ints and the rest
         * Strings. It carries attr1 to attr4 and idSecKey like CaselistBean and, like ChelistBean,
         * a bjcdw field whose value is independent of the one there.
         */
        public static class CorlistBean {

            private String bjcdw;
            private String gd;
            private String gj;
            private String gznr;
            private int id;
            private String sj;
            /**
             * A String, not a number, so any arithmetic on it needs the caller to parse it, and
             * Integer.parseInt throws NumberFormatException on null or non-numeric text.
             */
            private String rs;
            private String xw;
            private int reguserid;
            private int orgid;
            private String orgcode;
            private String orgname;
            /**
             * Same name and accessor pattern as in ChelistBean and PunlistBean; each class stores
             * its own value.
             */
            private int sourceCase_id;
            private String attr1;
            private String attr2;
            private String attr3;
            private String attr4;
            private String idSecKey;

            public String getBjcdw() {
                return bjcdw;
            }

            public void setBjcdw(String bjcdw) {
                this.bjcdw = bjcdw;
            }

            public String getGd() {
                return gd;
            }

            public void setGd(String gd) {
                this.gd = gd;
            }

            public String getGj() {
                return gj;
            }

            public void setGj(String gj) {
                this.gj = gj;
            }

            public String getGznr() {
                return gznr;
            }

            public void setGznr(String gznr) {
                this.gznr = gznr;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSj() {
                return sj;
            }

            public void setSj(String sj) {
                this.sj = sj;
            }

            public String getRs() {
                return rs;
            }

            public void setRs(String rs) {
                this.rs = rs;
            }

            public String getXw() {
                return xw;
            }

            public void setXw(String xw) {
                this.xw = xw;
            }

            public int getReguserid() {
                return reguserid;
            }

            public void setReguserid(int reguserid) {
                this.reguserid = reguserid;
            }

            public int getOrgid() {
                return orgid;
            }

            public void setOrgid(int orgid) {
                this.orgid = orgid;
            }

            public String getOrgcode() {
                return orgcode;
            }

            public void setOrgcode(String orgcode) {
                this.orgcode = orgcode;
            }

            public String getOrgname() {
                return orgname;
            }

            public void setOrgname(String orgname) {
                this.orgname = orgname;
            }

            public int getSourceCase_id() {
                return sourceCase_id;
            }

            public void setSourceCase_id(int sourceCase_id) {
                this.sourceCase_id = sourceCase_id;
            }

            public String getAttr1() {
                return attr1;
            }

            public void setAttr1(String attr1) {
                this.attr1 = attr1;
            }

            public String getAttr2() {
                return attr2;
            }

            public void setAttr2(String attr2) {
                this.attr2 = attr2;
            }

            public String getAttr3() {
                return attr3;
            }

            public void setAttr3(String attr3) {
                this.attr3 = attr3;
            }

            public String getAttr4() {
                return attr4;
            }

            public void setAttr4(String attr4) {
                this.attr4 = attr4;
            }

            public String getIdSecKey() {
                return idSecKey;
            }

            public void setIdSecKey(String idSecKey) {
                this.idSecKey = idSecKey;
            }
        }

        /**
         * Flat record of 29 fields; id, reguserid, orgid and sourceCase_id are ints and the rest
         * Strings. Several names (dsr, dz, yb, fddbr) also appear in CaselistBean as separate
         * fields, and nothing links their values.
         */
        public static class PunlistBean {

            private String wfl;
            private String dsr;
            private String wfss;
            private String yyzz;
            private String fddbr;
            private String rmfy;
            private String rmzf;
            private int id;
            private String bh;
            private String sj;
            /**
             * reguserid, orgid and sourceCase_id default to 0, so a caller that needs to tell an
             * absent value from 0 cannot do it from this bean alone.
             */
            private int reguserid;
            private String orgcode;
            private int orgid;
            private String orgname;
            private int sourceCase_id;
            private String xb;
            private String xzcf;
            private String xgzj;
            private String zw;
            private String yb;
            private String glj;
            private String dz;
            private String attr1;
            private String attr2;
            private String attr3;
            private String attr4;
            private String idSecKey;
            private String yh;
            private String zzjgdm;

            public String getWfl() {
                return wfl;
            }

            public void setWfl(String wfl) {
                this.wfl = wfl;
            }

            public String getDsr() {
                return dsr;
            }

            public void setDsr(String dsr) {
                this.dsr = dsr;
            }

            public String getWfss() {
                return wfss;
            }

            public void setWfss(String wfss) {
                this.wfss = wfss;
            }

            public String getYyzz() {
                return yyzz;
            }

            public void setYyzz(String yyzz) {
                this.yyzz = yyzz;
            }

            public String getFddbr() {
                return fddbr;
            }

            public void setFddbr(String fddbr) {
                this.fddbr = fddbr;
            }

            public String getRmfy() {
                return rmfy;
            }

            public void setRmfy(String rmfy) {
                this.rmfy = rmfy;
            }

            public String getRmzf() {
                return rmzf;
            }

            public void setRmzf(String rmzf) {
                this.rmzf = rmzf;
            }

            /**
             * Ids in different record classes are separate fields; equal numbers in a PunlistBean
             * and a CorlistBean are not linked by anything here.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getBh() {
                return bh;
            }

            public void setBh(String bh) {
                this.bh = bh;
            }

            public String getSj() {
                return sj;
            }

            public void setSj(String sj) {
                this.sj = sj;
            }

            public int getReguserid() {
                return reguserid;
            }

            public void setReguserid(int reguserid) {
                this.reguserid = reguserid;
            }

            public String getOrgcode() {
                return orgcode;
            }

            public void setOrgcode(String orgcode) {
                this.orgcode = orgcode;
            }

            public int getOrgid() {
                return orgid;
            }

            public void setOrgid(int orgid) {
                this.orgid = orgid;
            }

            public String getOrgname() {
                return orgname;
            }

            public void setOrgname(String orgname) {
                this.orgname = orgname;
            }

            public int getSourceCase_id() {
                return sourceCase_id;
            }

            public void setSourceCase_id(int sourceCase_id) {
                this.sourceCase_id = sourceCase_id;
            }

            public String getXb() {
                return xb;
            }

            public void setXb(String xb) {
                this.xb = xb;
            }

            public String getXzcf() {
                return xzcf;
            }

            public void setXzcf(String xzcf) {
                this.xzcf = xzcf;
            }

            public String getXgzj() {
                return xgzj;
            }

            public void setXgzj(String xgzj) {
                this.xgzj = xgzj;
            }

            public String getZw() {
                return zw;
            }

            public void setZw(String zw) {
                this.zw = zw;
            }

            public String getYb() {
                return yb;
            }

            public void setYb(String yb) {
                this.yb = yb;
            }

            public String getGlj() {
                return glj;
            }

            public void setGlj(String glj) {
                this.glj = glj;
            }

            public String getDz() {
                return dz;
            }

            public void setDz(String dz) {
                this.dz = dz;
            }

            public String getAttr1() {
                return attr1;
            }

            public void setAttr1(String attr1) {
                this.attr1 = attr1;
            }

            public String getAttr2() {
                return attr2;
            }

            public void setAttr2(String attr2) {
                this.attr2 = attr2;
            }

            public String getAttr3() {
                return attr3;
            }

            public void setAttr3(String attr3) {
                this.attr3 = attr3;
            }

            public String getAttr4() {
                return attr4;
            }

            public void setAttr4(String attr4) {
                this.attr4 = attr4;
            }

            public String getIdSecKey() {
                return idSecKey;
            }

            public void setIdSecKey(String idSecKey) {
                this.idSecKey = idSecKey;
            }

            public String getYh() {
                return yh;
            }

            public void setYh(String yh) {
                this.yh = yh;
            }

            public String getZzjgdm() {
                return zzjgdm;
            }

            /**
             * Stores the String as given, with no format check.
             */
            public void setZzjgdm(String zzjgdm) {
                this.zzjgdm = zzjgdm;
            }
        }
    }
}
