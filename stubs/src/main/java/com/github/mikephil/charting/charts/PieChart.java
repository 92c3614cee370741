/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served by Maven Central: draws the slices (gaps, selected slice pushed out), the hole with its translucent ring and centre text,
 * and each slice's value (percent when set) and label; a tap selects a slice, a drag rotates the pie. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;
    private boolean drawCenterText = true;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private float centerX, centerY, radius;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setCenterTextSize(float sizeDp) {
        centerTextSize = sizeDp;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle % 360f;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float sizeDp) {
        entryLabelTextSize = sizeDp;
    }

    private float total(PieDataSet set) {
        float total = 0;
        for (PieEntry e : set.getValues()) {
            total += Math.abs(e.getValue());
        }
        return total;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        PieDataSet set = mData.getDataSet();
        float total = set == null ? 0 : total(set);
        float shift = set == null ? 0 : dp(set.getSelectionShift());
        centerX = content.centerX();
        centerY = content.centerY();
        radius = Math.min(content.width(), content.height()) / 2f - shift;
        if (total == 0 || radius <= 0) {
            return;
        }
        List<PieEntry> entries = set.getValues();
        float gap = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getValue()) / total * 360f * phaseY;
            double mid = Math.toRadians(angle + sweep / 2f);
            float out = isSelected(i) ? shift : 0f;
            float ox = (float) Math.cos(mid) * out, oy = (float) Math.sin(mid) * out;
            float g = entries.size() > 1 && sweep > gap ? gap : 0f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(centerX - radius + ox, centerY - radius + oy, centerX + radius + ox,
                    centerY + radius + oy), angle + g / 2f, sweep - g, true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(centerX, centerY, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, radius * holeRadius / 100f, paint);
        }
        angle = rotationAngle;
        float labelRadius = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.7f;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = Math.abs(e.getValue()) / total * 360f * phaseY;
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            float x = centerX + (float) Math.cos(mid) * labelRadius, y = centerY + (float) Math.sin(mid) * labelRadius;
            boolean label = drawEntryLabels && e.getLabel() != null;
            if (set.isDrawValuesEnabled()) {
                float value = usePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue();
                paint.setTextSize(dp(set.getValueTextSize()));
                paint.setColor(set.getValueTextColor());
                drawCentredText(canvas, formatValue(set, value, e, 0), x, label ? y - paint.getTextSize() * 0.6f : y);
            }
            if (label) {
                paint.setTextSize(dp(entryLabelTextSize));
                paint.setColor(entryLabelColor);
                drawCentredText(canvas, e.getLabel(), x, set.isDrawValuesEnabled() ? y + paint.getTextSize() * 0.6f : y);
            }
        }
        // The centre text also needs the hole to be drawn in this stub, while MPAndroidChart draws
        // it whenever centre text is enabled and not null, with or without a hole.
        if (drawHole && drawCenterText && centerText.length() > 0) {
            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setTextSize(dp(centerTextSize));
            // Centre text is always black here; MPAndroidChart uses the colour set with
            // setCenterTextColor, which starts out black.
            textPaint.setColor(Color.BLACK);
            int width = Math.max(1, (int) (radius * holeRadius / 100f * 1.4f));
            StaticLayout layout = new StaticLayout(centerText, textPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            int save = canvas.save();
            canvas.translate(centerX - width / 2f, centerY - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    private boolean isSelected(int index) {
        if (highlighted != null) {
            for (Highlight h : highlighted) {
                if ((int) h.getX() == index) {
                    return true;
                }
            }
        }
        return false;
    }

    private float angleOf(float x, float y) {
        double a = Math.toDegrees(Math.atan2(y - centerY, x - centerX));
        return (float) ((a + 360) % 360);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = mData.getDataSet();
        if (set == null || Math.hypot(x - centerX, y - centerY) > radius || total(set) == 0) {
            return null;
        }
        float a = ((angleOf(x, y) - rotationAngle) % 360f + 360f) % 360f;
        float total = total(set), start = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            start += Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f * phaseY;
            if (a < start) {
                return new Highlight(i, set.getEntryForIndex(i).getValue(), 0);
            }
        }
        return null;
    }

    @Override
    protected Entry entryFor(Highlight h) {
        PieDataSet set = mData == null ? null : mData.getDataSet();
        return set == null ? null : set.getEntryForIndex((int) h.getX());
    }

    @Override
    protected float[] markerPosition(Highlight h) {
        PieDataSet set = mData.getDataSet();
        if (set == null || entryFor(h) == null) {
            return null;
        }
        float total = total(set), angle = rotationAngle;
        for (int i = 0; i < (int) h.getX(); i++) {
            angle += Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f * phaseY;
        }
        double mid = Math.toRadians(angle + Math.abs(entryFor(h).getY()) / total * 180f * phaseY);
        return new float[]{centerX + (float) Math.cos(mid) * radius * 0.75f, centerY + (float) Math.sin(mid) * radius * 0.75f};
    }

    @Override
    protected void onDrag(float fromX, float fromY, float toX, float toY) {
        if (rotationEnabled) {
            setRotationAngle(rotationAngle + angleOf(toX, toY) - angleOf(fromX, fromY));
            invalidate();
        }
    }

    /** One row per slice, then the data set's label without a form. */
    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        PieDataSet set = mData.getDataSet();
        if (set == null) {
            return;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
            colors.add(set.getColor(i));
        }
        labels.add(set.getLabel());
        colors.add(ColorTemplate.COLOR_SKIP);
    }
}
