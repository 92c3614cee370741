/*
 * Draws the picture through a matrix built from two parts. base fits and centres the picture in
 * the view, and zoom holds the user's pinch scale and pan on top of it. Every change goes through
 * apply, which rebuilds draw as base followed by zoom, shifts the result so the picture stays
 * centred or edge to edge, and hands it to the view. Pinches change zoom's scale, drags its
 * translation, and double-tap clears it; fit runs again when the picture or the view size changes.
 */
package com.jalvevo.enforcement.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Full-screen picture viewer: the picture starts fitted to the view, pinching zooms it (1x to
 * 4x), dragging pans a zoomed picture, double-tap returns to the fitted view and a single tap is
 * a click.
 */
public class PinchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix base = new Matrix();
    private final Matrix zoom = new Matrix();
    /**
     * base followed by zoom plus the edge correction; imageRect maps through it, so it must be
     * rebuilt before any bounds check.
     */
    private final Matrix draw = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PinchImageView(Context context) {
        super(context);
        init(context);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PinchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // With MATRIX the view draws through setImageMatrix instead of fitting the picture itself.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                // Clamps the step so zoom's scale stays within 1..MAX_SCALE: at scale 3 a factor
                // of 2 becomes 4/3 and ends at 4; at scale 1.2 a factor of 0.5 becomes 1/1.2 and
                // ends at 1.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Scroll distances run opposite to the finger, hence the negation; apply pulls the
                // picture back if an edge leaves the view.
                zoom.postTranslate(-dx, -dy);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoom.reset();
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor can call this before field initialisers run, while zoom is
        // still null; onSizeChanged fits the picture later.
        if (zoom != null) {
            zoom.reset();
            fit();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Two-finger movement reaches only the scale detector, so it neither pans nor counts as a
        // double-tap. Returning true keeps the rest of the gesture coming here.
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** True while a zoomed picture can still move in that direction (lets pagers take the rest). */
    @Override
    public boolean canScrollHorizontally(int direction) {
        RectF rect = imageRect();
        if (rect == null || currentScale() <= 1f) {
            return false;
        }
        // The 0.5 px slack absorbs float rounding after apply has snapped an edge to the view
        // border.
        return direction < 0 ? rect.left < -0.5f : rect.right > getWidth() + 0.5f;
    }

    /** Base matrix: the picture fitted and centred in the view. */
    private void fit() {
        Drawable d = getDrawable();
        // Color drawables report -1 as their intrinsic size, and an unmeasured view has width 0;
        // either leaves nothing to fit.
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // CENTER keeps the aspect ratio: a 2000x1000 picture in a 1000x1000 view gets scale 0.5
        // and a 250 px top offset.
        base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        apply();
    }

    /** Keeps the zoomed picture covering the view where it is larger than it, centred otherwise. */
    private void apply() {
        draw.set(base);
        // postConcat applies zoom after base, so zoom works in view coordinates, the same space as
        // the gesture focus points.
        draw.postConcat(zoom);
        RectF rect = imageRect();
        if (rect != null) {
            float dx = 0, dy = 0;
            // A picture narrower than the view is centred: width 800 at left 50 in a 1000 px view
            // gives dx = 100 - 50 = 50. A wider one only has gaps at its edges closed.
            if (rect.width() <= getWidth()) {
                dx = (getWidth() - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < getWidth()) {
                dx = getWidth() - rect.right;
            }
            if (rect.height() <= getHeight()) {
                dy = (getHeight() - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < getHeight()) {
                dy = getHeight() - rect.bottom;
            }
            // The shift is also stored in zoom, so the next gesture starts from the corrected
            // position.
            zoom.postTranslate(dx, dy);
            draw.postTranslate(dx, dy);
        }
        setImageMatrix(draw);
    }

    private RectF imageRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        draw.mapRect(rect);
        return rect;
    }

    private float currentScale() {
        float[] values = new float[9];
        zoom.getValues(values);
        // Reads zoom alone, so base's fitting scale is left out and 1 means the fitted picture.
        return values[Matrix.MSCALE_X];
    }
}
