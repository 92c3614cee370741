package com.jalvevo.enforcement.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Layout managers for the monitor lists.
 */
public class LayoutFactory {

    /** A vertical linear layout manager. */
    public static LinearLayoutManager getLinear(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }
}
