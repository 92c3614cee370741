/* Stand-in for XPopup 1.x (com.lxj.xpopup), not served by Maven Central: a centred spinner with a title,
 * or the app's own layout given to bindLayout (its first TextView shows the title). */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {

    private String title;
    private int layoutId;
    private TextView titleView;

    public LoadingPopupView(Context context) {
        super(context);
    }

    public LoadingPopupView bindLayout(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public LoadingPopupView setTitle(String title) {
        this.title = title;
        applyTitle();
        return this;
    }

    @Override
    protected View createContent() {
        View content;
        if (layoutId != 0) {
            content = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            // The title goes into the first TextView found by a depth-first walk of the inflated
            // layout, unlike XPopup, which looks for the TextView with the id tv_title.
            titleView = findTextView(content);
        } else {
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(dp(24), dp(20), dp(24), dp(20));
            box.setBackground(cardBackground(0xCC333333));
            box.addView(new ProgressBar(getContext()));
            titleView = new TextView(getContext());
            titleView.setTextColor(Color.WHITE);
            titleView.setPadding(0, dp(10), 0, 0);
            box.addView(titleView);
            content = box;
        }
        content.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        applyTitle();
        return content;
    }

    private void applyTitle() {
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
