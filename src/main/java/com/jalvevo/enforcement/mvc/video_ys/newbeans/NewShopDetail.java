/*
 * Holds a shop-detail response made of a message string, an integer flag and one DataBean payload,
 * with nested types for license entries, preferential offers and video records. The outer getData
 * never returns null: when no payload was set it hands back a fresh, empty DataBean. Below that
 * level every list getter returns exactly the stored reference, which is null when unset. Only two
 * accessors shape their result, getData and VideolistBean.getAddr, and each substitutes a fallback
 * instead of null. The remaining members are plain field reads and writes.
 */
package com.jalvevo.enforcement.mvc.video_ys.newbeans;

import android.text.TextUtils;

import java.util.List;

public class NewShopDetail {
    private String msg;
    private int flag;
    /**
     * Stays null until setData is called with a non-null value, and getData then covers the null
     * case.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * The empty DataBean made here is not stored back into data. Two calls on a null payload
     * therefore return different objects, and anything set on the returned object is lost on the
     * next call. All of that instance's strings and lists are null and its numbers are 0.
     */
    public DataBean getData() {
        return data==null?new DataBean():data;
    }

    /**
     * Accepts null, which makes getData fall back to a fresh empty DataBean again.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Shop payload of scalars and lists. Numeric fields default to 0 and reference fields default
     * to null. No getter here substitutes a value, so callers must null-check the strings and
     * every list.
     */
    public static class DataBean {
        private String addr;
        private String busid;
        private String credlevel;
        /**
         * Declared as a double here but as an int in VideolistBean, so the two values cannot be
         * assigned to each other without a conversion.
         */
        private double dianzan;
        private String entname;
        private String enttype;
        /**
         * These per-category scores are ints that default to 0, so a score that was never set
         * looks the same as a real score of 0.
         */
        private int environmentscore;
        private int flavorscore;
        /**
         * Kept as a String here, while VideolistBean keeps its id as a long.
         */
        private String id;
        private String idSecKey;
        /**
         * Both coordinates are kept as text with no parsing or range check, so a caller that needs
         * numbers must parse them and handle null or malformed values.
         */
        private String lang;
        private String lat;
        private String licid;
        private int liulan;
        private String localadm;
        private String phone;
        private String picpath;
        /**
         * Plain int counter that defaults to 0 when absent.
         */
        private int pjcs;
        private String regno;
        private int servicescore;
        private String shoptye;
        private String userid;
        /**
         * A float, unlike the int category scores. This class never computes it from those scores,
         * so nothing keeps it consistent with them.
         */
        private float zongfen;
        /**
         * Typed lists of nested beans that hold whatever elements were set, or null.
         */
        private List<SuserlicBean> suserlic;
        private List<VideolistBean> videolist;
        private List<Youhuihuodong> preferential;
        /**
         * These lists are declared with an unknown element type, so callers can only read elements
         * as Object and must check or cast them before use.
         */
        private List<?> chasealist;
        private List<?> pevaluation;
        private List<?> reemployee;
        private List<?> scorelist;
        private List<?> spmenus;

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getBusid() {
            return busid;
        }

        public void setBusid(String busid) {
            this.busid = busid;
        }

        public String getCredlevel() {
            return credlevel;
        }

        public void setCredlevel(String credlevel) {
            this.credlevel = credlevel;
        }

        public double getDianzan() {
            return dianzan;
        }

