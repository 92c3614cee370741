package com.gallerix.mclz.takeout.bean;

/**
 * Registration and licence facts of a shop (hotelmessageIntf.do).
 */
public class ShopCommonInfoEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String hotelName;
        private String address;
        private String phone;
        /** Registration number on the platform. */
        private String number;
        /** Valid until. */
        private String date;
        /** Food business licence number. */
        private String licenseKey;
        /** Unified social credit code. */
        private String creditKey;
        private String legalPerson;
        /** Name on the licence, with its premises and expiry below. */
        private String licenseName;
        private String businessplace;
        private String expiredate;

        public String getHotelName() {
            return hotelName;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getNumber() {
            return number;
        }

        public String getDate() {
            return date;
        }

        public String getLicenseKey() {
            return licenseKey;
        }

        public String getCreditKey() {
            return creditKey;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public String getLicenseName() {
            return licenseName;
        }

        public String getBusinessplace() {
            return businessplace;
        }

        public String getExpiredate() {
            return expiredate;
        }
    }
}
