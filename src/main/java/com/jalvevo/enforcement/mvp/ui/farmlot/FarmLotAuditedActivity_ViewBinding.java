/*
 * Connects FarmLotAuditedActivity's view fields and click handler to its layout. The constructor
 * looks up the title, list and audit-button views in the source view, which defaults to the
 * window's decor view, failing if a required id is missing or of the wrong type. Clicks on the
 * audit button and the back view go through debouncing listeners to target.onClick. unbind undoes
 * this exactly once: it nulls the fields, removes both listeners, and throws if called again.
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

public class FarmLotAuditedActivity_ViewBinding implements Unbinder {
  private FarmLotAuditedActivity target;

  /**
   * Both clicked views are kept so unbind can detach their listeners.
   */
  private View auditBtView;

  private View includeBackView;

  @UiThread
  public FarmLotAuditedActivity_ViewBinding(FarmLotAuditedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FarmLotAuditedActivity_ViewBinding(final FarmLotAuditedActivity target, View source) {
    this.target = target;

    View view;
    target.mIncludeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'mIncludeTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.audit_bt, "field 'mAuditBt' and method 'onClick'");
    target.mAuditBt = Utils.castView(view, R.id.audit_bt, "field 'mAuditBt'", TextView.class);
    auditBtView = view;
    // DebouncingOnClickListener filters out clicks arriving in quick succession, so a rapid double
    // tap reaches onClick once.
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
    FarmLotAuditedActivity target = this.target;
    // A second unbind fails here, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIncludeTitle = null;
    target.recyclerView = null;
    target.mAuditBt = null;

    auditBtView.setOnClickListener(null);
    auditBtView = null;
    includeBackView.setOnClickListener(null);
    includeBackView = null;
  }
}
