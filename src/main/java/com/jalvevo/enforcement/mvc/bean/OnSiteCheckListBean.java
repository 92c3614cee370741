/*
 * Holds one list result: a record count, an error message, a boolean flag and a list of
 * ListObjectBean rows, where each row is a plain set of fields with a matching getter and setter.
 * Values go in through setters and come back unchanged through getters. Nothing here validates
 * them or keeps the parts in step with each other. The one derived value is getZtxtName, which
 * turns a row's ztxt code into a fixed label and returns an empty string for any code it does not
 * match.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.util.List;

public class OnSiteCheckListBean{

    /**
     * Set on its own, apart from listObject, so it need not equal the list's size; no code here
     * compares or updates the two together. Reads 0 until setCount is called.
     */
    private int count;
    /**
     * Null until setErrMessage is called; getErrMessage returns it as stored, with no null
     * substitution.
     */
    private String errMessage;
    /**
     * Null until setListObject is called, so callers must check for null before iterating; the
     * setter keeps the caller's own list rather than a copy.
     */
    private List<ListObjectBean> listObject;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Reads false until setTerminalExistFlag is called, so an unset flag looks the same as an
     * explicit false.
     */
    private boolean terminalExistFlag;

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    /**
     * Returns the stored list itself, so adding or removing rows through the result changes the
     * list this bean holds.
     */
    public List<ListObjectBean> getListObject() {
        return listObject;
    }

    public void setListObject(List<ListObjectBean> listObject) {
        this.listObject = listObject;
    }

    /**
     * One row of the list, mixing int, String and Object fields: int fields read 0 when never set,
     * String and Object fields read null, and no field getter here substitutes a default.
     */
    public static class ListObjectBean {

        private int area;
        private int busiId;
        private int busiStatus;
        /**
         * created and modified are kept as text; no parsing or format check happens here.
         */
        private String created;
        private String email;
        private int fbs;
        private String fddbr;
        /**
         * Typed as Object, so the setter accepts any value and the getter returns it uncast;
         * callers must check its runtime type before using it. The same holds for each other
         * Object field of this row.
         */
        private Object fzjg;
        private Object fzrq;
        private int handleDept;
        private Object hcjl;
        private Object hcjl01;
        private Object homeLife;
        private String homeuse;
        /**
         * Primitive int, so a row that never had setId called reports id 0, which cannot be told
         * apart from a real 0.
         */
        private int id;
        private int indate;
        private int inputway;
        private Object jczws;
        private Object jdrq;
        private String jjxz;
        private String jjymremarks;
        private String jycs;
        private String jyxm;
        private int localCheckId;
        private int localDept;
        private String mc;
        private String modified;
        private String owner;
        private int regDept;
        private int regUser;
        private Object runArea;
        private String sfsqjlzycf;
        private String sfsqjtycps;
        private String sfsqwljy;
        private String sqrq;
        private String storageAddr;
        private Object storageArea;
        private String xbrq;
        private Object xchcjg;
        private Object xchcsj;
        private String xkzbh;
        private String xkzzt;
        private Object ytjrs;
        private String ywbllx;
        private String ywzt;
        private String yxqxz;
        private String yxqxz01;
        private String yyzzh;
        private String yzbm;
        private Object zgrs;
        private String zs;
        /**
         * Raw code read by getZtxtName; values other than "1", "2" and "3" are stored as given but
         * map to an empty label.
         */
        private String ztxt;
        private String ztxtremarks;


        public Object getFzjg() {
            return fzjg;
        }

        public void setFzjg(Object fzjg) {
            this.fzjg = fzjg;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public int getFbs() {
            return fbs;
        }

        public void setFbs(int fbs) {
            this.fbs = fbs;
        }

        public String getFddbr() {
            return fddbr;
        }

        public void setFddbr(String fddbr) {
            this.fddbr = fddbr;
        }

        public Object getFzrq() {
            return fzrq;
        }

        public void setFzrq(Object fzrq) {
            this.fzrq = fzrq;
        }

        public Object getJczws() {
            return jczws;
        }

        public void setJczws(Object jczws) {
            this.jczws = jczws;
        }

        public Object getJdrq() {
            return jdrq;
        }

        public void setJdrq(Object jdrq) {
            this.jdrq = jdrq;
        }

        public String getJjxz() {
            return jjxz;
        }

        public void setJjxz(String jjxz) {
            this.jjxz = jjxz;
        }

        public String getJycs() {
            return jycs;
        }

        public void setJycs(String jycs) {
            this.jycs = jycs;
        }

        public String getJyxm() {
            return jyxm;
        }

        public void setJyxm(String jyxm) {
            this.jyxm = jyxm;
        }

        public String getMc() {
            return mc;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }

        public String getSfsqjlzycf() {
            return sfsqjlzycf;
        }

        public void setSfsqjlzycf(String sfsqjlzycf) {
            this.sfsqjlzycf = sfsqjlzycf;
        }

        public String getSfsqjtycps() {
            return sfsqjtycps;
        }

        public void setSfsqjtycps(String sfsqjtycps) {
            this.sfsqjtycps = sfsqjtycps;
        }

        public String getSfsqwljy() {
            return sfsqwljy;
        }

        public void setSfsqwljy(String sfsqwljy) {
            this.sfsqwljy = sfsqwljy;
        }

        public String getXbrq() {
            return xbrq;
        }

        public void setXbrq(String xbrq) {
            this.xbrq = xbrq;
        }

        public String getXkzbh() {
            return xkzbh;
        }

        public void setXkzbh(String xkzbh) {
            this.xkzbh = xkzbh;
        }

        public String getXkzzt() {
            return xkzzt;
        }

        public void setXkzzt(String xkzzt) {
            this.xkzzt = xkzzt;
        }

        public Object getYtjrs() {
            return ytjrs;
        }

        public void setYtjrs(Object ytjrs) {
            this.ytjrs = ytjrs;
        }

        public String getYxqxz() {
            return yxqxz;
        }

        public void setYxqxz(String yxqxz) {
            this.yxqxz = yxqxz;
        }

        public String getYxqxz01() {
            return yxqxz01;
        }

        public void setYxqxz01(String yxqxz01) {
            this.yxqxz01 = yxqxz01;
        }

        public String getYyzzh() {
            return yyzzh;
        }

        public void setYyzzh(String yyzzh) {
            this.yyzzh = yyzzh;
        }

        public String getYzbm() {
            return yzbm;
        }

        public void setYzbm(String yzbm) {
            this.yzbm = yzbm;
        }

        public Object getZgrs() {
            return zgrs;
        }

        public void setZgrs(Object zgrs) {
            this.zgrs = zgrs;
        }

        public String getZs() {
            return zs;
        }

        public void setZs(String zs) {
            this.zs = zs;
        }

        /**
         * Returns the raw stored code, which may be null; getZtxtName gives the label form.
         */
        public String getZtxt() {
            return ztxt;
        }

        /**
         * Derives the label from ztxt on each call rather than storing it, so it follows any later
         * setZtxt. Example: ztxt "2" returns the second fixed label, while ztxt "4", "" or " 1"
         * returns "".
         */
        public String getZtxtName(){
            // Starts empty so that a code matching no case below comes back as "".
            String typeName = "";
            // Needed before the switch: a switch on a null String throws NullPointerException, so
            // a null ztxt returns "" instead.
            if (ztxt == null) {
                return typeName;
            }
            // Matches with String.equals semantics, so the code must equal a case exactly; there
            // is no default branch, leaving typeName empty for unmatched codes.
            switch (ztxt) {
                case "1":
                    typeName = "食品销售经营者";
                    break;
                case "2":
                    typeName = "餐饮服务经营者";
                    break;
                case "3":
                    typeName = "单位食堂";
                    break;
            }

            return typeName;
        }

        /**
         * Accepts any string, including null or an unknown code, without checking; getZtxtName
         * copes with both by returning "".
         */
        public void setZtxt(String ztxt) {
            this.ztxt = ztxt;
        }



        public int getIndate() {
            return indate;
        }

        public void setIndate(int indate) {
            this.indate = indate;
        }

        public Object getRunArea() {
            return runArea;
        }

        public void setRunArea(Object runArea) {
            this.runArea = runArea;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getStorageAddr() {
            return storageAddr;
        }

        public void setStorageAddr(String storageAddr) {
            this.storageAddr = storageAddr;
        }

        public Object getStorageArea() {
            return storageArea;
        }

        public void setStorageArea(Object storageArea) {
            this.storageArea = storageArea;
        }

        public Object getHomeLife() {
            return homeLife;
        }

        public void setHomeLife(Object homeLife) {
            this.homeLife = homeLife;
        }

        public String getHomeuse() {
            return homeuse;
        }

        public void setHomeuse(String homeuse) {
            this.homeuse = homeuse;
        }

        public String getJjymremarks() {
            return jjymremarks;
        }

        public void setJjymremarks(String jjymremarks) {
            this.jjymremarks = jjymremarks;
        }


        public String getZtxtremarks() {
            return ztxtremarks;
        }

        public void setZtxtremarks(String ztxtremarks) {
            this.ztxtremarks = ztxtremarks;
        }

        public int getInputway() {
            return inputway;
        }

        public void setInputway(int inputway) {
            this.inputway = inputway;
        }

        public int getBusiStatus() {
            return busiStatus;
        }

        public void setBusiStatus(int busiStatus) {
            this.busiStatus = busiStatus;
        }


        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getModified() {
            return modified;
        }

        public void setModified(String modified) {
            this.modified = modified;
        }



        public int getArea() {
            return area;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public int getRegUser() {
            return regUser;
        }

        public void setRegUser(int regUser) {
            this.regUser = regUser;
        }

        public int getRegDept() {
            return regDept;
        }

        public void setRegDept(int regDept) {
            this.regDept = regDept;
        }

        public int getHandleDept() {
            return handleDept;
        }

        public void setHandleDept(int handleDept) {
            this.handleDept = handleDept;
        }

        public int getBusiId() {
            return busiId;
        }

        public void setBusiId(int busiId) {
            this.busiId = busiId;
        }

        public String getYwbllx() {
            return ywbllx;
        }

        public void setYwbllx(String ywbllx) {
            this.ywbllx = ywbllx;
        }

        public String getYwzt() {
            return ywzt;
        }

        public void setYwzt(String ywzt) {
            this.ywzt = ywzt;
        }

        public String getSqrq() {
            return sqrq;
        }

        public void setSqrq(String sqrq) {
            this.sqrq = sqrq;
        }

        public int getLocalCheckId() {
            return localCheckId;
        }

        public void setLocalCheckId(int localCheckId) {
            this.localCheckId = localCheckId;
        }

        public Object getXchcjg() {
            return xchcjg;
        }

        public void setXchcjg(Object xchcjg) {
            this.xchcjg = xchcjg;
        }

        public Object getXchcsj() {
            return xchcsj;
        }

        public void setXchcsj(Object xchcsj) {
            this.xchcsj = xchcsj;
        }

        /**
         * hcjl and hcjl01 are separate Object fields; setting one leaves the other unchanged, and
         * both come back uncast.
         */
        public Object getHcjl() {
            return hcjl;
        }

        public void setHcjl(Object hcjl) {
            this.hcjl = hcjl;
        }

        public Object getHcjl01() {
            return hcjl01;
        }

        public void setHcjl01(Object hcjl01) {
            this.hcjl01 = hcjl01;
        }

        /**
         * Returns 0 for a row whose localDept was never set, as every other int field of this row
         * does.
         */
        public int getLocalDept() {
            return localDept;
        }

        public void setLocalDept(int localDept) {
            this.localDept = localDept;
        }
    }
}
