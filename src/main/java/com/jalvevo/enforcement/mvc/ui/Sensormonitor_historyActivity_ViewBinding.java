/*
 * Connects Sensormonitor_historyActivity's view fields to required views in its layout and sends
 * clicks on tv_all, tv_abnormal and include_back to the activity's onViewClicked. The two tabs are
 * stored both on the activity and here, while the back view is kept only here. These three stored
 * views let unbind remove their listeners after it nulls the activity's fields, and unbind may run
 * only once.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class Sensormonitor_historyActivity_ViewBinding implements Unbinder {

  private Sensormonitor_historyActivity target;

  /**
   * This field and the next two are kept only so unbind can detach the click listeners set on
   * those views.
   */
  private View view2131756604;

  private View view2131756605;

  private View view2131755745;

  @UiThread
  public Sensormonitor_historyActivity_ViewBinding(Sensormonitor_historyActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Sensormonitor_historyActivity_ViewBinding(final Sensormonitor_historyActivity target,
      View source) {
    this.target = target;

    View view;
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.tvAttr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'tvAttr'", TextView.class);
    target.sensorLl = Utils.findRequiredViewAsType(source, R.id.sensor_ll, "field 'sensorLl'", LinearLayout.class);
    // The tab is found once and used both for the field and for the click handler; the debouncing
    // listener drops a rapid second tap.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view2131756604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_abnormal, "field 'tvAbnormal' and method 'onViewClicked'");
    target.tvAbnormal = Utils.castView(view, R.id.tv_abnormal, "field 'tvAbnormal'", TextView.class);
    view2131756605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
    // The back view is wired for clicks but not stored on the activity, which is why it has no
    // field to null in unbind.
    view = Utils.findRequiredView(source, R.id.include_back, "method 'onViewClicked'");
    view2131755745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Sensormonitor_historyActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitle = null;
    target.tvAttr = null;
    target.sensorLl = null;
    target.tvAll = null;
    target.tvAbnormal = null;
    // After this the activity's recyclerView is null, which its fail callback checks before using
    // it.
    target.recyclerView = null;

    // Clearing the listeners releases the anonymous listeners, which hold references to the
    // activity.
    view2131756604.setOnClickListener(null);
    view2131756604 = null;
    view2131756605.setOnClickListener(null);
    view2131756605 = null;
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
  }
}
