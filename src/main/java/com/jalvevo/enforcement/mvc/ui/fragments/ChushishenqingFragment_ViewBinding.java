/*
 * Connects the views of a ChushishenqingFragment layout to its fields and sends clicks on the add
 * button to onViewClicked. The constructor assigns each view found in the source. unbind sets
 * those fields to null and removes the button's listener, and can run only once.
 */
package com.jalvevo.enforcement.mvc.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class ChushishenqingFragment_ViewBinding implements Unbinder {
  private ChushishenqingFragment target;

  /**
   * Kept separately so that unbind can detach the click listener even after target.btnAdd has been
   * set to null.
   */
  private View btnAddView;

  @UiThread
  public ChushishenqingFragment_ViewBinding(final ChushishenqingFragment target, View source) {
    this.target = target;

    View view;
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    // The same view both fills btnAdd and gets the click listener, so the error text names both
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", FloatingActionButton.class);
    btnAddView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks before calling
    // onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefaultInfo = Utils.findRequiredViewAsType(source, R.id.tv_default_info, "field 'tvDefaultInfo'", TextView.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChushishenqingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLoadMoreRecyclerView = null;
    target.btnAdd = null;
    target.ivDefault = null;
    target.tvDefaultInfo = null;
    target.llViewDefault = null;

    // Removing the listener stops the button from keeping a reference to the fragment through the
    // anonymous listener.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
