/*
 * Binds Fragment22's tabRecyclerView field to the tab_recycler_view view in its layout and sets it
 * back to null on unbind; unbinding twice throws.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class Fragment22_ViewBinding implements Unbinder {
  private Fragment22 target;

  @UiThread
  public Fragment22_ViewBinding(Fragment22 target, View source) {
    this.target = target;

    // Throws, naming the field, when the layout lacks this id.
    target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recycler_view, "field 'tabRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment22 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabRecyclerView = null;
  }
}
