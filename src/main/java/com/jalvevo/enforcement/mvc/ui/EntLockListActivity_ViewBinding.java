/*
 * Connects an EntLockListActivity's view fields to the views in its layout, and releases them
 * again. The one-argument constructor binds against the activity window's decor view. The
 * two-argument constructor looks up each id, checks the view's class and stores it in the matching
 * field. areaAll has no binding here, so the activity finds it by id itself. unbind can run once:
 * it clears the kept target and nulls each field set in the constructor.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class EntLockListActivity_ViewBinding implements Unbinder {
  private EntLockListActivity target;

  @UiThread
  public EntLockListActivity_ViewBinding(EntLockListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntLockListActivity_ViewBinding(EntLockListActivity target, View source) {
    this.target = target;

    // Each view is required: a missing id or a view of another class throws, with the quoted field
    // name in the message.
    target.spinnerEntStatus = Utils.findRequiredViewAsType(source, R.id.spinner_ent_status, "field 'spinnerEntStatus'", Spinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
    target.commonTitleBarLayoutLeft = Utils.findRequiredViewAsType(source, R.id.common_title_bar_layout_left, "field 'commonTitleBarLayoutLeft'", LinearLayout.class);
    target.commonTitleBarTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_bar_tv_title, "field 'commonTitleBarTvTitle'", TextView.class);
    target.query_register_search_edt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'query_register_search_edt'", EditText.class);
    target.search_btn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'search_btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntLockListActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerEntStatus = null;
    target.recyclerView = null;
    target.commonTitleBarLayoutLeft = null;
    target.commonTitleBarTvTitle = null;
    target.query_register_search_edt = null;
    target.search_btn = null;
  }
}
