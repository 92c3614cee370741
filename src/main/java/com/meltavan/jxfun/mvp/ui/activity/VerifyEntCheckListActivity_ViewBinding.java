/*
 * Butterknife binding for VerifyEntCheckListActivity: the constructor looks up each view by id
 * under the source view, stores it in the activity's package-private fields, and wires tvNext to
 * the activity's onClick through a debouncing listener. tvNextView keeps a reference to that view
 * so unbind can remove the listener after nulling the fields. Lookups throw an
 * IllegalStateException naming the field when an id is missing or the view has the wrong type, and
 * a second unbind throws as well.
 */
package com.meltavan.jxfun.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavan.jxfun.R;
import com.liaoinstan.springview.widget.SpringView;

public class VerifyEntCheckListActivity_ViewBinding implements Unbinder {
  private VerifyEntCheckListActivity target;

  /**
   * Held apart from target.tvNext because unbind nulls that field but still needs the view to
   * detach its listener.
   */
  private View tvNextView;

  @UiThread
  public VerifyEntCheckListActivity_ViewBinding(VerifyEntCheckListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listener below can capture it.
   */
  @UiThread
  public VerifyEntCheckListActivity_ViewBinding(final VerifyEntCheckListActivity target,
      View source) {
    this.target = target;

    View view;
    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'springView'", SpringView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.module_ai_empty_layout, "field 'emptyView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvCheckItem = Utils.findRequiredViewAsType(source, R.id.tvCheckItem, "field 'tvCheckItem'", TextView.class);
    target.tvVerifyItem = Utils.findRequiredViewAsType(source, R.id.tvVerifyItem, "field 'tvVerifyItem'", TextView.class);
    target.rlNext = Utils.findRequiredViewAsType(source, R.id.rlNext, "field 'rlNext'", RelativeLayout.class);
    // The message names both the field and the method, because one view serves both; a missing id
    // fails here.
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onClick'");
    // castView checks the type of the view that was just found.
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before it
    // forwards one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Forwards the clicked view to the activity's @OnClick method.
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyEntCheckListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.springView = null;
    target.emptyView = null;
    target.recyclerView = null;
    target.tvCheckItem = null;
    target.tvVerifyItem = null;
    target.rlNext = null;
    target.tvNext = null;

    // Without this, the view's listener would keep a reference to the activity after unbind.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
