/*
 * Finds the five views that the activity's fields refer to, by resource id in the given root, and
 * assigns them to those fields; unbind clears the fields again.
 */
package com.jalvevo.enforcement.mvc.farmlot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.zhy.autolayout.AutoLinearLayout;

public class FarmLotMonthlyReportListActivity_ViewBinding implements Unbinder {
    private FarmLotMonthlyReportListActivity target;

    @UiThread
    public FarmLotMonthlyReportListActivity_ViewBinding(FarmLotMonthlyReportListActivity target) {
        // With no root given, the lookup runs against the activity window's decor view, so it must
        // be called after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FarmLotMonthlyReportListActivity_ViewBinding(FarmLotMonthlyReportListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, so a layout
        // without one of these ids fails at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
        target.monthly_report_time = Utils.findRequiredViewAsType(source, R.id.monthly_report_time, "field 'monthly_report_time'", TextView.class);
        target.monthly_report_time_layout = Utils.findRequiredViewAsType(source, R.id.monthly_report_time_layout, "field 'monthly_report_time_layout'", LinearLayout.class);
        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.self_check_search, "field 'searchBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FarmLotMonthlyReportListActivity target = this.target;
        // A second unbind throws instead of doing nothing; target is cleared first, so the binding
        // no longer holds the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.llViewDefault = null;
        target.monthly_report_time = null;
        target.monthly_report_time_layout = null;
        target.searchBtn = null;
    }
}
