/*
 * Holds a list result made of a count, an error message, a boolean flag and a list of device rows,
 * each row holding String and int values. The class has no logic: every getter returns exactly
 * what the matching setter stored. Unset ints read 0, the flag reads false, and Strings and the
 * list read null.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.util.List;

public class MclzVideoList {

    /**
     * Set on its own and never derived from listObject. For example, after setVideocount(5) with a
     * three-row list, getVideocount still returns 5 while the list size is 3, so code needing the
     * real row count should use the list.
     */
    private int videocount;
    /**
     * Named errMessage here, unlike the message field in the other list beans, so code that reads
     * message from those beans does not apply to this one.
     */
    private String errMessage;
    /**
     * Defaults to false, and nothing in this class sets it from the other fields.
     */
    private boolean terminalExistFlag;
    /**
     * Null until set. The setter keeps the caller's list reference, so rows added to it later
     * appear through getListObject as well.
     */
    private List<ListObjectBean> listObject;

    public int getVideocount() {
        return videocount;
    }

    public void setVideocount(int videocount) {
        this.videocount = videocount;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    public List<ListObjectBean> getListObject() {
        return listObject;
    }

    public void setListObject(List<ListObjectBean> listObject) {
        this.listObject = listObject;
    }

    /**
     * Static, and its own type despite sharing its simple name with the row classes of the other
     * list beans, so refer to it as MclzVideoList.ListObjectBean.
     */
    public static class ListObjectBean {

        private String apport;
        private String attr1;
        private String attr2;
        /**
         * bindcompid, id, sortfield and userid are ints that read 0 when never set, so 0 cannot
         * tell an unset value from a real one.
         */
        private int bindcompid;
        private String brand;
        /**
         * buytime and createtime are Strings with no parsing or format check here, so callers must
         * parse them before any date comparison.
         */
        private String buytime;
        private String companyname;
        private String createtime;
        private String downloadattr;
        private String entname;
        private int id;
        private String idSecKey;
        /**
         * ipaddress, ipoutaddress and loginip are three separate Strings, and nothing here checks
         * their format or keeps them consistent with each other.
         */
        private String ipaddress;
        private String ipoutaddress;
        private String loginip;
        private String loginno;
        /**
         * A String, not an int, so using it as a number needs Integer.parseInt, which throws
         * NumberFormatException when the field is null or not numeric.
         */
        private String loginport;
        private String loginpwd;
        private String manufacturer;
        private String model;
        private String platetype;
        private String regno;
        private String returnjs;
        private String serialnumber;
        /**
         * Only stored here; nothing in this class sorts rows by it, so any ordering is up to the
         * caller.
         */
        private int sortfield;
        /**
         * Free text with no enum or allowed-value check, so callers must compare its contents
         * themselves.
         */
        private String status;
        private int userid;

        public String getApport() {
            return apport;
        }

        public void setApport(String apport) {
            this.apport = apport;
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

        public int getBindcompid() {
            return bindcompid;
        }

        public void setBindcompid(int bindcompid) {
            this.bindcompid = bindcompid;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getBuytime() {
            return buytime;
        }

        public void setBuytime(String buytime) {
            this.buytime = buytime;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getDownloadattr() {
            return downloadattr;
        }

        public void setDownloadattr(String downloadattr) {
            this.downloadattr = downloadattr;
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

        public String getLoginip() {
            return loginip;
        }

        public void setLoginip(String loginip) {
            this.loginip = loginip;
        }

        public String getLoginno() {
            return loginno;
        }

        public void setLoginno(String loginno) {
            this.loginno = loginno;
        }

        public String getLoginport() {
            return loginport;
        }

        public void setLoginport(String loginport) {
            this.loginport = loginport;
        }

        public String getLoginpwd() {
            return loginpwd;
        }

        public void setLoginpwd(String loginpwd) {
            this.loginpwd = loginpwd;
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

        public String getReturnjs() {
            return returnjs;
        }

        public void setReturnjs(String returnjs) {
            this.returnjs = returnjs;
        }

        public String getSerialnumber() {
            return serialnumber;
        }

        public void setSerialnumber(String serialnumber) {
            this.serialnumber = serialnumber;
        }

        public int getSortfield() {
            return sortfield;
        }

        public void setSortfield(int sortfield) {
            this.sortfield = sortfield;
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
}
