/*
 * setValue clamps the score and invalidates the view. onDraw then fits a square into the padded
 * area, centres it, draws a full track circle and an arc whose sweep is proportional to the score
 * from twelve o'clock, and writes the score in the middle. Track and arc share one stroke width,
 * so the arc lies exactly on the track.
 */
package com.gallerix.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Ring gauge for a score out of 100: a grey track, an arc from the top as long as the score, and
 * the score in the middle.
 */
public class CircleProgress extends View {
    private static final float MAX = 100f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float value;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = dp(8);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0xffe5e5e5);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xff3f8cff);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(22));
    }

    /** Shows the score; values are clamped to 0..100. */
    public void setValue(float value) {
        this.value = Math.max(0, Math.min(MAX, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke so the stroke, which is centred on the path, stays
        // inside the square.
        float half = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Centres the square along the longer axis, e.g. content 300x200 gives size 200 and left =
        // paddingLeft + 50.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Starts at -90 degrees (the top) and sweeps clockwise 3.6 degrees per point, e.g. 75
        // gives 270 degrees.
        canvas.drawArc(oval, -90, 360 * value / MAX, false, arcPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Whole scores show without a decimal, e.g. 80.0 as "80", while 72.5 stays "72.5".
        String text = value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
        // Shifting the baseline by half of ascent plus descent centres the glyphs vertically on
        // the ring's centre.
        canvas.drawText(text, oval.centerX(), oval.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
