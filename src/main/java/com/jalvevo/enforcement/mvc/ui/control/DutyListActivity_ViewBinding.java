/*
 * Connects DutyListActivity's annotated fields to views in its layout, and sends include_back
 * clicks to the activity's onClick through a debouncing listener. All 14 views are looked up once
 * in the constructor as required views, so a missing id or a wrong type fails at bind time. unbind
 * clears the same 14 fields, removes the listener, and throws if called again.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class DutyListActivity_ViewBinding implements Unbinder {
  private DutyListActivity target;

  private View includeBackView;

  @UiThread
  public DutyListActivity_ViewBinding(DutyListActivity target) {
    // With only the activity given, the window's decor view is the root that every id is searched
    // under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DutyListActivity_ViewBinding(final DutyListActivity target, View source) {
    this.target = target;

    View view;
    // include_back is both a field and a click target, so it is found once as a plain View and
    // then cast to ImageView. The raw view is kept in includeBackView so unbind can remove its
    // listener later.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding one to target.onClick,
    // which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each remaining field is found by id and cast to its declared type. Views the activity never
    // reads, such as the search box and search button, are still required to exist.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight2 = Utils.findRequiredViewAsType(source, R.id.include_right2, "field 'includeRight2'", TextView.class);
    target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
    target.queryRegisterZxingImg = Utils.findRequiredViewAsType(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.check_entname = Utils.findRequiredViewAsType(source, R.id.check_entname, "field 'check_entname'", TextView.class);
    target.check_level = Utils.findRequiredViewAsType(source, R.id.check_level, "field 'check_level'", TextView.class);
    target.check_leader = Utils.findRequiredViewAsType(source, R.id.check_leader, "field 'check_leader'", TextView.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DutyListActivity target = this.target;
    // target is cleared on the first call, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight2 = null;
    target.queryRegisterSearchEdt = null;
    target.queryRegisterZxingImg = null;
    target.pullLoadMoreRecyclerView = null;
    target.searchBtn = null;
    target.check_entname = null;
    target.check_level = null;
    target.check_leader = null;
    target.llViewDefault = null;
    target.btnLayout = null;
    target.btnCancel = null;
    target.btnConfirm = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
  }
}
