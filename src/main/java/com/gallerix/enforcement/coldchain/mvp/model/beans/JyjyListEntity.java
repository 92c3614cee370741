/*
 * Holds one page of inspection-certificate records together with a boolean flag. The certificate
 * fields are kept as received strings with getters only. Each record can be passed whole to
 * another screen because it is Serializable. The enclosing page type is not Serializable.
 */
package com.gallerix.enforcement.coldchain.mvp.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * One page of imported-food inspection certificates (检验检疫证明). Items go to the detail
 * screen as an intent extra, so they are Serializable.
 */
public class JyjyListEntity {
    /**
     * Read through isTerminalExistFlag; this type does not use it.
     */
    private boolean terminalExistFlag;
    /**
     * Left as received; no empty list is put in its place.
     */
    private List<ListObjectBean> listObject;

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public List<ListObjectBean> getListObject() {
        return listObject;
    }

    /**
     * Serializable makes every field below part of the serialized form, so renaming or removing
     * one changes what older serialized copies hold.
     */
    public static class ListObjectBean implements Serializable {
        /** Declared product name. */
        private String customname;
        /** Importing enterprise. */
        private String username;
        /** Inspection certificate number. */
        private String orderno;
        private String countryoforigin;
        private String mdsename;
        private String barcode;
        private String lotnumber;
        /** Place of production. */
        private String proadd;
        /** Producer. */
        private String proenter;
        private String entname;
        /** Picture of the certificate. */
        private String qrcode;
        /**
         * Returned unchanged by getQrcodekey.
         */
        private String qrcodekey;

        public String getCustomname() {
            return customname;
        }

        public String getUsername() {
            return username;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getCountryoforigin() {
            return countryoforigin;
        }

        public String getMdsename() {
            return mdsename;
        }

        public String getBarcode() {
            return barcode;
        }

        public String getLotnumber() {
            return lotnumber;
        }

        public String getProadd() {
            return proadd;
        }

        public String getProenter() {
            return proenter;
        }

        public String getEntname() {
            return entname;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getQrcodekey() {
            return qrcodekey;
        }
    }
}
