/*
 * Binder for DesktopCurrentFragment. It finds the required recycler view under the given root and
 * assigns it to the fragment's recyclerview field. There is no activity-only constructor, so a
 * root view must always be supplied. unbind nulls the field and throws if it is called a second
 * time.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

/**
 * Binds DesktopCurrentFragment's tile grid to its view under a root; unbind() clears it.
 */
public class DesktopCurrentFragment_ViewBinding implements Unbinder {
  private DesktopCurrentFragment target;

  @UiThread
  public DesktopCurrentFragment_ViewBinding(DesktopCurrentFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesktopCurrentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
