/*
 * Reply holding one order's details. There are only getters: code and message from the envelope,
 * plus a DataBean with the order number, status, money and goods lines. Nothing in the class sets
 * a field, so each keeps its Java default (0 or null) unless deserialisation fills it.
 */
package com.jalvevo.enforcement.mvp.model.bean.order;

import java.util.List;

/**
 * Order detail {code, message, data}.
 */
public class OrderDetailsBean {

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

    /**
     * Order payload. orderstaus and ordermoney stay strings as received, and goodslist holds the
     * same ContentOrderInfo rows the order list uses. goodslist is null when the reply has no such
     * key.
     */
    public static class DataBean {

        private String orderno;
        private String orderstaus;
        private String ordermoney;
        private List<ContentOrderInfo> goodslist;

        public String getOrderno() {
            return orderno;
        }

        public String getOrderstaus() {
            return orderstaus;
        }

        public String getOrdermoney() {
            return ordermoney;
        }

        public List<ContentOrderInfo> getGoodslist() {
            return goodslist;
        }
    }
}
