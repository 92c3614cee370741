/*
 * Connects the activity's bound view fields and its back-button click method to the views of its
 * layout, and can later undo that. The constructor looks up each required view by id under source
 * and assigns it to target, then gives the back view a debouncing listener that forwards to
 * target.onClick. unbind nulls target and every field and removes that listener; a second call
 * throws IllegalStateException.
 */
package com.jalvevo.enforcement.mvc.ui.safety;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class FoodSafetyWeekRecordListActivity_ViewBinding implements Unbinder {
  private FoodSafetyWeekRecordListActivity target;

  /**
   * This keeps the back view so unbind can remove its listener.
   */
  private View view7f080124;

  @UiThread
  public FoodSafetyWeekRecordListActivity_ViewBinding(FoodSafetyWeekRecordListActivity target) {
    // The one-argument form searches the window's decor view, so the layout must already be set; a
    // missing required view makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodSafetyWeekRecordListActivity_ViewBinding(final FoodSafetyWeekRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.self_check_search, "field 'searchBtn'", Button.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
    target.checkStartTime = Utils.findRequiredViewAsType(source, R.id.self_check_start_time, "field 'checkStartTime'", TextView.class);
    target.checkEndTime = Utils.findRequiredViewAsType(source, R.id.self_check_end_time, "field 'checkEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_back, "method 'onClick'");
    view7f080124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodSafetyWeekRecordListActivity target = this.target;
    // A null target means unbind already ran, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitle = null;
    target.tv_right = null;
    target.pullLoadMoreRecyclerView = null;
    target.searchBtn = null;
    target.llViewDefault = null;
    target.checkStartTime = null;
    target.checkEndTime = null;

    view7f080124.setOnClickListener(null);
    view7f080124 = null;
  }
}
