/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served by Maven Central: draws the web (spokes and value rings), each data set as a polygon (filled if set), the spoke labels
 * and the selected point's circle and indicator lines; a tap selects the nearest spoke. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class RadarChart extends Chart<RadarData> {
    private final YAxis yAxis = new YAxis(YAxis.AxisDependency.LEFT);
    private float webLineWidth = 2.5f, webLineWidthInner = 1.5f;
    private int webColor = Color.rgb(122, 122, 122), webColorInner = Color.rgb(122, 122, 122);
    private int webAlpha = 150;
    private float rotationAngle = 270f;
    private float centerX, centerY, radius, yMin, yMax;
    private int spokes;

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public void setWebLineWidth(float width) {
        webLineWidth = width;
    }

    public void setWebLineWidthInner(float width) {
        webLineWidthInner = width;
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    public void setWebAlpha(int alpha) {
        webAlpha = alpha;
    }

    private float[] point(float r, int spoke) {
        double a = Math.toRadians(rotationAngle + spoke * 360f / spokes * phaseX);
        return new float[]{centerX + (float) Math.cos(a) * r, centerY + (float) Math.sin(a) * r};
    }

    private float valueRadius(float value) {
        return (value - yMin) / (yMax - yMin) * radius;
    }

    private String spokeLabel(int i) {
        if (xAxis.getValueFormatter() != null) {
            return xAxis.getFormattedLabel(i);
        }
        String[] labels = mData.getLabels();
        return labels != null && i < labels.length ? labels[i] : String.valueOf(i);
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        spokes = 0;
        for (RadarDataSet set : mData.getDataSets()) {
            spokes = Math.max(spokes, set.getEntryCount());
        }
        boolean labels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        paint.setTextSize(dp(xAxis.getTextSize()));
        float labelSpace = 0;
        for (int i = 0; labels && i < spokes; i++) {
            labelSpace = Math.max(labelSpace, paint.measureText(spokeLabel(i)));
        }
        labelSpace = labels ? Math.max(labelSpace * 0.6f, paint.getFontSpacing()) + dp(4) : 0;
        centerX = content.centerX();
        centerY = content.centerY();
        radius = Math.min(content.width(), content.height()) / 2f - labelSpace;
        float dataMin = mData.getYMin(null), dataMax = mData.getYMax(null);
        yMin = yAxis.hasCustomMin() ? yAxis.getAxisMinimum() : Math.min(0f, dataMin);
        yMax = yAxis.hasCustomMax() ? yAxis.getAxisMaximum() : dataMax + Math.abs(dataMax - yMin) * 0.1f;
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        if (spokes == 0 || radius <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(webLineWidth));
        paint.setColor(webColor);
        paint.setAlpha(webAlpha);
        for (int i = 0; i < spokes; i++) {
            float[] p = point(radius, i);
            canvas.drawLine(centerX, centerY, p[0], p[1], paint);
        }
        float[] rings = yAxis.computeEntries(yMin, yMax);
        paint.setStrokeWidth(dp(webLineWidthInner));
        paint.setColor(webColorInner);
        paint.setAlpha(webAlpha);
        for (float v : rings) {
            if (v > yMin) {
                canvas.drawPath(polygon(valueRadius(v), null), paint);
            }
        }
        if (yAxis.isEnabled() && yAxis.isDrawLabelsEnabled()) {
            paint.setTextSize(dp(yAxis.getTextSize()));
            paint.setColor(yAxis.getTextColor());
            for (float v : rings) {
                float[] p = point(valueRadius(v), 0);
                drawCentredText(canvas, yAxis.getFormattedLabel(v), p[0] + dp(10), p[1]);
            }
        }
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            RadarDataSet set = mData.getDataSetByIndex(s);
            Path path = polygon(0, set);
            if (set.isDrawFilledEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(path, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            if (set.isDrawValuesEnabled()) {
                paint.setTextSize(dp(set.getValueTextSize()));
                paint.setColor(set.getValueTextColor());
                for (int i = 0; i < set.getEntryCount(); i++) {
                    RadarEntry e = set.getEntryForIndex(i);
                    float[] p = point(valueRadius(e.getValue()) * phaseY, i);
                    drawCentredText(canvas, formatValue(set, e.getValue(), e, s), p[0], p[1] - dp(8));
                }
            }
        }
        if (labels) {
            paint.setTextSize(dp(xAxis.getTextSize()));
            paint.setColor(xAxis.getTextColor());
            for (int i = 0; i < spokes; i++) {
                String text = spokeLabel(i);
                float[] p = point(radius + dp(4), i);
                double a = Math.toRadians(rotationAngle + i * 360f / spokes * phaseX);
                drawCentredText(canvas, text, p[0] + (float) Math.cos(a) * paint.measureText(text) / 2f,
                        p[1] + (float) Math.sin(a) * paint.getFontSpacing() / 2f);
            }
        }
        drawHighlights(canvas);
    }

    /** The polygon through the data set's values, or a ring of radius r when set is null. */
    private Path polygon(float r, RadarDataSet set) {
        Path path = new Path();
        int count = set == null ? spokes : set.getEntryCount();
        for (int i = 0; i < count; i++) {
            float[] p = point(set == null ? r : valueRadius(set.getEntryForIndex(i).getValue()) * phaseY, i);
            if (i == 0) {
                path.moveTo(p[0], p[1]);
            } else {
                path.lineTo(p[0], p[1]);
            }
        }
        path.close();
        return path;
    }

    private void drawHighlights(Canvas canvas) {
        if (highlighted == null) {
            return;
        }
        for (Highlight h : highlighted) {
            RadarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            float[] p = markerPosition(h);
            if (set == null || p == null) {
                continue;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            if (set.isDrawHighlightIndicatorsEnabled()) {
                paint.setColor(HIGHLIGHT_COLOR);
                // Indicator lines here span only the web's square, ±radius around the centre, in
                // the chart's one highlight colour, while MPAndroidChart draws them across the
                // whole content area in the data set's highlight colour.
                canvas.drawLine(p[0], centerY - radius, p[0], centerY + radius, paint);
                canvas.drawLine(centerX - radius, p[1], centerX + radius, p[1], paint);
            }
            if (set.isDrawHighlightCircleEnabled()) {
                paint.setColor(set.getColor());
                paint.setStrokeWidth(dp(2));
                // The highlight circle here is a fixed 4 dp ring with a 2 dp stroke in the set's
                // colour. MPAndroidChart reads the ring's radii, stroke width, stroke colour and
                // fill colour from the data set, and with its defaults it draws much the same
                // ring.
                canvas.drawCircle(p[0], p[1], dp(4), paint);
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (spokes == 0 || Math.hypot(x - centerX, y - centerY) > radius * 1.2f) {
            return null;
        }
        double a = Math.toDegrees(Math.atan2(y - centerY, x - centerX)) - rotationAngle;
        int index = (int) Math.round(((a % 360 + 360) % 360) / (360.0 / spokes)) % spokes;
        Highlight best = null;
        double bestDistance = Double.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            RadarEntry e = mData.getDataSetByIndex(s).getEntryForIndex(index);
            if (e != null) {
                float[] p = point(valueRadius(e.getValue()) * phaseY, index);
                double d = Math.hypot(p[0] - x, p[1] - y);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(index, e.getValue(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected Entry entryFor(Highlight h) {
        RadarDataSet set = mData == null ? null : mData.getDataSetByIndex(h.getDataSetIndex());
        return set == null ? null : set.getEntryForIndex((int) h.getX());
    }

    @Override
    protected float[] markerPosition(Highlight h) {
        Entry e = entryFor(h);
        return e == null || spokes == 0 ? null : point(valueRadius(e.getY()) * phaseY, (int) h.getX());
    }
}
