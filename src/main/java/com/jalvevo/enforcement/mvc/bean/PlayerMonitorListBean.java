/*
 * Holds one list result with the same four outer fields as OnSiteCheckListBean: an error message,
 * a count, a boolean flag and a list of ListObjectBean rows made of String and int fields. Data
 * goes in through setters and comes out through getters unchanged. The exceptions are two row
 * getters, getFuseraddr and getFuserenttype, which turn null into an empty string; the rest return
 * null as stored.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.util.List;

public class PlayerMonitorListBean {

    private String errMessage;
    /**
     * Independent of listObject; nothing here keeps it equal to the list's size, and it reads 0
     * until set.
     */
    private int count;
    private boolean terminalExistFlag;
    /**
     * Null until setListObject is called; getListObject hands back this same list, not a copy.
     */
    private List<ListObjectBean> listObject;

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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
     * One row. Its two int fields, id and userid, read 0 when unset; of its String getters, only
     * getFuseraddr and getFuserenttype replace null.
     */
    public static class ListObjectBean {

        private String attr1;
        private String status;
        private String ipoutaddress;
        private String addr;
        private String entname;
        private String fuserenttype;
        private int userid;
        private String idSecKey;
        private String regno;
        private String serialnumber;
        private String brand;
        private String createtime;
        private String buytime;
        private int id;
        private String fuseraddr;
        private String model;
        private String ipaddress;
        private String manufacturer;

        /**
         * The field itself still holds null after setFuseraddr(null); only the read is replaced,
         * so callers cannot tell a null value from an empty one through this getter.
         */
        public String getFuseraddr() {
            //为null时返回空字符串
            return fuseraddr == null? "":fuseraddr;
        }

        public void setFuseraddr(String fuseraddr) {
            this.fuseraddr = fuseraddr;
        }


        /**
         * Same rule as getFuseraddr: a stored null and a stored empty string both read as "".
         */
        public String getFuserenttype() {
            //为null时返回空字符串
            return fuserenttype==null ? "":fuserenttype;
        }

        public void setFuserenttype(String fuserenttype) {
            this.fuserenttype = fuserenttype;
        }

        /**
         * Unlike getFuseraddr, returns null when addr was never set, so callers must handle null
         * here.
         */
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

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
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
         * Returned as stored; nothing here checks the value against a fixed set.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * An int, so a row whose userid was never set reads 0.
         */
        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }
    }
}
