/*
 * Connects the views in a TaskInspectorYesFragment layout to that fragment's fields, and later
 * clears them. The constructor looks up each id in the source view and assigns the view to its
 * field. unbind sets the same fields to null, so the fragment no longer holds views after its view
 * is gone. Each binding can be unbound only once.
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

public class TaskInspectorYesFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs. After that it is null, which is how a second unbind call
   * is detected and rejected.
   */
  private TaskInspectorYesFragment target;

  @UiThread
  public TaskInspectorYesFragment_ViewBinding(TaskInspectorYesFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing or the view is not of the given
    // class. The quoted text names the field in that error message.
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefaultInfo = Utils.findRequiredViewAsType(source, R.id.tv_default_info, "field 'tvDefaultInfo'", TextView.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
    target.btn_binding_layout = Utils.findRequiredViewAsType(source, R.id.btn_binding_layout, "field 'btn_binding_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskInspectorYesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLoadMoreRecyclerView = null;
    target.ivDefault = null;
    target.tvDefaultInfo = null;
    target.llViewDefault = null;
    target.btn_binding_layout = null;
  }
}
