package com.jalvevo.enforcement.mvp.model.bean.order;

/**
 * One goods line of an order (a content row of the order list).
 */
public class ContentOrderInfo {

    private String images;
    private String keyword;
    private String jylx;       // goods title
    private String numbers;
    private String quantity;
    private String ordermoney;

    public String getImages() {
        return images;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getJylx() {
        return jylx;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getOrdermoney() {
        return ordermoney;
    }
}
