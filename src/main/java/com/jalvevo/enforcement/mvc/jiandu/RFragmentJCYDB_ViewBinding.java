/*
 * Connects the fragment's tabRecyclerView field to its layout for ButterKnife. The constructor
 * finds tab_recycler_view in the inflated view and assigns it to the field, and unbind sets the
 * field back to null.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class RFragmentJCYDB_ViewBinding implements Unbinder {
  private RFragmentJCYDB target;

  @UiThread
  public RFragmentJCYDB_ViewBinding(RFragmentJCYDB target, View source) {
    this.target = target;

    target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recycler_view, "field 'tabRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RFragmentJCYDB target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabRecyclerView = null;
  }
}
