/*
 * Holds a layered result in plain mutable objects: a top-level status made of code, message and
 * terminalExistFlag, plus a list of ListObjectBean groups, each carrying caseid, sshj and five
 * lists of record beans. Data goes in only through setters and comes out only through getters. No
 * method validates, converts, copies or derives anything, so a getter returns exactly the last
 * value set, or Java's default if none was. The nested classes are static, so each record type can
 * be created and filled on its own and then attached to a group in any order.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.util.List;

/**
 * Top-level container. Unset fields keep Java defaults, so a new instance reports code 0, message
 * null, terminalExistFlag false and listObject null. None of the classes in this file override
 * equals or hashCode, so two instances holding identical values are still distinct keys in a
 * HashMap or HashSet. No method is synchronized, so an instance filled on one thread and read on
 * another needs outside publication such as a lock or a volatile reference.
 */
public class DocAllBean {

    /**
     * Any int is accepted, and the class defines no meaning for particular codes. Because 0 is
     * also the default, an instance whose setCode was never called cannot be told apart from one
     * explicitly set to 0.
     */
    private int code;
    private String message;
    /**
     * Read through isTerminalExistFlag rather than a get prefix. JavaBeans introspection
     * recognises the is prefix only for primitive boolean, so switching this field and its
     * accessors to Boolean would stop that getter from being found as the property reader.
     */
    private boolean terminalExistFlag;
    /**
     * Entries keep the order of the list passed in. Nothing sorts them or removes duplicates, so
     * two groups with the same caseid can sit side by side.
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

    /**
     * Null is stored as given and later returned by getMessage. No trimming or fallback text is
     * applied.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * returned reference changes this bean's contents. Before any setListObject call it returns
     * null rather than an empty list, so loops over it need a null check.
     */
    public List<ListObjectBean> getListObject() {
        return listObject;
    }

    /**
     * Keeps the caller's reference. If the caller later adds an element to that same list,
     * getListObject shows it too, since both point at one object. Passing null clears the field.
     */
    public void setListObject(List<ListObjectBean> listObject) {
        this.listObject = listObject;
    }

    /**
     * One group of records: five independent lists plus caseid and sshj. The class never compares
     * caseid with the caseid or sourceCase_id of the records it holds, so any agreement between
     * them has to be kept by whoever fills the group.
     */
    public static class ListObjectBean {
        private List<ArchiveBean> archive;
        private List<CaselistBean> caselist;
        private List<ChelistBean> chelist;
        private List<CorlistBean> corlist;
        private List<PunlistBean> punlist;
        /**
         * Primitive int, so a group built without setCaseid reads 0. Code that indexes groups by
         * getCaseid() would therefore file every such group under key 0.
         */
        private int caseid;
        /**
         * Separate from CaselistBean.sshj. Setting one never updates the other, so a group and the
         * cases in its caselist can report different values.
         */
        private String sshj;

        /**
         * Like the other four list getters in this class, returns the live list or null. A group
         * that was only given a punlist returns null here, not an empty list.
         */
        public List<ArchiveBean> getArchive() {
            return archive;
        }

        public void setArchive(List<ArchiveBean> archive) {
            this.archive = archive;
        }

        public String getSshj() {
            return sshj;
        }

        public void setSshj(String sshj) {
            this.sshj = sshj;
        }

        public int getCaseid() {
            return caseid;
        }

        public void setCaseid(int caseid) {
            this.caseid = caseid;
        }

        public List<CaselistBean> getCaselist() {
            return caselist;
        }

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
         * Flat record with one get/set pair per field and no other behaviour. Its numeric ids,
         * including spentid and ywid, are primitive int, so a value never set reads 0. CorlistBean
         * declares spentid and ywid as Long instead, and there the same situation reads null.
         */
        public static class PunlistBean {
            /**
             * attr1 : 备用
             * attr2 : 备用
             * attr3 : 备用
             * attr4 : 备用
             * bh : 被处罚人编号
             * dz : 当事人地址
             * gd1 : 固定电话
             * glj : 管理局
             * sj : 督办单时间
             * sourceCase_id : 数据来源案件ID
             * xzcf : 行政处罚结果
             * yh : 业户
             * yyzz : 营业执照
             * zw : 职位
             */

