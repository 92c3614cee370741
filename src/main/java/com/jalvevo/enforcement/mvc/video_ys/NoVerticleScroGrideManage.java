package com.jalvevo.enforcement.mvc.video_ys;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid layout that never scrolls vertically itself, for a grid placed inside a scrolling parent.
 */
public class NoVerticleScroGrideManage extends GridLayoutManager {

    public NoVerticleScroGrideManage(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
