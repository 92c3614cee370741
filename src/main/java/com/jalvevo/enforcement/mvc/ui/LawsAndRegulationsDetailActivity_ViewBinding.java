/*
 * Binds LawsAndRegulationsDetailActivity's back icon and toolbar title to their views, and undoes
 * this in unbind(). The single-argument constructor uses the activity window's decor view as the
 * lookup root. The back view is found once, cast into ivBack, and given a debounced listener that
 * calls onViewClicked(). It is also held in ivBackView so that unbind() can detach that listener.
 * The date and content views are not bound here, because the activity looks them up itself.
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

public class LawsAndRegulationsDetailActivity_ViewBinding implements Unbinder {
  private LawsAndRegulationsDetailActivity target;

  private View ivBackView;

  @UiThread
  public LawsAndRegulationsDetailActivity_ViewBinding(LawsAndRegulationsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawsAndRegulationsDetailActivity_ViewBinding(final LawsAndRegulationsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawsAndRegulationsDetailActivity target = this.target;
    // Calling unbind() twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarTitle = null;

    // Removing the listener releases its captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
