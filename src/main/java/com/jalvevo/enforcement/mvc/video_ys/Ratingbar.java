/*
 * Draws five stars in a row, each first in grey and then in orange, clipped to its filled
 * fraction, so a rating of 3.5 shows three full stars and half of the fourth. setStar clamps the
 * value to 0..5 and redraws. Touch editing works only while a listener is set and the view is
 * enabled. Then down, move and up events pick a whole number of stars, and each change is
 * reported.
 */
package com.jalvevo.enforcement.mvc.video_ys;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five-star score: setStar shows a score from 0 to 5 (halves drawn as half-filled stars). When an
 * OnRatingChangeListener is set the bar is editable: a touch picks the score under the finger.
 */
public class Ratingbar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingValue);
    }

    private static final int COUNT = 5;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    /**
     * starSize and gap are 16 dp and 4 dp, turned into pixels once in the constructor from the
     * screen density.
     */
    private final float starSize;
    private final float gap;
    private float rating;
    private OnRatingChangeListener listener;

    public Ratingbar(Context context) {
        this(context, null);
    }

    public Ratingbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        starSize = 16 * density;
        gap = 4 * density;
        fillPaint.setColor(Color.parseColor("#FFB400"));
        emptyPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    public void setStar(float star) {
        rating = Math.max(0, Math.min(COUNT, star));
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Natural size is five stars plus four gaps plus padding. At density 2 the width is 5*32 +
        // 4*8 = 192 px before padding. resolveSize lets the parent's spec shrink or fix it.
        int w = (int) (COUNT * starSize + (COUNT - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int h = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop();
        for (int i = 0; i < COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + gap);
            buildStar(left, top);
            canvas.drawPath(star, emptyPaint);
            // Fraction of star i to fill. With rating 3.5, stars 0 to 2 get 1, star 3 gets 0.5,
            // and star 4 gets 0 and is skipped.
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                // Clipping to the left part of the square fills the star from the left. save and
                // restore keep this clip from affecting the next star.
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                canvas.drawPath(star, fillPaint);
                canvas.restore();
            }
        }
    }

    /** Five-pointed star inscribed in the square at (left, top). */
    private void buildStar(float left, float top) {
        star.reset();
        // Outer points lie on a circle of half the star size; inner corners lie at 0.4 of that
        // radius.
        float r = starSize / 2f, cx = left + r, cy = top + r, inner = r * 0.4f;
        for (int k = 0; k < 10; k++) {
            // Ten vertices 36 degrees apart, starting at the top (90 degrees). Even k are the
            // points and odd k the inner corners. y is subtracted because screen y grows downward.
            double a = Math.PI / 2 + k * Math.PI / 5;
            float rr = k % 2 == 0 ? r : inner;
            float x = cx + (float) (rr * Math.cos(a));
            float y = cy - (float) (rr * Math.sin(a));
            if (k == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            // A touch on the n-th star (or the gap after it) gives n stars, at least one.
            int picked = (int) Math.ceil(x / (starSize + gap));
            picked = Math.max(1, Math.min(COUNT, picked));
            // Only a change fires the listener, so a finger held on one star reports once. A
            // fractional rating set by setStar never equals a whole pick, so the first touch
            // always counts as a change.
            if (picked != rating) {
                setStar(picked);
                listener.onRatingChange(rating);
            }
            // Consuming the down event is what keeps the move and up events coming to this view.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
