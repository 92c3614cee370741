/*
 * Binds the eight view fields of ColdChainFoodTraceListActivity to views in its layout, looking
 * each up by id and checking its class, and unbind clears them again. No listeners are registered
 * here; the back button's click is set in the activity's initData.
 */
package com.jalvevo.enforcement.coldchain_supervision.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class ColdChainFoodTraceListActivity_ViewBinding implements Unbinder {
  private ColdChainFoodTraceListActivity target;

  @UiThread
  public ColdChainFoodTraceListActivity_ViewBinding(ColdChainFoodTraceListActivity target) {
    // Searches the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColdChainFoodTraceListActivity_ViewBinding(ColdChainFoodTraceListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is missing or the view has
    // another class, including both RecyclerViews.
    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.trace_com = Utils.findRequiredViewAsType(source, R.id.trace_com, "field 'trace_com'", TextView.class);
    target.com_code = Utils.findRequiredViewAsType(source, R.id.com_code, "field 'com_code'", TextView.class);
    target.com_fzr = Utils.findRequiredViewAsType(source, R.id.com_fzr, "field 'com_fzr'", TextView.class);
    target.com_tel = Utils.findRequiredViewAsType(source, R.id.com_tel, "field 'com_tel'", TextView.class);
    target.from_list = Utils.findRequiredViewAsType(source, R.id.from_list, "field 'from_list'", RecyclerView.class);
    target.to_list = Utils.findRequiredViewAsType(source, R.id.to_list, "field 'to_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColdChainFoodTraceListActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field reads null, so the activity must not touch them afterwards.
    target.includeBack = null;
    target.includeTitle = null;
    target.trace_com = null;
    target.com_code = null;
    target.com_fzr = null;
    target.com_tel = null;
    target.from_list = null;
    target.to_list = null;
  }
}
