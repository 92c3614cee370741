package com.meltavan.jxfun.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Full-height GridView of the jxfun photo grids; the same as the base-module one.
 */
public class NoScrollGridView extends com.gallerix.base.view.NoScrollGridView {

    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
