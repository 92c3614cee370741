/*
 * Supplies four lines per registered enterprise: its name as the title, then credit code, contact
 * person with phone, and address. text() shows null fields as empty text.
 */
package com.gallerix.enforcement.coldchain.adapter;

import android.content.Context;

import com.gallerix.enforcement.coldchain.mvp.model.beans.EntInfoEntity;

/**
 * 备案企业列表 of a cold store's detail screen.
 */
public class ColdStoreDetailAdapter extends TextRowAdapter<EntInfoEntity.ListObjectBean> {

    public ColdStoreDetailAdapter(Context context) {
        super(context);
    }

    @Override
    String[] lines(EntInfoEntity.ListObjectBean item) {
        return new String[]{
                text(item.getEntname()),
                "信用代码：" + text(item.getRegno()),
                "联系人：" + text(item.getLinkperson()) + "  " + text(item.getLinktel()),
                "地址：" + text(item.getAddr())};
    }
}
