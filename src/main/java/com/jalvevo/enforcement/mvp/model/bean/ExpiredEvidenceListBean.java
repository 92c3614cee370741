/*
 * Holds a list response of enterprise rows, each row carrying account, audit and registration
 * details plus a nested list of licence records. Most getters tolerate null. The two list getters
 * return a fresh empty ArrayList and many String getters return an empty string when the field is
 * null, so display code can read them without checks. Setters store what they are given unchanged,
 * including null, and the fallback is applied only at each read. The row and licence classes are
 * Serializable while the outer class is not.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The outer class is not Serializable, so only ListObjectBean rows and their licences can go
 * through Java object serialization, not the whole response.
 */
public class ExpiredEvidenceListBean {
    private String errMessage;
    /**
     * count is stored apart from listObject and may differ from its size.
     */
    private int count;
    private boolean terminalExistFlag;
    private List<ListObjectBean> listObject;

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    /**
     * The fallback list is created anew on each call and never stored, so adding to it has no
     * lasting effect. With listObject null, getListObject().add(row) puts row in a throwaway list,
     * and the next call returns another empty one; use setListObject to keep rows.
     */
    public List<ListObjectBean> getListObject() {
        return listObject==null?new ArrayList<>():listObject;
    }

    public void setListObject(List<ListObjectBean> listObject) {
        this.listObject = listObject;
    }

    /**
     * Rows can be written as single objects through Java serialization. The fslic elements are
     * FslicBean, which also implements Serializable, so the whole row can be written as long as
     * the list set on it is serializable.
     */
    public static class ListObjectBean implements Serializable {
        private String accountstate;
        private String addr;
        private String auditdate;
        private String auditstate;
        private int audituserid;
        private String auditusername;
        private int busid;
        private String createtime;
        private String credlevel;
        private String email;
        private String entname;
        private String enttype;
        private String fromtype;
        private String fzr;
        private int gridid;
        private String gsjg;
        private int id;
        private String idSecKey;
        private String isworkshop;
        private int licid;
        private String linkman;
        private String linktel;
        private String localadm;
        private String managerange;
        private String managetype;
        private String password;
        private String phone;
        private String princeflag;
        private String regaddrdl;
        private String regaddrzl;
        private String regno;
        private int score;
        private int userid;
        /**
         * May be absent in a row. The getter's fallback means callers always get a list, but it is
         * the stored one only if setFslic was given a non-null list.
         */
        private List<FslicBean> fslic;

        /**
         * Returns an empty string for null, so callers can compare or display it without a null
         * check; the field itself still holds null.
         */
        public String getGsjg() {
            return gsjg==null?"":gsjg;
        }

        public void setGsjg(String gsjg) {
            this.gsjg = gsjg;
        }

