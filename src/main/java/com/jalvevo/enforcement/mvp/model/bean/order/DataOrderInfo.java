package com.jalvevo.enforcement.mvp.model.bean.order;

/**
 * Date row above an order in the order list.
 */
public class DataOrderInfo {

    private int id;
    private String orderData;

    public DataOrderInfo(int id, String orderData) {
        this.id = id;
        this.orderData = orderData;
    }

    public int getId() {
        return id;
    }

    public String getOrderData() {
        return orderData;
    }
}
