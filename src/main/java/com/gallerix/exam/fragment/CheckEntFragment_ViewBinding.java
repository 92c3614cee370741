/*
 * Binds CheckEntFragment's recycler and empty-message views from the inflated layout when
 * constructed, and clears them on unbind; each instance supports one unbind.
 */
package com.gallerix.exam.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerix.exam.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class CheckEntFragment_ViewBinding implements Unbinder {
  private CheckEntFragment target;

  @UiThread
  public CheckEntFragment_ViewBinding(CheckEntFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.exam_ent_recycler, "field 'recyclerView'", PullLoadMoreRecyclerView.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckEntFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llMsg = null;
  }
}
