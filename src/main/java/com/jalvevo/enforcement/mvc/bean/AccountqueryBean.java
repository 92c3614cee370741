/*
 * Holds one account query response as plain public fields with no accessors: an error message, a
 * terminal flag and a ListObjectBean holding a sale list and a purchase list. Callers read and
 * write the fields directly, so nothing here checks values or supplies defaults. On a fresh
 * instance the object fields are null and the numeric ones 0. The three nested record types share
 * most field names but differ in a few.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.util.List;

public class AccountqueryBean {

    public String errMessage;
    public boolean terminalExistFlag;
    /**
     * Null until assigned, so readers must check it before reaching saleList or purchaseList.
     */
    public ListObjectBean listObject;

    public static class ListObjectBean {
        /**
         * Elements are SaleListBean and PurchaseListBean respectively; ListBean is the element
         * type of neither list.
         */
        public List<SaleListBean> saleList;
        public List<PurchaseListBean> purchaseList;

        /**
         * Has the same fields as SaleListBean except supplyregno. Quantities, prices and totals
         * are held as Strings, so any sum or comparison needs parsing first.
         */
        public static class ListBean {
            public String accounttype;
            public String barcode;
            public String brand;
            public String buyorsale;
            public String createtime;
            public String entername;
            public String fromtype;
            public long id;
            public String idSecKey;
            public String isvalid;
            public String lotnumber;
            public String mdsename;
            public String packquan;
            public String packunit;
            public String price;
            public String proadd;
            public String quan;
            public String regdate;
            public String regno;
            public String savedate;
            public String supplyenter;
            public String totalprice;
            public String typespf;
            public String unit;
            public int userid;
            public int orgid;
            public String billno;
        }

        /**
         * Adds supplyregno to the ListBean field set. id is a long, while userid and orgid are
         * ints.
         */
        public static class SaleListBean {

            public String accounttype;
            public String barcode;
            public String brand;
            public String buyorsale;
            public String createtime;
            public String entername;
            public String fromtype;
            public long id;
            public String idSecKey;
            public String isvalid;
            public String lotnumber;
            public String mdsename;
            public String packquan;
            public String packunit;
            public String price;
            public String proadd;
            public String quan;
            public String regdate;
            public String regno;
            public String savedate;
            public String supplyenter;
            public String totalprice;
            public String typespf;
            public String unit;
            public int userid;
            public int orgid;
            public String supplyregno;
            public String billno;
        }

        /**
         * Lacks packquan, packunit and proadd, which the sale record carries, but keeps
         * supplyregno. Code that handles both record kinds cannot read those three fields from a
         * purchase entry.
         */
        public static class PurchaseListBean {

            public String accounttype;
            public String barcode;
            public String brand;
            public String buyorsale;
            public String createtime;
            public String entername;
            public String fromtype;
            public long id;
            public String idSecKey;
            public String isvalid;
            public String lotnumber;
            public String mdsename;
            public String price;
            public String quan;
            public String regdate;
            public String regno;
            public String savedate;
            public String supplyenter;
            public String supplyregno;
            public String totalprice;
            public String typespf;
            public String unit;
            public int userid;
            public int orgid;
            public String billno;
        }
    }
}
