/*
 * Builds a tab strip bound to a ViewPager and keeps the collaborators injected into this
 * presenter. initTablayout creates a navigator whose titles come from a string array and whose
 * taps switch the given ViewPager's page, then hands that navigator to the view through
 * setVendorsNavigator. onDestroy lets the base class tear down first and then drops the references
 * this presenter holds.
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
import com.jalvevo.enforcement.mvp.contract.RandomCheckRecordContract;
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

@ActivityScope
public class RandomCheckRecordPresenter extends BasePresenter<RandomCheckRecordContract.Model, RandomCheckRecordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RandomCheckRecordPresenter(RandomCheckRecordContract.Model model, RandomCheckRecordContract.View rootView,
                                      RxErrorHandler handler, Application application,
                                      ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. Then the four references are cleared so the presenter
        // stops holding the application, error handler, loader and manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Each call builds a new navigator from tablist, which must be non-null. The title at array
     * index i maps to pager page i, so the array order must match the pager's page order.
     */
    public void initTablayout(Context context, ViewPager viewPager, String[] tablist) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the titles evenly across the available width instead of letting the
        // strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Read from the captured array whenever the navigator asks, so the tab count
                // equals its length. An empty array gives no tabs.
                return tablist.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends from the normal color to the selected color
                // as the pager scrolls. Both colors are resolved against LitePal's application
                // context rather than the context passed in.
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(tablist[index]);
                titleView.setNormalColor(ContextCompat.getColor(LitePalApplication.getContext(), R.color.black));
                titleView.setSelectedColor(ContextCompat.getColor(LitePalApplication.getContext(), R.color.theme_color));
                titleView.setTextSize(15.0f);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on title i jumps the pager to page i.
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30dp width set below rather than the
                // title's width. dip2px converts dp to pixels by screen density, so 4dp becomes
                // 8px at density 2.0.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The leading edge accelerates and the trailing edge decelerates with factor 2.0,
                // so the line stretches toward the new tab before its tail catches up.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(LitePalApplication.getContext(), R.color.theme_color));

                return indicator;
            }
        });
        // The view receives the finished navigator; this method does not attach it to any
        // indicator or pager itself.
        mRootView.setVendorsNavigator(commonNavigator);
    }
}
