/*
 * Connects FoodSafetyMyFragment's three bound view fields to views in its inflated layout and
 * clears them again. The fragment creates it through ButterKnife.bind in onCreateView and calls
 * unbind in onDestroyView.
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

public class FoodSafetyMyFragment_ViewBinding implements Unbinder {
  private FoodSafetyMyFragment target;

  @UiThread
  public FoodSafetyMyFragment_ViewBinding(FoodSafetyMyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or is of another view type.
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
    target.btn_binding_layout = Utils.findRequiredViewAsType(source, R.id.btn_binding_layout, "field 'btn_binding_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodSafetyMyFragment target = this.target;
    // A second unbind throws. Setting target to null first is what makes that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLoadMoreRecyclerView = null;
    target.llViewDefault = null;
    target.btn_binding_layout = null;
  }
}
