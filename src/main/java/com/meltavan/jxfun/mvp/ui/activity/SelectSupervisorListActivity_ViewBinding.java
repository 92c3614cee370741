/*
 * Connects the seven @BindView fields of SelectSupervisorListActivity to their views by id and
 * nulls them on unbind. Lookups run against the window decor view unless a root view is passed in.
 * Each lookup is required and type-checked, so a layout that lacks one of these ids, or holds the
 * wrong view class there, throws at bind time and names the field. initData later reassigns
 * includeBack with findViewById on the same id.
 */
package com.meltavan.jxfun.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavan.jxfun.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class SelectSupervisorListActivity_ViewBinding implements Unbinder {
  private SelectSupervisorListActivity target;

  @UiThread
  public SelectSupervisorListActivity_ViewBinding(SelectSupervisorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSupervisorListActivity_ViewBinding(SelectSupervisorListActivity target, View source
  ) {
    this.target = target;

    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
    target.queryRegisterZxingImg = Utils.findRequiredViewAsType(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.supervisor_list_recycler, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSupervisorListActivity target = this.target;
    // The target reference is dropped before the fields, so a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBtn = null;
    target.includeBack = null;
    target.includeTitle = null;
    target.queryRegisterSearchEdt = null;
    target.queryRegisterZxingImg = null;
    target.recyclerView = null;
    target.llMsg = null;
  }
}
