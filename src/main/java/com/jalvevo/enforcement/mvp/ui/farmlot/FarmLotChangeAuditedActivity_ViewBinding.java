/*
 * Connects FarmLotChangeAuditedActivity's title, list and audit-button fields to views found under
 * a source view, and attaches click listeners on the audit button and back view that both call
 * target.onClick. The views are looked up once in the constructor; unbind reverses every step and
 * may run only once.
 */
package com.jalvevo.enforcement.mvp.ui.farmlot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class FarmLotChangeAuditedActivity_ViewBinding implements Unbinder {
  private FarmLotChangeAuditedActivity target;

  private View auditButtonView;
  private View includeBackView;

  @UiThread
  public FarmLotChangeAuditedActivity_ViewBinding(FarmLotChangeAuditedActivity target) {
    // Uses the window's decor view as the source, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FarmLotChangeAuditedActivity_ViewBinding(final FarmLotChangeAuditedActivity target,
      View source) {
    this.target = target;

    target.mIncludeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'mIncludeTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A missing view makes the lookup throw straight away, naming the field and method that needed
    // it.
    View view = Utils.findRequiredView(source, R.id.audit_bt, "field 'mAuditBt' and method 'onClick'");
    target.mAuditBt = Utils.castView(view, R.id.audit_bt, "field 'mAuditBt'", TextView.class);
    auditButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start the submit
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_back, "method 'onClick'");
    includeBackView = view;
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
    FarmLotChangeAuditedActivity target = this.target;
    // A second unbind is refused with an exception, because the target reference was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIncludeTitle = null;
    target.recyclerView = null;
    target.mAuditBt = null;

    // Listeners are detached before the view references are dropped, so a later click cannot reach
    // the unbound activity.
    auditButtonView.setOnClickListener(null);
    auditButtonView = null;
    includeBackView.setOnClickListener(null);
    includeBackView = null;
  }
}
