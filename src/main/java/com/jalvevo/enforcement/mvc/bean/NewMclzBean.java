/*
 * Read-only reply shape whose counters and rows are private with getters only, so they are set
 * only through deserialization or reflection. A missing number reads as 0 or 0.0, and a missing
 * string or list reads as null.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.io.Serializable;
import java.util.List;

/** Video-supervised enterprises of one scene with the counters shown above the list. */
public class NewMclzBean implements Serializable {
    private String msg;
    /**
     * The counts are ints and the rates doubles; nothing here derives jrRate from jrTotalNum and
     * qyTotalNum, so the value is exactly what the reply gave.
     */
    private int qyTotalNum;
    private int jrTotalNum;
    private double jrRate;
    private int devTotalNum;
    /**
     * Like jrRate, this is taken as sent, with no range check, so any percent or fraction scaling
     * is left to the display code.
     */
    private double tmcjzxl;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public int getQyTotalNum() {
        return qyTotalNum;
    }

    public int getJrTotalNum() {
        return jrTotalNum;
    }

    public double getJrRate() {
        return jrRate;
    }

    public int getDevTotalNum() {
        return devTotalNum;
    }

    public double getTmcjzxl() {
        return tmcjzxl;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One row per enterprise; lat and lang are strings, so any numeric use needs parsing by the
     * caller, and a non-numeric value fails there rather than here.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String uid;
        private String userid;
        private String entname;
        private String enttypename;
        private String addr;
        private String lat;
        private String lang;
        private String picpath;
        private String credlevel;
        private String isopen;
        /**
         * The only float in the row; when absent it reads as 0.0, which cannot be told apart from
         * a real zero.
         */
        private float zhdf;
        /**
         * pjcs, dianzan and liulan are kept as strings, so any numeric sort or sum needs parsing
         * first.
         */
        private String pjcs;
        private String dianzan;
        private String liulan;

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getUserid() {
            return userid;
        }

        public String getEntname() {
            return entname;
        }

        public String getEnttypename() {
            return enttypename;
        }

        public String getAddr() {
            return addr;
        }

        public String getLat() {
            return lat;
        }

        public String getLang() {
            return lang;
        }

        public String getPicpath() {
            return picpath;
        }

        public String getCredlevel() {
            return credlevel;
        }

        public String getIsopen() {
            return isopen;
        }

        public float getZhdf() {
            return zhdf;
        }

        public String getPjcs() {
            return pjcs;
        }

        public String getDianzan() {
            return dianzan;
        }

        public String getLiulan() {
            return liulan;
        }
    }
}
