/*
 * Connects the fragment's seven view fields to views in the inflated layout by id, and later
 * clears them. The constructor looks up each id in source and casts it to the field's type. unbind
 * drops the target first and then nulls every field, so the fragment's null checks can tell when
 * the view is gone.
 */
package com.jalvevo.enforcement.mvc.ui.binding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class MainBindingCompanyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the bindings as already cleared.
   */
  private MainBindingCompanyFragment target;

  @UiThread
  public MainBindingCompanyFragment_ViewBinding(MainBindingCompanyFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type.
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefaultInfo = Utils.findRequiredViewAsType(source, R.id.tv_default_info, "field 'tvDefaultInfo'", TextView.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
    target.btn_binding = Utils.findRequiredViewAsType(source, R.id.btn_binding, "field 'btn_binding'", TextView.class);
    target.btn_gb_layout = Utils.findRequiredViewAsType(source, R.id.btn_gb_layout, "field 'btn_gb_layout'", LinearLayout.class);
    target.tvAddUser = Utils.findRequiredViewAsType(source, R.id.tvAddUser2, "field 'tvAddUser'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainBindingCompanyFragment target = this.target;
    // A second unbind throws, which is why the fragment nulls its Unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets late callbacks in the fragment detect a torn-down view.
    target.pullLoadMoreRecyclerView = null;
    target.ivDefault = null;
    target.tvDefaultInfo = null;
    target.llViewDefault = null;
    target.btn_binding = null;
    target.btn_gb_layout = null;
    target.tvAddUser = null;
  }
}
