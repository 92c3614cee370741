/*
 * Shows each stored product as a title line with its name, then brand with spec, batch number with
 * product code, and the storing enterprise. text() turns null fields into empty strings.
 */
package com.gallerix.enforcement.coldchain.adapter;

import android.content.Context;

import com.gallerix.enforcement.coldchain.mvp.model.beans.FoodListEntity;

/**
 * 商品列表: the goods kept in one cold store.
 */
public class FoodListAdapter extends TextRowAdapter<FoodListEntity.ListObjectBean> {

    public FoodListAdapter(Context context) {
        super(context);
    }

    @Override
    String[] lines(FoodListEntity.ListObjectBean item) {
        return new String[]{
                text(item.getMdsename()),
                "品牌：" + text(item.getBrand()) + "  规格：" + text(item.getTypespf()),
                "批号：" + text(item.getLotnumber()) + "  商品编码：" + text(item.getBarcode()),
                "存储企业：" + text(item.getEntername())};
    }
}
