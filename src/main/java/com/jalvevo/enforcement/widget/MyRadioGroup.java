/*
 * When a ViewGroup child is added, addView walks it recursively. It gives each RadioButton found a
 * listener that passes a newly checked button to RadioGroup.check, whose usual logic unchecks the
 * previous one. Only buttons already inside the child when it is added are wired.
 */
package com.jalvevo.enforcement.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * RadioGroup whose radio buttons may sit inside nested layouts: checking any of them unchecks
 * the others, and getCheckedRadioButtonId reports it.
 */
public class MyRadioGroup extends RadioGroup {
    /**
     * Set while check() runs, so the unchecks it causes cannot re-enter check.
     */
    private boolean checking;

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof ViewGroup) {
            watchNested((ViewGroup) child);
        }
    }

    /** Direct RadioButton children are handled by RadioGroup itself; nested ones are wired here. */
    private void watchNested(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof RadioButton) {
                RadioButton button = (RadioButton) view;
                // check() works by id, so each nested button needs a unique one.
                if (button.getId() == View.NO_ID) {
                    button.setId(View.generateViewId());
                }
                // This replaces any listener already set on the button. A listener set later would
                // take the button out of the group.
                button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked && !checking) {
                            checking = true;
                            check(buttonView.getId());
                            checking = false;
                        }
                    }
                });
                // A button checked in the layout becomes the group's selection; if several are
                // checked, the last one walked wins.
                if (button.isChecked()) {
                    check(button.getId());
                }
            } else if (view instanceof ViewGroup) {
                watchNested((ViewGroup) view);
            }
        }
    }
}
