/*
 * Hooks only the back button of SpbaDetailsActivity: clicks call its onClick, which finishes the
 * activity, and unbind removes that listener. No fields of the activity are set, so unbind has
 * none to clear.
 */
package com.gallerix.enforcement.coldchain.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerix.enforcement.coldchain.R;

public class SpbaDetailsActivity_ViewBinding implements Unbinder {
  private SpbaDetailsActivity target;

  private View moduleAiActionbarBackView;

  @UiThread
  public SpbaDetailsActivity_ViewBinding(SpbaDetailsActivity target) {
    // Searches from the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpbaDetailsActivity_ViewBinding(final SpbaDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.module_ai_actionbar_back, "method 'onClick'");
    moduleAiActionbarBackView = view;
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
    // A second unbind throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    moduleAiActionbarBackView.setOnClickListener(null);
    moduleAiActionbarBackView = null;
  }
}
