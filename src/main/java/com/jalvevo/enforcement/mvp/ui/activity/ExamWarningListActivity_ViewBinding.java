/*
 * Binds the activity's toolbar, search, list and button fields from a root view, and routes clicks
 * on the two function buttons to its onClick. Plain fields are looked up and cast by id. The two
 * clickable views are also stored so unbind can later remove their listeners. unbind nulls every
 * bound field, detaches both listeners and throws if called a second time.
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
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ExamWarningListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and checked there to reject a repeat call.
   */
  private ExamWarningListActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View view7f1003a1;

  private View view7f1003a2;

  @UiThread
  public ExamWarningListActivity_ViewBinding(ExamWarningListActivity target) {
    // Takes the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamWarningListActivity_ViewBinding(final ExamWarningListActivity target, View source) {
    this.target = target;

    View view;
    // Views without click handlers are found and cast in one step. A missing id or wrong type
    // throws with the given description.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_right_btn, "field 'toolbarRightBtn'", TextView.class);
    target.toolbarFilterBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_filter_btn, "field 'toolbarFilterBtn'", SelectorImageView.class);
    target.includeSearchView = Utils.findRequiredViewAsType(source, R.id.include_searchView, "field 'includeSearchView'", SearchView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    // Clickable views are found first, cast to the field type, then stored for later cleanup.
    view = Utils.findRequiredView(source, R.id.ll_function_new, "field 'llFunctionNew' and method 'onClick'");
    target.llFunctionNew = Utils.castView(view, R.id.ll_function_new, "field 'llFunctionNew'", AutoLinearLayout.class);
    view7f1003a1 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dysfunction, "field 'llDysfunction' and method 'onClick'");
    target.llDysfunction = Utils.castView(view, R.id.ll_dysfunction, "field 'llDysfunction'", AutoLinearLayout.class);
    view7f1003a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list view is the last required lookup. A layout without it fails the whole binding.
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamWarningListActivity target = this.target;
    // Guards against a second unbind after the fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity holds no view references after unbinding.
    target.ivBack = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightBtn = null;
    target.toolbarFilterBtn = null;
    target.includeSearchView = null;
    target.toolbar = null;
    target.llFunctionNew = null;
    target.llDysfunction = null;
    target.pullLoadMoreRecyclerView = null;

    // Detaching both listeners drops their references to the cleared target.
    view7f1003a1.setOnClickListener(null);
    view7f1003a1 = null;
    view7f1003a2.setOnClickListener(null);
    view7f1003a2 = null;
  }
}
