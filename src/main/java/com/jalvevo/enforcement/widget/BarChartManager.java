/*
 * Wraps an MPAndroidChart BarChart. The constructor fixes the chart's look once, and each
 * showBarChart call then replaces the chart's data. Both overloads pair x and y values by index,
 * build the data sets, set them on the chart and call invalidate so the new bars are drawn.
 * setXAxis and setDescription change the same chart afterwards and redraw it too.
 */
package com.jalvevo.enforcement.widget;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up a bar chart (x axis at the bottom, left axis from 0, no right axis) and shows one
 * series or several grouped series on it.
 */
public class BarChartManager {
    private final BarChart barChart;
    private final XAxis xAxis;

    public BarChartManager(BarChart barChart, Context context) {
        this.barChart = barChart;
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.setNoDataText("暂无数据");
        xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        YAxis left = barChart.getAxisLeft();
        left.setAxisMinimum(0f);
        barChart.getAxisRight().setEnabled(false);
        Legend legend = barChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
    }

    /** One series: a bar of the given colour at each x. */
    public void showBarChart(List<Float> xValues, List<Float> yValues, String label, int color) {
        List<BarEntry> entries = new ArrayList<>();
        // Pairs are taken by index up to the shorter list. With 5 x values and 3 y values only 3
        // bars are made; an empty list gives an empty data set.
        for (int i = 0; i < Math.min(xValues.size(), yValues.size()); i++) {
            entries.add(new BarEntry(xValues.get(i), yValues.get(i)));
        }
        BarDataSet set = new BarDataSet(entries, label);
        set.setColor(color);
        set.setValueTextColor(Color.BLACK);
        barChart.setData(new BarData(set));
        barChart.invalidate();
    }

    /** Several series (labels and colours by series), drawn as groups of bars at each x. */
    public void showBarChart(List<Float> xValues, List<List<Float>> yValues, List<String> labels, List<Integer> colors) {
        List<IBarDataSet> sets = new ArrayList<>();
        for (int s = 0; s < yValues.size(); s++) {
            List<BarEntry> entries = new ArrayList<>();
            List<Float> ys = yValues.get(s);
            for (int i = 0; i < Math.min(xValues.size(), ys.size()); i++) {
                entries.add(new BarEntry(xValues.get(i), ys.get(i)));
            }
            // A series past the end of labels gets an empty label, and one past the end of colors
            // is drawn grey.
            BarDataSet set = new BarDataSet(entries, s < labels.size() ? labels.get(s) : "");
            set.setColor(s < colors.size() ? colors.get(s) : Color.GRAY);
            sets.add(set);
        }
        BarData data = new BarData(sets);
        if (sets.size() > 1) {
            float groupSpace = 0.2f;
            float barSpace = 0.02f;
            // The width makes one group fill exactly one x unit: n × (barWidth + barSpace) +
            // groupSpace = 1. With 2 series the width is 0.8 / 2 - 0.02 = 0.38, and 2 × (0.38 +
            // 0.02) + 0.2 = 1.
            data.setBarWidth((1f - groupSpace) / sets.size() - barSpace);
            barChart.setData(data);
            // groupBars takes no data argument and works on the data already on the chart, so
            // setData must come first. Groups start at the first x value, or at 0 when there are
            // none.
            barChart.groupBars(xValues.isEmpty() ? 0f : xValues.get(0), groupSpace, barSpace);
        } else {
            barChart.setData(data);
        }
        barChart.invalidate();
    }

    /** X axis range and number of labels. */
    public void setXAxis(float max, float min, int labelCount) {
        xAxis.setAxisMaximum(max);
        xAxis.setAxisMinimum(min);
        // Passing false lets the library place labels near the requested count instead of forcing
        // exactly labelCount. Note the argument order: maximum first, then minimum.
        xAxis.setLabelCount(labelCount, false);
        barChart.invalidate();
    }

    public void setDescription(String text) {
        Description description = new Description();
        description.setText(text);
        barChart.setDescription(description);
        barChart.invalidate();
    }
}
