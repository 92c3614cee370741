/*
 * Binds each StatisticsItemEntity into a statistics_horizontal_item_layout row of a
 * BaseQuickAdapter, filling a label, an icon and a number.
 */
package com.jalvevo.enforcement.mvp.ui.adapter;

import android.support.annotation.NonNull;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.bean.StatisticsItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class StatisticsHorizontalAdapter extends BaseQuickAdapter<StatisticsItemEntity, BaseViewHolder> {
    public StatisticsHorizontalAdapter() {
        super(R.layout.statistics_horizontal_item_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StatisticsItemEntity item) {
        // The icon is set by the resource id from getIconRes, and the label and number go through
        // setText with whatever getNameRes and getNum return.
        helper.setText(R.id.label_tv, item.getNameRes());
        helper.setImageResource(R.id.icon_iv, item.getIconRes());
        helper.setText(R.id.num_tv,item.getNum());
    }
}
