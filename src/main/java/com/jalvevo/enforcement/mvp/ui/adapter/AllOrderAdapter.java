/*
 * Adapter for a mixed list of Object items that registers four item view delegates with
 * MultiItemTypeAdapter. Each delegate decides through its isForViewType which items it renders;
 * ContentOrderDelagate, for example, takes ContentOrderInfo items.
 */
package com.jalvevo.enforcement.mvp.ui.adapter;

import android.content.Context;

import com.jalvevo.enforcement.recyclerview_adapter.MultiItemTypeAdapter;

import java.util.List;

public class AllOrderAdapter extends MultiItemTypeAdapter<Object> {
    public AllOrderAdapter(Context context, List<Object> datas) {
        super(context, datas);
        addItemViewDelegate(new DataOrderDelagate());
        addItemViewDelegate(new HeadOrderDelagate());
        addItemViewDelegate(new ContentOrderDelagate());
        addItemViewDelegate(new FooterOrderDelagate());
    }
}
