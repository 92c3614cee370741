/*
 * Connects FeedbackActivity's @BindView fields to views in the given source and sends clicks on
 * the two menu rows to its onClick; unbind reverses this. Toolbar views are only assigned. The two
 * rows are also kept in private fields so their listeners can be removed after the activity's
 * fields are cleared.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.widget.SelectorImageView;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a null here means the bindings were already cleared.
   */
  private FeedbackActivity target;

  private View llFunctionNewView;

  private View llDysfunctionView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Binds against the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with this description if the id is missing
    // or the view has another class, so a layout change shows up at bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_right_btn, "field 'toolbarRightBtn'", TextView.class);
    target.toolbarFilterBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_filter_btn, "field 'toolbarFilterBtn'", SelectorImageView.class);
    target.includeSearchView = Utils.findRequiredViewAsType(source, R.id.include_searchView, "field 'includeSearchView'", SearchView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_function_new, "field 'llFunctionNew' and method 'onClick'");
    target.llFunctionNew = Utils.castView(view, R.id.ll_function_new, "field 'llFunctionNew'", AutoLinearLayout.class);
    llFunctionNewView = view;
    // The listener suppresses rapid repeat taps, then forwards the tap with the row itself so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dysfunction, "field 'llDysfunction' and method 'onClick'");
    target.llDysfunction = Utils.castView(view, R.id.ll_dysfunction, "field 'llDysfunction'", AutoLinearLayout.class);
    llDysfunctionView = view;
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
    // Clearing this.target before anything else means a second unbind hits the check and throws,
    // rather than failing on view fields that are already null.
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightBtn = null;
    target.toolbarFilterBtn = null;
    target.includeSearchView = null;
    target.toolbar = null;
    target.llFunctionNew = null;
    target.llDysfunction = null;

    // Removing the listeners drops the anonymous instances that hold the activity, so the rows no
    // longer keep it reachable.
    llFunctionNewView.setOnClickListener(null);
    llFunctionNewView = null;
    llDysfunctionView.setOnClickListener(null);
    llDysfunctionView = null;
  }
}
