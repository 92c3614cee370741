/*
 * Holds one page of shops read from a JSON reply: a wrapper with a data list, and one item per
 * shop. Each item carries the shop's identity, platform, licence, legal person, share of bad
 * comments, warning result and count of matching comments. Neither class has setters or
 * constructors, so the fields are filled only by a mapper that matches them by name.
 */
package com.gallerix.mclz.takeout.bean;

import java.util.List;

/**
 * One page of take-out shops (businessStatusListIntf.do, commentListIntf.do).
 */
public class TakeoutListVO {
    /**
     * Null when the reply has no data key. Callers check it before iterating.
     */
    private List<TakeoutListItemVO> data;

    public List<TakeoutListItemVO> getData() {
        return data;
    }

    /**
     * A field name that differs from its JSON key stays at its default, so renaming a field stops
     * it from being filled.
     */
    public static class TakeoutListItemVO {
        private int hotelId;
        private String hoteName;
        /** 1 Meituan, 2 Ele.me. */
        private int websiteType;
        private String address;
        private String licenseNo;
        private String legalPerson;
        /** Share of bad comments in percent. */
        private float badPercentage;
        /**
         * Kept as text and passed on as the reply gives it.
         */
        private String earlyWarningResult;
        /** Comments matching the searched words. */
        private int num;

        /**
         * Stays 0 when the reply omits it.
         */
        public int getHotelId() {
            return hotelId;
        }

        public String getHoteName() {
            return hoteName;
        }

        public int getWebsiteType() {
            return websiteType;
        }

        public String getAddress() {
            return address;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        /**
         * Already a percentage: 12.5 means 12.5 %, not 0.125.
         */
        public float getBadPercentage() {
            return badPercentage;
        }

        public String getEarlyWarningResult() {
            return earlyWarningResult;
        }

        /**
         * Stays 0 when no words were searched or the reply omits it.
         */
        public int getNum() {
            return num;
        }
    }
}
