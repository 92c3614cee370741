/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served by Maven Central: the base chart view: lays out legend, chart area and description, draws the no-data text, handles taps
 * (highlight + OnChartValueSelectedListener + marker) and the phase animations. */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected static final int HIGHLIGHT_COLOR = Color.rgb(255, 187, 115);

    protected T mData;
    protected Description description = new Description();
    protected final Legend legend = new Legend();
    protected final XAxis xAxis = new XAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private String noDataText = "No chart data available.";
    protected OnChartValueSelectedListener selectionListener;
    protected MarkerView marker;
    protected Highlight[] highlighted;
    private boolean highlightPerTap = true;
    protected float phaseX = 1f, phaseY = 1f;
    private float extraLeft, extraTop, extraRight, extraBottom;
    private float dragDecelerationFrictionCoef = 0.9f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX, downY, lastX, lastY;
    protected boolean dragging;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        highlighted = null;
        invalidate();
    }

    public void clear() {
        mData = null;
        highlighted = null;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    /** Extra space round the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    /** Kept for the fling of a drag; drags here stop when the finger stops. */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    /** Selects these values (null or empty clears the selection) without calling the listener. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        animate(false, durationMillis, easing);
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingOption easingX,
                          Easing.EasingOption easingY) {
        animate(true, durationMillisX, easingX);
        animate(false, durationMillisY, easingY);
    }

    private void animate(final boolean x, int durationMillis, final Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(t -> easing == null ? t : easing.getInterpolation(t));
        animator.addUpdateListener(a -> {
            if (x) {
                phaseX = (float) a.getAnimatedValue();
            } else {
                phaseY = (float) a.getAnimatedValue();
            }
            invalidate();
        });
        animator.start();
    }

    /** Draws the data into the content area (legend space already taken off). */
    protected abstract void drawChart(Canvas canvas, RectF content);

    /** The value under a tap, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Pixel position of a highlighted value, or null. */
    protected abstract float[] markerPosition(Highlight h);

    protected Entry entryFor(Highlight h) {
        DataSet<? extends Entry> set = mData == null ? null : mData.getDataSetByIndex(h.getDataSetIndex());
        return set == null ? null : set.getEntryForXValue(h.getX());
    }

    /** Legend rows: each data set's label and colour. */
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
        }
    }

    /** Hook for drags (after the touch slop) from one point to the next. */
    protected void onDrag(float fromX, float fromY, float toX, float toY) {
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected String formatValue(DataSet<? extends Entry> set, float value, Entry e, int dataSetIndex) {
        IValueFormatter formatter = set.getValueFormatter();
        return formatter != null ? formatter.getFormattedValue(value, e, dataSetIndex, viewPortHandler)
                : new DecimalFormat("0.#").format(value);
    }

    /** Draws text centred on (x, y). */
    protected void drawCentredText(Canvas canvas, String text, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, x, y - (paint.ascent() + paint.descent()) / 2f, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            drawCentredText(canvas, noDataText, getWidth() / 2f, getHeight() / 2f);
            return;
        }
        RectF content = new RectF(getPaddingLeft() + dp(extraLeft), getPaddingTop() + dp(extraTop),
                getWidth() - getPaddingRight() - dp(extraRight), getHeight() - getPaddingBottom() - dp(extraBottom));
        drawLegend(canvas, content);
        drawChart(canvas, content);
        drawDescription(canvas);
        if (marker != null && highlighted != null) {
            for (Highlight h : highlighted) {
                Entry e = entryFor(h);
                float[] pos = markerPosition(h);
                // Markers are drawn even when the value lies outside the plot after zooming or
                // dragging, unlike the library, which skips markers whose position falls outside
                // the view port bounds.
                if (e != null && pos != null) {
                    marker.refreshContent(e, h);
                    marker.draw(canvas, pos[0], pos[1]);
                }
            }
        }
    }

    private void drawLegend(Canvas canvas, RectF content) {
        if (!legend.isEnabled()) {
            return;
        }
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegend(labels, colors);
        paint.setTextSize(dp(legend.getTextSize()));
        float form = legend.getForm() == Legend.LegendForm.NONE ? 0 : dp(legend.getFormSize());
        float gap = dp(5), xSpace = dp(legend.getXEntrySpace()), ySpace = dp(legend.getYEntrySpace());
        float lineHeight = Math.max(form, paint.getFontSpacing());
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        List<List<Integer>> rows = new ArrayList<>();
        List<Float> widths = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            if (labels.get(i) == null) {
                continue;
            }
            float w = (colors.get(i) == ColorTemplate.COLOR_SKIP ? 0 : form + gap) + paint.measureText(labels.get(i));
            int last = rows.size() - 1;
            // Horizontal legends always wrap into new rows when too wide, unlike the library,
            // whose Legend wraps only after setWordWrapEnabled(true).
            if (last < 0 || vertical || widths.get(last) + xSpace + w > content.width()) {
                rows.add(new ArrayList<Integer>());
                widths.add(w);
            } else {
                widths.set(last, widths.get(last) + xSpace + w);
            }
            rows.get(rows.size() - 1).add(i);
        }
        if (rows.isEmpty()) {
            return;
        }
        float height = rows.size() * lineHeight + (rows.size() - 1) * ySpace;
        Legend.LegendVerticalAlignment va = legend.getVerticalAlignment();
        Legend.LegendHorizontalAlignment ha = legend.getHorizontalAlignment();
        float top = va == Legend.LegendVerticalAlignment.TOP ? content.top + dp(legend.getYOffset())
                : va == Legend.LegendVerticalAlignment.BOTTOM ? content.bottom - dp(legend.getYOffset()) - height
                : content.centerY() - height / 2f;
        for (int r = 0; r < rows.size(); r++) {
            float x = ha == Legend.LegendHorizontalAlignment.LEFT ? content.left + dp(legend.getXOffset())
                    : ha == Legend.LegendHorizontalAlignment.RIGHT ? content.right - dp(legend.getXOffset()) - widths.get(r)
                    : content.centerX() - widths.get(r) / 2f;
            float cy = top + r * (lineHeight + ySpace) + lineHeight / 2f;
            for (int i : rows.get(r)) {
                if (colors.get(i) != ColorTemplate.COLOR_SKIP && form > 0) {
                    drawForm(canvas, x, cy, form, colors.get(i));
                    x += form + gap;
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(legend.getTextColor());
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(labels.get(i), x, cy - (paint.ascent() + paint.descent()) / 2f, paint);
                x += paint.measureText(labels.get(i)) + xSpace;
            }
        }
        if (!legend.isDrawInsideEnabled()) {
            float used = height + 2 * dp(legend.getYOffset());
            if (va == Legend.LegendVerticalAlignment.TOP) {
                content.top += used;
            } else if (va == Legend.LegendVerticalAlignment.BOTTOM) {
                content.bottom -= used;
            }
        }
    }

    private void drawForm(Canvas canvas, float x, float cy, float size, int color) {
        paint.setColor(color);
        switch (legend.getForm()) {
            case EMPTY:
                break;
            case CIRCLE:
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x + size / 2f, cy, size / 2f, paint);
                break;
            case LINE:
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(3));
                canvas.drawLine(x, cy, x + size, cy, paint);
                break;
            default:
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x, cy - size / 2f, x + size, cy + size / 2f, paint);
        }
    }

    private void drawDescription(Canvas canvas) {
        if (description == null || !description.isEnabled() || description.getText() == null
                || description.getText().isEmpty()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(description.getTextSize()));
        paint.setColor(description.getTextColor());
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(description.getXOffset()),
                getHeight() - getPaddingBottom() - dp(description.getYOffset()), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                if (dragging) {
                    onDrag(lastX, lastY, x, y);
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    tap(x, y);
                    performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void tap(float x, float y) {
        if (!highlightPerTap) {
            return;
        }
        Highlight h = getHighlightByTouchPoint(x, y);
        if (h == null || (highlighted != null && h.equalTo(highlighted[0]))) {
            highlighted = null;
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
        } else {
            highlighted = new Highlight[]{h};
            if (selectionListener != null) {
                selectionListener.onValueSelected(entryFor(h), h);
            }
        }
        invalidate();
    }
}
