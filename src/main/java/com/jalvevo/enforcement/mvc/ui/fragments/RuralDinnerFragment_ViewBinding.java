/*
 * Binds RuralDinnerFragment to its layout. The constructor finds the list, the empty-state views
 * and the add button in the inflated view, assigns them to the fragment's fields, and routes
 * add-button clicks to onViewClicked through a debouncing listener. unbind nulls those fields and
 * removes the click listener, and it may run only once per binding.
 */
package com.jalvevo.enforcement.mvc.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class RuralDinnerFragment_ViewBinding implements Unbinder {
  private RuralDinnerFragment target;

  /**
   * Keeps the add button so unbind can detach its click listener.
   */
  private View view2131757507;

  @UiThread
  public RuralDinnerFragment_ViewBinding(final RuralDinnerFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the view is missing or of the
    // wrong type.
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefaultInfo = Utils.findRequiredViewAsType(source, R.id.tv_default_info, "field 'tvDefaultInfo'", TextView.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    view2131757507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RuralDinnerFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLoadMoreRecyclerView = null;
    target.ivDefault = null;
    target.tvDefaultInfo = null;
    target.llViewDefault = null;

    // Removing the listener stops clicks from reaching a fragment whose bindings have been
    // cleared.
    view2131757507.setOnClickListener(null);
    view2131757507 = null;
  }
}
