/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served by Maven Central: an axis' range, label placement and label text. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public abstract class AxisBase extends ComponentBase {
    protected boolean customMin, customMax;
    protected float axisMinimum, axisMaximum;
    protected boolean drawGridLines = true;
    /**
     * Fixed true, with no setter, so the axis line cannot be turned off in this stub, unlike
     * MPAndroidChart, whose setDrawAxisLine switches it.
     */
    protected final boolean drawAxisLine = true;
    protected boolean drawLabels = true;
    protected boolean granularityEnabled;
    protected float granularity = 1f;
    protected int labelCount = 6;
    protected boolean forceLabels;
    /**
     * Grid and axis-line colours are fixed grey here; MPAndroidChart starts them at grey but lets
     * setGridColor and setAxisLineColor change them.
     */
    protected final int gridColor = Color.GRAY;
    protected final int axisLineColor = Color.GRAY;
    protected IAxisValueFormatter valueFormatter;

    public void setAxisMinimum(float min) {
        customMin = true;
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customMax = true;
        axisMaximum = max;
    }

    public boolean hasCustomMin() {
        return customMin;
    }

    public boolean hasCustomMax() {
        return customMax;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    /** Smallest step between two labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public int getGridColor() {
        return gridColor;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        // Returns null until a formatter is set in this stub, unlike MPAndroidChart, which creates
        // and returns a default formatter, so callers here can test for null to see whether one
        // was set.
        return valueFormatter;
    }

    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        return value == Math.rint(value) ? String.valueOf((long) value) : new DecimalFormat("0.##").format(value);
    }

    /**
     * The label values between min and max: labelCount evenly spaced values when forced, otherwise steps rounded
     * to 1, 2 or 5 times a power of ten; never closer than the granularity.
     */
    public float[] computeEntries(float min, float max) {
        if (max <= min) {
            return new float[]{min};
        }
        double step = (max - min) / (double) (labelCount - 1);
        double start = min;
        if (!forceLabels) {
            double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
            double r = step / magnitude;
            step = (r <= 1 ? 1 : r <= 2 ? 2 : r <= 5 ? 5 : 10) * magnitude;
        }
        if (granularityEnabled && step < granularity) {
            step = granularity;
        }
        if (!forceLabels) {
            start = Math.ceil(min / step) * step;
        }
        int n = (int) Math.floor((max - start) / step + 1e-6) + 1;
        float[] entries = new float[Math.max(1, Math.min(n, 100))];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = (float) (start + i * step);
        }
        return entries;
    }
}
