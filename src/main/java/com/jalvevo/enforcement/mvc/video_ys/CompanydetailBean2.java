/*
 * Models a response holding an int flag, a message and one DataBean record. Static nested classes
 * describe each list that DataBean carries. Every class is plain state: private fields whose
 * getters and setters store and return values unchanged. The only exceptions are two
 * ChasealistBean getters, which replace a null or empty value with a fixed placeholder string.
 * Nothing is validated or copied, and any field never set stays null, or 0 for numbers. Callers
 * reach the lists through getData(), and reply entries through each PevaluationBean's replysList.
 */
package com.jalvevo.enforcement.mvc.video_ys;

import android.text.TextUtils;

import java.util.List;

/**
 * Top-level holder. Until the setters run, data and msg are null and flag is 0, so callers must
 * null-check getData() before reading anything nested.
 */
public class CompanydetailBean2 {

    private DataBean data;
    /**
     * A primitive int, so an unset flag and a flag of 0 both read as 0 and cannot be told apart.
     */
    private int flag;
    private String msg;

    public int getFlag() {
        return flag;
    }


    public void setFlag(int flag) {
        this.flag = flag;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested class, so it can be created without an outer CompanydetailBean2 instance. Its
     * scalar fields and eight lists are independent, and the bean itself keeps no invariants
     * between them.
     */
    public static class DataBean {

        private String addr;
        private int busid;
        private String credlevel;
        private int dianzan;
        private String entname;
        private String enttype;
        private String fzr;
        private int id;
        private String idSecKey;
        /**
         * lang and lat are held as strings, not numbers. Any numeric use needs parsing by the
         * caller, which must handle null and text that does not parse.
         */
        private String lang;
        private String lat;
        private int licid;
        private String linkman;
        private String linktel;
        private String localadm;
        private String phone;
        private String picpath;
        private int liulan;
        private String regno;
        private String shoptye;
        private int userid;
        /**
         * Each list stays null until its setter runs, and an empty list is different from null
         * here. Callers should test for both before iterating.
         */
        private List<ChasealistBean> chasealist;
        private List<ReemployeeBean> reemployee;
        private List<SuserlicBean> suserlic;
        private List<VideolistBean> videolist;
        private List<PevaluationBean> pevaluation;
        private List<PreferentialBean> preferential;
        private List<SpmenusBean> spmenus;
        /**
         * The element type is left open as List<?>. Elements can only be read as Object, and
         * nothing except null can be added through this reference.
         */
        private List<?> scorelist;

        public int getDianzan() {
            return dianzan;
        }

        public void setDianzan(int dianzan) {
            this.dianzan = dianzan;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public int getBusid() {
            return busid;
        }

        public void setBusid(int busid) {
            this.busid = busid;
        }

        public String getCredlevel() {
            return credlevel;
        }

        public void setCredlevel(String credlevel) {
            this.credlevel = credlevel;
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

        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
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

        public String getShoptye() {
            return shoptye;
        }

        public void setShoptye(String shoptye) {
            this.shoptye = shoptye;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
         * every other holder of this DataBean. The same holds for each list getter in this file.
         */
        public List<ChasealistBean> getChasealist() {
            return chasealist;
        }

        public void setChasealist(List<ChasealistBean> chasealist) {
            this.chasealist = chasealist;
        }

        public List<PevaluationBean> getPevaluation() {
            return pevaluation;
        }

        public void setPevaluation(List<PevaluationBean> pevaluation) {
            this.pevaluation = pevaluation;
        }

        public List<PreferentialBean> getPreferential() {
            return preferential;
        }

        public void setPreferential(List<PreferentialBean> preferential) {
            this.preferential = preferential;
        }

        public List<ReemployeeBean> getReemployee() {
            return reemployee;
        }

        public void setReemployee(List<ReemployeeBean> reemployee) {
            this.reemployee = reemployee;
        }

        public List<?> getScorelist() {
            return scorelist;
        }

        public void setScorelist(List<?> scorelist) {
            this.scorelist = scorelist;
        }

        public List<SpmenusBean> getSpmenus() {
            return spmenus;
        }

        public void setSpmenus(List<SpmenusBean> spmenus) {
            this.spmenus = spmenus;
        }

        public List<SuserlicBean> getSuserlic() {
            return suserlic;
        }

        public void setSuserlic(List<SuserlicBean> suserlic) {
            this.suserlic = suserlic;
        }

        public List<VideolistBean> getVideolist() {
            return videolist;
        }

        public void setVideolist(List<VideolistBean> videolist) {
            this.videolist = videolist;
        }

        /**
         * One entry of DataBean's chasealist. It keeps its own regno, userid and idSecKey,
         * separate from the DataBean fields of the same names. Its date-like fields (createtime,
         * regdate, savedate) are unparsed strings whose format is not checked here.
         */
        public static class ChasealistBean {

            private String accounttype;
            private String barcode;
            private String brand;
            private String buyorsale;
            private String createtime;
            private String entername;
            private String fromtype;
            /**
             * Declared long, unlike the int ids of the other nested beans. Values beyond the int
             * range fit here but would be truncated if narrowed to int elsewhere.
             */
            private long id;
            private String idSecKey;
            private String issale;
            private String isvalid;
            private String lotnumber;
            private String mdsename;
            private String mycode;
            private int orgid;
            private String proadd;
            /**
             * A primitive int, so a missing value reads as 0. Fractional amounts cannot be held.
             */
            private int quan;
            private String regdate;
            private String regno;
            private int reportid;
            private String savedate;
            private String supplyenter;
            private String supplyregno;
            private String typespf;
            private String unit;
            private int userid;

            public String getAccounttype() {
                return accounttype;
            }

            public void setAccounttype(String accounttype) {
                this.accounttype = accounttype;
            }

            public String getBarcode() {
                return barcode;
            }

            public void setBarcode(String barcode) {
                this.barcode = barcode;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getBuyorsale() {
                return buyorsale;
            }

            public void setBuyorsale(String buyorsale) {
                this.buyorsale = buyorsale;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getEntername() {
                return entername;
            }

            public void setEntername(String entername) {
                this.entername = entername;
            }

            public String getFromtype() {
                return fromtype;
            }

            public void setFromtype(String fromtype) {
                this.fromtype = fromtype;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getIdSecKey() {
                return idSecKey;
            }

            public void setIdSecKey(String idSecKey) {
                this.idSecKey = idSecKey;
            }

            public String getIssale() {
                return issale;
            }

            public void setIssale(String issale) {
                this.issale = issale;
            }

            public String getIsvalid() {
                return isvalid;
            }

            public void setIsvalid(String isvalid) {
                this.isvalid = isvalid;
            }

            public String getLotnumber() {
                return lotnumber;
            }

            public void setLotnumber(String lotnumber) {
                this.lotnumber = lotnumber;
            }

            /**
             * TextUtils.isEmpty is true for null and for a zero-length string, so this getter
             * never returns either and gives the placeholder text instead. Example: after
             * setMdsename("") or setMdsename(null) it returns the placeholder, but after
             * setMdsename(" ") it returns " ", because a blank space is not empty.
             */
            public String getMdsename() {
                return TextUtils.isEmpty(mdsename) ? "未获取到" : mdsename;
            }

            /**
             * Stores the value as given, including null or "". The placeholder is applied only on
             * read, so the field itself still holds the raw value.
             */
            public void setMdsename(String mdsename) {
                this.mdsename = mdsename;
            }

            public String getMycode() {
                return mycode;
            }

            public void setMycode(String mycode) {
                this.mycode = mycode;
            }

            public int getOrgid() {
                return orgid;
            }

            public void setOrgid(int orgid) {
                this.orgid = orgid;
            }

            public String getProadd() {
                return proadd;
            }

            public void setProadd(String proadd) {
                this.proadd = proadd;
            }

            public int getQuan() {
                return quan;
            }

            public void setQuan(int quan) {
                this.quan = quan;
            }

            public String getRegdate() {
                return regdate;
            }

            public void setRegdate(String regdate) {
                this.regdate = regdate;
            }

            public String getRegno() {
                return regno;
            }

            public void setRegno(String regno) {
                this.regno = regno;
            }

            public int getReportid() {
                return reportid;
            }

            public void setReportid(int reportid) {
                this.reportid = reportid;
            }

            public String getSavedate() {
                return savedate;
            }

            public void setSavedate(String savedate) {
                this.savedate = savedate;
            }

            /**
             * Same rule as getMdsename: null or "" becomes the placeholder string. A caller that
             * must know the value was missing has to compare against that placeholder, since the
             * getter cannot return null. Both this getter and getMdsename need
             * android.text.TextUtils at run time.
             */
            public String getSupplyenter() {
                return TextUtils.isEmpty(supplyenter) ? "未获取到" : supplyenter;
            }

            public void setSupplyenter(String supplyenter) {
                this.supplyenter = supplyenter;
            }

            public String getSupplyregno() {
                return supplyregno;
            }

            public void setSupplyregno(String supplyregno) {
                this.supplyregno = supplyregno;
            }

            public String getTypespf() {
                return typespf;
            }

            public void setTypespf(String typespf) {
                this.typespf = typespf;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }
        }

        /**
         * One entry of DataBean's videolist. It has its own addr, entname, regno, dianzan, liulan
         * and userid, separate from the DataBean fields with those names. All values pass through
         * unchanged.
         */
        public static class VideolistBean {

            private String addr;
            private String attr1;
            private int bindcompid;
            private String buytime;
            private int dianzan;
            private String entname;
            private int id;
            private String idSecKey;
            private String ipaddress;
            private String ipoutaddress;
            private String label;
            private int liulan;
            private String manufacturer;
            private String model;
            private String platetype;
            private String regno;
            private String serialnumber;
            /**
             * startlang and startlat are strings, like DataBean's lang and lat. Turning them into
             * numbers is left to the caller, including the null case.
             */
            private String startlang;
            private String startlat;
            private String status;
            private int userid;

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

            public int getBindcompid() {
                return bindcompid;
            }

            public void setBindcompid(int bindcompid) {
                this.bindcompid = bindcompid;
            }

            public String getBuytime() {
                return buytime;
            }

            public void setBuytime(String buytime) {
                this.buytime = buytime;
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

            public String getIpaddress() {
                return ipaddress;
            }

            public void setIpaddress(String ipaddress) {
                this.ipaddress = ipaddress;
            }

            public String getIpoutaddress() {
                return ipoutaddress;
            }

            public void setIpoutaddress(String ipoutaddress) {
                this.ipoutaddress = ipoutaddress;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public int getLiulan() {
                return liulan;
            }

            public void setLiulan(int liulan) {
                this.liulan = liulan;
            }

            public String getManufacturer() {
                return manufacturer;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getPlatetype() {
                return platetype;
            }

            public void setPlatetype(String platetype) {
                this.platetype = platetype;
            }

            public String getRegno() {
                return regno;
            }

            public void setRegno(String regno) {
                this.regno = regno;
            }

            public String getSerialnumber() {
                return serialnumber;
            }

            public void setSerialnumber(String serialnumber) {
                this.serialnumber = serialnumber;
            }

            public String getStartlang() {
                return startlang;
            }

            public void setStartlang(String startlang) {
                this.startlang = startlang;
            }

            public String getStartlat() {
                return startlat;
            }

            public void setStartlat(String startlat) {
                this.startlat = startlat;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }
        }

        /**
         * One entry of DataBean's preferential list. Its date fields are plain strings, and
         * nothing here checks that startdate comes before enddate.
         */
        public static class PreferentialBean {
            private String comment;
            private String createtime;
            /**
             * Compared as strings, dates order correctly only if every value uses the same
             * fixed-width format. This class does not enforce one.
             */
            private String enddate;
            private int id;
            private String idSecKey;
            private String picpath;
            private String startdate;
            private String title;
            private int userid;

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getEnddate() {
                return enddate;
            }

            public void setEnddate(String enddate) {
                this.enddate = enddate;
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

            public String getPicpath() {
                return picpath;
            }

            public void setPicpath(String picpath) {
                this.picpath = picpath;
            }

            public String getStartdate() {
                return startdate;
            }

            public void setStartdate(String startdate) {
                this.startdate = startdate;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }
        }

        /**
         * One entry of DataBean's suserlic list. Unlike its sibling classes it has no id or
         * idSecKey, so two entries can only be told apart by their three strings.
         */
        public static class SuserlicBean {
            private String licname;
            private String licno;
            private String picpath;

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

            public String getPicpath() {
                return picpath;
            }

            public void setPicpath(String picpath) {
                this.picpath = picpath;
            }
        }

        /**
         * One entry of DataBean's reemployee list. It is five independent values, with no check
         * between healthno and healthpic.
         */
        public static class ReemployeeBean {
            private String healthno;
            private String healthpic;
            private int id;
            private String idSecKey;
            private String name;

            public String getHealthno() {
                return healthno;
            }

            public void setHealthno(String healthno) {
                this.healthno = healthno;
            }

            public String getHealthpic() {
                return healthpic;
            }

            public void setHealthpic(String healthpic) {
                this.healthpic = healthpic;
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * One entry of DataBean's pevaluation list. It is the only class here that holds a nested
         * list, replysList of CompanyReplay.
         */
        public static class PevaluationBean {
            private String comment;
            private String createtime;
            private int dianzan;
            private int id;
            private String idSecKey;
            private int optid;
            private String optname;
            private String picpath;
            /**
             * Declared float, so fractional values such as 4.5 are kept. An unset value reads as
             * 0.0f.
             */
            private float pingfen;
            private String userpicpath;
            /**
             * Stays null until setReplysList runs. Callers must treat null and empty as separate
             * cases, and the getter hands out the same list, not a copy.
             */
            private List<CompanyReplay> replysList;

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public int getDianzan() {
                return dianzan;
            }

            public void setDianzan(int dianzan) {
                this.dianzan = dianzan;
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

            public int getOptid() {
                return optid;
            }

            public void setOptid(int optid) {
                this.optid = optid;
            }

            public String getOptname() {
                return optname;
            }

            public void setOptname(String optname) {
                this.optname = optname;
            }

            public String getPicpath() {
                return picpath;
            }

            public void setPicpath(String picpath) {
                this.picpath = picpath;
            }

            public float getPingfen() {
                return pingfen;
            }

            public void setPingfen(float pingfen) {
                this.pingfen = pingfen;
            }

            public String getUserpicpath() {
                return userpicpath;
            }

            public void setUserpicpath(String userpicpath) {
                this.userpicpath = userpicpath;
            }

            public List<CompanyReplay> getReplysList() {
                return replysList;
            }

            public void setReplysList(List<CompanyReplay> replysList) {
                this.replysList = replysList;
            }
        }
        /**
         * Declared directly inside DataBean rather than inside PevaluationBean, but it is used
         * only as the element type of PevaluationBean.replysList. Its int fields default to 0 when
         * absent.
         */
        public static class CompanyReplay {
            private String comment;
            private String createtime;
            private int id;
            private String idSecKey;
            private int plid;
            private int userid;

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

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

            public int getPlid() {
                return plid;
            }

            public void setPlid(int plid) {
                this.plid = plid;
            }

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }
        }

        /**
         * One entry of DataBean's spmenus list. Like the other nested beans, it stores and returns
         * each value unchanged.
         */
        public static class SpmenusBean {

            private String createtime;
            private int id;
            private String idSecKey;
            private String name;
            private String picpath;
            private String remarks;
            /**
             * Held as a String, while the other id-like fields in this class are ints. Comparing
             * it with a number needs an explicit parse by the caller.
             */
            private String typeid;
            private int userid;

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPicpath() {
                return picpath;
            }

            public void setPicpath(String picpath) {
                this.picpath = picpath;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getTypeid() {
                return typeid;
            }

            public void setTypeid(String typeid) {
                this.typeid = typeid;
            }

            /**
             * A primitive int, so a missing userid reads as 0, the same as in every other bean in
             * this file.
             */
            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }
        }
    }
}
