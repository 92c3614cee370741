/*
 * ButterKnife view binding for TaskInspectorNoFragment: the constructor looks up five views in the
 * inflated layout by id and assigns them to the fragment's fields, and unbind sets those fields
 * back to null. The fragment keeps the returned Unbinder and calls unbind in onDestroyView.
 */
package com.jalvevo.enforcement.mvc.ui.control_task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class TaskInspectorNoFragment_ViewBinding implements Unbinder {
  private TaskInspectorNoFragment target;

  @UiThread
  public TaskInspectorNoFragment_ViewBinding(TaskInspectorNoFragment target, View source) {
    this.target = target;

    // Each lookup needs the id to exist in source with the given view type; the quoted field name
    // appears in the error when it does not.
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefaultInfo = Utils.findRequiredViewAsType(source, R.id.tv_default_info, "field 'tvDefaultInfo'", TextView.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
    target.btn_binding_layout = Utils.findRequiredViewAsType(source, R.id.btn_binding_layout, "field 'btn_binding_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskInspectorNoFragment target = this.target;
    // target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLoadMoreRecyclerView = null;
    target.ivDefault = null;
    target.tvDefaultInfo = null;
    target.llViewDefault = null;
    target.btn_binding_layout = null;
  }
}
