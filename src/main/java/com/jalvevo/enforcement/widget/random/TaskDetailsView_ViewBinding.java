/*
 * Wires a TaskDetailsView's annotated fields to the views found under a source view, and later
 * clears them. The constructor looks up each id and casts it to the field's type, failing at once
 * if any view is missing or has the wrong class. It also hooks tv_more to the target's onClick
 * through a debounced listener. unbind reverses this by nulling every field and detaching that
 * listener, and it may run only once per binding.
 */
package com.jalvevo.enforcement.widget.random;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class TaskDetailsView_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value marks the binding as already cleared.
   */
  private TaskDetailsView target;

  /**
   * Kept so that unbind can still detach the listener after target.tvMore has been nulled.
   */
  private View moreView;

  @UiThread
  public TaskDetailsView_ViewBinding(TaskDetailsView target) {
    // Uses the target as its own search root, matching ButterKnife.bind(this, view) in
    // TaskDetailsView, where view is this.
    this(target, target);
  }

  @UiThread
  public TaskDetailsView_ViewBinding(final TaskDetailsView target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when tv_more cannot be found.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    moreView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a rapid double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    // Each call finds the view and casts it in one step, throwing IllegalStateException that names
    // the field when the id is absent or has another class.
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvTaskCode = Utils.findRequiredViewAsType(source, R.id.tv_task_code, "field 'tvTaskCode'", TextView.class);
    target.tvTaskReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_task_receive_time, "field 'tvTaskReceiveTime'", TextView.class);
    target.tvTaskPlan = Utils.findRequiredViewAsType(source, R.id.tv_task_plan, "field 'tvTaskPlan'", TextView.class);
    target.tvTaskPlanName = Utils.findRequiredViewAsType(source, R.id.tv_task_plan_name, "field 'tvTaskPlanName'", TextView.class);
    target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_task_type, "field 'tvTaskType'", TextView.class);
    target.tvTaskMatters = Utils.findRequiredViewAsType(source, R.id.tv_task_matters, "field 'tvTaskMatters'", TextView.class);
    target.tvTaskTime = Utils.findRequiredViewAsType(source, R.id.tv_task_time, "field 'tvTaskTime'", TextView.class);
    target.tvTaskEntNum = Utils.findRequiredViewAsType(source, R.id.tv_task_ent_num, "field 'tvTaskEntNum'", TextView.class);
    target.tvTaskUser = Utils.findRequiredViewAsType(source, R.id.tv_task_user, "field 'tvTaskUser'", TextView.class);
    target.tvTaskRequire = Utils.findRequiredViewAsType(source, R.id.tv_task_require, "field 'tvTaskRequire'", TextView.class);
    target.tvTaskBegin = Utils.findRequiredViewAsType(source, R.id.tv_task_begin, "field 'tvTaskBegin'", TextView.class);
    target.tvTaskEnd = Utils.findRequiredViewAsType(source, R.id.tv_task_end, "field 'tvTaskEnd'", TextView.class);
    target.llTaskMore = Utils.findRequiredViewAsType(source, R.id.ll_task_more, "field 'llTaskMore'", LinearLayout.class);
    target.tvTaskEnttype = Utils.findRequiredViewAsType(source, R.id.tv_task_enttype, "field 'tvTaskEnttype'", TextView.class);
    target.tvTaskDevicetype = Utils.findRequiredViewAsType(source, R.id.tv_task_devicetype, "field 'tvTaskDevicetype'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailsView target = this.target;
    // A second unbind on the same binding fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding stops holding the view even
    // though the rest of unbind still runs.
    this.target = null;

    target.tvMore = null;
    target.tvTaskName = null;
    target.tvTaskCode = null;
    target.tvTaskReceiveTime = null;
    target.tvTaskPlan = null;
    target.tvTaskPlanName = null;
    target.tvTaskType = null;
    target.tvTaskMatters = null;
    target.tvTaskTime = null;
    target.tvTaskEntNum = null;
    target.tvTaskUser = null;
    target.tvTaskRequire = null;
    target.tvTaskBegin = null;
    target.tvTaskEnd = null;
    target.llTaskMore = null;
    target.tvTaskEnttype = null;
    target.tvTaskDevicetype = null;

    // The anonymous listener captures target, so leaving it attached would keep the
    // TaskDetailsView reachable through tv_more.
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
