/*
 * Holds one page of the goods stored under a cold store, as a list of read-only string records.
 * Every field is kept exactly as it arrives; none is parsed or converted.
 */
package com.gallerix.enforcement.coldchain.mvp.model.beans;

import java.util.List;

/**
 * One page of the goods kept in a cold store (getFoodByRegNo).
 */
public class FoodListEntity {
    /**
     * Left as received; no empty list is put in its place.
     */
    private List<ListObjectBean> listObject;

    public List<ListObjectBean> getListObject() {
        return listObject;
    }

    /**
     * Not Serializable, unlike the list items of the other cold-chain pages, so an item cannot be
     * sent as an intent extra as it is.
     */
    public static class ListObjectBean {
        /** Goods name. */
        private String mdsename;
        private String brand;
        /** Specification. */
        private String typespf;
        private String lotnumber;
        private String barcode;
        /** Enterprise that stored the goods. */
        private String entername;
        /**
         * Kept as the raw text sent, with no date parsing.
         */
        private String createtime;

        public String getMdsename() {
            return mdsename;
        }

        public String getBrand() {
            return brand;
        }

        public String getTypespf() {
            return typespf;
        }

        public String getLotnumber() {
            return lotnumber;
        }

        public String getBarcode() {
            return barcode;
        }

        public String getEntername() {
            return entername;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
