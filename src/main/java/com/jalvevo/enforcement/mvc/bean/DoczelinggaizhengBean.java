/*
 * Holds one paged result of notice rows. Top-level result fields wrap a ListObjectBean, whose data
 * list carries DataBean rows. All three classes are mutable holders with default constructors, so
 * values stay 0, false or null until set. DataBean's getBjcdw and getOrgname substitute a
 * placeholder for null or empty text, and getSj returns at most ten characters. Every other getter
 * returns the stored value.
 */
package com.jalvevo.enforcement.mvc.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * 责令改正通告书
 */

public class DoczelinggaizhengBean {

    /**
     * If unset, code is 0, message is null and terminalExistFlag is false. Nothing in this class
     * checks or interprets them.
     */
    private int code;
    /**
     * This is null until setListObject runs, so check it before reading paging counters or rows.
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
     * Counters and the row list are set one at a time and never cross-checked. total, pageSize,
     * totalPage and data.size() can therefore disagree.
     */
    public static class ListObjectBean {

        private boolean autoCount;
        private int index;
        private boolean orderBySetted;
        private int pageSize;
        private int total;
        private int totalPage;
        /**
         * getData returns this list by reference, not a copy, so changes through the returned list
         * alter this object.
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

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One row, extending BaseBean. String fields are null and int fields are 0 by default.
         */
        public static class DataBean extends BaseBean {
            /**
             * bjcdw : 被检查单位名称
             * gd : 改正/整改法定期限
             * gj : 改正
             * gznr : 整改法定内容
             * idSecKey : ID密级别
             * orgcode : 监管机构代码
             * orgname : 所属机构名称
             * rs : 人数
             * sj : 时间
             * ts : 天数
             */

            private int attr6;
            private String bjcdw;
            private String gd;
            private String gj;
            private String gznr;
            private int id;
            private String idSecKey;
            private String orgcode;
            private int orgid;
            private String orgname;
            private int reguserid;
            /**
             * rs and ts are strings, so these counts arrive as text, and nothing here parses them
             * or checks that they are numbers.
             */
            private String rs;
            private String sj;
            private int sourceCase_id;
            /**
             * xw, ks and xs have no entry in the field list above. They are held and returned
             * unchanged, including null.
             */
            private String xw;
            private String ks;
            private String xs;
            private String ts;
            /**
             * attr1 to attr4 and attr6 are extra slots that are only stored and returned. The
             * String ones default to null and attr6 defaults to 0.
             */
            private String attr1;
            private String attr2;
            private String attr3;
            private String attr4;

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

            /**
             * TextUtils.isEmpty covers both null and zero length, so both give the placeholder.
             * Whitespace-only text passes through unchanged.
             */
            public String getBjcdw() {
                return TextUtils.isEmpty(bjcdw)?"未获取到":bjcdw;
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

            /**
             * Same placeholder rule as getBjcdw: null or empty orgname is replaced, and any other
             * value is returned as stored.
             */
            public String getOrgname() {
                return TextUtils.isEmpty(orgname)?"未获取到":orgname;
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

            /**
             * Yields at most ten characters. A 12-character value returns its first 10, a shorter
             * one is returned as is, and null becomes an empty string.
             */
            public String getSj() {
                if (sj!=null){
                    if (sj.length()>10){
                        return sj.substring(0,10);
                    }else {
                        return sj;
                    }
                }else {
                    return "";
                }
            }

            /**
             * Stores the full value; only getSj shortens it, on each read.
             */
            public void setSj(String sj) {
                this.sj = sj;
            }

            public String getXw() {
                return xw;
            }

            public void setXw(String xw) {
                this.xw = xw;
            }

            public String getKs() {
                return ks;
            }

            public void setKs(String ks) {
                this.ks = ks;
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

            public int getSourceCase_id() {
                return sourceCase_id;
            }

            public void setSourceCase_id(int sourceCase_id) {
                this.sourceCase_id = sourceCase_id;
            }
        }
    }
}
