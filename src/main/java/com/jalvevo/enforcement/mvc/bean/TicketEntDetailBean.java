/*
 * Holds one entity's detail with an error message and a flag. The nested ListObjectBean carries
 * boolean has-flags and three nested record objects, lic, bus and quality. Nothing here ties a
 * flag to its object, so hasbus can be true while bus is null, and callers need to check both.
 */
package com.jalvevo.enforcement.mvc.bean;

public class TicketEntDetailBean {

    public String errMessage;
    public boolean terminalExistFlag;
    public ListObjectBean listObject;


    public static class ListObjectBean {
        public String entname;
        public String regno;
        public boolean haslic;
        public boolean hasbus;
        /**
         * hasenterlic and hasenterbus have no matching object field in this class.
         */
        public boolean hasenterlic;
        public boolean hasquality;
        public boolean hasenterbus;


        public LicBean lic;
        /**
         * ListObjectBean.BusBean names the same nested class that plain BusBean would; the
         * qualifier changes nothing.
         */
        public ListObjectBean.BusBean bus;
        public ListObjectBean.QualityBean quality;


        /**
         * LicBean differs from BusBean only by its extra licesign field, while QualityBean drops
         * regno and adds lotnumber, mdsename and barcode.
         */
        public static class LicBean {

            public int id;
            public String licno;
            public String licname;
            public String lictype;
            public String licexpiry;
            public String regno;
            public String licesign;
            /**
             * isvalid is a String, so validity is tested by comparing text, and a missing value is
             * null.
             */
            public String isvalid;
            public String createtime;
            public String picpath;
            public int userid;
            public String idSecKey;

        }

        public static class BusBean {

            public int id;
            public String licno;
            public String licname;
            public String lictype;
            public String licexpiry;
            public String regno;
            public String isvalid;
            public String createtime;
            public String picpath;
            public int userid;
            public String idSecKey;

        }

        public static class QualityBean {

            public int id;
            public String licno;
            public String licname;
            public String lictype;
            public String licexpiry;
            public String lotnumber;
            public String mdsename;
            public String barcode;
            public String isvalid;
            public String createtime;
            public String picpath;
            public int userid;
            public String idSecKey;

        }

    }
}
