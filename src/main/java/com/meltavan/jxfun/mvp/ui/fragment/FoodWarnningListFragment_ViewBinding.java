/*
 * Binds FoodWarnningListFragment's list and fallback text fields to views in the given root.
 * unbind sets both back to null, so the fragment holds no views once its view is gone.
 */
package com.meltavan.jxfun.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavan.jxfun.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class FoodWarnningListFragment_ViewBinding implements Unbinder {
  private FoodWarnningListFragment target;

  @UiThread
  public FoodWarnningListFragment_ViewBinding(FoodWarnningListFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here with an error naming the field.
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.responseDefault = Utils.findRequiredViewAsType(source, R.id.response_default, "field 'responseDefault'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodWarnningListFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLoadMoreRecyclerView = null;
    target.responseDefault = null;
  }
}
