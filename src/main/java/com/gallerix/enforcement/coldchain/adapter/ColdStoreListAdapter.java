/*
 * Adds a link view and two clicks to each store's four text lines, both passed to the listener
 * given to setListener. A row tap hands over the whole store item, while the link hands over only
 * its credit code. With no listener, taps do nothing.
 */
package com.gallerix.enforcement.coldchain.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallerix.enforcement.coldchain.mvp.model.beans.ColdStoreEntity;

/**
 * 冷库列表: each row opens the store's details; its "查看商品" link opens the goods kept there.
 */
public class ColdStoreListAdapter extends TextRowAdapter<ColdStoreEntity.ColdStoreItemEntity> {
    /**
     * Read at click time, so a listener set after binding still receives the clicks.
     */
    private OnItemClickListener listener;

    public ColdStoreListAdapter(Context context) {
        super(context);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    String[] lines(ColdStoreEntity.ColdStoreItemEntity item) {
        return new String[]{
                text(item.getLkname()),
                "信用代码：" + text(item.getRegno()),
                "经营企业：" + text(item.getEntname()),
                "地址：" + text(item.getAddr())};
    }

    @Override
    void bindRow(RowHolder holder, final ColdStoreEntity.ColdStoreItemEntity item) {
        // Holders are recycled, so the link view is created and appended once per holder and
        // reused on later binds. It lands below the text lines, which onBindViewHolder has already
        // inserted.
        if (holder.action == null) {
            holder.action = new TextView(ctx);
            holder.action.setText("查看商品");
            holder.action.setTextColor(0xff3f8cff);
            holder.action.setGravity(Gravity.END);
            holder.action.setPadding(0, dp(6), 0, 0);
            holder.layout.addView(holder.action, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        // Listeners are set again on each bind so a recycled row reports the item it shows now,
        // not the one it was built for.
        holder.action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFoodClick(item.getRegno());
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(ColdStoreEntity.ColdStoreItemEntity item);

        /** The goods kept in the store of this credit code. */
        void onFoodClick(String regno);
    }
}
