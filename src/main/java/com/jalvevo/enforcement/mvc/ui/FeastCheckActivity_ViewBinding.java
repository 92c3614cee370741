/*
 * Connects FeastCheckActivity's four annotated views to its fields and routes clicks on three of
 * them to its onClick. The three clickable views are also kept in their own fields, so unbind can
 * remove their listeners after clearing the activity's fields.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class FeastCheckActivity_ViewBinding implements Unbinder {
  private FeastCheckActivity target;

  /**
   * Clickable back view, kept only so unbind can detach its listener; the two view fields below do
   * the same for the entry views.
   */
  private View view2131755745;

  private View view2131755909;

  private View view2131755910;

  @UiThread
  public FeastCheckActivity_ViewBinding(FeastCheckActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeastCheckActivity_ViewBinding(final FeastCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; castView then checks the type, and both
    // messages name the field and the click method.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view2131755745 = view;
    // DebouncingOnClickListener ignores further clicks on bound views until the current click has
    // been handled, so a double tap opens one screen; each listener forwards the clicked view to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.feastcheck_cooker_regist_tv, "field 'feastcheckCookerRegistTv' and method 'onClick'");
    target.feastcheckCookerRegistTv = Utils.castView(view, R.id.feastcheck_cooker_regist_tv, "field 'feastcheckCookerRegistTv'", TextView.class);
    view2131755909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feastcheck_dinner_regist_tv, "field 'feastcheckDinnerRegistTv' and method 'onClick'");
    target.feastcheckDinnerRegistTv = Utils.castView(view, R.id.feastcheck_dinner_regist_tv, "field 'feastcheckDinnerRegistTv'", TextView.class);
    view2131755910 = view;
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
    FeastCheckActivity target = this.target;
    // A second unbind throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.feastcheckCookerRegistTv = null;
    target.feastcheckDinnerRegistTv = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous listeners.
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
    view2131755909.setOnClickListener(null);
    view2131755909 = null;
    view2131755910.setOnClickListener(null);
    view2131755910 = null;
  }
}
