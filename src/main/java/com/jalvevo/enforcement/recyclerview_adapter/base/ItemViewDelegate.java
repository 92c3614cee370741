/*
 * Contract for one view type: its layout id, which items it matches, and row binding.
 */
package com.jalvevo.enforcement.recyclerview_adapter.base;

public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
