/* Stand-in for XBanner (com.stx.xhb.xbanner), not served by Maven Central: a swipeable row of pages, one per data
 * item, each inflated from the given layout and filled by the XBannerAdapter; tapping a page reports it, and an
 * optional tip line shows the current page's tip. */
package com.stx.xhb.xbanner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends RelativeLayout {
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager mViewPager;
    private final TextView mTipView;
    private List<Object> mModels = new ArrayList<>();
    private final List<Object> mNewModels = new ArrayList<>();
    private List<String> mTips;
    private int mLayoutResId;
    private XBannerAdapter mAdapter;
    private XBannerAdapter mNewAdapter;
    // The pages are built once the caller's calls are done, with the data and the builder it set last, whichever
    // of setData and loadImage came first.
    private final Runnable mRebuild = new Runnable() {
        @Override
        public void run() {
            mModels = new ArrayList<>(mNewModels);
            mAdapter = mNewAdapter;
            mViewPager.getAdapter().notifyDataSetChanged();
            showTip(mViewPager.getCurrentItem());
        }
    };
    private OnItemClickListener mItemClickListener;
    private ViewPager.OnPageChangeListener mPageChangeListener;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTipView = new TextView(context);
        mTipView.setTextColor(Color.WHITE);
        mTipView.setBackgroundColor(0x44000000);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        mTipView.setPadding(pad, pad, pad, pad);
        mTipView.setVisibility(GONE);
        LayoutParams tipLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tipLp.addRule(ALIGN_PARENT_BOTTOM);
        addView(mTipView, tipLp);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTip(position);
            }
        });
        // Unlike XBanner, which by default auto-plays, loops and shows indicator dots, this stub
        // has none of these: pages change only by swiping or through setBannerCurrentItem, and the
        // row stops at the first and last page.
        mViewPager.setAdapter(new BannerPagerAdapter());
    }

    /** One page per model, inflated from layoutResId; tips (may be null) are shown under the pages. */
    public void setData(int layoutResId, List<?> models, List<String> tips) {
        mLayoutResId = layoutResId;
        mNewModels.clear();
        if (models != null) {
            mNewModels.addAll(models);
        }
        mTips = tips;
        rebuild();
    }

    public void loadImage(XBannerAdapter adapter) {
        mNewAdapter = adapter;
        rebuild();
    }

    private void rebuild() {
        removeCallbacks(mRebuild);
        post(mRebuild);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = listener;
        if (listener != null) {
            mViewPager.addOnPageChangeListener(listener);
        }
    }

    public void setBannerCurrentItem(int position) {
        mViewPager.setCurrentItem(position);
    }

    private void showTip(int position) {
        boolean show = mTips != null && position >= 0 && position < mTips.size();
        mTipView.setVisibility(show ? VISIBLE : GONE);
        if (show) {
            mTipView.setText(mTips.get(position));
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mModels.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final View view = LayoutInflater.from(getContext()).inflate(mLayoutResId, container, false);
            final Object model = mModels.get(position);
            if (mAdapter != null) {
                mAdapter.loadBanner(XBanner.this, model, view, position);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(XBanner.this, model, view, position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Rebuild every page when the data or the binder changes.
            return POSITION_NONE;
        }
    }
}
