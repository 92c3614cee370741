/*
 * Binds the views of a takeout merchant list fragment's layout into the fragment's fields, and
 * routes clicks on eight of them to the fragment's single onViewClicked handler. Unbinding later
 * undoes both steps. The constructor looks up each view by resource id in the given root view,
 * casts it and stores it in the target. unbind clears those fields and detaches the listeners. The
 * wrapper keeps its own references to the clickable views, so it can still remove their listeners
 * after the target's fields have been nulled. Call unbind at most once per binding.
 */
package com.gallerix.mclz.takeout.mvp.ui.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.gallerix.mclz.takeout.R;

/**
 * <p>描述：外卖商家fragment的ViewBind</p>
 */
public class TakeoutListFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private TakeoutListFragment target;
    
    /**
     * Own references to each view that received a click listener, kept so unbind can remove the
     * listeners without reading the target's fields, which it has already cleared by then. Views
     * bound without a listener get no such field.
     */
    private View takeoutFilter1TvView;
    private View takeoutFilter2TvView;
    private View takeoutFilter3TvView;
    private View takeoutFilterProvinceTvView;
    private View takeoutFilterCityTvView;
    private View takeoutFilterRegionTvView;
    private View takeoutAreaFilterResultView;
    private View filterFloatingLayoutView;
    
    /**
     * Must run on the UI thread because it touches views and sets listeners. Every lookup is
     * required: ButterKnife's Utils throws if an id is absent from source or if the found view is
     * not of the requested class, and the quoted description names the field in that error. So the
     * layout behind source must contain all of these ids.
     */
    @UiThread
    public TakeoutListFragment_ViewBinding(final TakeoutListFragment target, View source) {
        this.target = target;
        
        target.takeoutSearchBox = Utils.findRequiredViewAsType(source, R.id.takeout_search_box, "field 'takeoutSearchBox'", EditText.class);//EditText搜索框
        target.moduleTakeoutSearchLayout = Utils.findRequiredViewAsType(source, R.id.module_takeout_search_layout, "field 'moduleTakeoutSearchLayout'", LinearLayout.class);
        View view;
        // A view that needs a listener is first fetched untyped, so the same instance can be cast
        // into the field, remembered for unbind and given its listener.
        view = Utils.findRequiredView(source, R.id.takeout_filter1_tv, "field 'takeoutFilter1Tv' and method 'onViewClicked'");
        target.takeoutFilter1Tv = Utils.castView(view, R.id.takeout_filter1_tv, "field 'takeoutFilter1Tv'", TextView.class);
        takeoutFilter1TvView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first one's
        // dispatch has re-enabled clicks, so a fast double tap calls onViewClicked once. The
        // clicked view is passed through, so the fragment must tell the filters apart by the
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {//防抖动的点击事件
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.takeoutFilter1Arrow = Utils.findRequiredViewAsType(source, R.id.takeout_filter1_arrow, "field 'takeoutFilter1Arrow'", ImageView.class);
        target.takeoutFilter1 = Utils.findRequiredViewAsType(source, R.id.takeout_filter1, "field 'takeoutFilter1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.takeout_filter2_tv, "field 'takeoutFilter2Tv' and method 'onViewClicked'");
        target.takeoutFilter2Tv = Utils.castView(view, R.id.takeout_filter2_tv, "field 'takeoutFilter2Tv'", TextView.class);
        takeoutFilter2TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.takeoutFilter2Arrow = Utils.findRequiredViewAsType(source, R.id.takeout_filter2_arrow, "field 'takeoutFilter2Arrow'", ImageView.class);
        target.takeoutFilter2 = Utils.findRequiredViewAsType(source, R.id.takeout_filter2, "field 'takeoutFilter2'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.takeout_filter3_tv, "field 'takeoutFilter3Tv' and method 'onViewClicked'");
        target.takeoutFilter3Tv = Utils.castView(view, R.id.takeout_filter3_tv, "field 'takeoutFilter3Tv'", TextView.class);
        takeoutFilter3TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.takeoutFilter3Arrow = Utils.findRequiredViewAsType(source, R.id.takeout_filter3_arrow, "field 'takeoutFilter3Arrow'", ImageView.class);
        target.takeoutFilter3 = Utils.findRequiredViewAsType(source, R.id.takeout_filter3, "field 'takeoutFilter3'", LinearLayout.class);
        // Two distinct ids are bound here, each into its own field. This one is stored as a plain
        // View because no cast type is given.
        target.taskeoutSearchFilterLayout = Utils.findRequiredView(source, R.id.taskeout_search_filter_layout, "field 'taskeoutSearchFilterLayout'");
        target.takeoutSearchFilterLayout = Utils.findRequiredViewAsType(source, R.id.takeout_search_filter_layout, "field 'takeoutSearchFilterLayout'", LinearLayout.class);
        target.takeoutList = Utils.findRequiredViewAsType(source, R.id.takeout_list, "field 'takeoutList'", RecyclerView.class); //外卖商家列表
        target.takeoutSv = Utils.findRequiredViewAsType(source, R.id.takeout_sv, "field 'takeoutSv'", SpringView.class);//下拉刷新
        // The province, city and region texts and the area result row below follow the same
        // pattern as the three top filters, and all of them feed onViewClicked.
        view = Utils.findRequiredView(source, R.id.takeout_filter_province_tv, "field 'takeoutFilterProvinceTv' and method 'onViewClicked'");
        target.takeoutFilterProvinceTv = Utils.castView(view, R.id.takeout_filter_province_tv, "field 'takeoutFilterProvinceTv'", TextView.class);//filter省份
        takeoutFilterProvinceTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.takeout_filter_city_tv, "field 'takeoutFilterCityTv' and method 'onViewClicked'");
        target.takeoutFilterCityTv = Utils.castView(view, R.id.takeout_filter_city_tv, "field 'takeoutFilterCityTv'", TextView.class);//filter城市
        takeoutFilterCityTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.takeout_filter_region_tv, "field 'takeoutFilterRegionTv' and method 'onViewClicked'");
        target.takeoutFilterRegionTv = Utils.castView(view, R.id.takeout_filter_region_tv, "field 'takeoutFilterRegionTv'", TextView.class);
        takeoutFilterRegionTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.takeout_area_filter_result, "field 'takeoutAreaFilterResult' and method 'onViewClicked'");
        target.takeoutAreaFilterResult = Utils.castView(view, R.id.takeout_area_filter_result, "field 'takeoutAreaFilterResult'", LinearLayout.class);
        takeoutAreaFilterResultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.takeoutAreaFilterLayout = Utils.findRequiredView(source, R.id.takeout_area_filter_layout, "field 'takeoutAreaFilterLayout'");
        target.takeoutOtherFilterLayout = Utils.findRequiredView(source, R.id.takeout_other_filter_layout, "field 'takeoutOtherFilterLayout'");
        target.takeoutAreaFilterList = Utils.findRequiredViewAsType(source, R.id.takeout_area_filter_list, "field 'takeoutAreaFilterList'", RecyclerView.class);
        target.takeoutOtherFilterList = Utils.findRequiredViewAsType(source, R.id.takeout_other_filter_list, "field 'takeoutOtherFilterList'", RecyclerView.class);
        // The floating layout that holds the filter panels is itself clickable and also reports to
        // onViewClicked. A tap on an area of it not covered by a child that handles its own clicks
        // reaches the fragment as well.
        view = Utils.findRequiredView(source, R.id.filter_floating_layout, "field 'filterFloatingLayout' and method 'onViewClicked'");
        target.filterFloatingLayout = Utils.castView(view, R.id.filter_floating_layout, "field 'filterFloatingLayout'", RelativeLayout.class);//过滤布局整个的view
        filterFloatingLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field name and the resource id differ here: emptyLayout is filled from
        // takeout_empty_layout.
        target.emptyLayout = Utils.findRequiredView(source, R.id.takeout_empty_layout, "field 'emptyLayout'");
    }
    
    @Override
    @CallSuper
    public void unbind() {
        TakeoutListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        // Clearing every bound field lets the fragment drop its view hierarchy while the fragment
        // object itself lives on. Any of these fields read afterwards yields null.
        target.takeoutSearchBox = null;
        target.moduleTakeoutSearchLayout = null;
        target.takeoutFilter1Tv = null;
        target.takeoutFilter1Arrow = null;
        target.takeoutFilter1 = null;
        target.takeoutFilter2Tv = null;
        target.takeoutFilter2Arrow = null;
        target.takeoutFilter2 = null;
        target.takeoutFilter3Tv = null;
        target.takeoutFilter3Arrow = null;
        target.takeoutFilter3 = null;
        target.taskeoutSearchFilterLayout = null;
        target.takeoutSearchFilterLayout = null;
        target.takeoutList = null;
        target.takeoutSv = null;
        target.takeoutFilterProvinceTv = null;
        target.takeoutFilterCityTv = null;
        target.takeoutFilterRegionTv = null;
        target.takeoutAreaFilterResult = null;
        target.takeoutAreaFilterLayout = null;
        target.takeoutOtherFilterLayout = null;
        target.takeoutAreaFilterList = null;
        target.takeoutOtherFilterList = null;
        target.filterFloatingLayout = null;
        target.emptyLayout = null;
        
        // Each anonymous listener captures target, so removing it stops the views from holding the
        // fragment. The wrapper's own view references are then nulled too.
        takeoutFilter1TvView.setOnClickListener(null);
        takeoutFilter1TvView = null;
        takeoutFilter2TvView.setOnClickListener(null);
        takeoutFilter2TvView = null;
        takeoutFilter3TvView.setOnClickListener(null);
        takeoutFilter3TvView = null;
        takeoutFilterProvinceTvView.setOnClickListener(null);
        takeoutFilterProvinceTvView = null;
        takeoutFilterCityTvView.setOnClickListener(null);
        takeoutFilterCityTvView = null;
        takeoutFilterRegionTvView.setOnClickListener(null);
        takeoutFilterRegionTvView = null;
        takeoutAreaFilterResultView.setOnClickListener(null);
        takeoutAreaFilterResultView = null;
        filterFloatingLayoutView.setOnClickListener(null);
        filterFloatingLayoutView = null;
    }
}
