/*
 * Holds one detail record as a tree of plain String beans: a BusBean, a FsuserBean, a
 * FsusertempBean and a LicBean, plus two FarmLotEntity references named awfsuser and awfsuserTemp.
 * Nothing here computes, validates or converts. Each getter returns its field and each setter
 * assigns it. Since most fields are also public, direct field access and the accessors reach the
 * same storage. A fresh instance has every reference null, so callers must set or check the nested
 * beans before reading through them.
 */
package com.jalvevo.enforcement.mvp.model;

import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotEntity;

import java.io.Serializable;

/**
 * Declares no constructor, so the implicit one leaves all six references null, and
 * getBus().getId() on a fresh object throws NullPointerException. It does not implement
 * Serializable, so writing an instance with ObjectOutputStream fails with
 * NotSerializableException, even though the FsusertempBean inside it is Serializable.
 */
public class ChangeDetailEntity {

    /**
     * These are public fields with matching accessors: code may write bus directly or through
     * setBus, and both land in the same field. Any rule later added to a setter would therefore be
     * bypassed by direct writes.
     */
    public BusBean bus;
    public FsuserBean fsuser;
    /**
     * fsuser and fsusertemp are different types (FsuserBean and FsusertempBean) with many field
     * names in common, such as id, regno, entname and auditstate. Nothing here copies values
     * between them, so each must be filled on its own.
     */
    public FsusertempBean fsusertemp;
    public LicBean lic;
    /**
     * awfsuser and awfsuserTemp share one type, FarmLotEntity from the mvc bean package, whose
     * fields are defined there and not here. Setting one reference does not touch the other.
     */
    public FarmLotEntity awfsuser;
    public FarmLotEntity awfsuserTemp;

    /**
     * Returns the held reference itself, not a copy, so changes made through the returned BusBean
     * show up in this entity. It returns null until setBus or a direct write supplies one.
     */
    public BusBean getBus() {
        return bus;
    }

    /**
     * Accepts null and replaces any previous BusBean outright, without merging its fields.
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

    public FsusertempBean getFsusertemp() {
        return fsusertemp;
    }

    public void setFsusertemp(FsusertempBean fsusertemp) {
        this.fsusertemp = fsusertemp;
    }

    public LicBean getLic() {
        return lic;
    }

    public void setLic(LicBean lic) {
        this.lic = lic;
    }

    public FarmLotEntity getAwfsuser() {
        return awfsuser;
    }

    public void setAwfsuser(FarmLotEntity awfsuser) {
        this.awfsuser = awfsuser;
    }

    public FarmLotEntity getAwfsuserTemp() {
        return awfsuserTemp;
    }

    public void setAwfsuserTemp(FarmLotEntity awfsuserTemp) {
        this.awfsuserTemp = awfsuserTemp;
    }

    /**
     * Has the same ten String fields as LicBean (id, idSecKey, isvalid, regno, licno, lictype,
     * licexpiry, createtime, picpath, userid). The two are still separate types, so one cannot be
     * assigned to the other, and values must be copied field by field.
     */
    public static class BusBean {

        /**
         * id and idSecKey are independent Strings; setting one leaves the other as it was, so code
         * that relies on both must set both.
         */
        public String id;
        public String idSecKey;

        /**
         * These accessors sit before most field declarations. Java allows this because the
         * position of a field inside a class does not affect methods that use it.
         */
        public String getIdSecKey() {
            return idSecKey;
        }

        public void setIdSecKey(String idSecKey) {
            this.idSecKey = idSecKey;
        }

        /**
         * isvalid is a String rather than a boolean, so any check on it is a string comparison
         * done by the caller, and an unset value is null, not false.
         */
        public String isvalid;
        public String regno;
        public String licno;
        public String lictype;
        /**
         * licexpiry and createtime are kept as raw Strings with no parsing or format check here,
         * so whatever text the producer supplied is returned unchanged.
         */
        public String licexpiry;
        public String createtime;
        /**
         * picpath is only stored; nothing here resolves, checks or loads it.
         */
        public String picpath;
        public String userid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsvalid() {
            return isvalid;
        }

