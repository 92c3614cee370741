/*
 * getItemOffsets reserves the gaps to the right of and below each cell, and onDraw paints the
 * space the decorations left around each visible child. The two methods must agree on where the
 * gaps are.
 */
package com.jalvevo.enforcement.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid lines of the given width and colour between the cells of a grid (none on the outer edge).
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int width;
    private final Paint paint = new Paint();

    public GridDividerItemDecoration(int width, int color) {
        this.width = width;
        paint.setColor(color);
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Any other layout manager counts as one column. Every item is then in the last column, so
        // only bottom gaps remain, like list dividers.
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // When no adapter position is available, the layout position is used instead.
        if (position == RecyclerView.NO_POSITION) position = parent.getChildLayoutPosition(view);
        int spans = spanCount(parent);
        int count = state.getItemCount();
        boolean lastColumn = (position + 1) % spans == 0;
        // The last row holds count % spans items, or a full row when that is 0. With 7 items in 3
        // columns, positions 6 and up are in the last row; with 6 items, positions 3 to 5.
        boolean lastRow = position >= count - (count % spans == 0 ? spans : count % spans);
        outRect.set(0, 0, lastColumn ? 0 : width, lastRow ? 0 : width);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            parent.getDecoratedBoundsWithMargins(child, offsets);
            int right = child.getRight();
            int bottom = child.getBottom();
            if (offsets.right > right) {
                c.drawRect(right, child.getTop(), offsets.right, offsets.bottom, paint);
            }
            if (offsets.bottom > bottom) {
                // The bottom strip runs to offsets.right, so it also covers the corner square
                // where the right and bottom gaps meet.
                c.drawRect(child.getLeft(), bottom, offsets.right, offsets.bottom, paint);
            }
        }
    }
}
