/*
 * Wires the ViewHolder's five view fields to views found by id in the row, and clears them again
 * on unbind. The constructor must run before unbind, and unbind works only once.
 */
package com.example.video_permissions.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.video_permissions.R;

public class EntListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EntListAdapter.ViewHolder target;

  @UiThread
  public EntListAdapter$ViewHolder_ViewBinding(EntListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the row or the view is not of the given
    // class. The quoted field name goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.layout_item = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layout_item'", ConstraintLayout.class);
    target.companyAddr = Utils.findRequiredViewAsType(source, R.id.company_addr, "field 'companyAddr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntListAdapter.ViewHolder target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNum = null;
    target.tvStatus = null;
    target.layout_item = null;
    target.companyAddr = null;
  }
}
