/*
 * Binds OtherInfoAnalysisFragment's three TextViews and its three line charts by resource id, and
 * sends clicks on the text fields and the query button to one onClick method. unbind nulls those
 * fields and detaches the listeners, and a second call throws.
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

public class OtherInfoAnalysisFragment_ViewBinding implements Unbinder {
  private OtherInfoAnalysisFragment target;

  private View areaAllView;
  private View startPeriodView;
  private View endPeriodView;
  private View btnQueryView;

  @UiThread
  public OtherInfoAnalysisFragment_ViewBinding(final OtherInfoAnalysisFragment target,
      View source) {
    this.target = target;

    View view;
    // Each field lookup must find its id in the inflated layout, otherwise binding fails with a
    // message that names the field.
    view = Utils.findRequiredView(source, R.id.area_all, "field 'area_all' and method 'onClick'");
    target.area_all = Utils.castView(view, R.id.area_all, "field 'area_all'", TextView.class);
    areaAllView = view;
    // Clicks are debounced and then forwarded with the clicked view, so onClick tells the four
    // sources apart by view id.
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
    // The three charts are only assigned to fields, with no listeners, and they are nulled again
    // in unbind.
    target.entlineChart = Utils.findRequiredViewAsType(source, R.id.entlinechart, "field 'entlineChart'", LineChart.class);
    target.storelineChart = Utils.findRequiredViewAsType(source, R.id.storelinechart, "field 'storelineChart'", LineChart.class);
    target.foodlineChart = Utils.findRequiredViewAsType(source, R.id.foodlinechart, "field 'foodlineChart'", LineChart.class);
    // The query button is looked up only to attach the listener and is not stored on the fragment.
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
    OtherInfoAnalysisFragment target = this.target;
    // A second unbind without a new binding throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.area_all = null;
    target.startPeriod = null;
    target.endPeriod = null;
    // All three chart fields are nulled here, so fragment code must not touch them after
    // unbinding.
    target.entlineChart = null;
    target.storelineChart = null;
    target.foodlineChart = null;

    // Removing each click listener drops the path from the views back to the fragment.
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
