/*
 * ButterKnife binding for QualityInspectionReportListFragment. The constructor finds the list and
 * the default text view in source by id and stores them in the fragment. unbind nulls both and
 * clears target, so a second unbind throws.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class QualityInspectionReportListFragment_ViewBinding implements Unbinder {
  private QualityInspectionReportListFragment target;

  @UiThread
  public QualityInspectionReportListFragment_ViewBinding(
      QualityInspectionReportListFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or if the view has another type.
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.responseDefault = Utils.findRequiredViewAsType(source, R.id.response_default, "field 'responseDefault'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityInspectionReportListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLoadMoreRecyclerView = null;
    target.responseDefault = null;
  }
}
