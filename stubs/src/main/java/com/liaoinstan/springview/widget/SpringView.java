/* Stand-in for SpringView (com.liaoinstan.springview), not served by Maven Central: a container for one scrolling
 * child; dragging past the child's top pulls out the header, past its bottom the footer; releasing beyond the
 * header's (footer's) height calls onRefresh (onLoadmore) and holds it open until onFinishFreshAndLoad. */
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

public class SpringView extends ViewGroup {
    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    /** A header or footer: makes its view once and shows each drag state. */
    public interface DragHander {
        /**
         * This stub's DragHander has just these two methods, driven by one state number, whereas
         * the library's takes a LayoutInflater in getView and is driven through callbacks such as
         * getDragLimitHeight, onLimitDes, onStartAnim and onFinishAnim.
         */
        View getView(ViewGroup parent);

        void onStateChanged(View view, int state);
    }

    public static final int STATE_PULL = 0;
    public static final int STATE_RELEASE = 1;
    public static final int STATE_LOADING = 2;

    private DragHander mHeader, mFooter;
    private View mHeaderView, mFooterView;
    private OnFreshListener mListener;
    private boolean mEnableFooter = true;
    private final Scroller mScroller;
    private final int mTouchSlop;
    private float mDownY, mLastY;
    private boolean mDragging;
    /** 1 while the header is refreshing, -1 while the footer is loading, else 0. */
    private int mLoading;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeader(DragHander header) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeader = header;
        mHeaderView = header == null ? null : addHandler(header);
    }

    public void setFooter(DragHander footer) {
        if (mFooterView != null) {
            removeView(mFooterView);
        }
        mFooter = footer;
        mFooterView = footer == null ? null : addHandler(footer);
        setEnableFooter(mEnableFooter);
    }

    private View addHandler(DragHander hander) {
        View view = hander.getView(this);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        hander.onStateChanged(view, STATE_PULL);
        return view;
    }

    public void setEnableFooter(boolean enable) {
        mEnableFooter = enable;
        if (mFooterView != null) {
            mFooterView.setVisibility(enable ? VISIBLE : INVISIBLE);
        }
    }

    public void setListener(OnFreshListener listener) {
        mListener = listener;
    }

    /** Ends a refresh or load: closes the header/footer. */
    public void onFinishFreshAndLoad() {
        mLoading = 0;
        if (mHeader != null) {
            mHeader.onStateChanged(mHeaderView, STATE_PULL);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(mFooterView, STATE_PULL);
        }
        smoothScrollTo(0);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wrap = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean hander = child == mHeaderView || child == mFooterView;
            measureChild(child, widthMeasureSpec, hander ? wrap : heightMeasureSpec);
        }
        View content = content();
        setMeasuredDimension(resolveSize(content == null ? 0 : content.getMeasuredWidth(), widthMeasureSpec),
                resolveSize(content == null ? 0 : content.getMeasuredHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l, h = b - t;
        View content = content();
        if (content != null) {
            content.layout(0, 0, w, h);
        }
        if (mHeaderView != null) {
            mHeaderView.layout(0, -mHeaderView.getMeasuredHeight(), w, 0);
        }
        if (mFooterView != null) {
            mFooterView.layout(0, h, w, h + mFooterView.getMeasuredHeight());
        }
    }

    private boolean startsDrag(float dy) {
        if (mLoading != 0 || Math.abs(dy) <= mTouchSlop) {
            return false;
        }
        View content = content();
        if (dy > 0) {
            return mHeader != null && (content == null || !content.canScrollVertically(-1));
        }
        return mFooter != null && mEnableFooter && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && startsDrag(ev.getY() - mDownY)) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                break;
            default:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && startsDrag(ev.getY() - mDownY)) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                if (mDragging) {
                    dragBy(ev.getY() - mLastY);
                    mLastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void dragBy(float dy) {
        int limit = getHeight() / 2;
        // Half the finger distance, like a spring.
        int y = getScrollY() - (int) (dy / 2);
        y = Math.max(mHeader != null ? -limit : 0, Math.min(mFooter != null && mEnableFooter ? limit : 0, y));
        scrollTo(0, y);
        if (mHeader != null) {
            mHeader.onStateChanged(mHeaderView, -y >= mHeaderView.getHeight() ? STATE_RELEASE : STATE_PULL);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(mFooterView, y >= mFooterView.getHeight() ? STATE_RELEASE : STATE_PULL);
        }
    }

    private void release() {
        int y = getScrollY();
        if (y < 0 && mHeaderView != null && mHeaderView.getHeight() > 0 && -y >= mHeaderView.getHeight()) {
            mLoading = 1;
            mHeader.onStateChanged(mHeaderView, STATE_LOADING);
            smoothScrollTo(-mHeaderView.getHeight());
            if (mListener != null) {
                mListener.onRefresh();
            }
        } else if (y > 0 && mFooterView != null && mFooterView.getHeight() > 0 && y >= mFooterView.getHeight()) {
            mLoading = -1;
            mFooter.onStateChanged(mFooterView, STATE_LOADING);
            smoothScrollTo(mFooterView.getHeight());
            if (mListener != null) {
                mListener.onLoadmore();
            }
        } else {
            smoothScrollTo(0);
        }
    }

    private void smoothScrollTo(int y) {
        mScroller.abortAnimation();
        mScroller.startScroll(0, getScrollY(), 0, y - getScrollY(), 300);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }
}
