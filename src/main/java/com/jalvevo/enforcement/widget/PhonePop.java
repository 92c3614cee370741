/*
 * Builds a white vertical panel of three centred rows, wires their clicks, and shows itself at the
 * bottom of the anchor's window. Showing happens inside this super constructor, so a subclass's
 * own fields are not yet set at that point. clickpost runs only later, when the call row is
 * clicked.
 */
package com.jalvevo.enforcement.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Bottom popup that shows a phone number with "取消" and "呼叫"; it is shown by the constructor.
 * Subclasses decide what the call button does in clickpost (it gets the number's TextView).
 */
public abstract class PhonePop extends PopupWindow {

    public PhonePop(Context context, View anchor, String phone) {
        super(context);
        // 16 dp in pixels: at density 3, each row gets 48 px of padding.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);

        final TextView number = row(context, phone, pad);
        number.setTextSize(18);
        TextView call = row(context, "呼叫", pad);
        call.setTextColor(0xFF2196F3);
        TextView cancel = row(context, "取消", pad);
        panel.addView(number);
        panel.addView(call);
        panel.addView(cancel);

        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup stays open, so dismissing it after the call is up to clickpost.
                clickpost(number);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(panel);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background, focus and outside touch together let a touch outside the popup, or the
        // back key, dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private static TextView row(Context context, String text, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextColor(Color.BLACK);
        return tv;
    }

    protected abstract void clickpost(TextView tv_pop);
}
