/*
 * A footer view with four states. setState sets the state field, the footer's own visibility, the
 * spinner's visibility and the text together. LoadMoreRecyclerView moves it to loading when a page
 * is requested, and to hide, end or error when its owner reports back. A tap acts only in the
 * error state, switching to loading and then calling the reload listener.
 */
package com.jalvevo.enforcement.loadmore;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Last row of a LoadMoreRecyclerView: hidden, "loading", "no more data", or a load error that
 * asks the user to tap for a retry.
 */
public class LoadMoreFooter extends LinearLayout {
    public static final int STATE_HIDE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_END = 2;
    public static final int STATE_ERROR = 3;

    public interface OnClickReloadListener {
        void onClickReload();
    }

    private final ProgressBar progressBar;
    private final TextView textView;
    private int state = STATE_HIDE;
    private OnClickReloadListener onClickReloadListener;

    public LoadMoreFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // Converts 12dp to pixels; at density 2.0 this is (int)(12 * 2.0) = 24px, and the text's
        // left padding below is half of that, 12px.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        progressBar = new ProgressBar(context);
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        addView(progressBar, new LayoutParams(size, size));
        textView = new TextView(context);
        textView.setTextColor(Color.GRAY);
        textView.setPadding(pad / 2, 0, 0, 0);
        addView(textView);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps in any other state, or with no listener set, do nothing. The state becomes
                // loading before the callback, so a second tap during the reload fails the error
                // check and is ignored.
                if (state == STATE_ERROR && onClickReloadListener != null) {
                    setState(STATE_LOADING);
                    onClickReloadListener.onClickReload();
                }
            }
        });
        // Starts hidden with empty text, so the footer takes no space until a load begins.
        setState(STATE_HIDE);
    }

    public void setOnClickReloadListener(OnClickReloadListener listener) {
        this.onClickReloadListener = listener;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        setVisibility(state == STATE_HIDE ? GONE : VISIBLE);
        progressBar.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        switch (state) {
            case STATE_LOADING:
                textView.setText("正在加载...");
                break;
            case STATE_END:
                textView.setText("没有更多数据了");
                break;
            case STATE_ERROR:
                textView.setText("加载失败，点击重试");
                break;
            default:
                textView.setText("");
                break;
        }
    }
}
