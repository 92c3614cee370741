/*
 * Binds EpidemicInformActivity's annotated view fields to views found by id under a root view,
 * with the window's decor view as the default root. Only the back icon gets a click listener,
 * which calls the activity's onClick. unbind nulls the fields and detaches that listener, and may
 * run once.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class EpidemicInformActivity_ViewBinding implements Unbinder {
  private EpidemicInformActivity target;

  private View includeBackView;

  @UiThread
  public EpidemicInformActivity_ViewBinding(EpidemicInformActivity target) {
    // Uses the decor view so every id is looked up in the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EpidemicInformActivity_ViewBinding(final EpidemicInformActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used in the exception thrown when the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    // The debouncing listener drops a repeat tap that arrives before the first is handled, so
    // finish runs once for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up by id and type in one call; a view of another type makes the lookup throw.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.EpidemicInformRv = Utils.findRequiredViewAsType(source, R.id.EpidemicInform_rv, "field 'EpidemicInformRv'", PullLoadMoreRecyclerView.class);
    target.EpidemicInformIv = Utils.findRequiredViewAsType(source, R.id.EpidemicInform_iv, "field 'EpidemicInformIv'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EpidemicInformActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.EpidemicInformRv = null;
    target.EpidemicInformIv = null;

    // Detaching the listener stops the back icon from calling into the activity after its fields
    // are cleared.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
  }
}