            private String attr1;
            private String attr2;
            private String attr3;
            private String attr4;
            private String bh;
            private String dsr;
            private String dz;
            private String fddbr;
            private String gd;
            private String gd1;
            private String glj;
            /**
             * Kept as int beside the String idSecKey. The two are set independently, and nothing
             * derives one from the other or checks that they match.
             */
            private int id;
            private String idSecKey;
            private String orgcode;
            private int orgid;
            private String orgname;
            private int reguserid;
            private String rmfy;
            private String rmzf;
            /**
             * Held as a String, so no parsing or format check happens here. Comparing two sj
             * values with compareTo orders them character by character, which equals time order
             * only if every producer writes one fixed-width layout. For example, an unpadded month
             * 9 sorts after a month 10, because the character 9 is greater than 1.
             */
            private String sj;
            /**
             * The underscore carries into getSourceCase_id and setSourceCase_id, so under
             * JavaBeans naming the property is sourceCase_id. Renaming the field without its
             * accessors, or the reverse, changes the property name that introspection reports.
             */
            private int sourceCase_id;
            private String wfl;
            private String wfss;
            private String xb;
            private String xgzj;
            private String xzcf;
            private String yb;
            private String yh;
            private String yj;
            private String yyzz;
            private String zw;
            private String zzjgdm;
            /**
             * licno and sourcetype appear under the same names and String type in CorlistBean, so
             * code reading them can treat both record types alike. ArchiveBean spells its similar
             * field lincno.
             */
            private String licno;
            private String sourcetype;
            /**
             * int here but Long in CorlistBean. For a record never given a value,
             * PunlistBean.getSpentid() returns 0 while CorlistBean.getSpentid() returns null.
             * Assigning the latter to an int, as in int s = cor.getSpentid(), throws
             * NullPointerException during unboxing.
             */
            private int spentid;
            private int ywid;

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

            public String getGd() {
                return gd;
            }

            public void setGd(String gd) {
                this.gd = gd;
            }

            public String getGd1() {
                return gd1;
            }

            public void setGd1(String gd1) {
                this.gd1 = gd1;
            }

            public String getGlj() {
                return glj;
            }

