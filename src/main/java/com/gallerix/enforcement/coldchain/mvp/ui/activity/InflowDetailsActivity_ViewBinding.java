/*
 * Binds the inflow detail screen's title and two category label TextViews by id, and connects the
 * back button to the activity's onClick. unbind clears those fields and removes the click
 * listener, and a second unbind throws.
 */
package com.gallerix.enforcement.coldchain.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerix.enforcement.coldchain.R;

public class InflowDetailsActivity_ViewBinding implements Unbinder {
  private InflowDetailsActivity target;

  /**
   * Keeps a reference to the back button so unbind can detach its listener later.
   */
  private View view7f0c00f5;

  @UiThread
  public InflowDetailsActivity_ViewBinding(InflowDetailsActivity target) {
    // The one-argument constructor searches the window's decor view, so the content view must be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InflowDetailsActivity_ViewBinding(final InflowDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    target.inflow_class_big = Utils.findRequiredViewAsType(source, R.id.inflow_class_big, "field 'inflow_class_big'", TextView.class);
    target.inflow_class_middle = Utils.findRequiredViewAsType(source, R.id.inflow_class_middle, "field 'inflow_class_middle'", TextView.class);
    // findRequiredView throws if the back button id is missing from the layout, and the error
    // names the onClick method.
    view = Utils.findRequiredView(source, R.id.module_ai_actionbar_back, "method 'onClick'");
    view7f0c00f5 = view;
    // DebouncingOnClickListener filters out rapid repeated taps before forwarding a click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InflowDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title = null;
    target.inflow_class_big = null;
    target.inflow_class_middle = null;

    // Removing the listener drops the button's reference to the activity after unbinding.
    view7f0c00f5.setOnClickListener(null);
    view7f0c00f5 = null;
  }
}
