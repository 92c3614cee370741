/*
 * Holds one paged result of record rows in three nested levels: top-level result fields wrap a
 * ListObjectBean, which carries paging counters and a list of DataBean rows. All three classes are
 * plain mutable holders with only the default constructor, so every field reads as 0, false or
 * null until its setter runs. Some DataBean getters replace the stored value when it is read.
 * Missing bjcdw and jcdd yield a placeholder, missing jcr, jlr and lxfs yield an empty string, and
 * zfrysj is cut to its first ten characters. Setters store input unchanged, so these substitutions
 * happen only on read.
 */
package com.jalvevo.enforcement.mvc.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * 巡查笔录
 */

public class DocxianchangbiluBean {

    /**
     * code, message and terminalExistFlag are held without any check or interpretation here. If
     * they are never set, they read as 0, null and false.
     */
    private int code;
    /**
     * This is null until setListObject runs, so a caller must check it before asking it for paging
     * counters or rows.
     */
    private ListObjectBean listObject;
    private String message;
    private boolean terminalExistFlag;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the held reference itself rather than a copy, so changes made through the result are
     * seen by later callers.
     */
    public ListObjectBean getListObject() {
        return listObject;
    }

    public void setListObject(ListObjectBean listObject) {
        this.listObject = listObject;
    }

    public String getMessage() {
        return message;
    }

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
     * Paging envelope. The counters and the row list arrive through separate setters that never
     * check one another, so totalPage need not match total and pageSize, and data.size() need not
     * equal pageSize.
     */
    public static class ListObjectBean {

        private boolean autoCount;
        /**
         * index, pageSize, total and totalPage are plain ints that default to 0. No setter rejects
         * negative or inconsistent values.
         */
        private int index;
        private boolean orderBySetted;
        private int pageSize;
        private int total;
        private int totalPage;
        /**
         * This is null until setData runs. A null list and an empty list are different states, and
         * getData returns whichever was stored.
         */
        private List<DataBean> data;

        public boolean isAutoCount() {
            return autoCount;
        }

        public void setAutoCount(boolean autoCount) {
            this.autoCount = autoCount;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public boolean isOrderBySetted() {
            return orderBySetted;
        }

        public void setOrderBySetted(boolean orderBySetted) {
            this.orderBySetted = orderBySetted;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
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
         * Returns the stored list without copying it, so adding or removing rows through the
         * result changes this object's contents.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One record row, inheriting whatever BaseBean declares. String fields default to null and
         * int fields to 0 until set.
         */
        public static class DataBean extends BaseBean {
            /**
             * bh : 业务案件编号
             * bjcdw : 被检查单位名称
             * bjcr : 被检查人
             * bjcrsj : 被检查人手机号
             * bjcrzw : 被检查人职务
             * fddbr : 法定代表人
             * idSecKey : ID密级别
             * jcdd : 检查地点
             * jcr : 检查人
             * jcsjq : 检查时间起
             * jcsjz : 检查时间止
             * jcsy : 检查事由
             * jdjclb : 监督检查类别
             * jlr : 记录人
             * jzr : 见证人
             * jzrsfzhm : 见证人身份证号码
             * jzrsj : 见证人手机号
             * lxfs : 联系电话
             * orgcode : 监管机构代码
             * qz : 笔录签字
             * sf : 省份
             * xcjcjl : 巡查检查记录
             * xm : 姓名
             * zfrysj : 执法人员手机
             * zfzjbh : 执法证件编号
             * zw : 职务
             */

            private int attr6;
            private String bh;
            private String bjcdw;
            private String bjcr;
            private String bjcrsj;
            private String bjcrzw;
            private String fddbr;
            /**
             * id, orgid, reguserid, sourceCase_id and attr6 are primitive ints. An absent value
             * therefore reads as 0 and cannot be told apart from a real 0.
             */
            private int id;
            private String idSecKey;
            private String jcdd;
            private String jcr;
            private String jcsjq;
            private String jcsjz;
            private String jcsy;
            private String jdjclb;
            private String jlr;
            private String jzr;
            private String jzrsfzhm;
            private String jzrsj;
            private String lxfs;
            private String orgcode;
            private int orgid;
            private String qz;
            private int reguserid;
            private String sf;
            private int sourceCase_id;
            private String xcjcjl;
            private String xm;
            private String zfry;
            private String zfrysj;
            private String zfzjbh;
            private String zw;
            /**
             * orgname, qzpicth, zfry and attr1 have no entry in the field list above. Their
             * getters return the stored value unchanged, including null.
             */
            private String orgname;
            private String qzpicth;
            private String attr1;

            public String getBh() {
                return bh;
            }

            public void setBh(String bh) {
                this.bh = bh;
            }

            public String getQzpicth() {
                return qzpicth;
            }

            public void setQzpicth(String qzpicth) {
                this.qzpicth = qzpicth;
            }

            public int getAttr6() {
                return attr6;
            }

            public void setAttr6(int attr6) {
                this.attr6 = attr6;
            }

            public String getAttr1() {
                return attr1;
            }

            public void setAttr1(String attr1) {
                this.attr1 = attr1;
            }

            /**
             * TextUtils.isEmpty is true for both null and a zero-length string, so either one
             * returns the placeholder. Text made only of spaces is not empty and comes back
             * unchanged.
             */
            public String getBjcdw() {
                if (TextUtils.isEmpty(bjcdw)) {
                    return "未获取到";
                }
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

            /**
             * Unlike getBjcdw, only null triggers the placeholder here. An empty string passes
             * through and is returned as empty.
             */
            public String getJcdd() {
                return jcdd==null?"未获取到":jcdd;
            }

            public void setJcdd(String jcdd) {
                this.jcdd = jcdd;
            }

            /**
             * Null or empty both become "", so callers can display or concatenate the result
             * without checking for null.
             */
            public String getJcr() {
                return TextUtils.isEmpty(jcr)?"":jcr;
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

            /**
             * Same rule as getJcr: null or empty yields "", and any other value is returned
             * exactly as stored.
             */
            public String getJlr() {
                return TextUtils.isEmpty(jlr)?"":jlr;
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

            /**
             * Same normalisation as getJcr and getJlr. The other phone-like fields, bjcrsj and
             * jzrsj, are returned raw and may be null.
             */
            public String getLxfs() {
                return TextUtils.isEmpty(lxfs)?"":lxfs;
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

            /**
             * Returns at most the first ten characters. A 16-character value yields characters 0
             * to 9, a 7-character value comes back whole, and null gives "" rather than null. The
             * full value stays in the field.
             */
            public String getZfrysj() {
                if (zfrysj!=null){
                    if (zfrysj.length()>10){
                        return zfrysj.substring(0,10);
                    }else {
                        return zfrysj;
                    }

                }else{
                    return "";
                }

            }

            /**
             * Stores the value untrimmed; getZfrysj applies the ten-character cut on every read.
             */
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

            public String getOrgname() {
                return orgname;
            }

            public void setOrgname(String orgname) {
                this.orgname = orgname;
            }
        }
    }
}
