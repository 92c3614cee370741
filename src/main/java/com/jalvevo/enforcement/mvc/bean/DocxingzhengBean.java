/*
 * Holds one paged result of decision rows with the same three-level shape as the other Doc*Bean
 * classes: result fields, a ListObjectBean of paging counters, and a list of DataBean rows. All of
 * these are mutable holders whose fields start at 0, false or null until set. On read, DataBean
 * replaces a missing dsr, dz or orgname with a placeholder and shortens sj to at most ten
 * characters. Its setters store input untouched.
 */
package com.jalvevo.enforcement.mvc.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * 行政处罚决定书
 */

public class DocxingzhengBean {

    /**
     * code, message and terminalExistFlag are carried without interpretation. If unset, they read
     * as 0, null and false.
     */
    private int code;
    /**
     * This is null until setListObject is called, so reading paging data or rows needs a null
     * check first.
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
     * Paging counters and rows are set independently. No setter keeps total, pageSize, totalPage
     * and the length of data consistent with one another.
     */
    public static class ListObjectBean {

        private boolean autoCount;
        private int index;
        private boolean orderBySetted;
        private int pageSize;
        private int total;
        private int totalPage;
        /**
         * Stored by reference: getData hands back this same list, so edits made to it are visible
         * through this object.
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
         * One row of the result, extending BaseBean. String fields default to null and int fields
         * to 0 until set.
         */
        public static class DataBean extends BaseBean {
            /**
             * bh : 业务案件编号
             * dsr : 当事人
             * dz : 地址
             * fddbr : 法定代表人
             * gd : 罚没款
             * gd1 : 罚款
             * glj : 管理局
             * idSecKey : ID密级别
             * orgcode : 监管机构代码
             * orgname : 所属机构名称
             * rmfy : 人民法院
             * rmzf : 人民政府
             * sj : 处罚时间
             * wfl : 违法令
             * wfss : 违法事实
             * xb : 性别
             * xgzj : 相关证据
             * xzcf : 行政处罚依据
             * yb : 邮编
             * yh : 开户银行及账号
             * yj : 依据
             * yyzz : 营业执照
             * zw : 职务
             * zzjgdm : 组织机构代码
             */

            private int attr6;
            private String bh;
            private String dsr;
            private String dz;
            private String fddbr;
            private String gd;
            private String gd1;
            private String glj;
            /**
             * id, orgid, reguserid, sourceCase_id and attr6 are ints, so a missing value reads as
             * 0 rather than null.
             */
            private int id;
            private String idSecKey;
            private String orgcode;
            private int orgid;
            private String orgname;
            private int reguserid;
            private String rmfy;
            private String rmzf;
            private String sj;
            private int sourceCase_id;
            private String wfl;
            private String wfss;
            private String xb;
            private String xgyj;
            private String xgzj;
            private String xzcf;
            private String yb;
            private String yh;
            private String yyzz;
            private String zw;
            private String zzjgdm;
            /**
             * attr1 to attr4 are free-form strings with no entry in the field list above. They are
             * held and returned without change.
             */
            private String attr1;
            private String attr2;
            private String attr3;
            private String attr4;

            public String getBh() {
                return bh;
            }

            public void setBh(String bh) {
                this.bh = bh;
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
             * Null and empty dsr both give the placeholder, because TextUtils.isEmpty treats the
             * two alike. Whitespace-only text is returned unchanged.
             */
            public String getDsr() {
                if (TextUtils.isEmpty(dsr)){
                    return "未获取到";
                }
                return dsr;
            }

            public void setDsr(String dsr) {
                this.dsr = dsr;
            }

            /**
             * Only null is replaced here. An empty dz is returned as an empty string, unlike in
             * getDsr.
             */
            public String getDz() {
                return dz==null?"未获取到":dz;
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

            /**
             * gd and gd1 are kept as strings, so no numeric parsing, rounding or validation of the
             * amounts happens in this class.
             */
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
             * The placeholder is returned for null or empty orgname, the same rule as getDsr.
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
             * Trims the stored time to its first ten characters. A 19-character value returns
             * characters 0 to 9, a value of ten or fewer characters comes back unchanged, and null
             * yields an empty string rather than null.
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
             * Keeps the full value; shortening happens only in getSj, each time it is read.
             */
            public void setSj(String sj) {
                this.sj = sj;
            }

            public int getSourceCase_id() {
                return sourceCase_id;
            }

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
                return xgzj;
            }

            public void setYj(String xgzj) {
                this.xgzj = xgzj;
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
        }
    }
}
