/*
 * Binds the fragment's five view fields to views found in the inflated layout and clears them
 * again on unbind. The constructor fills pullLoadMoreRecyclerView, btnAdd, ivDefault,
 * tvDefaultInfo and llViewDefault. unbind sets the same fields to null, which the fragment's
 * response callbacks test for.
 */
package com.jalvevo.enforcement.mvc.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class JucanDengjiFragment_ViewBinding implements Unbinder {
  private JucanDengjiFragment target;

  @UiThread
  public JucanDengjiFragment_ViewBinding(JucanDengjiFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has a different type, so the
    // layout must contain all five views.
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", FloatingActionButton.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefaultInfo = Utils.findRequiredViewAsType(source, R.id.tv_default_info, "field 'tvDefaultInfo'", TextView.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JucanDengjiFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLoadMoreRecyclerView = null;
    target.btnAdd = null;
    target.ivDefault = null;
    target.tvDefaultInfo = null;
    target.llViewDefault = null;
  }
}
