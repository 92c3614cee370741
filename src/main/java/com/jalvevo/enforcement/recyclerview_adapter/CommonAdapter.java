/*
 * Builds a MultiItemTypeAdapter with one delegate that accepts every item, so every row has view
 * type 0 and a subclass only implements convert.
 */
package com.jalvevo.enforcement.recyclerview_adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.jalvevo.enforcement.recyclerview_adapter.base.ItemViewDelegate;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;

import java.util.List;

/**
 * Single-layout adapter: every row inflates layoutId and is filled in by convert.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int mLayoutId;
    /**
     * Kept for subclasses; row inflation itself happens in MultiItemTypeAdapter.onCreateViewHolder
     * from mContext.
     */
    protected LayoutInflater mInflater;

    public CommonAdapter(final Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        // This delegate takes index 0 and accepts every item, so any delegate added later is never
        // chosen.
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                // Forwards each bind to the subclass's abstract convert.
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
