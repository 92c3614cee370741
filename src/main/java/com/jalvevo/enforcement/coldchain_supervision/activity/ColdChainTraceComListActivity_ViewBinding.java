/*
 * Connects ColdChainTraceComListActivity's @BindView fields to views in its layout and clears them
 * again. The one-argument constructor looks the views up under the window's decor view; the
 * two-argument one takes any root view. unbind nulls every bound field and may run once, since a
 * second call throws.
 */
package com.jalvevo.enforcement.coldchain_supervision.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class ColdChainTraceComListActivity_ViewBinding implements Unbinder {
  private ColdChainTraceComListActivity target;

  @UiThread
  public ColdChainTraceComListActivity_ViewBinding(
      ColdChainTraceComListActivity target) {
    // Uses the decor view, so the activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColdChainTraceComListActivity_ViewBinding(ColdChainTraceComListActivity target,
      View source) {
    // Kept so unbind can reach the same activity; cleared there to mark the bindings as released.
    this.target = target;

    // findRequiredViewAsType throws with the field name if the id is missing or the view has
    // another class, so a layout mismatch shows up at bind time rather than as a later null.
    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.food = Utils.findRequiredViewAsType(source, R.id.food, "field 'food'", TextView.class);
    target.batch = Utils.findRequiredViewAsType(source, R.id.batch, "field 'batch'", TextView.class);
    target.batch_jhsl = Utils.findRequiredViewAsType(source, R.id.batch_jhsl, "field 'batch_jhsl'", TextView.class);
    target.batch_xhsl = Utils.findRequiredViewAsType(source, R.id.batch_xhsl, "field 'batch_xhsl'", TextView.class);
    target.batch_kcsl = Utils.findRequiredViewAsType(source, R.id.batch_kcsl, "field 'batch_kcsl'", TextView.class);
    target.com_list = Utils.findRequiredViewAsType(source, R.id.com_list, "field 'com_list'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColdChainTraceComListActivity target = this.target;
    // A second unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.food = null;
    target.batch = null;
    target.batch_jhsl = null;
    target.batch_xhsl = null;
    target.batch_kcsl = null;
    target.com_list = null;
  }
}
