/*
 * Binds an AnalysisActivity's header, two tab-like text buttons and seven chart views, and routes
 * clicks on three of them to the activity's onViewClicked. unbind reverses this: it nulls the
 * activity's fields and then detaches the listeners through the Views saved here. It can run once
 * per binding.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public class AnalysisActivity_ViewBinding implements Unbinder {
  private AnalysisActivity target;

  private View includeBackView;
  private View btnXctjView;
  private View btnFztjfxView;

  /**
   * Form for an activity: the window's decor view is the search root, so it works only after the
   * content view has been set, or the required lookups throw.
   */
  @UiThread
  public AnalysisActivity_ViewBinding(AnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnalysisActivity_ViewBinding(final AnalysisActivity target, View source) {
    this.target = target;

    View view;
    // includeBack, btnXctj and btnFztjfx are the only views wired to onViewClicked; each raw View
    // is kept in a field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onViewClicked'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners share onViewClicked, so the activity tells them apart by the View
        // passed in.
        target.onViewClicked(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    // includeRight is bound but gets no listener here.
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_xctj, "field 'btnXctj' and method 'onViewClicked'");
    target.btnXctj = Utils.castView(view, R.id.btn_xctj, "field 'btnXctj'", TextView.class);
    btnXctjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fztjfx, "field 'btnFztjfx' and method 'onViewClicked'");
    target.btnFztjfx = Utils.castView(view, R.id.btn_fztjfx, "field 'btnFztjfx'", TextView.class);
    btnFztjfxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three PieChart and four BarChart views are only bound here; configuring and filling them
    // is up to the activity.
    target.piechart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'piechart'", PieChart.class);
    target.piechart2 = Utils.findRequiredViewAsType(source, R.id.piechart2, "field 'piechart2'", PieChart.class);
    target.piechart3 = Utils.findRequiredViewAsType(source, R.id.piechart3, "field 'piechart3'", PieChart.class);
    target.barchat = Utils.findRequiredViewAsType(source, R.id.barchat, "field 'barchat'", BarChart.class);
    target.barchat2 = Utils.findRequiredViewAsType(source, R.id.barchat2, "field 'barchat2'", BarChart.class);
    target.barchat3 = Utils.findRequiredViewAsType(source, R.id.barchat3, "field 'barchat3'", BarChart.class);
    target.barchat4 = Utils.findRequiredViewAsType(source, R.id.barchat4, "field 'barchat4'", BarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.btnXctj = null;
    target.btnFztjfx = null;
    target.piechart = null;
    target.piechart2 = null;
    target.piechart3 = null;
    target.barchat = null;
    target.barchat2 = null;
    target.barchat3 = null;
    target.barchat4 = null;

    // Listeners are removed after the activity's fields are nulled, using the saved Views, so
    // neither side keeps a reference to the other.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    btnXctjView.setOnClickListener(null);
    btnXctjView = null;
    btnFztjfxView.setOnClickListener(null);
    btnFztjfxView = null;
  }
}
