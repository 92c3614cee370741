/*
 * Binds a CdtWarnningListFragment's list and default-text fields by id when constructed, and
 * clears them in unbind. Construction fails if either id is absent from the source view or has
 * another type.
 */
package com.meltavan.jxfun.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavan.jxfun.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class CdtWarnningListFragment_ViewBinding implements Unbinder {
  private CdtWarnningListFragment target;

  @UiThread
  public CdtWarnningListFragment_ViewBinding(CdtWarnningListFragment target, View source) {
    this.target = target;

    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.responseDefault = Utils.findRequiredViewAsType(source, R.id.response_default, "field 'responseDefault'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CdtWarnningListFragment target = this.target;
    // Clearing target first makes a second unbind throw rather than silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after its view is destroyed.
    target.pullLoadMoreRecyclerView = null;
    target.responseDefault = null;
  }
}
