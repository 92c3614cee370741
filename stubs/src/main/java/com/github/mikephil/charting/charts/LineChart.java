/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served by Maven Central: draws each line (straight or bezier), its circles and values, and crosshair lines at the
 * selected value. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            LineDataSet set = mData.getDataSetByIndex(s);
            int count = (int) Math.ceil(set.getEntryCount() * phaseX);
            Path path = new Path();
            float prevX = 0, prevY = 0;
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = px(e.getX()), y = py(e.getY() * phaseY, set.getAxisDependency());
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float mid = (prevX + x) / 2f;
                    path.cubicTo(mid, prevY, mid, y, x, y);
                } else {
                    // Any mode other than horizontal bezier is drawn with straight segments in
                    // this stub, so stepped and cubic-bezier sets come out as plain lines, unlike
                    // MPAndroidChart, which draws each of those modes its own way.
                    path.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            float radius = dp(set.getCircleRadius());
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = px(e.getX()), y = py(e.getY() * phaseY, set.getAxisDependency());
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getColor(i));
                    canvas.drawCircle(x, y, radius, paint);
                    paint.setColor(Color.WHITE);
                    // The circle hole is always white and half the circle radius here, while
                    // MPAndroidChart takes the hole colour, hole radius and whether to draw a hole
                    // from the data set.
                    canvas.drawCircle(x, y, radius / 2f, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setTextSize(dp(set.getValueTextSize()));
                    paint.setColor(set.getValueTextColor());
                    drawCentredText(canvas, formatValue(set, e.getY(), e, s), x, y - radius - paint.getTextSize());
                }
            }
        }
        if (highlighted != null) {
            for (Highlight h : highlighted) {
                float[] pos = markerPosition(h);
                if (pos != null) {
                    // Every crosshair uses the chart's one highlight colour in this stub, while
                    // MPAndroidChart takes each data set's own highlight colour.
                    line(canvas, HIGHLIGHT_COLOR, pos[0], plot.top, pos[0], plot.bottom);
                    line(canvas, HIGHLIGHT_COLOR, plot.left, pos[1], plot.right, pos[1]);
                }
            }
        }
    }
}
