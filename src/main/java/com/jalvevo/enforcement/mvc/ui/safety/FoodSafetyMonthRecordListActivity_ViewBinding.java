/*
 * Connects a FoodSafetyMonthRecordListActivity to its layout with ButterKnife. The constructor
 * finds seven views by id, casts each to its field type and stores it in the activity. It then
 * sets a debounced click listener on include_back that calls the activity's onClick. unbind nulls
 * those fields, removes the listener, and may run only once.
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

public class FoodSafetyMonthRecordListActivity_ViewBinding implements Unbinder {
  private FoodSafetyMonthRecordListActivity target;

  /**
   * Only the back button gets a listener here; the activity wires its other clickable views itself
   * in initData.
   */
  private View view2131755745;

  @UiThread
  public FoodSafetyMonthRecordListActivity_ViewBinding(FoodSafetyMonthRecordListActivity target) {
    // Searches from the window's decor view, so the lookups cover the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodSafetyMonthRecordListActivity_ViewBinding(
      final FoodSafetyMonthRecordListActivity target, View source) {
    this.target = target;

    View view;
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // The recycler and the empty-state layout are looked up with their library types, so a layout
    // element of another class fails binding here.
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.self_check_search, "field 'searchBtn'", Button.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
    target.checkStartTime = Utils.findRequiredViewAsType(source, R.id.self_check_start_time, "field 'checkStartTime'", TextView.class);
    target.checkEndTime = Utils.findRequiredViewAsType(source, R.id.self_check_end_time, "field 'checkEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_back, "method 'onClick'");
    view2131755745 = view;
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
    FoodSafetyMonthRecordListActivity target = this.target;
    // A second unbind throws rather than writing to fields of an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitle = null;
    target.tv_right = null;
    target.pullLoadMoreRecyclerView = null;
    target.searchBtn = null;
    target.llViewDefault = null;
    target.checkStartTime = null;
    target.checkEndTime = null;

    // Removing the listener drops the view's reference to the anonymous class that holds the
    // activity.
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
  }
}
