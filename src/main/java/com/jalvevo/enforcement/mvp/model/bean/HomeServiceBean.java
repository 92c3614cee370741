/*
 * Read-only holder for home-service entries: a code and a message, then data with the hsdlist
 * rows. Each row carries a title, a coverage selector, a zone, a mobile number and a list of image
 * entries. Absent values stay null or 0, and data, hsdlist and servcodelist may each be null.
 */
package com.jalvevo.enforcement.mvp.model.bean;

import java.util.List;

/**
 * Home services {code, message, data:{hsdlist[]}}; iselect "1" serves the whole district, "2" the zone named.
 */
public class HomeServiceBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<HsdlistBean> hsdlist;

        public List<HsdlistBean> getHsdlist() {
            return hsdlist;
        }

        public static class HsdlistBean {

            private String title;
            /**
             * Compare it as text. A null or any value other than the two described in the class
             * comment matches neither case.
             */
            private String iselect;
            /**
             * Read together with iselect. Nothing here ties whether zonename is present to the
             * value of iselect.
             */
            private String zonename;
            private String mobile;
            /**
             * Each entry only wraps an image address, so showing the images means walking this
             * list and calling getResaddress on each entry.
             */
            private List<ServcodelistBean> servcodelist;

            public String getTitle() {
                return title;
            }

            public String getIselect() {
                return iselect;
            }

            public String getZonename() {
                return zonename;
            }

            public String getMobile() {
                return mobile;
            }

            public List<ServcodelistBean> getServcodelist() {
                return servcodelist;
            }

            public static class ServcodelistBean {

                private String resaddress;  // image address

                public String getResaddress() {
                    return resaddress;
                }
            }
        }
    }
}
