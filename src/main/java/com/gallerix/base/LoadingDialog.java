/*
 * Builds its view in code rather than from a layout: onCreate stacks a spinner over a caption in a
 * vertical panel with a rounded background. It makes the window background transparent so only the
 * panel shows. The constructor makes the dialog non-cancellable, so it stays up until dismiss is
 * called, as BaseActivity.hideProgress does.
 */
package com.gallerix.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Modal "loading" box shown while a request runs: a spinner with a caption on a dark rounded
 * panel. It cannot be cancelled by the user; the screen dismisses it when the request ends.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        // Neither Back nor a touch outside closes it; only dismiss does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(20);
        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xcc000000);
        bg.setCornerRadius(dp(8));
        panel.setBackground(bg);

        panel.addView(new ProgressBar(getContext()));
        TextView caption = new TextView(getContext());
        caption.setText("加载中...");
        caption.setTextColor(Color.WHITE);
        caption.setPadding(0, dp(10), 0, 0);
        panel.addView(caption);

        setContentView(panel);
        Window window = getWindow();
        if (window != null) {
            // Without this the dialog's default window background would show as a box around the
            // rounded panel.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Converts dp to pixels with the screen density and truncates, e.g. 20 dp at density 2.0 gives
     * 40 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
