package com.jalvevo.enforcement.utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Makes a multi-line EditText inside a scrolling form scroll its own text: while the text can
 * still scroll, the parent is asked not to take the touch.
 */
public class EasyUIEditUtils {

    @SuppressLint("ClickableViewAccessibility")
    public static void init(final EditText editText) {
        editText.setVerticalScrollBarEnabled(true);
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean canScroll = v.canScrollVertically(1) || v.canScrollVertically(-1);
                if (canScroll) {
                    boolean release = event.getActionMasked() == MotionEvent.ACTION_UP
                            || event.getActionMasked() == MotionEvent.ACTION_CANCEL;
                    v.getParent().requestDisallowInterceptTouchEvent(!release);
                }
                return false;
            }
        });
    }
}