        public String getAddr() {
            return addr==null?"":addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getAuditdate() {
            return auditdate==null?"":auditdate;
        }

        public void setAuditdate(String auditdate) {
            this.auditdate = auditdate;
        }

        public String getAuditstate() {
            return auditstate==null?"":auditstate;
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
            return auditusername==null?"":auditusername;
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
            return createtime==null?"":createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        /**
         * Unlike most String getters here, this one returns the field unchanged, so null reaches
         * the caller. The same holds for isworkshop, linkman, linktel, localadm, managerange,
         * managetype, princeflag, regaddrdl and regaddrzl.
         */
        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getEntname() {
            return entname==null?"":entname;
        }

        public void setEntname(String entname) {
            this.entname = entname;
        }

        public String getEnttype() {
            return enttype==null?"":enttype;
        }

        public void setEnttype(String enttype) {
            this.enttype = enttype;
        }

        public String getFromtype() {
            return fromtype==null?"":fromtype;
        }

        public void setFromtype(String fromtype) {
            this.fromtype = fromtype;
        }

        public String getFzr() {
            return fzr==null?"":fzr;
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIdSecKey() {
            return idSecKey==null?"":idSecKey;
        }

        public void setIdSecKey(String idSecKey) {
            this.idSecKey = idSecKey;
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

        public String getPassword() {
            return password==null?"":password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getPhone() {
            return phone==null?"":phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPrinceflag() {
            return princeflag;
        }

        public void setPrinceflag(String princeflag) {
            this.princeflag = princeflag;
        }

        public String getRegaddrdl() {
            return regaddrdl;
        }

        public void setRegaddrdl(String regaddrdl) {
            this.regaddrdl = regaddrdl;
        }

        public String getRegaddrzl() {
            return regaddrzl;
        }

        public void setRegaddrzl(String regaddrzl) {
            this.regaddrzl = regaddrzl;
        }

        /**
         * An unset regno and one sent as an empty string both read as "", so the two cases cannot
         * be told apart through this getter.
         */
        public String getRegno() {
            return regno==null?"":regno;
        }

        public void setRegno(String regno) {
            this.regno = regno;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        /**
         * Same throwaway-list rule as getListObject. With fslic null, each call returns a fresh
         * empty list, and changes to it are lost unless it is passed to setFslic.
         */
        public List<FslicBean> getFslic() {
            return fslic==null?new ArrayList<>():fslic;
        }

        public void setFslic(List<FslicBean> fslic) {
            this.fslic = fslic;
        }

        public String getCredlevel() {
            return credlevel==null?"":credlevel;
        }

        public void setCredlevel(String credlevel) {
            this.credlevel = credlevel;
        }

        public String getAccountstate() {
            return accountstate==null?"":accountstate;
        }

        public void setAccountstate(String accountstate) {
            this.accountstate = accountstate;
        }

        /**
         * Licence record nested in a row. As a static nested class it serializes without any
         * reference to the enclosing row.
         */
        public static class FslicBean implements Serializable{
            private String createtime;
            private int id;
            private String idSecKey;
            private String isvalid;
            /**
             * licexpiry is kept as a raw string. Nothing here compares it to the current date, so
             * any expiry check is left to callers.
             */
            private String licexpiry;
            private String licno;
            private String lictype;
            private String picpath;
            private String regno;
            private int userid;
            private String licname;
            private String credlevel;

            public String getCreatetime() {
                return createtime==null?"":createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIdSecKey() {
                return idSecKey==null?"":idSecKey;
            }

            public void setIdSecKey(String idSecKey) {
                this.idSecKey = idSecKey;
            }

            /**
             * isvalid is a string, not a boolean. A null value reads as "", and no comparison
             * against particular values happens here.
             */
            public String getIsvalid() {
                return isvalid==null?"":isvalid;
            }

            public void setIsvalid(String isvalid) {
                this.isvalid = isvalid;
            }

            public String getLicexpiry() {
                return licexpiry==null?"":licexpiry;
            }

            public void setLicexpiry(String licexpiry) {
                this.licexpiry = licexpiry;
            }

            public String getLicno() {
                return licno==null?"":licno;
            }

            public void setLicno(String licno) {
                this.licno = licno;
            }

            public String getLictype() {
                return lictype==null?"":lictype;
            }

            public void setLictype(String lictype) {
                this.lictype = lictype;
            }

            /**
             * Apart from getCredlevel, this is the only String getter in this class that returns
             * the field as stored, so null passes through.
             */
            public String getPicpath() {
                return picpath;
            }

            public void setPicpath(String picpath) {
                this.picpath = picpath;
            }

            public String getRegno() {
                return regno==null?"":regno;
            }

            public void setRegno(String regno) {
                this.regno = regno;
            }

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public String getLicname() {
                return licname==null?"":licname;
            }

            public void setLicname(String licname) {
                this.licname = licname;
            }

            /**
             * This credlevel is separate from the row's own credlevel, and unlike that row getter
             * it has no empty-string fallback. When both are null, the row reads "" while the
             * licence reads null.
             */
            public String getCredlevel() {
                return credlevel;
            }

            public void setCredlevel(String credlevel) {
                this.credlevel = credlevel;
            }
        }
    }
}
