package com.jalvevo.enforcement.mvp.model.bean.order;

/**
 * Footer row of an order: goods count, total and status (which picks the buttons).
 */
public class FooterOrderInfo {

    private String orderstaus;
    private String quantity;
    private String ordermoney;

    public FooterOrderInfo(String orderstaus, String quantity, String ordermoney) {
        this.orderstaus = orderstaus;
        this.quantity = quantity;
        this.ordermoney = ordermoney;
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
}
