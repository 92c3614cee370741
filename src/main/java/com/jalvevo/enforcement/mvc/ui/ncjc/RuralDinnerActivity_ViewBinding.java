/*
 * Binds the six @BindView fields of RuralDinnerActivity by id from a root view and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root. Each
 * lookup fails with an exception naming the field if the view is absent or has the wrong type.
 */
package com.jalvevo.enforcement.mvc.ui.ncjc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class RuralDinnerActivity_ViewBinding implements Unbinder {
  private RuralDinnerActivity target;

  @UiThread
  public RuralDinnerActivity_ViewBinding(RuralDinnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuralDinnerActivity_ViewBinding(RuralDinnerActivity target, View source) {
    this.target = target;

    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.spinnerStatus1 = Utils.findRequiredViewAsType(source, R.id.spinner_state1, "field 'spinnerStatus1'", Spinner.class);
    target.spinnerStatus2 = Utils.findRequiredViewAsType(source, R.id.spinner_state2, "field 'spinnerStatus2'", Spinner.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.search_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuralDinnerActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently re-clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.spinnerStatus1 = null;
    target.spinnerStatus2 = null;
    target.tvTotal = null;
  }
}
