package com.jalvevo.enforcement.feiyan.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager for lists placed inside a scrolling page. It auto-measures, so with
 * an unbounded height (a ScrollView parent) it lays out every row at full height; in a bounded
 * parent the list scrolls as usual.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }
}
