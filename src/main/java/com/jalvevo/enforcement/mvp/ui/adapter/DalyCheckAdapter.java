/*
 * Builds a multi-type list adapter for daily check rows from two item delegates.
 */
package com.jalvevo.enforcement.mvp.ui.adapter;

import android.content.Context;

import com.jalvevo.enforcement.recyclerview_adapter.MultiItemTypeAdapter;

import java.util.List;

public class DalyCheckAdapter extends MultiItemTypeAdapter<Object> {
    public DalyCheckAdapter(Context context, List<Object> list) {
        super(context, list);
        // The size is read once here, and the header delegate compares row positions against it to
        // find the last row.
        addItemViewDelegate(new HeadCheckDelagate(list.size()));
        addItemViewDelegate(new ContentCheckDelagate());

    }
}
