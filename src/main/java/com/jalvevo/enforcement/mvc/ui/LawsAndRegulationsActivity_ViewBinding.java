/*
 * Connects LawsAndRegulationsActivity's annotated fields and its back-button handler to views in
 * its layout, and clears them again in unbind(). The one-argument constructor uses the activity
 * window's decor view as the lookup root. The two-argument constructor finds each required id in
 * source, casts it, and stores it on the target. The back view is also kept in includeBackView so
 * that unbind() can remove its listener.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class LawsAndRegulationsActivity_ViewBinding implements Unbinder {
  private LawsAndRegulationsActivity target;

  private View includeBackView;

  @UiThread
  public LawsAndRegulationsActivity_ViewBinding(LawsAndRegulationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawsAndRegulationsActivity_ViewBinding(final LawsAndRegulationsActivity target, View source) {
    this.target = target;

    View view;
    target.playerMonitorEdit = Utils.findRequiredViewAsType(source, R.id.player_monitor_edit, "field 'playerMonitorEdit'", EditText.class);
    target.playerMonitorSearchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'playerMonitorSearchBtn'", TextView.class);
    // This view is found as a plain View first because it serves both the includeBack field and
    // the onClick handler. castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so onClick is not called several times in
    // a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawsAndRegulationsActivity target = this.target;
    // A second unbind() throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerMonitorEdit = null;
    target.playerMonitorSearchBtn = null;
    target.includeBack = null;
    target.includeTitle = null;
    target.pullLoadMoreRecyclerView = null;

    // Detaching the listener drops its captured reference to the activity.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
  }
}
