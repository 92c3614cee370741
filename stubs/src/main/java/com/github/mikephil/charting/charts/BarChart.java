/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served by Maven Central: draws each bar from zero (grouped bars sit where BarData.groupBars put them), the values above them and
 * a shade over the selected bar. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws a grey full-height bar behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /** Groups the bars of the data's series side by side, see BarData.groupBars. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData != null) {
            mData.groupBars(fromX, groupSpace, barSpace);
            invalidate();
        }
    }

    @Override
    protected float xPadding() {
        // Always pads by half a bar, unlike the library's BarChart, which does so only after
        // setFitBars(true).
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected boolean includesZero() {
        return true;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            BarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float value = e.getY() * phaseY;
                float left = px(e.getX() - half), right = px(e.getX() + half);
                float top = py(Math.max(value, 0f), set.getAxisDependency());
                float bottom = py(Math.min(value, 0f), set.getAxisDependency());
                paint.setStyle(Paint.Style.FILL);
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, plot.top, right, plot.bottom, paint);
                }
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, top, right, bottom, paint);
                if (isHighlighted(e.getX(), s)) {
                    paint.setColor(Color.argb(120, 0, 0, 0));
                    canvas.drawRect(left, top, right, bottom, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setTextSize(dp(set.getValueTextSize()));
                    paint.setColor(set.getValueTextColor());
                    // A negative bar's value lands above the zero line here, while the library
                    // draws it below the bar.
                    drawCentredText(canvas, formatValue(set, e.getY(), e, s), (left + right) / 2f,
                            top - paint.getTextSize() * 0.8f);
                }
            }
        }
    }

    private boolean isHighlighted(float x, int dataSetIndex) {
        if (highlighted != null) {
            for (Highlight h : highlighted) {
                if (h.getX() == x && h.getDataSetIndex() == dataSetIndex) {
                    return true;
                }
            }
        }
        return false;
    }
}