            public void setGlj(String glj) {
                this.glj = glj;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns the String exactly as stored. No decoding or lookup happens in the accessor.
             */
            public String getIdSecKey() {
                return idSecKey;
            }

            public void setIdSecKey(String idSecKey) {
                this.idSecKey = idSecKey;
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

            public String getSj() {
                return sj;
            }

            public void setSj(String sj) {
                this.sj = sj;
            }

            public int getSourceCase_id() {
                return sourceCase_id;
            }

            /**
             * Accepts any int, including 0 and negatives, with no check against the enclosing
             * group's caseid.
             */
            public void setSourceCase_id(int sourceCase_id) {
                this.sourceCase_id = sourceCase_id;
            }

            public String getWfl() {
                return wfl;
            }

            public void setWfl(String wfl) {
                this.wfl = wfl;
            }

            public String getWfss() {
                return wfss;
            }

            public void setWfss(String wfss) {
                this.wfss = wfss;
            }

            public String getXb() {
                return xb;
            }

            public void setXb(String xb) {
                this.xb = xb;
            }

            public String getXgzj() {
                return xgzj;
            }

            public void setXgzj(String xgzj) {
                this.xgzj = xgzj;
            }

            public String getXzcf() {
                return xzcf;
            }

            public void setXzcf(String xzcf) {
                this.xzcf = xzcf;
            }

            public String getYb() {
                return yb;
            }

            public void setYb(String yb) {
                this.yb = yb;
            }

            public String getYh() {
                return yh;
            }

            public void setYh(String yh) {
                this.yh = yh;
            }

            public String getYj() {
                return yj;
            }

            public void setYj(String yj) {
                this.yj = yj;
            }

            public String getYyzz() {
                return yyzz;
            }

            public void setYyzz(String yyzz) {
                this.yyzz = yyzz;
            }

            public String getZw() {
                return zw;
            }

            public void setZw(String zw) {
                this.zw = zw;
            }

            public String getZzjgdm() {
                return zzjgdm;
            }

            public void setZzjgdm(String zzjgdm) {
                this.zzjgdm = zzjgdm;
            }

            public String getBh() {
                return bh;
            }

            public void setBh(String bh) {
                this.bh = bh;
            }

            public String getLicno() {
                return licno;
            }

            public void setLicno(String licno) {
                this.licno = licno;
            }

            public String getSourcetype() {
                return sourcetype;
            }

            public void setSourcetype(String sourcetype) {
                this.sourcetype = sourcetype;
            }

            public int getSpentid() {
                return spentid;
            }

            public void setSpentid(int spentid) {
                this.spentid = spentid;
            }

            public int getYwid() {
                return ywid;
            }

            /**
             * Primitive parameter, so callers holding a Long must unbox it first. Passing a null
             * Long, as in setYwid(cor.getYwid()), throws NullPointerException before this method
             * runs.
             */
            public void setYwid(int ywid) {
                this.ywid = ywid;
            }
        }

        /**
         * Record with the same accessor-only shape as PunlistBean but its own field set, including
         * attr1 to attr6. Here ywid and spentid are boxed Long while id, orgid, reguserid and
         * sourceCase_id remain int, so only those two can be null.
         */
        public static class CorlistBean {
            /**
             * attr4 : 备用
             * bjcdw : 被检查单位地址
             * gd : 固话
             * gj : 管辖
             * gznr : 工作内容
             */

            private String attr1;
            private String attr2;
            private String attr3;
            private String attr4;
            private String attr5;
            private String attr6;
            private String bjcdw;
            private String gd;
            private String gj;
            private String gznr;
            private int id;
            private String idSecKey;
            private String ks;
            private String orgcode;
            private int orgid;
            private String orgname;
            private int reguserid;

            private String rs;
            private String sj;
            private int sourceCase_id;
            private String ts;
            private String xs;
            private String xw;
            private String sourcetype;
            /**
             * Boxed, so null means no value was set, and setYwid(null) is allowed. Compare two
             * ywid values with equals, not ==. Long caches only -128 to 127, so two separate Long
             * objects holding 1000 give == false while equals gives true.
             */
            private Long ywid;

            private String licno;
            /**
             * Also a boxed Long, so the null and equality rules described for ywid apply here too.
             */
            private Long spentid;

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

            public String getIdSecKey() {
                return idSecKey;
            }

            public void setIdSecKey(String idSecKey) {
                this.idSecKey = idSecKey;
            }

            public String getKs() {
                return ks;
            }

            public void setKs(String ks) {
                this.ks = ks;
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

            public String getRs() {
                return rs;
            }

            public void setRs(String rs) {
                this.rs = rs;
            }

            public String getSj() {
                return sj;
            }

            public void setSj(String sj) {
                this.sj = sj;
            }

            public int getSourceCase_id() {
                return sourceCase_id;
            }

            public void setSourceCase_id(int sourceCase_id) {
                this.sourceCase_id = sourceCase_id;
            }

            public String getTs() {
                return ts;
            }

            public void setTs(String ts) {
                this.ts = ts;
            }

            public String getXs() {
                return xs;
            }

            public void setXs(String xs) {
                this.xs = xs;
            }

            public String getXw() {
                return xw;
            }

            public void setXw(String xw) {
                this.xw = xw;
            }

            public String getAttr5() {
                return attr5;
            }

            public void setAttr5(String attr5) {
                this.attr5 = attr5;
            }

            public String getAttr6() {
                return attr6;
            }

            public void setAttr6(String attr6) {
                this.attr6 = attr6;
            }

            public String getSourcetype() {
                return sourcetype;
            }

            public void setSourcetype(String sourcetype) {
                this.sourcetype = sourcetype;
            }

            public Long getYwid() {
                return ywid;
            }

            /**
             * Stores the reference as given, null included. There is no conversion to a default
             * such as 0L.
             */
            public void setYwid(Long ywid) {
                this.ywid = ywid;
            }

            public String getLicno() {
                return licno;
            }

            public void setLicno(String licno) {
                this.licno = licno;
            }

            public Long getSpentid() {
                return spentid;
            }

            public void setSpentid(Long spentid) {
                this.spentid = spentid;
            }
        }

        /**
         * Record with String fields plus int id, orgid, reguserid and sourceCase_id. It declares
         * no licno, sourcetype, spentid or ywid, so code that reads those from PunlistBean and
         * CorlistBean has no counterpart to read here.
         */
        public static class ChelistBean {
            /**
             * bjcdw : 被检查单位
             * bjcrsj : 被检查人确认时间
             * jcdd : 检查地点
             * jcr : 检查人
             * jcsjq : 检查时间起
             * jcsjz : 检查时间止
             * jcsy : 检查事由
             * jdjclb : 基础检查类别
             * jzrsfzhm : 见证人身份证号码
             * jzrsj : 见证人确认时间
             * lxfs : 联系方式
             * qz : 签字
             * zfrysj : 执法人员确认时间
             */

            private String attr1;
            private String bjcdw;
            private String bjcr;
            private String bjcrsj;
            private String bjcrzw;
            private String fddbr;
            private int id;
            private String idSecKey;
            private String jcdd;
            private String jcr;
            /**
             * jcsjq and jcsjz are separate Strings. Nothing checks that the start comes before the
             * end, so a swapped pair is stored and returned as given.
             */
            private String jcsjq;
            private String jcsjz;
            private String jcsy;
            private String jdjclb;
            private String jlr;
            private String jzr;
            /**
             * Kept as a String, which preserves leading zeros and non-digit characters that an int
             * or long field would drop or reject. No length or format check is made.
             */
            private String jzrsfzhm;
            private String jzrsj;
            private String lxfs;
            private String orgcode;
            private int orgid;
            private String orgname;
            private String qz;
            private int reguserid;
            private String sf;
            /**
             * Shares its name and accessor spelling with PunlistBean and CorlistBean, so the same
             * getSourceCase_id call works on all three record types that have it.
             */
            private int sourceCase_id;
            private String xcjcjl;
            private String xm;
            private String zfry;
            private String zfrysj;
            private String zfzjbh;
            private String zw;

            public String getAttr1() {
                return attr1;
            }

            public void setAttr1(String attr1) {
                this.attr1 = attr1;
            }

            public String getBjcdw() {
                return bjcdw;
            }

            public void setBjcdw(String bjcdw) {
                this.bjcdw = bjcdw;
            }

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

            public String getFddbr() {
                return fddbr;
            }

            public void setFddbr(String fddbr) {
                this.fddbr = fddbr;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getJcr() {
                return jcr;
            }

            public void setJcr(String jcr) {
                this.jcr = jcr;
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

            public String getLxfs() {
                return lxfs;
            }

            public void setLxfs(String lxfs) {
                this.lxfs = lxfs;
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

            public String getQz() {
                return qz;
            }

            public void setQz(String qz) {
                this.qz = qz;
            }

            public int getReguserid() {
                return reguserid;
            }

            public void setReguserid(int reguserid) {
                this.reguserid = reguserid;
            }

            public String getSf() {
                return sf;
            }

            public void setSf(String sf) {
                this.sf = sf;
            }

            public int getSourceCase_id() {
                return sourceCase_id;
            }

            public void setSourceCase_id(int sourceCase_id) {
                this.sourceCase_id = sourceCase_id;
            }

            public String getXcjcjl() {
                return xcjcjl;
            }

            public void setXcjcjl(String xcjcjl) {
                this.xcjcjl = xcjcjl;
            }

            public String getXm() {
                return xm;
            }

            public void setXm(String xm) {
                this.xm = xm;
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

            public String getZfzjbh() {
                return zfzjbh;
            }

            public void setZfzjbh(String zfzjbh) {
                this.zfzjbh = zfzjbh;
            }

            public String getZw() {
                return zw;
            }

            public void setZw(String zw) {
                this.zw = zw;
            }
        }

        /**
         * Record type whose id, orgid, reguserid and xcjcryid are int, each defaulting to 0.
         * Unlike PunlistBean, CorlistBean and ChelistBean, it has no sourceCase_id field. Its sshj
         * sits beside the group's own sshj.
         */
        public static class CaselistBean {
            /**
             * ajly : 案件来源
             * attr1 : 备注
             * clyj : 处理意见
             * djsj : 登记时间
             * fddbrsfzhm : 法定代表人身份证号码
             */

            private String ajly;
            private String attr1;
            private String attr2;
            private String attr3;
            private String attr4;
            private String attr6;
            private String clyj;
            /**
             * Kept as an unparsed String like the other time-like fields in this file, so its
             * format is whatever the caller stored.
             */
            private String djsj;
            private String dsr;
            private String dz;
            private String fddbr;
            private String fddbrsfzhm;
            private String fj;
            private String fzr;
            private String fzrpicth;
            private int id;
            private String idSecKey;
            private String jbqkjs;
            private String jlpicth;
            private String jlr;
            /**
             * jlsj1 and jlsj2 are independent Strings, and the class sets no order or relation
             * between them.
             */
            private String jlsj1;
            private String jlsj2;
            private String lxdh;
            private String orgcode;
            private int orgid;
            private String orgname;
            private String qylx;
            private int reguserid;
            /**
             * Independent of ListObjectBean.sshj. The comment on that field explains how the two
             * can diverge.
             */
            private String sshj;
            private String xcjcry;
            /**
             * Set separately from the String xcjcry, and nothing keeps the two describing the same
             * entry. An unset id reads 0.
             */
            private int xcjcryid;
            private String yb;

            public String getAjly() {
                return ajly;
            }

            public void setAjly(String ajly) {
                this.ajly = ajly;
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

            public String getAttr6() {
                return attr6;
            }

            public void setAttr6(String attr6) {
                this.attr6 = attr6;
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

            public String getFddbrsfzhm() {
                return fddbrsfzhm;
            }

            public void setFddbrsfzhm(String fddbrsfzhm) {
                this.fddbrsfzhm = fddbrsfzhm;
            }

            public String getFj() {
                return fj;
            }

            public void setFj(String fj) {
                this.fj = fj;
            }

            public String getFzr() {
                return fzr;
            }

            public void setFzr(String fzr) {
                this.fzr = fzr;
            }

            public String getFzrpicth() {
                return fzrpicth;
            }

            public void setFzrpicth(String fzrpicth) {
                this.fzrpicth = fzrpicth;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIdSecKey() {
                return idSecKey;
            }

            public void setIdSecKey(String idSecKey) {
                this.idSecKey = idSecKey;
            }

            public String getJbqkjs() {
                return jbqkjs;
            }

            public void setJbqkjs(String jbqkjs) {
                this.jbqkjs = jbqkjs;
            }

            public String getJlpicth() {
                return jlpicth;
            }

            public void setJlpicth(String jlpicth) {
                this.jlpicth = jlpicth;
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

            public String getQylx() {
                return qylx;
            }

            public void setQylx(String qylx) {
                this.qylx = qylx;
            }

            public int getReguserid() {
                return reguserid;
            }

            public void setReguserid(int reguserid) {
                this.reguserid = reguserid;
            }

            public String getSshj() {
                return sshj;
            }

            public void setSshj(String sshj) {
                this.sshj = sshj;
            }

            public String getXcjcry() {
                return xcjcry;
            }

            public void setXcjcry(String xcjcry) {
                this.xcjcry = xcjcry;
            }

            public int getXcjcryid() {
                return xcjcryid;
            }

            public void setXcjcryid(int xcjcryid) {
                this.xcjcryid = xcjcryid;
            }

            public String getYb() {
                return yb;
            }

            public void setYb(String yb) {
                this.yb = yb;
            }
        }

        /**
         * Record type with its own int caseid and userid and no sourceCase_id, unlike PunlistBean,
         * CorlistBean and ChelistBean. The caseid here and ListObjectBean.caseid are different
         * fields on different objects.
         */
        public static class ArchiveBean {
            /**
             * addr : 地址
             * fzr : 负责人
             * gdqk : 归档情况
             * gdr : 归档人
             * gdrq : 归档日期
             * lincno : 许可证
             * phone : 办公电话
             * userid : 归档人id
             */

            private String addr;
            private int caseid;
            private String dsr;
            private String fzr;
            private String gdqk;
            private String gdr;
            /**
             * Kept as a String with no date parsing or check, so an empty or malformed value is
             * stored and returned unchanged.
             */
            private String gdrq;
            private int id;
            private String idSecKey;
            /**
             * Spelled lincno, so its accessors are getLincno and setLincno. Code that reads licno
             * from PunlistBean or CorlistBean cannot use the same property name on this type.
             */
            private String lincno;
            private String orgcode;
            private String orgname;
            private String phone;
            private int userid;

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }

            public String getDsr() {
                return dsr;
            }

            public void setDsr(String dsr) {
                this.dsr = dsr;
            }

            public String getFzr() {
                return fzr;
            }

            public void setFzr(String fzr) {
                this.fzr = fzr;
            }

            public String getGdqk() {
                return gdqk;
            }

            public void setGdqk(String gdqk) {
                this.gdqk = gdqk;
            }

            public String getGdr() {
                return gdr;
            }

            public void setGdr(String gdr) {
                this.gdr = gdr;
            }

            public String getGdrq() {
                return gdrq;
            }

            public void setGdrq(String gdrq) {
                this.gdrq = gdrq;
            }

            public String getIdSecKey() {
                return idSecKey;
            }

            public void setIdSecKey(String idSecKey) {
                this.idSecKey = idSecKey;
            }

            public String getLincno() {
                return lincno;
            }

            public void setLincno(String lincno) {
                this.lincno = lincno;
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

            public String getPhone() {
                return phone;
            }

            /**
             * Stored as a String, so formatting characters such as spaces or a leading plus sign
             * survive. No validation is done.
             */
            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getCaseid() {
                return caseid;
            }

            /**
             * Writes only this record's caseid and does not update the enclosing group's caseid.
             * Moving an ArchiveBean into another group therefore leaves its caseid at the old
             * value until this is called.
             */
            public void setCaseid(int caseid) {
                this.caseid = caseid;
            }

            public int getUserid() {
                return userid;
            }

            /**
             * Accepts any int. Because an unset userid also reads 0, a caller cannot tell a
             * missing value from an explicit 0.
             */
            public void setUserid(int userid) {
                this.userid = userid;
            }
        }
    }
}