        public void setDianzan(double dianzan) {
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

        public int getFlavorscore() {
            return flavorscore;
        }

        public void setFlavorscore(int flavorscore) {
            this.flavorscore = flavorscore;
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

        public String getLicid() {
            return licid;
        }

        public void setLicid(String licid) {
            this.licid = licid;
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

        public int getPjcs() {
            return pjcs;
        }

        public void setPjcs(int pjcs) {
            this.pjcs = pjcs;
        }

        public String getRegno() {
            return regno;
        }

        public void setRegno(String regno) {
            this.regno = regno;
        }

        public int getServicescore() {
            return servicescore;
        }

        public void setServicescore(int servicescore) {
            this.servicescore = servicescore;
        }

        public String getShoptye() {
            return shoptye;
        }

        public void setShoptye(String shoptye) {
            this.shoptye = shoptye;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public float getZongfen() {
            return zongfen;
        }

        public void setZongfen(float zongfen) {
            this.zongfen = zongfen;
        }

        /**
         * Returns the stored reference unchanged, which is null when never set.
         */
        public List<?> getChasealist() {
            return chasealist;
        }

        public void setChasealist(List<?> chasealist) {
            this.chasealist = chasealist;
        }

        public List<?> getPevaluation() {
            return pevaluation;
        }

        public void setPevaluation(List<?> pevaluation) {
            this.pevaluation = pevaluation;
        }

        /**
         * Hands back the same list object that was passed to the setter, so changes a caller makes
         * through either reference show up in both.
         */
        public List<Youhuihuodong> getPreferential() {
            return preferential;
        }

        public void setPreferential(List<Youhuihuodong> preferential) {
            this.preferential = preferential;
        }

        public List<?> getReemployee() {
            return reemployee;
        }

        public void setReemployee(List<?> reemployee) {
            this.reemployee = reemployee;
        }

        public List<?> getScorelist() {
            return scorelist;
        }

        public void setScorelist(List<?> scorelist) {
            this.scorelist = scorelist;
        }

        public List<?> getSpmenus() {
            return spmenus;
        }

        public void setSpmenus(List<?> spmenus) {
            this.spmenus = spmenus;
        }

        /**
         * Returns the stored list directly with no null fallback.
         */
        public List<SuserlicBean> getSuserlic() {
            return suserlic;
        }

        public void setSuserlic(List<SuserlicBean> suserlic) {
            this.suserlic = suserlic;
        }

        /**
         * Like the other list getters, this may return null, so a caller must check before
         * iterating.
         */
        public List<VideolistBean> getVideolist() {
            return videolist;
        }

        public void setVideolist(List<VideolistBean> videolist) {
            this.videolist = videolist;
        }

        /**
         * License entry holding a name, a number and its own picture path, which is separate from
         * the shop-level picpath.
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
         * Offer record whose start, end and creation times are plain strings. Nothing here parses
         * them or checks that startdate comes before enddate.
         */
        public static class Youhuihuodong {
            private String comment;
            private String createtime;
            private String enddate;
            private String id;
            private String idSecKey;
            /**
             * Int that defaults to 0, so a missing price cannot be told apart from a price of 0.
             */
            private int perprice;
            private String picpath;
            private String pretype;
            private String startdate;
            private String title;
            private String userid;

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

            public int getPerprice() {
                return perprice;
            }

            public void setPerprice(int perprice) {
                this.perprice = perprice;
            }

            public String getPicpath() {
                return picpath;
            }

            public void setPicpath(String picpath) {
                this.picpath = picpath;
            }

            public String getPretype() {
                return pretype;
            }

            public void setPretype(String pretype) {
                this.pretype = pretype;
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

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }
        }

        /**
         * Video record. Several of its field names repeat DataBean's with different types, for
         * example id as a long and userid as an int.
         */
        public static class VideolistBean {
            private String addr;
            private String attr1;
            private String attr3;
            private String attr4;
            private int bindcompid;
            private String buytime;
            private int dianzan;
            private String entname;
            private long id;
            private String idSecKey;
            private String ipaddress;
            private String ipoutaddress;
            private String label;
            private int liulan;
            /**
             * Int status with no meaning defined in this class, and 0 when absent.
             */
            private int online;
            private String platetype;
            private String regno;
            private String serialnumber;
            private String startlang;
            private String startlat;
            private String status;
            private int userid;
            private String videopic;

            /**
             * TextUtils.isEmpty is true for null or a zero-length string, and either case returns
             * the fixed placeholder text. For example, null or "" returns the placeholder and " "
             * returns " " unchanged. The result is never null or empty, but a caller cannot tell a
             * missing address from one that equals the placeholder.
             */
            public String getAddr() {
                if (TextUtils.isEmpty(addr)) {
                    return "未获取到";
                }
                return addr;
            }

            /**
             * Stores the raw value, including null. The placeholder substitution happens only when
             * the value is read.
             */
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

            public String getAttr4() {
                return attr4;
            }

            public void setAttr4(String attr4) {
                this.attr4 = attr4;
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

            public int getOnline() {
                return online;
            }

            public void setOnline(int online) {
                this.online = online;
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

            /**
             * Start coordinates stored as text, with no numeric parsing here.
             */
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

            public String getVideopic() {
                return videopic;
            }

            public void setVideopic(String videopic) {
                this.videopic = videopic;
            }
        }
    }
}
