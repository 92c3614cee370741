/*
 * Builds the tab strip for the random-inspection list screen. initTablayout wraps a title array in
 * a CommonNavigator adapter and hands the navigator to the view. Each title switches the given
 * ViewPager to the same index on click, and the indicator is a fixed-size rounded line. The
 * presenter keeps its injected collaborators only to drop them in onDestroy.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.contract.RandomTaskListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.litepal.LitePalApplication;

/**
 * <p>描述：随机抽查List Presenter</p>
 */
@ActivityScope
public class RandomTaskListPresenter extends BasePresenter<RandomTaskListContract.Model, RandomTaskListContract.View> {
    /**
     * Injected and nulled in onDestroy; initTablayout does not use it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    /**
     * Stores the collaborators so onDestroy can release them after the base teardown.
     */
    @Inject
    public RandomTaskListPresenter(RandomTaskListContract.Model model, RandomTaskListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops the injected references once BasePresenter has torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 初始化TabLayout
     */
    public void initTablayout(Context context, ViewPager mVPVendors, String[] mInduList) {
        // setAdjustMode(true) makes the titles share the navigator's width instead of scrolling.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count is the array length, so an empty array yields no tabs.
                return mInduList.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends from the normal to the selected colour as
                // the pager moves. Both colours are resolved from LitePalApplication's context
                // rather than the context passed in.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mInduList[index]);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(LitePalApplication.getContext(), R.color.black));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(LitePalApplication.getContext(), R.color.theme_color));
                // setTextSize takes a plain number, read as sp by TextView.
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A click moves the pager to the same index, so titles must line up
                        // one-to-one with the pager's pages.
                        mVPVendors.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY uses the set line width as the exact width, giving a 30dp-wide,
                // 4dp-high line with 3dp corners, each converted to pixels by dip2px.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The two edges move on different curves (accelerate, and decelerate with factor
                // 2.0), so the line stretches and then catches up during a swipe.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(LitePalApplication.getContext(), R.color.theme_color));
                return indicator;
            }
        });
        // The view receives a new navigator on every call; nothing here is cached.
        mRootView.setVendorsNavigator(commonNavigator);
    }
}
