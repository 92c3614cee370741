/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served by Maven Central: the base of line and bar charts: x axis and left/right y axes with grid, labels and ranges (10% headroom
 * unless set), the data area clipped to the plot, pinch zoom (within the ViewPortHandler limits) and drag. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean drawBorders;
    private boolean drawGridBackground;
    protected final RectF plot = new RectF();
    /** Visible x range and the visible y range of each axis. */
    protected float xMin, xMax;
    private final float[] leftRange = new float[2], rightRange = new float[2];
    /** Zoom factors and the start of the visible part as a fraction of the whole range. */
    private float zoomX = 1f, zoomY = 1f, viewX, viewY;
    private final ScaleGestureDetector scaleDetector;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        xAxis.setTextSize(10f);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                zoom(d);
                return true;
            }
        });
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** Fills the plot area light grey behind the grid. */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Half a bar on each side for bar charts. */
    protected float xPadding() {
        return 0f;
    }

    /** Whether the y range always includes zero (bars grow from it). */
    protected boolean includesZero() {
        return false;
    }

    protected abstract void drawData(Canvas canvas);

    protected float px(float x) {
        return plot.left + (x - xMin) / (xMax - xMin) * plot.width();
    }

    protected float py(float y, YAxis.AxisDependency dependency) {
        float[] r = dependency == YAxis.AxisDependency.RIGHT ? rightRange : leftRange;
        return plot.bottom - (y - r[0]) / (r[1] - r[0]) * plot.height();
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        float fullMin = xAxis.hasCustomMin() ? xAxis.getAxisMinimum() : mData.getXMin() - xPadding();
        float fullMax = xAxis.hasCustomMax() ? xAxis.getAxisMaximum() : mData.getXMax() + xPadding();
        if (fullMax <= fullMin) {
            fullMax = fullMin + 1f;
        }
        xMin = fullMin + viewX * (fullMax - fullMin);
        xMax = xMin + (fullMax - fullMin) / zoomX;
        yRange(axisLeft, leftRange);
        yRange(axisRight, rightRange);

        float xLabels = xLabelHeight();
        XAxis.XAxisPosition pos = xAxis.getPosition();
        boolean bottom = pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED;
        boolean top = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED;
        plot.set(content.left + yLabelWidth(axisLeft, leftRange), content.top + (top ? xLabels : dp(8)),
                content.right - yLabelWidth(axisRight, rightRange), content.bottom - (bottom ? xLabels : dp(4)));
        if (plot.width() <= 0 || plot.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(plot, paint);
        }
        drawYAxis(canvas, axisLeft, leftRange, true);
        drawYAxis(canvas, axisRight, rightRange, false);
        drawXAxis(canvas, top, bottom, xLabels);
        int save = canvas.save();
        canvas.clipRect(plot);
        drawData(canvas);
        canvas.restoreToCount(save);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(Color.BLACK);
            canvas.drawRect(plot, paint);
        }
    }

    private void yRange(YAxis axis, float[] out) {
        float min = mData.getYMin(axis.getAxisDependency());
        float max = mData.getYMax(axis.getAxisDependency());
        if (Float.isNaN(min)) {
            min = mData.getYMin(null);
            max = mData.getYMax(null);
        }
        if (includesZero()) {
            min = Math.min(min, 0f);
            max = Math.max(max, 0f);
        }
        float span = max - min == 0 ? 1f : max - min;
        float lo = axis.hasCustomMin() ? axis.getAxisMinimum() : includesZero() && min >= 0 ? 0f : min - span * 0.1f;
        float hi = axis.hasCustomMax() ? axis.getAxisMaximum() : max + span * 0.1f;
        if (hi <= lo) {
            hi = lo + 1f;
        }
        out[0] = lo + viewY * (hi - lo);
        out[1] = out[0] + (hi - lo) / zoomY;
    }

    private float yLabelWidth(YAxis axis, float[] range) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return dp(4);
        }
        paint.setTextSize(dp(axis.getTextSize()));
        float width = 0;
        for (float v : axis.computeEntries(range[0], range[1])) {
            width = Math.max(width, paint.measureText(axis.getFormattedLabel(v)));
        }
        return width + 2 * dp(axis.getXOffset());
    }

    /** Height of the rotated x labels plus their offset. */
    private float xLabelHeight() {
        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled()) {
            return dp(4);
        }
        paint.setTextSize(dp(xAxis.getTextSize()));
        float width = 0;
        for (float v : xAxis.computeEntries(xMin, xMax)) {
            width = Math.max(width, paint.measureText(xAxis.getFormattedLabel(v)));
        }
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        float textHeight = paint.descent() - paint.ascent();
        return (float) (Math.abs(width * Math.sin(angle)) + Math.abs(textHeight * Math.cos(angle))) + dp(xAxis.getYOffset());
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setTextSize(dp(axis.getTextSize()));
        for (float v : axis.computeEntries(range[0], range[1])) {
            float y = plot.bottom - (v - range[0]) / (range[1] - range[0]) * plot.height();
            if (axis.isDrawGridLinesEnabled()) {
                line(canvas, axis.getGridColor(), plot.left, y, plot.right, y);
            }
            if (axis.isDrawLabelsEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axis.getTextColor());
                paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(axis.getFormattedLabel(v), left ? plot.left - dp(axis.getXOffset())
                        : plot.right + dp(axis.getXOffset()), y - (paint.ascent() + paint.descent()) / 2f, paint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            float x = left ? plot.left : plot.right;
            line(canvas, axis.getAxisLineColor(), x, plot.top, x, plot.bottom);
        }
    }

    private void drawXAxis(Canvas canvas, boolean top, boolean bottom, float labelHeight) {
        if (!xAxis.isEnabled()) {
            return;
        }
        paint.setTextSize(dp(xAxis.getTextSize()));
        float half = (labelHeight - dp(xAxis.getYOffset())) / 2f;
        for (float v : xAxis.computeEntries(xMin, xMax)) {
            float x = px(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                line(canvas, xAxis.getGridColor(), x, plot.top, x, plot.bottom);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                paint.setColor(xAxis.getTextColor());
                if (bottom) {
                    rotatedLabel(canvas, xAxis.getFormattedLabel(v), x, plot.bottom + dp(xAxis.getYOffset()) + half);
                }
                if (top) {
                    rotatedLabel(canvas, xAxis.getFormattedLabel(v), x, plot.top - dp(xAxis.getYOffset()) - half);
                }
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            if (bottom) {
                line(canvas, xAxis.getAxisLineColor(), plot.left, plot.bottom, plot.right, plot.bottom);
            }
            if (top) {
                line(canvas, xAxis.getAxisLineColor(), plot.left, plot.top, plot.right, plot.top);
            }
        }
    }

    private void rotatedLabel(Canvas canvas, String text, float x, float y) {
        int save = canvas.save();
        canvas.translate(x, y);
        canvas.rotate(xAxis.getLabelRotationAngle());
        drawCentredText(canvas, text, 0, 0);
        canvas.restoreToCount(save);
    }

    protected void line(Canvas canvas, int color, float x1, float y1, float x2, float y2) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(0.7f));
        paint.setColor(color);
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (!plot.contains(x, y)) {
            return null;
        }
        Highlight best = null;
        float bestDx = Float.MAX_VALUE, bestDy = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            DataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            for (Entry e : set.getValues()) {
                float dx = Math.abs(px(e.getX()) - x);
                float dy = Math.abs(py(e.getY(), set.getAxisDependency()) - y);
                if (dx < bestDx - 0.5f || (Math.abs(dx - bestDx) <= 0.5f && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] markerPosition(Highlight h) {
        DataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        Entry e = entryFor(h);
        return set == null || e == null ? null
                : new float[]{px(e.getX()), py(e.getY() * phaseY, set.getAxisDependency())};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData != null) {
            scaleDetector.onTouchEvent(event);
            if (scaleDetector.isInProgress() || event.getPointerCount() > 1) {
                dragging = true;
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void zoom(ScaleGestureDetector d) {
        if (plot.width() <= 0 || plot.height() <= 0) {
            return;
        }
        float sx = d.getPreviousSpanX() > 0 ? d.getCurrentSpanX() / d.getPreviousSpanX() : 1f;
        float sy = d.getPreviousSpanY() > 0 ? d.getCurrentSpanY() / d.getPreviousSpanY() : 1f;
        float fx = (d.getFocusX() - plot.left) / plot.width();
        float fy = (plot.bottom - d.getFocusY()) / plot.height();
        float nx = clamp(zoomX * sx, 1f, getViewPortHandler().getMaxScaleX());
        float ny = clamp(zoomY * sy, 1f, getViewPortHandler().getMaxScaleY());
        viewX = clamp(viewX + fx / zoomX - fx / nx, 0f, 1f - 1f / nx);
        viewY = clamp(viewY + fy / zoomY - fy / ny, 0f, 1f - 1f / ny);
        zoomX = nx;
        zoomY = ny;
        invalidate();
    }

    @Override
    protected void onDrag(float fromX, float fromY, float toX, float toY) {
        // Dragging does nothing while fully zoomed out, unlike the library, where such a drag
        // moves the highlight to the value under the finger when highlighting per drag is on, as
        // it is by default.
        if (plot.width() <= 0 || plot.height() <= 0 || (zoomX == 1f && zoomY == 1f)) {
            return;
        }
        viewX = clamp(viewX - (toX - fromX) / plot.width() / zoomX, 0f, 1f - 1f / zoomX);
        viewY = clamp(viewY + (toY - fromY) / plot.height() / zoomY, 0f, 1f - 1f / zoomY);
        invalidate();
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }
}
