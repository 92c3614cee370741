/*
 * Models a response that holds one set of related records rather than a list: the same code,
 * terminal flag and error message wrapper as VendorsResultBean, around a ListObjectBean that
 * groups awfsuser, bus, fsuser and lic. LicBean and BusBean hold nearly the same fields, while
 * FsuserBean carries a broad profile of String flags, int scores and audit data. Every class here
 * is a plain mutable holder with no validation and no Parcelable support. FsuserBean.getCreatetime
 * is the only getter that changes its value, trimming it to ten characters and turning null into
 * an empty string.
 */
package com.jalvevo.enforcement.mvp.model.bean.version;

import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotEntity;

public class Audit_ParticularsBean {

    /**
     * Null until set; callers reading nested records must check it before calling getBus,
     * getFsuser or getLic.
     */
    private ListObjectBean listObject;
    /**
     * Primitive fields default to 0 and false, so a response that omits them cannot be told apart
     * from one that sends those values.
     */
    private int code;
    private boolean terminalExistFlag;
    /**
     * errMessage is null unless set; nothing here ties it to any particular code value.
     */
    private String errMessage;

    public ListObjectBean getListObject() {
        return listObject;
    }

    public void setListObject(ListObjectBean listObject) {
        this.listObject = listObject;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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
     * Unlike the wrapper of the same name in VendorsResultBean, this one holds single objects, not
     * a list.
     */
    public static class ListObjectBean {

        /**
         * awfsuser reuses FarmLotEntity from the mvc package rather than a type nested here.
         */
        private FarmLotEntity awfsuser;
        private BusBean bus;
        private FsuserBean fsuser;
        private LicBean lic;

        /**
         * The class offers a getter but no setter for awfsuser, so code that fills the record only
         * through these setters leaves it null.
         */
        public FarmLotEntity getAwfsuser() {
            return awfsuser;
        }

        /**
         * Each of these getters returns the stored reference or null; none substitutes an empty
         * bean the way ListBean.getLice does.
         */
        public BusBean getBus() {
            return bus;
        }

        /**
         * Setters store the given reference as is, without copying the nested bean, so later
         * changes made through either reference are shared.
         */
        public void setBus(BusBean bus) {
            this.bus = bus;
        }

        public FsuserBean getFsuser() {
            return fsuser;
        }

        public void setFsuser(FsuserBean fsuser) {
            this.fsuser = fsuser;
        }

        public LicBean getLic() {
            return lic;
        }

        public void setLic(LicBean lic) {
            this.lic = lic;
        }

        /**
         * LicBean has the same fields as BusBean plus licesign; the two are separate classes, so
         * code written for one cannot take the other without copying fields across.
         */
        public static class LicBean {

            private String createtime;
            /**
             * id and userid are int here but String in FsuserBean, so comparing them across
             * records needs a conversion.
             */
            private int id;
            private String idSecKey;
            /**
             * isvalid is kept as a String, so a test on it must compare text and allow for null
             * rather than treat it as a boolean.
             */
            private String isvalid;
            private String licesign;
            private String licexpiry;
            private String licname;
            private String licno;
            private String lictype;
            private String picpath;
            private String regno;
            private int userid;

            /**
             * Returns the raw value, possibly null and untrimmed, unlike FsuserBean.getCreatetime.
             */
            public String getCreatetime() {
                return createtime;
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
                return idSecKey;
            }

            public void setIdSecKey(String idSecKey) {
                this.idSecKey = idSecKey;
            }

            public String getIsvalid() {
                return isvalid;
            }

            public void setIsvalid(String isvalid) {
                this.isvalid = isvalid;
            }

            public String getLicesign() {
                return licesign;
            }

            public void setLicesign(String licesign) {
                this.licesign = licesign;
            }

            public String getLicexpiry() {
                return licexpiry;
            }

            public void setLicexpiry(String licexpiry) {
                this.licexpiry = licexpiry;
            }

            public String getLicname() {
                return licname;
            }

            public void setLicname(String licname) {
                this.licname = licname;
            }

            public String getLicno() {
                return licno;
            }

            public void setLicno(String licno) {
                this.licno = licno;
            }

            public String getLictype() {
                return lictype;
            }

            public void setLictype(String lictype) {
                this.lictype = lictype;
            }

            public String getPicpath() {
                return picpath;
            }

            public void setPicpath(String picpath) {
                this.picpath = picpath;
            }

            public String getRegno() {
                return regno;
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
        }

        /**
         * BusBean mirrors LicBean without licesign; changing a shared field in one class leaves
         * the other unchanged.
         */
        public static class BusBean {

            private String createtime;
            private int id;
            private String idSecKey;
            private String isvalid;
            private String licexpiry;
            private String licname;
            private String licno;
            private String lictype;
            private String picpath;
            private String regno;
            private int userid;

            /**
             * Like LicBean.getCreatetime, this returns the stored value as is, including null.
             */
            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            /**
             * 0 is both the default and a possible real id, so an unset id cannot be detected from
             * this getter.
             */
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

            public String getIsvalid() {
                return isvalid;
            }

            public void setIsvalid(String isvalid) {
                this.isvalid = isvalid;
            }

            public String getLicexpiry() {
                return licexpiry;
            }

            public void setLicexpiry(String licexpiry) {
                this.licexpiry = licexpiry;
            }

            public String getLicname() {
                return licname;
            }

            public void setLicname(String licname) {
                this.licname = licname;
            }

            public String getLicno() {
                return licno;
            }

            public void setLicno(String licno) {
                this.licno = licno;
            }

            public String getLictype() {
                return lictype;
            }

            public void setLictype(String lictype) {
                this.lictype = lictype;
            }

            public String getPicpath() {
                return picpath;
            }

            public void setPicpath(String picpath) {
                this.picpath = picpath;
            }

            public String getRegno() {
                return regno;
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
        }

        /**
         * FsuserBean mixes int counters and scores, which default to 0, with String flags and
         * codes, which default to null.
         */
        public static class FsuserBean {

            private String addr;
            private String attr1;
            private String attr3;
            private String auditdate;
            private String auditreason;
            private String auditstate;
            /**
             * audituserid and busid are int, while licid, userid and id are String in this same
             * class, so links to other records use different types.
             */
            private int audituserid;
            private String auditusername;
            private int busid;
            private String createtime;
            private String credlevel;
            /**
             * Each int field is set on its own; no getter here derives one value from another.
             */
            private int dianzan;
            private String entname;
            private String enttype;
            private int environmentscore;
            private String feecode;
            private int flavorscore;
            private String fromtype;
            private String fzr;
            private String gridid;
            private String id;
            private String idSecKey;
            private String iscanteen;
            private String iscomplete;
            private String isopen;
            private String isworkshop;
            private String lang;
            private String lat;
            private String licid;
            private String licno;
            private String linkman;
            private String linktel;
            private int liulan;
            private String localadm;
            private String managerange;
            private String managestate;
            private String managetype;
            private String online;
            private String password;
            private String phone;
            private int pjcs;
            private String princeflag;
            private String regaddrdl;
            private String regaddrxl;
            private String regaddrzl;
            private String regno;
            private String regnotype;
            private int score;
            private int servicescore;
            private String userid;
            private int zongfen;

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }

            public String getAttr1() {
                return attr1;
            }

            public void setAttr1(String attr1) {
                this.attr1 = attr1;
            }

            public String getAttr3() {
                return attr3;
            }

            public void setAttr3(String attr3) {
                this.attr3 = attr3;
            }

            public String getAuditdate() {
                return auditdate;
            }

            public void setAuditdate(String auditdate) {
                this.auditdate = auditdate;
            }

            public String getAuditreason() {
                return auditreason;
            }

            public void setAuditreason(String auditreason) {
                this.auditreason = auditreason;
            }

            public String getAuditstate() {
                return auditstate;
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
                return auditusername;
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

            // Keeps only the first 10 characters (the date part); empty when unset
            public String getCreatetime() {
                // A null value yields an empty string, so callers can display the result without a
                // null check.
                if (createtime == null) {
                    return "";
                }
                // Worked example: a 19-character value has a length over 10, so substring(0, 10)
                // returns its characters at indexes 0 through 9.
                if (createtime.length() > 10) {
                    return createtime.substring(0, 10);
                }
                // Values of 10 characters or fewer, including the empty string, come back
                // unchanged.
                return createtime;
            }

            /**
             * The setter stores the full value; trimming happens only on read, so the field itself
             * may hold more than 10 characters.
             */
            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getCredlevel() {
                return credlevel;
            }

            public void setCredlevel(String credlevel) {
                this.credlevel = credlevel;
            }

            public int getDianzan() {
                return dianzan;
            }

            public void setDianzan(int dianzan) {
                this.dianzan = dianzan;
            }

            public String getEntname() {
                return entname;
            }

            public void setEntname(String entname) {
                this.entname = entname;
            }

            public String getEnttype() {
                return enttype;
            }

            public void setEnttype(String enttype) {
                this.enttype = enttype;
            }

            public int getEnvironmentscore() {
                return environmentscore;
            }

            public void setEnvironmentscore(int environmentscore) {
                this.environmentscore = environmentscore;
            }

            public String getFeecode() {
                return feecode;
            }

            public void setFeecode(String feecode) {
                this.feecode = feecode;
            }

            public int getFlavorscore() {
                return flavorscore;
            }

            public void setFlavorscore(int flavorscore) {
                this.flavorscore = flavorscore;
            }

            public String getFromtype() {
                return fromtype;
            }

            public void setFromtype(String fromtype) {
                this.fromtype = fromtype;
            }

            public String getFzr() {
                return fzr;
            }

            public void setFzr(String fzr) {
                this.fzr = fzr;
            }

            public String getGridid() {
                return gridid;
            }

            public void setGridid(String gridid) {
                this.gridid = gridid;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIdSecKey() {
                return idSecKey;
            }

            public void setIdSecKey(String idSecKey) {
                this.idSecKey = idSecKey;
            }

            /**
             * iscanteen, iscomplete, isopen and isworkshop are Strings, not booleans, so checks
             * must compare text and allow for null.
             */
            public String getIscanteen() {
                return iscanteen;
            }

            public void setIscanteen(String iscanteen) {
                this.iscanteen = iscanteen;
            }

            public String getIscomplete() {
                return iscomplete;
            }

            public void setIscomplete(String iscomplete) {
                this.iscomplete = iscomplete;
            }

            public String getIsopen() {
                return isopen;
            }

            public void setIsopen(String isopen) {
                this.isopen = isopen;
            }

            public String getIsworkshop() {
                return isworkshop;
            }

            public void setIsworkshop(String isworkshop) {
                this.isworkshop = isworkshop;
            }

            public String getLang() {
                return lang;
            }

            public void setLang(String lang) {
                this.lang = lang;
            }

            /**
             * lat and lang are Strings; a caller that needs numbers must parse them and handle
             * null or unparseable text.
             */
            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLicid() {
                return licid;
            }

            public void setLicid(String licid) {
                this.licid = licid;
            }

            public String getLicno() {
                return licno;
            }

            public void setLicno(String licno) {
                this.licno = licno;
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

            public int getLiulan() {
                return liulan;
            }

            public void setLiulan(int liulan) {
                this.liulan = liulan;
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

            public String getOnline() {
                return online;
            }

            public void setOnline(String online) {
                this.online = online;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getPjcs() {
                return pjcs;
            }

            public void setPjcs(int pjcs) {
                this.pjcs = pjcs;
            }

            public String getPrinceflag() {
                return princeflag;
            }

            public void setPrinceflag(String princeflag) {
                this.princeflag = princeflag;
            }

            /**
             * The regaddrdl, regaddrxl and regaddrzl values are kept apart; no getter here
             * combines them.
             */
            public String getRegaddrdl() {
                return regaddrdl;
            }

            public void setRegaddrdl(String regaddrdl) {
                this.regaddrdl = regaddrdl;
            }

            public String getRegaddrxl() {
                return regaddrxl;
            }

            public void setRegaddrxl(String regaddrxl) {
                this.regaddrxl = regaddrxl;
            }

            public String getRegaddrzl() {
                return regaddrzl;
            }

            public void setRegaddrzl(String regaddrzl) {
                this.regaddrzl = regaddrzl;
            }

            public String getRegno() {
                return regno;
            }

            public void setRegno(String regno) {
                this.regno = regno;
            }

            public String getRegnotype() {
                return regnotype;
            }

            public void setRegnotype(String regnotype) {
                this.regnotype = regnotype;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public int getServicescore() {
                return servicescore;
            }

            public void setServicescore(int servicescore) {
                this.servicescore = servicescore;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public int getZongfen() {
                return zongfen;
            }

            public void setZongfen(int zongfen) {
                this.zongfen = zongfen;
            }

            /**
             * Plain getter for managestate; like the other String fields, it returns null when
             * unset.
             */
            public String getManagestate() {
                return managestate;
            }

            public void setManagestate(String managestate) {
                this.managestate = managestate;
            }
        }
    }
}
