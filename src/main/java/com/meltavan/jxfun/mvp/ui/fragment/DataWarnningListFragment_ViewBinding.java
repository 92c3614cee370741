/*
 * Connects the fragment's two @BindView fields to views found by id in its inflated layout and
 * clears them again on unbind. The constructor does the lookups, and unbind may run only once
 * because it clears target.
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

public class DataWarnningListFragment_ViewBinding implements Unbinder {
  private DataWarnningListFragment target;

  @UiThread
  public DataWarnningListFragment_ViewBinding(DataWarnningListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong view type, and the field
    // name is used in the message.
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.responseDefault = Utils.findRequiredViewAsType(source, R.id.response_default, "field 'responseDefault'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataWarnningListFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the destroyed view tree.
    target.pullLoadMoreRecyclerView = null;
    target.responseDefault = null;
  }
}
