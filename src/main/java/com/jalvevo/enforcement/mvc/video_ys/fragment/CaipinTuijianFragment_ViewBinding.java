/*
 * Connects CaipinTuijianFragment's recyclerView field to the view with id recycler_view inside a
 * given root, and nulls the field again on unbind.
 */
package com.jalvevo.enforcement.mvc.video_ys.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

/**
 * Binds the dish grid of CaipinTuijianFragment by id; a missing id or wrong view type throws
 * during construction.
 */
public class CaipinTuijianFragment_ViewBinding implements Unbinder {
  private CaipinTuijianFragment target;

  @UiThread
  public CaipinTuijianFragment_ViewBinding(CaipinTuijianFragment target, View source) {
    this.target = target;

    // source must be the fragment's inflated layout, since a fragment is not itself a View; a
    // missing id or a view that is not a RecyclerView throws here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaipinTuijianFragment target = this.target;
    // Unbinding twice throws because the first call cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
