/*
 * Binder for InforContentFragment. It looks up the load-more list and the swipe-refresh layout
 * under the given root, checks their types and stores them in the fragment's fields. unbind clears
 * its own target first, so a second call throws, and then nulls both fields.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v4.widget.SwipeRefreshLayout;

import com.jalvevo.enforcement.loadmore.LoadMoreRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

/**
 * Binds the list and its refresh layout; no click handlers.
 */
public class InforContentFragment_ViewBinding implements Unbinder {
  private InforContentFragment target;

  @UiThread
  public InforContentFragment_ViewBinding(final InforContentFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InforContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
