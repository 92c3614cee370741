/*
 * Connects FoodSafetyWeekCheckActivity's eight TextView fields and two click targets to its
 * layout, and undoes this in unbind. The back view and check_tv both forward clicks to
 * onViewClicked through a DebouncingOnClickListener. Both views are kept in fields so unbind can
 * remove their listeners.
 */
package com.jalvevo.enforcement.mvc.ui.safety;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class FoodSafetyWeekCheckActivity_ViewBinding implements Unbinder {
  private FoodSafetyWeekCheckActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View includeBackView;

  private View checkTvView;

  @UiThread
  public FoodSafetyWeekCheckActivity_ViewBinding(FoodSafetyWeekCheckActivity target) {
    // Views are looked up in the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodSafetyWeekCheckActivity_ViewBinding(final FoodSafetyWeekCheckActivity target,
      View source) {
    this.target = target;

    View view;
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTitle'", TextView.class);
    target.tvChecker = Utils.findRequiredViewAsType(source, R.id.tvChecker, "field 'tvChecker'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvMeasures = Utils.findRequiredViewAsType(source, R.id.tvMeasures, "field 'tvMeasures'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tvOther, "field 'tvOther'", TextView.class);
    // findRequiredView throws if the id is missing, so the layout must contain both click targets.
    view = Utils.findRequiredView(source, R.id.include_back, "method 'onViewClicked'");
    includeBackView = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_tv, "method 'onViewClicked'");
    checkTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodSafetyWeekCheckActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitle = null;
    target.tvTitle = null;
    target.tvChecker = null;
    target.tvTime = null;
    target.tvTotal = null;
    target.tvQuestion = null;
    target.tvMeasures = null;
    target.tvOther = null;

    // Each listener is removed before the reference to its view is dropped.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    checkTvView.setOnClickListener(null);
    checkTvView = null;
  }
}
