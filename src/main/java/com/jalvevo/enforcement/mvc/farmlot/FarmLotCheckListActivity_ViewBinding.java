/*
 * Binds FarmLotCheckListActivity's annotated fields to views found by id and routes clicks on the
 * scan image and the add button to its onClick. The one-argument constructor binds against the
 * window's decor view; the two-argument one does the lookups and attaches debouncing listeners.
 * unbind reverses this by clearing each field and detaching both listeners, and may run only once.
 */
package com.jalvevo.enforcement.mvc.farmlot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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

public class FarmLotCheckListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected and rejected.
   */
  private FarmLotCheckListActivity target;

  /**
   * Held so unbind can detach the scan image's click listener.
   */
  private View view2131755329;

  /**
   * Held so unbind can detach the add button's click listener.
   */
  private View view2131757693;

  @UiThread
  public FarmLotCheckListActivity_ViewBinding(FarmLotCheckListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FarmLotCheckListActivity_ViewBinding(final FarmLotCheckListActivity target, View source) {
    this.target = target;

    View view;
    target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
    // Looked up once as a plain view so the same instance both fills the field and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg' and method 'onClick'");
    target.queryRegisterZxingImg = Utils.castView(view, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
    view2131755329 = view;
    // DebouncingOnClickListener calls doClick, which forwards to the activity's switch on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
    target.data_count_layout = Utils.findRequiredViewAsType(source, R.id.data_count_layout, "field 'data_count_layout'", LinearLayout.class);
    target.data_count = Utils.findRequiredViewAsType(source, R.id.data_count, "field 'data_count'", TextView.class);
    // include_right2 has no field on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.include_right2, "method 'onClick'");
    view2131757693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmLotCheckListActivity target = this.target;
    // Calling unbind after bindings were cleared fails here instead of touching the null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.queryRegisterSearchEdt = null;
    target.queryRegisterZxingImg = null;
    target.pullLoadMoreRecyclerView = null;
    target.searchBtn = null;
    target.llViewDefault = null;
    target.data_count_layout = null;
    target.data_count = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131755329.setOnClickListener(null);
    view2131755329 = null;
    view2131757693.setOnClickListener(null);
    view2131757693 = null;
  }
}
