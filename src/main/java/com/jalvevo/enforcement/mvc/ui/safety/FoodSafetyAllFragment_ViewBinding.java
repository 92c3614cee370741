/*
 * Connects FoodSafetyAllFragment's three view fields to views in the inflated layout, and later
 * clears them. The constructor looks up each view by id in source and casts it to its field's
 * type; it fails if a view is missing or of the wrong type. unbind nulls those fields and can
 * succeed only once.
 */
package com.jalvevo.enforcement.mvc.ui.safety;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class FoodSafetyAllFragment_ViewBinding implements Unbinder {
  private FoodSafetyAllFragment target;

  @UiThread
  public FoodSafetyAllFragment_ViewBinding(FoodSafetyAllFragment target, View source) {
    this.target = target;

    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
    target.btn_binding_layout = Utils.findRequiredViewAsType(source, R.id.btn_binding_layout, "field 'btn_binding_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodSafetyAllFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLoadMoreRecyclerView = null;
    target.llViewDefault = null;
    target.btn_binding_layout = null;
  }
}
