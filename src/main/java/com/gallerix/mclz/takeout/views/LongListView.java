/*
 * ListView that reports the full height of all its rows instead of fitting its parent, so it can
 * sit inside a scrolling container.
 */
package com.gallerix.mclz.takeout.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class LongListView extends ListView {
    public LongListView(Context context) {
        super(context);
    }

    public LongListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LongListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LongListView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The top two bits of a MeasureSpec hold the mode, so Integer.MAX_VALUE >> 2 is the
        // largest size it can carry. With AT_MOST, ListView measures every row and takes their
        // total height. The width spec passes through unchanged.
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
