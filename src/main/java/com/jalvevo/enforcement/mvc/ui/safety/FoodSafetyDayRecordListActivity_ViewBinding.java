/*
 * Connects the activity's annotated view fields to views found under a source view and routes the
 * back button's clicks to the activity's onClick; unbind reverses both. The one-argument
 * constructor uses the window's decor view as the source. Each lookup is a required one, so a
 * layout missing any of these ids fails during binding.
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

public class FoodSafetyDayRecordListActivity_ViewBinding implements Unbinder {
  private FoodSafetyDayRecordListActivity target;

  /**
   * Kept so unbind can remove the click listener from the back button.
   */
  private View view2131755745;

  @UiThread
  public FoodSafetyDayRecordListActivity_ViewBinding(FoodSafetyDayRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodSafetyDayRecordListActivity_ViewBinding(final FoodSafetyDayRecordListActivity target,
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
    view2131755745 = view;
    // Clicks go through ButterKnife's DebouncingOnClickListener, which forwards them to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodSafetyDayRecordListActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.includeTitle = null;
    target.tv_right = null;
    target.pullLoadMoreRecyclerView = null;
    target.searchBtn = null;
    target.llViewDefault = null;
    target.checkStartTime = null;
    target.checkEndTime = null;

    // Removing the listener releases the anonymous class's hold on the activity.
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
  }
}
