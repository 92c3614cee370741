package com.meltavan.jxfun.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Signature pad of the jxfun check forms; the same as the enforcement SignView.
 */
public class SignView extends com.jalvevo.enforcement.widget.SignView {

    public SignView(Context context) {
        super(context);
    }

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
