package com.gallerix.base.recyclerview_adapter.base;

import android.content.Context;
import android.view.View;

/**
 * The row holder of the base-module CommonAdapter; same API as the enforcement one.
 */
public class ViewHolder extends com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder {
    public ViewHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
