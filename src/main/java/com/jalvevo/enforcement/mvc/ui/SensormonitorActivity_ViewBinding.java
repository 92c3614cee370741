/*
 * Connects SensormonitorActivity's three view fields to required views in its layout and sends
 * clicks on include_back and toolbar_right_btn to the activity's onClick. The two clickable views
 * are stored here only so that unbind can clear their listeners. unbind also nulls the activity's
 * fields, and it may run only once.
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

public class SensormonitorActivity_ViewBinding implements Unbinder {

  private SensormonitorActivity target;

  private View view2131755745;

  private View view2131757371;

  @UiThread
  public SensormonitorActivity_ViewBinding(SensormonitorActivity target) {
    // Looks up views under the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SensormonitorActivity_ViewBinding(final SensormonitorActivity target, View source) {
    this.target = target;

    View view;
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", LinearLayout.class);
    target.mCommonTitleBarTvTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'mCommonTitleBarTvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sensormonitor_rv, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
    // The back view is not stored on the activity, only wired for clicks; if the id is missing,
    // this lookup throws.
    view = Utils.findRequiredView(source, R.id.include_back, "method 'onClick'");
    view2131755745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_btn, "method 'onClick'");
    view2131757371 = view;
    // Both click handlers call the same onClick, and the activity tells the views apart by their
    // ids.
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
    SensormonitorActivity target = this.target;
    // A second unbind throws here, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llViewDefault = null;
    target.mCommonTitleBarTvTitle = null;
    target.recyclerView = null;

    // Clearing the listeners releases the anonymous listeners, which hold references to the
    // activity.
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
    view2131757371.setOnClickListener(null);
    view2131757371 = null;
  }
}
