package com.jalvevo.enforcement.widget.form;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * Scroll container of the long forms; nested lists scroll together with it.
 */
public class MyNestView extends NestedScrollView {

    public MyNestView(Context context) {
        super(context);
    }

    public MyNestView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
