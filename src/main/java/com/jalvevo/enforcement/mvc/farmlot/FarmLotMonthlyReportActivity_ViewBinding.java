/*
 * Connects FarmLotMonthlyReportActivity's four @BindView fields to views found by id, and nulls
 * those fields on unbind.
 */
package com.jalvevo.enforcement.mvc.farmlot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.zhy.autolayout.AutoLinearLayout;

public class FarmLotMonthlyReportActivity_ViewBinding implements Unbinder {
  private FarmLotMonthlyReportActivity target;

  @UiThread
  public FarmLotMonthlyReportActivity_ViewBinding(FarmLotMonthlyReportActivity target) {
    // With no root view given, the window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FarmLotMonthlyReportActivity_ViewBinding(FarmLotMonthlyReportActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so
    // layout changes must keep these ids.
    target.monthly_report_basic = Utils.findRequiredViewAsType(source, R.id.monthly_report_basic, "field 'monthly_report_basic'", TextView.class);
    target.monthly_report_month = Utils.findRequiredViewAsType(source, R.id.monthly_report_month, "field 'monthly_report_month'", TextView.class);
    target.monthly_report_all = Utils.findRequiredViewAsType(source, R.id.monthly_report_all, "field 'monthly_report_all'", TextView.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmLotMonthlyReportActivity target = this.target;
    // Calling unbind a second time fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthly_report_basic = null;
    target.monthly_report_month = null;
    target.monthly_report_all = null;
    target.llViewDefault = null;
  }
}
