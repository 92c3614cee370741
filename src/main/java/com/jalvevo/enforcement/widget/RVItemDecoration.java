/*
 * Reserves a strip of size pixels after each child, below it in a vertical list or to its right
 * otherwise, and paints that strip light grey in onDraw. Both methods test orientation the same
 * way so the paint lands in the reserved gap.
 */
package com.jalvevo.enforcement.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Light grey divider of the given thickness (px) after each row of a linear list.
 */
public class RVItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int size;
    private final Paint paint = new Paint();

    /** orientation is LinearLayoutManager.VERTICAL or HORIZONTAL. */
    public RVItemDecoration(int orientation, int size) {
        this.orientation = orientation;
        this.size = size;
        paint.setColor(0xFFEEEEEE);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // The last row gets the gap too, since every item is offset alike.
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Painted in onDraw, so it lies under the children; a vertical divider spans the
                // parent's width inside its padding.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + size, paint);
            } else {
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + size,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
