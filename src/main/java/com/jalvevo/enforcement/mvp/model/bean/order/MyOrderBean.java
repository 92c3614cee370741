/*
 * Read-only holder for the user's orders: a status code and message, then data with the tab list
 * and the order list. Each DatalistBean carries the order's number, time, status, totals and goods
 * lines. The goods lines are ContentOrderInfo, the same type as the content rows of the order
 * list. HeadOrderInfo, FooterOrderInfo and DataOrderInfo take matching values through their
 * constructors, and absent values stay null or 0.
 */
package com.jalvevo.enforcement.mvp.model.bean.order;

import java.util.List;

/**
 * Orders of the user {code, message, data:{tablist[], datalist[]}}: tabs are the order states, each datalist entry one order.
 */
public class MyOrderBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The tabs and the orders are separate lists; nothing here links an order to a tab except
         * its orderstaus text.
         */
        private List<TablistBean> tablist;
        private List<DatalistBean> datalist;

        public List<TablistBean> getTablist() {
            return tablist;
        }

        public List<DatalistBean> getDatalist() {
            return datalist;
        }

        /**
         * Tab ids are Strings while order ids are ints, so matching them needs a conversion.
         */
        public static class TablistBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class DatalistBean {

            /**
             * 0 when absent, like the other int ids.
             */
            private int id;
            private String orderno;
            /**
             * Unparsed text, matching the String date that DataOrderInfo takes.
             */
            private String ordertime;
            /**
             * Both the HeadOrderInfo and FooterOrderInfo constructors take an orderstaus String of
             * this same form.
             */
            private String orderstaus;
            /**
             * quantity and ordermoney are their own text fields. Nothing here keeps them equal to
             * the sums over goodslist, so a total shown from them is exactly what the reply sent.
             */
            private String quantity;
            private String ordermoney;
            /**
             * May be null when the order has no goods key. Check it before walking the lines.
             */
            private List<ContentOrderInfo> goodslist;

            public int getId() {
                return id;
            }

            public String getOrderno() {
                return orderno;
            }

            public String getOrdertime() {
                return ordertime;
            }

            public String getOrderstaus() {
                return orderstaus;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getOrdermoney() {
                return ordermoney;
            }

            public List<ContentOrderInfo> getGoodslist() {
                return goodslist;
            }
        }
    }
}
