/*
 * Presenter that builds the tab strip for a paged screen. initTablayout creates a navigator whose
 * adapter makes one coloured title per string in the given array plus a rounded line indicator.
 * Clicking a title moves the supplied ViewPager to the page with the same index. The finished
 * navigator is handed to the view through setVendorsNavigator. The constructor stores four
 * injected services, and onDestroy nulls them after the base teardown.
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
import com.jalvevo.enforcement.mvp.contract.FlightTaskListContract;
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

import org.litepal.LitePalApplication;

@ActivityScope
public class FlightTaskListPresenter extends BasePresenter<FlightTaskListContract.Model, FlightTaskListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FlightTaskListPresenter(FlightTaskListContract.Model model, FlightTaskListContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * tablist and viewPager are captured by the adapter and the click listeners, so they must stay
     * valid as long as the navigator is shown. A null tablist fails in getCount. An empty one
     * yields zero titles.
     */
    public void initTablayout(Context context, ViewPager viewPager, String[] tablist) {
        CommonNavigator tabNavigator = new CommonNavigator(context);
        // Configured before the adapter is attached. The adapter below decides how many titles
        // exist and how each one looks.
        tabNavigator.setAdjustMode(true);
        tabNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count follows the array length. For example, three strings give three titles
                // with indices 0, 1 and 2.
                return tablist.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView tabTitleView = new ColorTransitionPagerTitleView(context);
                tabTitleView.setText(tablist[index]);
                // Colours are resolved through the LitePal application context rather than the
                // context argument. Titles are black when unselected and theme colour when
                // selected.
                tabTitleView.setNormalColor(ContextCompat.getColor(LitePalApplication.getContext(), R.color.black));
                tabTitleView.setSelectedColor(ContextCompat.getColor(LitePalApplication.getContext(), R.color.theme_color));
                tabTitleView.setTextSize(15.0f);
                tabTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tab index equals pager page index, so tablist must be in the same order
                        // as the pager's pages or a click opens the wrong page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return tabTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
                // Exact mode gives the line the fixed width set below instead of sizing it from
                // the title.
                lineIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // dip2px converts density-independent units to pixels. At a density of 2.0, the 4
                // dp height becomes about 8 px and the 30 dp width about 60 px.
                lineIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                lineIndicator.setLineWidth(UIUtil.dip2px(context, 30));
                lineIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The leading and trailing ends of the line move with different easing. The end
                // decelerates with factor 2.0, so the line stretches and shrinks while it slides
                // between tabs.
                lineIndicator.setStartInterpolator(new AccelerateInterpolator());
                lineIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                lineIndicator.setColors(ContextCompat.getColor(LitePalApplication.getContext(), R.color.theme_color));
                return lineIndicator;
            }
        });
        // The presenter only builds the navigator. Attaching it to an indicator and binding it to
        // the pager is left to the view.
        mRootView.setVendorsNavigator(tabNavigator);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so no injected service outlives the presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
