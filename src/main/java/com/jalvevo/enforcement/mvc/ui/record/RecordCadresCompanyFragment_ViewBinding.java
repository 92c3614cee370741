package com.jalvevo.enforcement.mvc.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

/**
 * ButterKnife binding that looks up the list and placeholder views by id in the inflated layout
 * and assigns them to the fragment's fields. The constructor fails if either id is missing or has
 * the wrong type, and unbind clears both fields and may run only once.
 */
public class RecordCadresCompanyFragment_ViewBinding implements Unbinder {
  private RecordCadresCompanyFragment target;

  @UiThread
  public RecordCadresCompanyFragment_ViewBinding(RecordCadresCompanyFragment target, View source) {
    this.target = target;

    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.responseDefault = Utils.findRequiredViewAsType(source, R.id.response_default, "field 'responseDefault'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordCadresCompanyFragment target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLoadMoreRecyclerView = null;
    target.responseDefault = null;
  }
}
