/*
 * Carries a list of warning rows with a total, where the rows are mutable beans. The outer class
 * fixes the total and the list reference in its constructor and exposes only getters. Each
 * DataWarnningBean starts empty via the implicit no-arg constructor and is filled field by field
 * through setters. The row layout closely follows CdtWarnningBean, but that class is immutable and
 * sets everything in one constructor, so code handling both must build and copy them differently.
 */
package com.meltavan.jxfun.mvp.model.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataWarnningListBean {
    /**
     * Stored as passed; nothing checks it against rows.size(), so it may be larger or smaller than
     * the list length.
     */
    private final int total;
    private final ArrayList<DataWarnningBean> rows;

    /**
     * Keeps the caller's ArrayList object itself, so rows added or removed through that reference
     * after construction appear in getRows; a null list is kept as null.
     */
    public DataWarnningListBean(int total, ArrayList<DataWarnningBean> rows) {
        this.total = total;
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns the same mutable list under the List type; a caller changing it changes this
     * holder's contents.
     */
    public List<DataWarnningBean> getRows() {
        return rows;
    }

    /**
     * Static nested, so it needs no outer instance, and all fields begin at 0 or null. Compared
     * with CdtWarnningBean, it adds regnotype, has no busexpirewarn or licexpirewarn, and holds
     * busid, id, licid and userid as long instead of int. Only this row type is Serializable, not
     * the outer list class.
     */
    public static class DataWarnningBean implements Serializable{
        private String accountstate;
        private String addr;
        private String attr1;
        private String attr3;
        private String auditdate;
        private String auditreason;
        private String auditstate;
        private int audituserid;
        private String auditusername;
        /**
         * long here; assigning it to CdtWarnningBean's int busid needs a cast that keeps only the
         * low 32 bits.
         */
        private long busid;
        /**
         * createtime and auditdate are plain Strings with no parsing here, so sorting or comparing
         * them works on the text.
         */
        private String createtime;
        private String credlevel;
        private int dianzan;
        private String email;
        private String entname;
        private String enttype;
        private String feecode;
        private String fromtype;
        private String fzr;
        private int gridid;
        /**
         * long; a value such as 3000000000 fits here but becomes -1294967296 if cast to int for
         * CdtWarnningBean's int id.
         */
        private long id;
        private String idSecKey;
        /**
         * iscomplete, isopen and isworkshop are Strings rather than booleans, so they are compared
         * as text and can also be null.
         */
        private String iscomplete;
        private String isopen;
        private String isworkshop;
        private String lang;
        private String lat;
        /**
         * long, like busid, id and userid; the other numeric fields (audituserid, dianzan, gridid,
         * liulan, perprice and score) are int.
         */
        private long licid;
        private String licno;
        private String linkman;
        private String linktel;
        private int liulan;
        private String localadm;
        private String managerange;
        private String managestate;
        private String password;
        private int perprice;
        private String phone;
        private String princeflag;
        private String regaddrdl;
        private String regaddrxl;
        private String regaddrzl;
        private String regno;
        /**
         * Of the two warning row classes, only this one has regnotype, so a CdtWarnningBean built
         * from this row has nowhere to store it.
         */
        private String regnotype;
        private int score;
        /**
         * long; mixing it with int user ids elsewhere, such as DalyCheckResultBean's userid, needs
         * the same narrowing care.
         */
        private long userid;

        /**
         * Every setter stores its argument without validation, so null, empty or negative values
         * are kept as given, and later calls overwrite earlier ones.
         */
        public void setAccountstate(String accountstate) {
            this.accountstate = accountstate;
        }

        /**
         * Every getter returns the current field value, or null or 0 when the matching setter was
         * never called. For the int and long fields, a stored 0 looks the same as an unset one.
         */
        public String getAccountstate() {
            return accountstate;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getAddr() {
            return addr;
        }

        public void setAttr1(String attr1) {
            this.attr1 = attr1;
        }

        public String getAttr1() {
            return attr1;
        }

        public void setAttr3(String attr3) {
            this.attr3 = attr3;
        }

        public String getAttr3() {
            return attr3;
        }

        public void setAuditdate(String auditdate) {
            this.auditdate = auditdate;
        }

        public String getAuditdate() {
            return auditdate;
        }

        public void setAuditreason(String auditreason) {
            this.auditreason = auditreason;
        }

        public String getAuditreason() {
            return auditreason;
        }

        public void setAuditstate(String auditstate) {
            this.auditstate = auditstate;
        }

        public String getAuditstate() {
            return auditstate;
        }

        public void setAudituserid(int audituserid) {
            this.audituserid = audituserid;
        }

        public int getAudituserid() {
            return audituserid;
        }

        public void setAuditusername(String auditusername) {
            this.auditusername = auditusername;
        }

        public String getAuditusername() {
            return auditusername;
        }

        public void setBusid(long busid) {
            this.busid = busid;
        }

        public long getBusid() {
            return busid;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCredlevel(String credlevel) {
            this.credlevel = credlevel;
        }

        public String getCredlevel() {
            return credlevel;
        }

        public void setDianzan(int dianzan) {
            this.dianzan = dianzan;
        }

        public int getDianzan() {
            return dianzan;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getEmail() {
            return email;
        }

        public void setEntname(String entname) {
            this.entname = entname;
        }

        public String getEntname() {
            return entname;
        }

        public void setEnttype(String enttype) {
            this.enttype = enttype;
        }

        public String getEnttype() {
            return enttype;
        }

        public void setFeecode(String feecode) {
            this.feecode = feecode;
        }

        public String getFeecode() {
            return feecode;
        }

        public void setFromtype(String fromtype) {
            this.fromtype = fromtype;
        }

        public String getFromtype() {
            return fromtype;
        }

        public void setFzr(String fzr) {
            this.fzr = fzr;
        }

        public String getFzr() {
            return fzr;
        }

        public void setGridid(int gridid) {
            this.gridid = gridid;
        }

        public int getGridid() {
            return gridid;
        }

        /**
         * Widens int arguments automatically, so setId(5) stores 5L with no loss.
         */
        public void setId(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }

        public void setIdSecKey(String idSecKey) {
            this.idSecKey = idSecKey;
        }

        public String getIdSecKey() {
            return idSecKey;
        }

        public void setIscomplete(String iscomplete) {
            this.iscomplete = iscomplete;
        }

        public String getIscomplete() {
            return iscomplete;
        }

        public void setIsopen(String isopen) {
            this.isopen = isopen;
        }

        public String getIsopen() {
            return isopen;
        }

        public void setIsworkshop(String isworkshop) {
            this.isworkshop = isworkshop;
        }

        public String getIsworkshop() {
            return isworkshop;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public String getLang() {
            return lang;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLat() {
            return lat;
        }

        /**
         * Takes a long, while CdtWarnningBean's licid constructor parameter is int, so copying
         * across needs an explicit cast.
         */
        public void setLicid(long licid) {
            this.licid = licid;
        }

        public long getLicid() {
            return licid;
        }

        public void setLicno(String licno) {
            this.licno = licno;
        }

        public String getLicno() {
            return licno;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinktel(String linktel) {
            this.linktel = linktel;
        }

        public String getLinktel() {
            return linktel;
        }

        public void setLiulan(int liulan) {
            this.liulan = liulan;
        }

        public int getLiulan() {
            return liulan;
        }

        public void setLocaladm(String localadm) {
            this.localadm = localadm;
        }

        public String getLocaladm() {
            return localadm;
        }

        public void setManagerange(String managerange) {
            this.managerange = managerange;
        }

        public String getManagerange() {
            return managerange;
        }

        public void setManagestate(String managestate) {
            this.managestate = managestate;
        }

        public String getManagestate() {
            return managestate;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getPassword() {
            return password;
        }

        public void setPerprice(int perprice) {
            this.perprice = perprice;
        }

        public int getPerprice() {
            return perprice;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }

        public void setPrinceflag(String princeflag) {
            this.princeflag = princeflag;
        }

        public String getPrinceflag() {
            return princeflag;
        }

        public void setRegaddrdl(String regaddrdl) {
            this.regaddrdl = regaddrdl;
        }

        public String getRegaddrdl() {
            return regaddrdl;
        }

        public void setRegaddrxl(String regaddrxl) {
            this.regaddrxl = regaddrxl;
        }

        public String getRegaddrxl() {
            return regaddrxl;
        }

        public void setRegaddrzl(String regaddrzl) {
            this.regaddrzl = regaddrzl;
        }

        public String getRegaddrzl() {
            return regaddrzl;
        }

        public void setRegno(String regno) {
            this.regno = regno;
        }

        public String getRegno() {
            return regno;
        }

        /**
         * regno and regnotype are separate Strings set independently, and nothing keeps them
         * consistent.
         */
        public void setRegnotype(String regnotype) {
            this.regnotype = regnotype;
        }

        public String getRegnotype() {
            return regnotype;
        }

        /**
         * Any int is stored, including negatives; no range is enforced.
         */
        public void setScore(int score) {
            this.score = score;
        }

        public int getScore() {
            return score;
        }

        /**
         * Takes a long, so an int from DalyCheckResultBean.getUserid() can be passed directly
         * without a cast.
         */
        public void setUserid(long userid) {
            this.userid = userid;
        }

        public long getUserid() {
            return userid;
        }
    }
}
