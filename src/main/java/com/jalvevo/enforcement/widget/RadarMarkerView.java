/*
 * Sets a chart marker's text when a point is highlighted: the entry's value, plus a weight line
 * when the highlight's x index has a weight. The constructor finds the text view once by searching
 * the inflated layout, and refreshContent reuses it.
 */
package com.jalvevo.enforcement.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;

/**
 * Popup of the radar chart: the touched point's value in percent, and, when weights are given
 * (one per axis, in the entries' order), that axis's weight too. The layout's first TextView
 * shows the text.
 */
public class RadarMarkerView extends MarkerView {
    /**
     * At most one decimal: 12.34 gives "12.3", 50 gives "50".
     */
    private final DecimalFormat format = new DecimalFormat("0.#");
    private final TextView content;
    private final float[] weights;

    public RadarMarkerView(Context context, int layoutResource) {
        // Empty weights, so the weight line never appears.
        this(context, layoutResource, new float[0]);
    }

    public RadarMarkerView(Context context, int layoutResource, float w1, float w2, float w3, float w4, float w5) {
        this(context, layoutResource, new float[]{w1, w2, w3, w4, w5});
    }

    private RadarMarkerView(Context context, int layoutResource, float[] weights) {
        super(context, layoutResource);
        this.weights = weights;
        this.content = firstTextView(this);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (content != null) {
            String text = format.format(e.getY()) + " %";
            // The highlight's x is taken as the axis index; a negative or too large index drops
            // the weight line.
            int axis = (int) highlight.getX();
            if (axis >= 0 && axis < weights.length) {
                text += "\n权重 " + format.format(weights[axis]) + " %";
            }
            content.setText(text);
        }
        // Called after the text is set, so whatever the superclass does with the marker sees the
        // final text.
        super.refreshContent(e, highlight);
    }

    /**
     * Depth-first in child order, the view itself first; null when the tree has no TextView, and
     * then refreshContent leaves the text alone.
     */
    static TextView firstTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
