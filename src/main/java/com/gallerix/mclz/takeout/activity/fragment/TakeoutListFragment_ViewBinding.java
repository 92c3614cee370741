/*
 * Connects a takeout list fragment's fields to the views in its inflated layout, and lets that
 * binding be undone. The constructor looks up every required view by resource id, casts it to the
 * field's type and assigns it to the fragment. Eight of these views also get a click listener that
 * forwards to the fragment's single onViewClicked method, and those views are remembered in this
 * class. unbind reverses all of this: it clears the fragment's view fields and detaches the
 * remembered listeners. The constructor runs once, and unbind may then run only once, because a
 * second call throws IllegalStateException.
 */
package com.gallerix.mclz.takeout.activity.fragment;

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

public class TakeoutListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. unbind sets it to null, and a null here is how a second unbind
   * call is detected and rejected.
   */
  private TakeoutListFragment target;

  /**
   * Only views that received a click listener are kept here, so that unbind can detach exactly
   * those listeners later. Views bound without a listener need no such field.
   */
  private View boundFilter1TvView;
  private View boundFilter2TvView;
  private View boundFilter3TvView;
  private View boundFilterProvinceTvView;
  private View boundFilterCityTvView;
  private View boundFilterRegionTvView;
  private View boundAreaFilterResultView;
  private View boundFilterFloatingLayoutView;

  /**
   * Each lookup below uses ButterKnife's required-view helpers, so a missing id or a view of the
   * wrong type fails with an exception whose message quotes the description string.
   */
  @UiThread
  public TakeoutListFragment_ViewBinding(final TakeoutListFragment target, View source) {
    this.target = target;

    // Reused for every view that needs both a field assignment and a click listener. Each such
    // view is found once, cast into its field, and then kept for its listener.
    View view;
    target.takeoutSearchBox = Utils.findRequiredViewAsType(source, R.id.takeout_search_box, "field 'takeoutSearchBox'", EditText.class);
    target.moduleTakeoutSearchLayout = Utils.findRequiredViewAsType(source, R.id.module_takeout_search_layout, "field 'moduleTakeoutSearchLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.takeout_filter1_tv, "field 'takeoutFilter1Tv' and method 'onViewClicked'");
    target.takeoutFilter1Tv = Utils.castView(view, R.id.takeout_filter1_tv, "field 'takeoutFilter1Tv'", TextView.class);
    boundFilter1TvView = view;
    // All eight listeners call the same onViewClicked, so the fragment must tell the sources apart
    // by the passed view, for example by its id. The debouncing base class suppresses rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.takeoutFilter1Arrow = Utils.findRequiredViewAsType(source, R.id.takeout_filter1_arrow, "field 'takeoutFilter1Arrow'", ImageView.class);
    target.takeoutFilter1 = Utils.findRequiredViewAsType(source, R.id.takeout_filter1, "field 'takeoutFilter1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.takeout_filter2_tv, "field 'takeoutFilter2Tv' and method 'onViewClicked'");
    target.takeoutFilter2Tv = Utils.castView(view, R.id.takeout_filter2_tv, "field 'takeoutFilter2Tv'", TextView.class);
    boundFilter2TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.takeoutFilter2Arrow = Utils.findRequiredViewAsType(source, R.id.takeout_filter2_arrow, "field 'takeoutFilter2Arrow'", ImageView.class);
    target.takeoutFilter2 = Utils.findRequiredViewAsType(source, R.id.takeout_filter2, "field 'takeoutFilter2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.takeout_filter3_tv, "field 'takeoutFilter3Tv' and method 'onViewClicked'");
    target.takeoutFilter3Tv = Utils.castView(view, R.id.takeout_filter3_tv, "field 'takeoutFilter3Tv'", TextView.class);
    boundFilter3TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.takeoutFilter3Arrow = Utils.findRequiredViewAsType(source, R.id.takeout_filter3_arrow, "field 'takeoutFilter3Arrow'", ImageView.class);
    target.takeoutFilter3 = Utils.findRequiredViewAsType(source, R.id.takeout_filter3, "field 'takeoutFilter3'", LinearLayout.class);
    // taskeoutSearchFilterLayout and takeoutSearchFilterLayout come from two different ids and are
    // separate fields. The first is bound as a plain View with no cast.
    target.taskeoutSearchFilterLayout = Utils.findRequiredView(source, R.id.taskeout_search_filter_layout, "field 'taskeoutSearchFilterLayout'");
    target.takeoutSearchFilterLayout = Utils.findRequiredViewAsType(source, R.id.takeout_search_filter_layout, "field 'takeoutSearchFilterLayout'", LinearLayout.class);
    target.takeoutList = Utils.findRequiredViewAsType(source, R.id.takeout_list, "field 'takeoutList'", RecyclerView.class);
    target.takeoutSv = Utils.findRequiredViewAsType(source, R.id.takeout_sv, "field 'takeoutSv'", SpringView.class);
    view = Utils.findRequiredView(source, R.id.takeout_filter_province_tv, "field 'takeoutFilterProvinceTv' and method 'onViewClicked'");
    target.takeoutFilterProvinceTv = Utils.castView(view, R.id.takeout_filter_province_tv, "field 'takeoutFilterProvinceTv'", TextView.class);
    boundFilterProvinceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.takeout_filter_city_tv, "field 'takeoutFilterCityTv' and method 'onViewClicked'");
    target.takeoutFilterCityTv = Utils.castView(view, R.id.takeout_filter_city_tv, "field 'takeoutFilterCityTv'", TextView.class);
    boundFilterCityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.takeout_filter_region_tv, "field 'takeoutFilterRegionTv' and method 'onViewClicked'");
    target.takeoutFilterRegionTv = Utils.castView(view, R.id.takeout_filter_region_tv, "field 'takeoutFilterRegionTv'", TextView.class);
    boundFilterRegionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.takeout_area_filter_result, "field 'takeoutAreaFilterResult' and method 'onViewClicked'");
    target.takeoutAreaFilterResult = Utils.castView(view, R.id.takeout_area_filter_result, "field 'takeoutAreaFilterResult'", LinearLayout.class);
    boundAreaFilterResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two layouts are bound as plain View, so any View subclass in the layout is accepted
    // here.
    target.takeoutAreaFilterLayout = Utils.findRequiredView(source, R.id.takeout_area_filter_layout, "field 'takeoutAreaFilterLayout'");
    target.takeoutOtherFilterLayout = Utils.findRequiredView(source, R.id.takeout_other_filter_layout, "field 'takeoutOtherFilterLayout'");
    target.takeoutAreaFilterList = Utils.findRequiredViewAsType(source, R.id.takeout_area_filter_list, "field 'takeoutAreaFilterList'", RecyclerView.class);
    target.takeoutOtherFilterList = Utils.findRequiredViewAsType(source, R.id.takeout_other_filter_list, "field 'takeoutOtherFilterList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.filter_floating_layout, "field 'filterFloatingLayout' and method 'onViewClicked'");
    target.filterFloatingLayout = Utils.castView(view, R.id.filter_floating_layout, "field 'filterFloatingLayout'", RelativeLayout.class);
    boundFilterFloatingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name emptyLayout differs from its id, takeout_empty_layout. Renaming either one
    // requires updating this line.
    target.emptyLayout = Utils.findRequiredView(source, R.id.takeout_empty_layout, "field 'emptyLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeoutListFragment target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above rejects any later call even if a step below throws.
    this.target = null;

    // Drops every view reference the fragment holds, so it no longer points into a view hierarchy
    // that is being destroyed.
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

    // Each listener captured the fragment, so removing it also drops the view's path back to the
    // fragment. The remembered view is then released.
    boundFilter1TvView.setOnClickListener(null);
    boundFilter1TvView = null;
    boundFilter2TvView.setOnClickListener(null);
    boundFilter2TvView = null;
    boundFilter3TvView.setOnClickListener(null);
    boundFilter3TvView = null;
    boundFilterProvinceTvView.setOnClickListener(null);
    boundFilterProvinceTvView = null;
    boundFilterCityTvView.setOnClickListener(null);
    boundFilterCityTvView = null;
    boundFilterRegionTvView.setOnClickListener(null);
    boundFilterRegionTvView = null;
    boundAreaFilterResultView.setOnClickListener(null);
    boundAreaFilterResultView = null;
    boundFilterFloatingLayoutView.setOnClickListener(null);
    boundFilterFloatingLayoutView = null;
  }
}
