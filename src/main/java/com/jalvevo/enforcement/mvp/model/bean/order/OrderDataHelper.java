package com.jalvevo.enforcement.mvp.model.bean.order;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens orders into the rows of the order list: date, header, one row per goods line, footer.
 */
public class OrderDataHelper {

    public static List<Object> getDataAfterHandle(List<MyOrderBean.DataBean.DatalistBean> orders) {
        List<Object> rows = new ArrayList<>();
        for (MyOrderBean.DataBean.DatalistBean order : orders) {
            rows.add(new DataOrderInfo(order.getId(), order.getOrdertime()));
            rows.add(new HeadOrderInfo(order.getOrderno(), order.getOrderstaus()));
            if (order.getGoodslist() != null) {
                rows.addAll(order.getGoodslist());
            }
            rows.add(new FooterOrderInfo(order.getOrderstaus(), order.getQuantity(), order.getOrdermoney()));
        }
        return rows;
    }
}
