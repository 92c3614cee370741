/*
 * Describes a goods lookup response in three layers. The outer object holds a status flag and an
 * error message around one ListObjectBean, which pairs a single FoodInfoBean with a list of
 * LicInfoBean entries. Every class here only holds fields behind getters and setters, with no
 * validation, so nothing checks that the nested records agree with each other.
 * FoodCompanyContract.View.refreshDate takes the middle ListObjectBean, not this wrapper.
 */
package com.gallerix.enforcement.patrolandscore.bean.result;

import java.io.Serializable;
import java.util.List;

public class GoodsInfoResult {

    private ListObjectBean listObject;
    private boolean terminalExistFlag;
    /**
     * Unlike CheckItemResult, no field here has an initializer. Until set, listObject and
     * errMessage read as null and terminalExistFlag reads as false.
     */
    private String errMessage;

    public ListObjectBean getListObject() {
        return listObject;
    }

    public void setListObject(ListObjectBean listObject) {
        this.listObject = listObject;
    }

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public void setTerminalExistFlag(boolean terminalExistFlag) {
        this.terminalExistFlag = terminalExistFlag;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public static class ListObjectBean {

        /**
         * Each response holds exactly one FoodInfoBean, while licInfo below can hold many
         * LicInfoBean entries. Both stay null if never set.
         */
        private FoodInfoBean foodInfo;
        private List<LicInfoBean> licInfo;

        public FoodInfoBean getFoodInfo() {
            return foodInfo;
        }

        public void setFoodInfo(FoodInfoBean foodInfo) {
            this.foodInfo = foodInfo;
        }

        public List<LicInfoBean> getLicInfo() {
            return licInfo;
        }

        /**
         * The list reference is stored as given, not copied, so later changes made through the
         * caller's list also show up here.
         */
        public void setLicInfo(List<LicInfoBean> licInfo) {
            this.licInfo = licInfo;
        }

        /**
         * Implements Serializable, unlike its enclosing ListObjectBean and its sibling
         * LicInfoBean. Only this record can go through Java serialization on its own.
         */
        public static class FoodInfoBean implements Serializable {

            /**
             * All nine fields are Strings kept exactly as set; no parsing or format check happens
             * here.
             */
            private String barcode;
            private String brand;
            private String typespf;
            private String unit;
            private String mdsename;
            private String proenter;
            private String proadd;
            private String savedate;
            private String createtime;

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

            public String getMdsename() {
                return mdsename;
            }

            public void setMdsename(String mdsename) {
                this.mdsename = mdsename;
            }

            public String getProenter() {
                return proenter;
            }

            public void setProenter(String proenter) {
                this.proenter = proenter;
            }

            public String getProadd() {
                return proadd;
            }

            public void setProadd(String proadd) {
                this.proadd = proadd;
            }

            public String getSavedate() {
                return savedate;
            }

            public void setSavedate(String savedate) {
                this.savedate = savedate;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }


        }

        /**
         * Each entry carries its own barcode, a field name it shares with FoodInfoBean. Nothing
         * here checks that the two values agree.
         */
        public static class LicInfoBean {

            private String lictype;
            private String licname;
            private String licno;
            private String licexpiry;
            /**
             * isvalid is a String, not a boolean, so callers compare its text rather than test a
             * flag.
             */
            private String isvalid;
            private String picpath;
            private String barcode;
            private String createtime;

            public String getLictype() {
                return lictype;
            }

            public void setLictype(String lictype) {
                this.lictype = lictype;
            }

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

            public String getLicexpiry() {
                return licexpiry;
            }

            public void setLicexpiry(String licexpiry) {
                this.licexpiry = licexpiry;
            }

            public String getIsvalid() {
                return isvalid;
            }

            public void setIsvalid(String isvalid) {
                this.isvalid = isvalid;
            }

            public String getPicpath() {
                return picpath;
            }

            public void setPicpath(String picpath) {
                this.picpath = picpath;
            }

            public String getBarcode() {
                return barcode;
            }

            public void setBarcode(String barcode) {
                this.barcode = barcode;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }
        }
    }
}
