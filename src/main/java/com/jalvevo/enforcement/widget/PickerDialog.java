/*
 * The Dialog exists only after setPickerView, which builds the layout, the dialog and the button
 * listeners. Until then showDialog does nothing and getTitleView returns null. Each later
 * setPickerView call builds a new dialog and title view in place of the old ones.
 */
package com.jalvevo.enforcement.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom dialog that holds a picker: a title bar (cancel, title, confirm) over the picker's
 * wheels. The picker attaches itself through setPickerView when it is created.
 */
public class PickerDialog {
    private Dialog dialog;
    private TextView titleView;

    /** Builds the dialog around the picker's view; confirm runs onConfirm and closes the dialog. */
    public void setPickerView(Context context, View pickerView, final Runnable onConfirm) {
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(context, "取消", pad);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        TextView confirm = button(context, "确定", pad);
        bar.addView(cancel);
        // Width 0 with weight 1 gives the title all the space between the two buttons, so its
        // centred text sits in the middle of the bar.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);
        root.addView(bar);
        // pickerView must have no parent: addView throws for a view that has one, including a view
        // still inside an earlier dialog's root.
        root.addView(pickerView);

        dialog = new Dialog(context);
        // The no-title feature has to be requested before setContentView, which is why it comes
        // first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Set after the content, the transparent background and full-width layout let the
            // white panel span the screen's width at the bottom.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onConfirm runs before dismiss; if it throws, the dialog stays open.
                onConfirm.run();
                dialog.dismiss();
            }
        });
    }

    /** The title in the bar (null before a picker is attached). */
    public TextView getTitleView() {
        return titleView;
    }

    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    private static TextView button(Context context, String text, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(0xFF2196F3);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }
}
