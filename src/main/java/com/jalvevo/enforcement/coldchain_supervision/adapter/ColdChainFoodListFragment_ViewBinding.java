/*
 * Connects the fragment's two annotated view fields to views found by id in the inflated layout,
 * and clears them again on unbind.
 */
package com.jalvevo.enforcement.coldchain_supervision.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class ColdChainFoodListFragment_ViewBinding implements Unbinder {
  private ColdChainFoodListFragment target;

  @UiThread
  public ColdChainFoodListFragment_ViewBinding(ColdChainFoodListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another class, naming the
    // field in its message.
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.responseDefault = Utils.findRequiredViewAsType(source, R.id.response_default, "field 'responseDefault'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColdChainFoodListFragment target = this.target;
    // A second unbind throws, because the first call nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLoadMoreRecyclerView = null;
    target.responseDefault = null;
  }
}