        public void setIsvalid(String isvalid) {
            this.isvalid = isvalid;
        }

        public String getRegno() {
            return regno;
        }

        public void setRegno(String regno) {
            this.regno = regno;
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

        public String getLicexpiry() {
            return licexpiry;
        }

        public void setLicexpiry(String licexpiry) {
            this.licexpiry = licexpiry;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getPicpath() {
            return picpath;
        }

        public void setPicpath(String picpath) {
            this.picpath = picpath;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }

    /**
     * Every field is a String, including those whose names end in score or flag, so numeric or
     * boolean handling is left to callers. A null return means the field was never set.
     */
    public static class FsuserBean {

        /**
         * attr3 is the only private field in FsuserBean, so unlike attr1 and attr2 it can be
         * reached only through getAttr3 and setAttr3.
         */
        private String attr3;

        public String getAttr3() {
            return attr3;
        }

        public void setAttr3(String attr3) {
            this.attr3 = attr3;
        }

        public String addr;
        public String adverturl;
        public String attr1;
        public String attr2;
        public String auditdate;
        public String auditreason;
        /**
         * auditdate, auditreason, auditstate, audituserid and auditusername are five independent
         * Strings; setting auditstate does not fill the others.
         */
        public String auditstate;
        public String audituserid;
        public String auditusername;
        public String busid;
        public String channelid;
        public String createtime;
        public String credlevel;
        public String dianzan;
        public String email;
        public String entname;
        public String enttype;
        public String environmentscore;
        public String feecode;
        public String flavorscore;
        public String forder;
        public String fromtype;
        public String fzr;
        public String gridid;
        public String id;
        public String idSecKey;
        public String isclaim;
        public String isopen;
        public String istop;
        public String isworkshop;
        public String licid;
        public String licno;
        public String linkman;
        public String linktel;
        public String liulan;
        public String localadm;
        public String managerange;
        public String managestate;
        public String managetype;
        public String online;
        public String password;
        public String phone;
        public String pjcs;
        public String princeflag;
        public String regaddrdl;
        public String regaddrxl;
        public String regaddrzl;
        public String regno;
        public String score;
        public String servicescore;
        public String userid;
        public String videoauth;
        public String workshoptype;
        public String yearflag;
        public String zongfen;

        /**
         * The managestate and accountstate accessors are placed apart from the rest; their
         * position has no effect on behaviour.
         */
        public String getManagestate() {
            return managestate;
        }

        public void setManagestate(String managestate) {
            this.managestate = managestate;
        }

        /**
         * accountstate is declared outside the main block but is public like its neighbours.
         * FsusertempBean has no field of this name.
         */
        public String accountstate;

        public String getAccountstate() {
            return accountstate;
        }

        public void setAccountstate(String accountstate) {
            this.accountstate = accountstate;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getAdverturl() {
            return adverturl;
        }

        public void setAdverturl(String adverturl) {
            this.adverturl = adverturl;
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

        public String getAudituserid() {
            return audituserid;
        }

        public void setAudituserid(String audituserid) {
            this.audituserid = audituserid;
        }

        public String getAuditusername() {
            return auditusername;
        }

        public void setAuditusername(String auditusername) {
            this.auditusername = auditusername;
        }

        public String getBusid() {
            return busid;
        }

        public void setBusid(String busid) {
            this.busid = busid;
        }

        public String getChannelid() {
            return channelid;
        }

        public void setChannelid(String channelid) {
            this.channelid = channelid;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCredlevel() {
            return credlevel;
        }

        public void setCredlevel(String credlevel) {
            this.credlevel = credlevel;
        }

        public String getDianzan() {
            return dianzan;
        }

        public void setDianzan(String dianzan) {
            this.dianzan = dianzan;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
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

        public String getEnvironmentscore() {
            return environmentscore;
        }

        public void setEnvironmentscore(String environmentscore) {
            this.environmentscore = environmentscore;
        }

        public String getFeecode() {
            return feecode;
        }

        public void setFeecode(String feecode) {
            this.feecode = feecode;
        }

        public String getFlavorscore() {
            return flavorscore;
        }

        public void setFlavorscore(String flavorscore) {
            this.flavorscore = flavorscore;
        }

        public String getForder() {
            return forder;
        }

        public void setForder(String forder) {
            this.forder = forder;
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

        public String getIsclaim() {
            return isclaim;
        }

        public void setIsclaim(String isclaim) {
            this.isclaim = isclaim;
        }

        public String getIsopen() {
            return isopen;
        }

        public void setIsopen(String isopen) {
            this.isopen = isopen;
        }

        public String getIstop() {
            return istop;
        }

        public void setIstop(String istop) {
            this.istop = istop;
        }

        public String getIsworkshop() {
            return isworkshop;
        }

        public void setIsworkshop(String isworkshop) {
            this.isworkshop = isworkshop;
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

        public String getLiulan() {
            return liulan;
        }

        public void setLiulan(String liulan) {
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

        public String getPjcs() {
            return pjcs;
        }

        public void setPjcs(String pjcs) {
            this.pjcs = pjcs;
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

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getServicescore() {
            return servicescore;
        }

        public void setServicescore(String servicescore) {
            this.servicescore = servicescore;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getVideoauth() {
            return videoauth;
        }

        public void setVideoauth(String videoauth) {
            this.videoauth = videoauth;
        }

        public String getWorkshoptype() {
            return workshoptype;
        }

        public void setWorkshoptype(String workshoptype) {
            this.workshoptype = workshoptype;
        }

        public String getYearflag() {
            return yearflag;
        }

        public void setYearflag(String yearflag) {
            this.yearflag = yearflag;
        }

        public String getZongfen() {
            return zongfen;
        }

        public void setZongfen(String zongfen) {
            this.zongfen = zongfen;
        }
    }

    /**
     * This is the only nested bean that implements Serializable. With no serialVersionUID
     * declared, Java derives one from the class structure, so adding, removing or retyping fields
     * makes older serialized forms fail to read back. Default serialization also writes the
     * private fields remark, attr3 and auditreason.
     */
    public static class FsusertempBean implements Serializable {

        /**
         * Unlike FsuserBean, this bean keeps bus- and lic-prefixed values flat in fields such as
         * buslicno, buslicexpiry, liclicno and liclicexpiry, instead of holding BusBean or LicBean
         * references.
         */
        public String buslicno;
        public String liclicesign;
        /**
         * remark is private, so it is reachable only through getRemark and setRemark.
         */
        private String remark;


        public String getAttr3() {
            return attr3;
        }

        public void setAttr3(String attr3) {
            this.attr3 = attr3;
        }

        /**
         * Declared after its accessors; Java resolves the field regardless of its position.
         */
        private String attr3;

        public String getManagestate() {
            return managestate;
        }

        public void setManagestate(String managestate) {
            this.managestate = managestate;
        }

        public String managestate;
        /**
         * auditreason is private here, while the field of the same name in FsuserBean is public.
         * Code that copies between the two by direct field access must use getAuditreason on this
         * side.
         */
        private String auditreason;

        public String getAuditreason() {
            return auditreason;
        }

        public void setAuditreason(String auditreason) {
            this.auditreason = auditreason;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String addr;

        public String getAuditstate() {
            return auditstate;
        }

        public void setAuditstate(String auditstate) {
            this.auditstate = auditstate;
        }

        /**
         * Most of the public fields below have accessors further down; the accessors for
         * auditstate come before this block.
         */
        public String id;
        public String idSecKey;
        public String userid;
        public String regno;
        public String princeflag;
        public String entname;
        public String enttype;
        public String linkman;
        public String phone;
        public String linktel;
        public String regaddrzl;
        public String regaddrdl;
        public String regaddrxl;
        public String managetype;
        public String managerange;
        public String email;
        public String fzr;
        /**
         * buslicexpiry, like liclicexpiry, is a raw String with no parsing here.
         */
        public String buslicexpiry;
        public String auditstate;
        /**
         * audituserid and auditusername have no getters or setters in this class, so they are read
         * and written only through these public fields.
         */
        public String audituserid;
        public String auditusername;
        public String isworkshop;
        public String bustype;
        public String localadm;
        public String lictype;
        public String liclicno;
        public String liclicexpiry;
        public String createtime;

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

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getRegno() {
            return regno;
        }

        public void setRegno(String regno) {
            this.regno = regno;
        }

        public String getBuslicno() {
            return buslicno;
        }

        public void setBuslicno(String buslicno) {
            this.buslicno = buslicno;
        }

        public String getPrinceflag() {
            return princeflag;
        }

        public void setPrinceflag(String princeflag) {
            this.princeflag = princeflag;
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

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getLinktel() {
            return linktel;
        }

        public void setLinktel(String linktel) {
            this.linktel = linktel;
        }

        public String getRegaddrzl() {
            return regaddrzl;
        }

        public void setRegaddrzl(String regaddrzl) {
            this.regaddrzl = regaddrzl;
        }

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



        public String getManagetype() {
            return managetype;
        }

        public void setManagetype(String managetype) {
            this.managetype = managetype;
        }

        public String getManagerange() {
            return managerange;
        }

        public void setManagerange(String managerange) {
            this.managerange = managerange;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getFzr() {
            return fzr;
        }

        public void setFzr(String fzr) {
            this.fzr = fzr;
        }

        public String getBuslicexpiry() {
            return buslicexpiry;
        }

        public void setBuslicexpiry(String buslicexpiry) {
            this.buslicexpiry = buslicexpiry;
        }



        public String getIsworkshop() {
            return isworkshop;
        }

        public void setIsworkshop(String isworkshop) {
            this.isworkshop = isworkshop;
        }

        public String getBustype() {
            return bustype;
        }

        public void setBustype(String bustype) {
            this.bustype = bustype;
        }

        public String getLocaladm() {
            return localadm;
        }

        public void setLocaladm(String localadm) {
            this.localadm = localadm;
        }

        public String getLictype() {
            return lictype;
        }

        public void setLictype(String lictype) {
            this.lictype = lictype;
        }

        public String getLiclicno() {
            return liclicno;
        }

        public void setLiclicno(String liclicno) {
            this.liclicno = liclicno;
        }

        public String getLiclicexpiry() {
            return liclicexpiry;
        }

        public void setLiclicexpiry(String liclicexpiry) {
            this.liclicexpiry = liclicexpiry;
        }

        /**
         * buspicpath and licpicpath are public fields declared among the accessors; each is stored
         * and returned unchanged.
         */
        public String buspicpath;

        public String getBuspicpath() {
            return buspicpath;
        }

        public void setBuspicpath(String buspicpath) {
            this.buspicpath = buspicpath;
        }

        public String getLicpicpath() {
            return licpicpath;
        }

        public void setLicpicpath(String licpicpath) {
            this.licpicpath = licpicpath;
        }

        public String licpicpath;

        public String getLiclicesign() {
            return liclicesign;
        }

        public void setLiclicesign(String liclicesign) {
            this.liclicesign = liclicesign;
        }



        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }

    /**
     * Declares the same fields as BusBean, but in a different order and with the picpath accessors
     * first. The order changes nothing at runtime, so keeping the two in step means editing both.
     */
    public static class LicBean {

        public String id;
        public String idSecKey;
        /**
         * isvalid is a String, as in BusBean, so an unset value reads back as null rather than any
         * default.
         */
        public String isvalid;
        public String regno;
        public String licno;
        public String lictype;
        public String licexpiry;
        public String userid;
        public String createtime;
        public String picpath;

        public String getPicpath() {
            return picpath;
        }

        public void setPicpath(String picpath) {
            this.picpath = picpath;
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

        public String getIsvalid() {
            return isvalid;
        }

        public void setIsvalid(String isvalid) {
            this.isvalid = isvalid;
        }

        public String getRegno() {
            return regno;
        }

        public void setRegno(String regno) {
            this.regno = regno;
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

        public String getLicexpiry() {
            return licexpiry;
        }

        public void setLicexpiry(String licexpiry) {
            this.licexpiry = licexpiry;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }
}
