/* Stand-in for LabelsView (com.donkingliang.labels), not served by Maven Central: shows one text label per data
 * item in wrapping rows (the row layout is the FlowLayout stand-in's); single choice: tapping a label selects it,
 * deselects the previous one and reports both changes. */
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

public class LabelsView extends FlowLayout {
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private OnLabelSelectChangeListener mSelectChangeListener;
    private TextView mSelected;

    public LabelsView(Context context) {
        super(context);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        mSelectChangeListener = listener;
    }

    /**
     * Every label is selectable here; the library's default select type is NONE, where taps select
     * nothing.
     */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        mSelected = null;
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            final TextView label = makeLabel();
            final int position = i;
            final T data = labels.get(i);
            label.setTag(data);
            label.setText(provider.getLabelText(label, i, data));
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(label, data, position);
                }
            });
            addView(label);
        }
    }

    private void select(TextView label, Object data, int position) {
        // Tapping the selected label again keeps it selected and reports nothing; the library's
        // SINGLE mode deselects it, and only its SINGLE_IRREVOCABLY mode acts like this.
        if (label == mSelected) {
            return;
        }
        TextView old = mSelected;
        mSelected = label;
        if (old != null) {
            old.setSelected(false);
            if (mSelectChangeListener != null) {
                mSelectChangeListener.onLabelSelectChange(old, old.getTag(), false, indexOfChild(old));
            }
        }
        label.setSelected(true);
        if (mSelectChangeListener != null) {
            mSelectChangeListener.onLabelSelectChange(label, data, true, position);
        }
    }

    private TextView makeLabel() {
        float density = getResources().getDisplayMetrics().density;
        TextView label = new TextView(getContext());
        int h = (int) (10 * density), v = (int) (5 * density);
        label.setPadding(h, v, h, v);
        label.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}}, new int[]{0xFFFFFFFF, 0xFF333333}));
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_selected}, rounded(0xFF2E7BEA, density));
        bg.addState(new int[]{}, rounded(0xFFF0F0F0, density));
        label.setBackground(bg);
        MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(v, v, v, v);
        label.setLayoutParams(lp);
        return label;
    }

    private static GradientDrawable rounded(int color, float density) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(4 * density);
        return d;
    }
}
