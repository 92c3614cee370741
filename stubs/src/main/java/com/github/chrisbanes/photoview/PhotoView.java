/* Stand-in for PhotoView (com.github.chrisbanes.photoview), not served by Maven Central: an ImageView that zooms
 * its picture with a pinch (1x to 4x) or a double tap, pans it when zoomed and treats a single tap as a click. */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private boolean mZoomable = true;
    private float mScale = 1f;
    private ScaleType mRestType;
    private final Matrix mBase = new Matrix();
    private final Matrix mSupp = new Matrix();
    private final Matrix mDraw = new Matrix();
    private final RectF mRect = new RectF();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (mScale > 1f && !mScaleDetector.isInProgress()) {
                    mSupp.postTranslate(-dx, -dy);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomBy((mScale > 1f ? 1f : DOUBLE_TAP_SCALE) / mScale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                performClick();
                return true;
            }
        });
    }

    /** Turns the zoom gestures on or off (off: a plain ImageView). */
    public void setZoomable(boolean zoomable) {
        mZoomable = zoomable;
        if (!zoomable) {
            resetZoom();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (mSupp != null) { // null while ImageView's constructor sets android:src
            resetZoom();
        }
        super.setImageDrawable(drawable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mZoomable || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        if (getParent() != null) {
            // While zoomed the drag pans the picture instead of scrolling a parent pager.
            getParent().requestDisallowInterceptTouchEvent(mScale > 1f || event.getPointerCount() > 1);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float target = Math.max(1f, Math.min(MAX_SCALE, mScale * factor));
        if (mRestType == null) {
            // Start from what the scale type shows now, then draw through our matrix.
            mBase.set(getImageMatrix());
            mRestType = getScaleType();
            setScaleType(ScaleType.MATRIX);
        }
        mSupp.postScale(target / mScale, target / mScale, focusX, focusY);
        mScale = target;
        if (mScale <= 1f) {
            resetZoom();
        } else {
            applyMatrix();
        }
    }

    /** Keeps the zoomed picture covering the view (or centred where it is smaller). */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        mDraw.set(mBase);
        mDraw.postConcat(mSupp);
        mRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mDraw.mapRect(mRect);
        float w = getWidth(), h = getHeight();
        float dx = mRect.width() <= w ? (w - mRect.width()) / 2 - mRect.left
                : Math.max(w - mRect.right, Math.min(-mRect.left, 0));
        float dy = mRect.height() <= h ? (h - mRect.height()) / 2 - mRect.top
                : Math.max(h - mRect.bottom, Math.min(-mRect.top, 0));
        mSupp.postTranslate(dx, dy);
        mDraw.postTranslate(dx, dy);
        setImageMatrix(mDraw);
    }

    private void resetZoom() {
        mScale = 1f;
        mSupp.reset();
        if (mRestType != null) {
            ScaleType type = mRestType;
            mRestType = null;
            setScaleType(type);
        }
    }
}
