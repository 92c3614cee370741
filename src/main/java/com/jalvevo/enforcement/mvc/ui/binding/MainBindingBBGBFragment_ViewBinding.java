/*
 * Finds the fragment's seven annotated views in the inflated layout and, on unbind, nulls them and
 * drops the fragment reference; ButterKnife.bind in onCreateView returns this object as the
 * fragment's Unbinder.
 */
package com.jalvevo.enforcement.mvc.ui.binding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class MainBindingBBGBFragment_ViewBinding implements Unbinder {
  private MainBindingBBGBFragment target;

  @UiThread
  public MainBindingBBGBFragment_ViewBinding(MainBindingBBGBFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or has an incompatible
    // type, naming the field in the message.
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefaultInfo = Utils.findRequiredViewAsType(source, R.id.tv_default_info, "field 'tvDefaultInfo'", TextView.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
    target.btn_binding = Utils.findRequiredViewAsType(source, R.id.btn_binding, "field 'btn_binding'", TextView.class);
    target.tvAddUserTip = Utils.findRequiredViewAsType(source, R.id.tvAddUserTip, "field 'tvAddUserTip'", TextView.class);
    target.tvAddUser = Utils.findRequiredViewAsType(source, R.id.tvAddUser, "field 'tvAddUser'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainBindingBBGBFragment target = this.target;
    // A second unbind throws; the fragment avoids this by nulling its unbinder after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLoadMoreRecyclerView = null;
    target.ivDefault = null;
    target.tvDefaultInfo = null;
    target.llViewDefault = null;
    target.btn_binding = null;
    target.tvAddUserTip = null;
    target.tvAddUser = null;
  }
}
