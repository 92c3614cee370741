/*
 * Binds the fragment's three TextViews and line chart by resource id, and sends clicks on the
 * three text fields and the query button to its onClick. unbind reverses this and can run only
 * once per binding.
 */
package com.jalvevo.enforcement.feiyan.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.github.mikephil.charting.charts.LineChart;

public class InflowAnalysisFragment_ViewBinding implements Unbinder {
  private InflowAnalysisFragment target;

  private View areaAllView;
  private View startPeriodView;
  private View endPeriodView;
  private View btnQueryView;

  @UiThread
  public InflowAnalysisFragment_ViewBinding(final InflowAnalysisFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if the id is missing
    // from the inflated layout.
    view = Utils.findRequiredView(source, R.id.area_all, "field 'area_all' and method 'onClick'");
    target.area_all = Utils.castView(view, R.id.area_all, "field 'area_all'", TextView.class);
    areaAllView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding the view to the
    // fragment's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_period, "field 'startPeriod' and method 'onClick'");
    target.startPeriod = Utils.castView(view, R.id.start_period, "field 'startPeriod'", TextView.class);
    startPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_period, "field 'endPeriod' and method 'onClick'");
    target.endPeriod = Utils.castView(view, R.id.end_period, "field 'endPeriod'", TextView.class);
    endPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The chart is only bound to a field and gets no listener.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.linechart, "field 'lineChart'", LineChart.class);
    // The query button has a click listener but no field in the fragment.
    view = Utils.findRequiredView(source, R.id.btn_query, "method 'onClick'");
    btnQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InflowAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later unbind hits the guard above.
    this.target = null;

    target.area_all = null;
    target.startPeriod = null;
    target.endPeriod = null;
    target.lineChart = null;

    // Detaching the listeners stops the views from holding references to the fragment after the
    // binding is cleared.
    areaAllView.setOnClickListener(null);
    areaAllView = null;
    startPeriodView.setOnClickListener(null);
    startPeriodView = null;
    endPeriodView.setOnClickListener(null);
    endPeriodView = null;
    btnQueryView.setOnClickListener(null);
    btnQueryView = null;
  }
}
