/*
 * Marker for MPAndroidChart charts. On each highlight it formats the entry's y value into a text
 * view taken from radar_markerview, the layout it shares with RadarMarkerView.
 */
package com.jalvevo.enforcement.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.jalvevo.enforcement.R;

import java.text.DecimalFormat;

/**
 * Popup of the epidemic line charts: the touched point's value (in the marker layout's first
 * TextView).
 */
public class MyMarkerView extends MarkerView {
    /**
     * At most two decimals and no trailing zeros: 3.456 shows as 3.46, and 7.0 as 7.
     */
    private final DecimalFormat format = new DecimalFormat("0.##");
    private final TextView content;

    public MyMarkerView(Context context) {
        super(context, R.layout.radar_markerview);
        content = RadarMarkerView.firstTextView(this);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (content != null) {
            content.setText(format.format(e.getY()));
        }
        // Runs after setText, so the library's refresh measures the marker with the new text.
        super.refreshContent(e, highlight);
    }
}
