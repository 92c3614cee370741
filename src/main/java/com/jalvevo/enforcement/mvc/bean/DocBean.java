/*
 * Holds a response made of a status code, a message, a validity flag and a paged list object whose
 * data is a list of DataBean records. Each class is a plain holder: setters store values unchanged
 * and getters return them, so no consistency between fields is checked here. Only DataBean adds
 * logic. Four of its getters replace a null or empty value with a fixed placeholder string, while
 * every other getter can return null for a String or zero for an int.
 */
package com.jalvevo.enforcement.mvc.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * Top-level holder with no constructor, so code starts at 0, the flag at false, and listObject and
 * message at null until a setter runs.
 */
public class DocBean {

    /**
     * Stays null until setListObject is called, so callers must check it before reading paging
     * fields or data.
     */
    private ListObjectBean listObject;
    /**
     * Only stored and returned; no value is interpreted or checked in this class.
     */
    private int code;
    /**
     * Returned exactly as stored, with no placeholder substitution, so it may be null.
     */
    private String message;

    //二维码或者条码是否有效标志，true为有效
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

    /**
     * Defaults to false when never set, which reads the same as an explicit "not valid".
     */
    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    /**
     * Paging wrapper whose counters are independent ints. Nothing keeps total, pageSize and
     * totalPage consistent with each other or with the size of data.
     */
    public static class ListObjectBean {

        private boolean autoCount;
        /**
         * Stored as given; the class does not say whether counting starts at 0 or 1.
         */
        private int index;
        private boolean orderBySetted;
        private int pageSize;
        /**
         * Not derived from data, so it can differ from data.size() if the list holds one page of a
         * larger set.
         */
        private int total;
        /**
         * Set separately rather than computed from total and pageSize. If pageSize is 0, nothing
         * here divides by it.
         */
        private int totalPage;
        /**
         * May be null as well as empty; callers iterating it should handle both.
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
         * Returns the stored list reference itself, so changes made through it are seen by this
         * object.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One record in the list. Most getters return the raw field, but the date, party, address
         * and phone getters substitute a placeholder, so those four never return null or an empty
         * string.
         */
        public static class DataBean extends BaseBean{

            //主键
            private int id;
            /**
             * String companion to the numeric id; the two are set independently and nothing links
             * them.
             */
            private String idSecKey;
            //信用代码
            private String shxydm;
            //执业人员
            private String jlr;
            /**
             * Person name paired with fzrpicth, in the same way jlr is paired with jlpicth under
             * the comment above.
             */
            private String fzr;
            //执业照片
            private String jlpicth;
            /**
             * Photo value for fzr, stored as a String with no format check.
             */
            private String fzrpicth;
            //巡查检查人员ID和身份证号
            private int xcjcryid;
            /**
             * Int field shown under the inspector comment next to xcjcryid. Like every int here,
             * it reads 0 when never set.
             */
            private int attr6;
            //案件来源
            private String ajly;
            //经营范围
            private String attr1;
            //基本情况及实际
            private String attr2;
            //地点
            private String attr3;
            //负责人
            private String attr4;
            //处罚意见
            private String clyj;
            //登记时间
            private String djsj;
            //当事人
            private String dsr;
            //地址
            private String dz;
            //法定代表人
            private String fddbr;
            //法定代表人身份证
            private String fddbrsfzhm;
            //罚金
            private String fj;
            //备注
            private String jbqkjs;

            //几级资质起止时间
            private String jlsj1;
            /**
             * Second value of the pair started by jlsj1. Nothing checks that it is later than
             * jlsj1 or even set.
             */
            private String jlsj2;
            //联系电话
            private String lxdh;
            //机构代码
            private String orgcode;
            //机构ID
            private int orgid;
            //机构名称
            private String orgname;
            //企业类型
            private String qylx;
            /**
             * Int id with no comment; it is 0 if never set, which callers cannot tell apart from a
             * real 0.
             */
            private int reguserid;
            //省市区
            private String sshj;
            //巡查检查人员
            private String xcjcry;
            //邮编
            private String yb;

            /**
             * Explicit no-argument constructor; every field keeps its Java default until a setter
             * fills it.
             */
            public DataBean(){

            }



            public String getShxydm() {
                return shxydm;
            }

            public void setShxydm(String shxydm) {
                this.shxydm = shxydm;
            }

            public String getJlpicth() {
                return jlpicth;
            }

            public void setJlpicth(String jlpicth) {
                this.jlpicth = jlpicth;
            }

            public String getFzrpicth() {
                return fzrpicth;
            }

            public void setFzrpicth(String fzrpicth) {
                this.fzrpicth = fzrpicth;
            }

            public int getXcjcryid() {
                return xcjcryid;
            }

            public void setXcjcryid(int xcjcryid) {
                this.xcjcryid = xcjcryid;
            }

            public int getAttr6() {
                return attr6;
            }

            public void setAttr6(int attr6) {
                this.attr6 = attr6;
            }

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

            public String getClyj() {
                return clyj;
            }

            public void setClyj(String clyj) {
                this.clyj = clyj;
            }

            public String getDjsj() {
                // TextUtils.isEmpty is true for null and for a zero-length string. In both cases
                // the placeholder is returned, so a display never shows a blank date. A string
                // holding only spaces is not empty and is returned as is.
                return TextUtils.isEmpty(djsj) ? "未获取到" : djsj;
            }

            /**
             * Stores the raw value, including null. The placeholder is applied only on read, so
             * the field itself can still be null.
             */
            public void setDjsj(String djsj) {
                this.djsj = djsj;
            }

            public String getDsr() {
                // Same rule as getDjsj: a null or empty value gives the placeholder, and any other
                // text, even " ", is returned unchanged.
                return TextUtils.isEmpty(dsr) ? "未获取到" : dsr;
            }

            public void setDsr(String dsr) {
                this.dsr = dsr;
            }

            public String getDz() {
                // Same rule again. A caller cannot tell a missing address from one whose text
                // equals the placeholder, because both return the same string.
                return TextUtils.isEmpty(dz) ? "未获取到" : dz;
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
                // Same placeholder rule. A caller that dials or validates the number must check
                // for the placeholder, since it is returned instead of null.
                return TextUtils.isEmpty(lxdh)? "未获取到":lxdh;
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

            public String getYb() {
                // Returned raw with no placeholder, unlike dz and lxdh, so it can be null.
                return yb;
            }

            public void setYb(String yb) {
                this.yb = yb;
            }
        }
    }
}
