/*
 * Builder creates the overlay up front, writes its fields directly, and build returns that same
 * instance. onLayout places the guide picture beside the target according to direction. onDraw
 * fills the overlay with bgColor and then erases the target's rectangle. Both use targetRect to
 * turn screen positions into overlay coordinates. hide detaches the overlay from its parent, and
 * showOnce only records the seen flag under a key built from the target's id.
 */
package com.jalvevo.enforcement.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * First-use guide overlay for a target view: a dimmed layer with the target cut out and a guide
 * picture next to it. Tapping the overlay calls the click callback. showOnce remembers (in the
 * "guide" preferences) that this target's guide has been seen.
 */
public class GuideView extends FrameLayout {

    public enum Direction {
        LEFT, TOP, RIGHT, BOTTOM
    }

    public enum MyShape {
        /** The target's rectangle. */
        RECTANGULAR,
        /** The target's rectangle widened by its own height on each side. */
        RECTANGULAR_ONE
    }

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View targetView;
    private View customGuideView;
    private Direction direction = Direction.BOTTOM;
    private MyShape shape = MyShape.RECTANGULAR;
    private int bgColor = 0xCC000000;

    private GuideView(Context context) {
        super(context);
        // FrameLayout skips onDraw unless this flag is cleared, and the dim layer is drawn in
        // onDraw.
        setWillNotDraw(false);
        // The CLEAR paint erases pixels of this view's own layer. The software layer gives it a
        // layer to erase, so the cut-out shows what lies beneath rather than black.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /** Takes the overlay off the screen. */
    public void hide() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /** Marks this target's guide as seen. */
    public void showOnce() {
        if (targetView != null) {
            getContext().getSharedPreferences("guide", Context.MODE_PRIVATE).edit()
                    .putBoolean(key(), true).apply();
        }
    }

    private String key() {
        // Requires targetView to be set. Views that share an id share one flag, and a view without
        // an id puts -1 in the key.
        return "guide_" + targetView.getId();
    }

    /** The target's rectangle in this overlay's coordinates. */
    private RectF targetRect() {
        int[] target = new int[2];
        int[] self = new int[2];
        targetView.getLocationOnScreen(target);
        getLocationOnScreen(self);
        // Subtracting the overlay's own screen position converts the coordinates: a target at
        // (100, 300) on screen, under an overlay at (0, 75), starts at (100, 225).
        RectF rect = new RectF(target[0] - self[0], target[1] - self[1],
                target[0] - self[0] + targetView.getWidth(), target[1] - self[1] + targetView.getHeight());
        if (shape == MyShape.RECTANGULAR_ONE) {
            // A negative inset grows the rectangle: a 200 × 40 target becomes 280 wide, with 40
            // added on each side.
            rect.inset(-targetView.getHeight(), 0);
        }
        return rect;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (targetView == null || customGuideView == null) {
            return;
        }
        RectF rect = targetRect();
        int w = customGuideView.getMeasuredWidth();
        int h = customGuideView.getMeasuredHeight();
        // By default (BOTTOM) the guide is centred horizontally under the target. TOP centres it
        // above the target. LEFT and RIGHT align its top with the target's top.
        int x = (int) (rect.centerX() - w / 2f);
        int y = (int) (rect.bottom);
        switch (direction) {
            case TOP:
                y = (int) rect.top - h;
                break;
            case LEFT:
                x = (int) rect.left - w;
                y = (int) rect.top;
                break;
            case RIGHT:
                x = (int) rect.right;
                y = (int) rect.top;
                break;
            default:
                break;
        }
        // Only x is kept on screen, between 0 and the width minus the guide's width; a guide wider
        // than the overlay goes to 0. y is not clamped.
        x = Math.max(0, Math.min(x, getWidth() - w));
        customGuideView.layout(x, y, x + w, y + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(bgColor);
        if (targetView != null) {
            canvas.drawRect(targetRect(), clearPaint);
        }
    }

    public static class Builder {
        private final GuideView guideView;

        private Builder(Context context) {
            guideView = new GuideView(context);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setTargetView(View target) {
            guideView.targetView = target;
            return this;
        }

        /** The guide picture; it is moved out of any previous parent. */
        public Builder setCustomGuideView(View view) {
            // A view that still has a parent cannot be added to another, so it is detached first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            guideView.customGuideView = view;
            guideView.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            return this;
        }

        public Builder setDirction(Direction direction) {
            guideView.direction = direction;
            return this;
        }

        public Builder setShape(MyShape shape) {
            guideView.shape = shape;
            return this;
        }

        public Builder setBgColor(int color) {
            guideView.bgColor = color;
            return this;
        }

        public Builder setOnclickListener(final OnClickCallback callback) {
            // The listener sits on the overlay itself, so a tap anywhere on it, including the
            // cut-out, calls back.
            guideView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onClickedGuideView();
                }
            });
            return this;
        }

        public GuideView build() {
            return guideView;
        }
    }
}
