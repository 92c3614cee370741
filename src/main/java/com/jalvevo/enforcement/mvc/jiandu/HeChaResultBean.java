/*
 * Holds one result record in three parts: two int ids at the top level, plus nested objects for a
 * check and a record. Every field is private and has a matching getter and setter with no other
 * logic. There is only the implicit no-argument constructor, so a new instance starts with ints
 * and longs at 0 and object fields at null until they are set. Getters return the stored reference
 * itself.
 */
package com.jalvevo.enforcement.mvc.jiandu;

public class HeChaResultBean {

    private int busiId;
    /**
     * Null until setCheck is called, so callers reading nested values must test it first.
     */
    private CheckBean check;
    private int liceId;
    /**
     * Null until setRecord is called, just like check.
     */
    private RecordBean record;

    public int getBusiId() {
        return busiId;
    }

    public void setBusiId(int busiId) {
        this.busiId = busiId;
    }

    public CheckBean getCheck() {
        return check;
    }

    public void setCheck(CheckBean check) {
        this.check = check;
    }

    public int getLiceId() {
        return liceId;
    }

    public void setLiceId(int liceId) {
        this.liceId = liceId;
    }

    public RecordBean getRecord() {
        return record;
    }

    public void setRecord(RecordBean record) {
        this.record = record;
    }

    /**
     * Static, so it can be created without an enclosing HeChaResultBean. Its two long fields
     * default to 0, which cannot be told apart from an explicitly set 0.
     */
    public static class CheckBean {

        private String checkitems;
        private String hcjl;
        private String hcjl01;
        private String xchcjg;
        private long xchcsj;
        private long xchcsjend;
        private String xchczfry;
        private String zfry;
        private String zfzh;

        public String getCheckitems() {
            return checkitems;
        }

        public void setCheckitems(String checkitems) {
            this.checkitems = checkitems;
        }

        public String getHcjl() {
            return hcjl;
        }

        public void setHcjl(String hcjl) {
            this.hcjl = hcjl;
        }

        public String getHcjl01() {
            return hcjl01;
        }

        public void setHcjl01(String hcjl01) {
            this.hcjl01 = hcjl01;
        }

        public String getXchcjg() {
            return xchcjg;
        }

        public void setXchcjg(String xchcjg) {
            this.xchcjg = xchcjg;
        }

        public long getXchcsj() {
            return xchcsj;
        }

        public void setXchcsj(long xchcsj) {
            this.xchcsj = xchcsj;
        }

        public long getXchcsjend() {
            return xchcsjend;
        }

        public void setXchcsjend(long xchcsjend) {
            this.xchcsjend = xchcsjend;
        }

        public String getXchczfry() {
            return xchczfry;
        }

        public void setXchczfry(String xchczfry) {
            this.xchczfry = xchczfry;
        }

        public String getZfry() {
            return zfry;
        }

        public void setZfry(String zfry) {
            this.zfry = zfry;
        }

        public String getZfzh() {
            return zfzh;
        }

        public void setZfzh(String zfzh) {
            this.zfzh = zfzh;
        }
    }

    /**
     * Follows the same pattern as CheckBean: plain fields and setters with no validation, so any
     * value, including null, is stored as given.
     */
    public static class RecordBean {

        private String blry;
        private long blsj;
        private String blyj;
        private String mobile;

        public String getBlry() {
            return blry;
        }

        public void setBlry(String blry) {
            this.blry = blry;
        }

        public long getBlsj() {
            return blsj;
        }

        public void setBlsj(long blsj) {
            this.blsj = blsj;
        }

        public String getBlyj() {
            return blyj;
        }

        public void setBlyj(String blyj) {
            this.blyj = blyj;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
