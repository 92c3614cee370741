/*
 * Butter Knife binding that finds four views by id in the given root view, checks each against its
 * declared type and stores it on the fragment. unbind clears those fields and this binding's link
 * to the fragment, and it may run once.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

@SuppressWarnings({"TryFinallyCanBeTryWithResources", "UnusedParameters"})
public class FlightTasksContentFragment_ViewBinding implements Unbinder {
  private FlightTasksContentFragment target;

  @UiThread
  public FlightTasksContentFragment_ViewBinding(FlightTasksContentFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The quoted field name
    // is used in that error message.
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefaultInfo = Utils.findRequiredViewAsType(source, R.id.tv_default_info, "field 'tvDefaultInfo'", TextView.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightTasksContentFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used; the fragment fields are then nulled so the
    // view hierarchy is no longer held.
    this.target = null;

    target.ivDefault = null;
    target.tvDefaultInfo = null;
    target.llViewDefault = null;
    target.recyclerview = null;
  }
}
