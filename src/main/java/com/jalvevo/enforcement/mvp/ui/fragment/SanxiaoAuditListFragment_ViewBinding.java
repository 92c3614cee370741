/*
 * Wires a SanxiaoAuditListFragment's list, pull-to-refresh container and empty-state layout to the
 * views found under a given root view, and clears those fields again on unbind.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.liaoinstan.springview.widget.SpringView;

public class SanxiaoAuditListFragment_ViewBinding implements Unbinder {
  private SanxiaoAuditListFragment target;

  @UiThread
  public SanxiaoAuditListFragment_ViewBinding(SanxiaoAuditListFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all three ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.audit_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.audit_list_sv, "field 'springView'", SpringView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SanxiaoAuditListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of nulling the fields twice.
    this.target = null;

    target.recyclerView = null;
    target.springView = null;
    target.emptyView = null;
  }
}
