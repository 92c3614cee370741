package com.jalvevo.enforcement.mvp.model.bean.order;

/**
 * Header row of an order: its number and status.
 */
public class HeadOrderInfo {

    private String orderno;
    private String orderstaus;

    public HeadOrderInfo(String orderno, String orderstaus) {
        this.orderno = orderno;
        this.orderstaus = orderstaus;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getOrderstaus() {
        return orderstaus;
    }
}
