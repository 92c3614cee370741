/*
 * Assigns DFragmentFXBG's four bound view fields from its inflated layout and clears them again in
 * unbind. The fragment keeps the instance that ButterKnife.bind returns as its Unbinder.
 */
package com.jalvevo.enforcement.mvc.jiandu;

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

public class DFragmentFXBG_ViewBinding implements Unbinder {
  private DFragmentFXBG target;

  @UiThread
  public DFragmentFXBG_ViewBinding(DFragmentFXBG target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type, and names the field in the message.
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefaultInfo = Utils.findRequiredViewAsType(source, R.id.tv_default_info, "field 'tvDefaultInfo'", TextView.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DFragmentFXBG target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLoadMoreRecyclerView = null;
    target.ivDefault = null;
    target.tvDefaultInfo = null;
    target.llViewDefault = null;
  }
}
