/*
 * Binds EmployeeQueryActivity's view fields to views in its window by id and clears them on
 * unbind. The constructor fills each field through a required, type-checked lookup, so a missing
 * id or a wrong view type throws as soon as the binding is created. unbind nulls the same fields
 * and the activity reference, and calling it a second time throws.
 */
package com.jalvevo.enforcement.mvp.ui.activity2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class EmployeeQueryActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private EmployeeQueryActivity target;

  @UiThread
  public EmployeeQueryActivity_ViewBinding(EmployeeQueryActivity target) {
    // Searches the whole window from its decor view, so it must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployeeQueryActivity_ViewBinding(EmployeeQueryActivity target, View source) {
    this.target = target;

    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.common_title_bar_tv_title, "field 'includeTitle'", TextView.class);
    target.toolbar_right_btn = Utils.findRequiredViewAsType(source, R.id.toolbar_right_btn, "field 'toolbar_right_btn'", TextView.class);
    target.common_title_bar_layout_left = Utils.findRequiredViewAsType(source, R.id.common_title_bar_layout_left, "field 'common_title_bar_layout_left'", LinearLayout.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
    target.spinnerEntStatus = Utils.findRequiredViewAsType(source, R.id.spinner_ent_status, "field 'spinnerEntStatus'", Spinner.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_all, "field 'areaTv'", TextView.class);
    target.queryRegisterZxingImg = Utils.findRequiredViewAsType(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
    // Bound as PullLoadMoreRecyclerView, the type whose setLinearLayout and pull-load listener the
    // activity relies on, so the layout must use that class for query_list.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.query_list, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the fields can still be
    // cleared through it.
    EmployeeQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields throws NullPointerException; for example, a network
    // callback arriving late that touches recyclerView or llMsg.
    target.includeTitle = null;
    target.toolbar_right_btn = null;
    target.common_title_bar_layout_left = null;
    target.searchBtn = null;
    target.queryRegisterSearchEdt = null;
    target.spinnerEntStatus = null;
    target.areaTv = null;
    target.queryRegisterZxingImg = null;
    target.recyclerView = null;
    target.llMsg = null;
  }
}
