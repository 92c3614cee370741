/*
 * Draws a circle split into two pie wedges at a given fraction, with the labels 不合格 (fail) and 合格
 * (pass) in the top corners. setPercent only stores the fraction, and onDraw reads it.
 */
package com.gallerix.exam;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class PercentCircleView extends View {

    private Paint mPaint;
    private Paint textPain;
    private float passPercent;

    public PercentCircleView(Context context) {
        this(context, null);

    }

    public PercentCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);


        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(5);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.GRAY);


        textPain = new Paint();
        textPain.setAntiAlias(true);
        textPain.setStrokeWidth(2);
        textPain.setStyle(Paint.Style.FILL);
        textPain.setTextSize(40);
        textPain.setColor(Color.GRAY);

    }

    /**
     * Expects a fraction from 0 to 1. It does not call invalidate, so the new value shows on the
     * next draw.
     */
    public void setPercent(float percent){
        passPercent = percent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //画文字
        textPain.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("不合格", 0, 50, textPain);

        textPain.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText("合格", getWidth(), 50, textPain);

        //画圆弧
        RectF rect = new RectF(5, 5, getWidth() - 5, getWidth() - 5);
        // The box uses the width for both sides, inset 5px, so the height should be at least the
        // width. With percent 0.25, the first wedge starts at -90 (12 o'clock) and sweeps 90
        // degrees clockwise; the second starts at 0 and sweeps the remaining 270.
        canvas.drawArc(rect, -90, 360 * passPercent, true, mPaint);
        canvas.drawArc(rect, 360 * passPercent-90, 360 * (1-passPercent), true, mPaint);
    }
}
