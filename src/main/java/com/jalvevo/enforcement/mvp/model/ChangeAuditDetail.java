/*
 * Groups four record types, a FsuserBean, a FsusertempBean, a LicBean and a BusBean, as public
 * fields with no accessors or logic. FsusertempBean repeats many FsuserBean field names and adds
 * flattened bus and lic fields whose suffixes match the fields of LicBean and BusBean. LicBean and
 * BusBean have identical field lists, and every field in the file is a String.
 */
package com.jalvevo.enforcement.mvp.model;

/**
 * The class has no access modifier, so only code in the same package can name it, though its
 * nested classes are public; unlike CertificateEntity, it does not implement Serializable.
 */
class ChangeAuditDetail {
    /**
     * Each of the four fields starts null and, with no setters, can be filled only by direct
     * assignment or reflection.
     */
    public FsuserBean fsuser;
    public FsusertempBean fsusertemp;
    public LicBean lic;
    public BusBean bus;


    public static class FsuserBean {

        public String entname;
        public String id;
        public String userid;
        public String regno;
        public String regaddrzl;
        public String regaddrxl;
        public String regaddrdl;
        public String managerange;
        public String managetype;
        public String linkman;
        public String linktel;
        public String fzr;
        public String email;
        public String phone;
        public String password;
        public String addr;
        public String gridid;
        public String enttype;
        public String online;
        public String localadm;
        public String isopen;
        public String videoauth;
        /**
         * score, servicescore and flavorscore are Strings, so any arithmetic or numeric sorting on
         * them must parse them first.
         */
        public String score;
        public String pjcs;
        public String credlevel;
        public String servicescore;
        public String flavorscore;
        public String yearflag;
        public String istop;
        public String dianzan;
        public String liulan;
        public String workshoptype;
        public String auditstate;
        public String auditusername;
        public String auditreason;
        public String auditdate;
        public String licno;
        public String forder;
        public String environmentscore;
        public String createtime;
        public String audituserid;
        public String isworkshop;
        public String fromtype;
        public String zongfen;
        public String princeflag;
        public String licid;
        public String feecode;
        public String channelid;
        public String adverturl;
        public String attr1;
        public String attr2;
        public String isclaim;
        public String busid;
        public String idSecKey;
    }


    /**
     * Shares many field names with FsuserBean but is a separate, unrelated class, so moving values
     * between the two means assigning them field by field.
     */
    public static class FsusertempBean {

         public String entname;
         public String id;
         public String userid;
         public String regno;
         public String regaddrzl;
         public String regaddrxl;
         public String regaddrdl;
         public String managerange;
         public String managetype;
         public String linkman;
         public String linktel;
         public String fzr;
         public String email;
         public String phone;
         public String addr;
         public String enttype;
         public String localadm;
         public String auditstate;
         public String createtime;
         public String isworkshop;
         public String princeflag;
         public String bustype;
         public String buslicno;
         public String buspicpath;
         public String buslicexpiry;
         public String lictype;
         public String liclicno;
         public String licpicpath;
         public String liclicexpiry;
         public String liclicesign;
         public String idSecKey;
        }

    /**
     * LicBean and BusBean declare the same ten String fields but are distinct types, so an
     * instance of one cannot be assigned to a field of the other.
     */
    public static class LicBean {

         public String id;
         public String userid;
         public String regno;
         public String licno;
         public String licexpiry;
         public String picpath;
         public String lictype;
         public String createtime;
         public String isvalid;
         public String idSecKey;
       }

    public static class BusBean {

         public String id;
         public String userid;
         public String regno;
         public String licno;
         public String licexpiry;
         public String picpath;
         public String lictype;
         public String createtime;
         public String isvalid;
         public String idSecKey;
       }
    }
