/*
 * Connects ColdChainListActivity's fields to views in its layout and sends clicks on three views
 * to its onClick. The constructor looks each view up by id and stores it in the target's field. It
 * keeps the clickable views in view7f0c0034, view7f0c00f5 and view7f0c013b. unbind later empties
 * those fields and detaches the listeners, and it may run only once.
 */
package com.gallerix.enforcement.coldchain.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerix.enforcement.coldchain.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class ColdChainListActivity_ViewBinding implements Unbinder {
  private ColdChainListActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view7f0c0034;

  private View view7f0c013b;

  private View view7f0c00f5;

  @UiThread
  public ColdChainListActivity_ViewBinding(ColdChainListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColdChainListActivity_ViewBinding(final ColdChainListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, and the description text names the field and
    // method in that error. castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.area_all, "field 'area_all' and method 'onClick'");
    target.area_all = Utils.castView(view, R.id.area_all, "field 'area_all'", TextView.class);
    view7f0c0034 = view;
    // The debouncing listener lets through a single click until the main thread has handled it, so
    // a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.query_register_search_edt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'query_register_search_edt'", EditText.class);
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    target.coldchain_list = Utils.findRequiredViewAsType(source, R.id.coldchain_list, "field 'coldchain_list'", PullLoadMoreRecyclerView.class);
    target.module_ai_empty_layout = Utils.findRequiredViewAsType(source, R.id.module_ai_empty_layout, "field 'module_ai_empty_layout'", LinearLayout.class);
    // This view and search_btn are bound only for their click, so no target field is set.
    view = Utils.findRequiredView(source, R.id.module_ai_actionbar_back, "method 'onClick'");
    view7f0c00f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    view7f0c013b = view;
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
    ColdChainListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.area_all = null;
    target.query_register_search_edt = null;
    target.include_title = null;
    target.coldchain_list = null;
    target.module_ai_empty_layout = null;

    view7f0c0034.setOnClickListener(null);
    view7f0c0034 = null;
    view7f0c00f5.setOnClickListener(null);
    view7f0c00f5 = null;
    view7f0c013b.setOnClickListener(null);
    view7f0c013b = null;
  }
}
