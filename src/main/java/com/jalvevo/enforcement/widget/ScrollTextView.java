/*
 * Cycles a one-line text through a list by reposting one Runnable every INTERVAL milliseconds.
 * startScroll shows the current message and schedules it, each run advances the index and slides
 * the new text in, and stopScroll or detaching from the window ends the chain.
 */
package com.jalvevo.enforcement.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.TranslateAnimation;

import java.util.List;

/**
 * One-line notice ticker: shows the list's messages one after another, each sliding in from
 * below, every three seconds.
 */
public class ScrollTextView extends AppCompatTextView {
    private static final long INTERVAL = 3000;
    private List<String> list;
    private int index;
    private boolean scrolling;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // A run still queued after stopScroll, or one that finds the list emptied, ends the
            // chain here.
            if (!scrolling || list == null || list.isEmpty()) {
                return;
            }
            // Wraps to the start: with three messages, index 2 moves to 0.
            index = (index + 1) % list.size();
            showCurrent();
            postDelayed(this, INTERVAL);
        }
    };

    public ScrollTextView(Context context) {
        super(context);
        init();
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /** The messages, or null before setList. The list is kept, not copied. */
    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
        index = 0;
        // A scroll already running keeps going, now through the new list from its first entry.
        setText(list == null || list.isEmpty() ? "" : list.get(0));
    }

    public void startScroll() {
        // Cancels any pending run, so only one chain is ever queued.
        stopScroll();
        if (list == null || list.isEmpty()) {
            return;
        }
        // The list may have shrunk since the index was last set.
        if (index >= list.size()) {
            index = 0;
        }
        setText(list.get(index));
        scrolling = true;
        postDelayed(next, INTERVAL);
    }

    public void stopScroll() {
        scrolling = false;
        removeCallbacks(next);
    }

    private void showCurrent() {
        setText(list.get(index));
        // The text starts one view height lower and slides up into place over 400 ms.
        TranslateAnimation slideIn = new TranslateAnimation(0, 0, getHeight(), 0);
        slideIn.setDuration(400);
        startAnimation(slideIn);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScroll();
        super.onDetachedFromWindow();
    }
}
