/*
 * Nested advertisement reply: each position holds a list of adverts, each with a resaddress
 * string. Both lists may be absent, so reading the first image means checking data and advlist for
 * null and emptiness.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import java.util.List;

/**
 * Advertisement positions {data:[{advlist:[{resaddress}]}]}; the splash shows the first image.
 */
public class BannerBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Stays null when the position has no advlist in the reply.
         */
        private List<AdvlistBean> advlist;

        public List<AdvlistBean> getAdvlist() {
            return advlist;
        }

        public static class AdvlistBean {

            private String resaddress;

            public String getResaddress() {
                return resaddress;
            }
        }
    }
}
