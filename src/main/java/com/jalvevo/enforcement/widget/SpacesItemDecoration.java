/*
 * Sets each grid cell's left, right and top insets from its position and the span count, so gaps
 * appear only between cells.
 */
package com.jalvevo.enforcement.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gaps between the cells of a grid: horizontalSpace between columns, verticalSpace between rows.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;

    public SpacesItemDecoration(int horizontalSpace, int verticalSpace, Context context) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spans = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) position = parent.getChildLayoutPosition(view);
        int column = position % spans;
        // Share the column gaps so every cell keeps the same width.
        outRect.left = column * horizontalSpace / spans;
        // With 3 spans and 30 px, columns get left/right insets of 0/20, 10/10 and 20/0, so each
        // cell loses 20 px in total.
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spans;
        // Every row after the first gets verticalSpace above it; the column math assumes each item
        // takes one span.
        outRect.top = position >= spans ? verticalSpace : 0;
    }
}
