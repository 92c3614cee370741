/*
 * Maps the reply listing cold-chain food accounts: a flag and error text at the top, and a nested
 * listObject holding a total and the rows. No class has setters, so every field is filled by name
 * from JSON, and a missing key leaves its default.
 */
package com.jalvevo.enforcement.coldchain_supervision.bean;

import java.util.List;

/**
 * Cold-chain food accounts awaiting review: {terminalExistFlag, errMessage, listObject:{list[]}}.
 */
public class ColdChainFoodListBean {

    /**
     * A missing key leaves it false.
     */
    private boolean terminalExistFlag;
    private String errMessage;
    /**
     * Null when the reply has no listObject, so callers check it before calling getList().
     */
    private ListObjectBean listObject;

    public boolean isTerminalExistFlag() {
        return terminalExistFlag;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public ListObjectBean getListObject() {
        return listObject;
    }

    public static class ListObjectBean {

        /**
         * Read separately from list. Nothing here keeps it equal to list.size().
         */
        private int total;
        /**
         * May be null or empty when there are no rows.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Every field is a String, including id and the review state.
         */
        public static class ListBean {

            private String id;
            private String barcode;
            private String code;
            private String lotnumber;
            private String mdsename;
            /** review state: 1 pending, 2 locked, 3 unlock review, 4 done */
            private String ncovtoexamine;
            private String supplyenter;
            private String userid;

            public String getId() {
                return id;
            }

            public String getBarcode() {
                return barcode;
            }

            public String getCode() {
                return code;
            }

            public String getLotnumber() {
                return lotnumber;
            }

            public String getMdsename() {
                return mdsename;
            }

            /**
             * Text, not a number: compare it with "1".equals(...) and not by parsing or ==.
             */
            public String getNcovtoexamine() {
                return ncovtoexamine;
            }

            public String getSupplyenter() {
                return supplyenter;
            }

            public String getUserid() {
                return userid;
            }
        }
    }
}
