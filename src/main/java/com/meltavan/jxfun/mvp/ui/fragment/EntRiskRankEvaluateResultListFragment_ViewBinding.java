/*
 * Connects an EntRiskRankEvaluateResultListFragment to its layout. The constructor looks up two
 * views under the given root and stores them in the fragment's fields, and unbind clears them
 * again, which can happen only once per binding.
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

public class EntRiskRankEvaluateResultListFragment_ViewBinding implements Unbinder {
  private EntRiskRankEvaluateResultListFragment target;

  @UiThread
  public EntRiskRankEvaluateResultListFragment_ViewBinding(
      EntRiskRankEvaluateResultListFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type, so a layout mismatch shows up at bind time rather than on first use.
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.responseDefault = Utils.findRequiredViewAsType(source, R.id.response_default, "field 'responseDefault'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntRiskRankEvaluateResultListFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLoadMoreRecyclerView = null;
    target.responseDefault = null;
  }
}
