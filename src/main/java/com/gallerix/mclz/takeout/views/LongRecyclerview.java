/*
 * RecyclerView that is measured against a near-unbounded height, so it grows to fit its content
 * inside a scrolling parent.
 */
package com.gallerix.mclz.takeout.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class LongRecyclerview extends RecyclerView {

    public LongRecyclerview(Context context) {
        super(context);
    }

    public LongRecyclerview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LongRecyclerview(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can encode once its two mode
        // bits are taken. AT_MOST with this size lets the view take the height its content needs.
        // Only the height spec is replaced.
        int expandSpec = MeasureSpec.makeMeasureSpec( Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

    }
}
