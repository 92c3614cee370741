/*
 * Row holder shared by the area and platform/question filter adapters, caching each
 * takeout_filter_item row's label text and tick image.
 */
package com.gallerix.mclz.takeout.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallerix.mclz.takeout.R;

public class VH extends RecyclerView.ViewHolder {

    public TextView filterItemTv;
    public ImageView tickIv;

    public VH(View itemView) {
        super(itemView);

        filterItemTv = itemView.findViewById(R.id.takeout_item_tv);
        tickIv = itemView.findViewById(R.id.takeout_item_choosed_iv);
    }
}
