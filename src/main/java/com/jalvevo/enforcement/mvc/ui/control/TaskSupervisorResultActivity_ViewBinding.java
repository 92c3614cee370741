/*
 * Binds the views of a TaskSupervisorResultActivity to its fields and sends clicks on two of them
 * to the activity's onClick, then reverses all of that in unbind. The one-argument constructor
 * searches from the window's decor view. The two-argument constructor looks up each view by id
 * with Utils, which throws if a required view is absent or has the wrong class. The two clickable
 * views are also held here, so unbind can remove their listeners after it nulls the target's
 * fields.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class TaskSupervisorResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it becomes null once unbind has run, which is how a
   * second unbind is detected.
   */
  private TaskSupervisorResultActivity target;

  /**
   * Holds the include_back view so its click listener can be removed in unbind.
   */
  private View view7f1002e1;

  /**
   * Holds the query_register_zxing_img view so its click listener can be removed in unbind.
   */
  private View view7f100141;

  @UiThread
  public TaskSupervisorResultActivity_ViewBinding(TaskSupervisorResultActivity target) {
    // Uses the decor view as the search root, so any view in the activity's window can be found by
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskSupervisorResultActivity_ViewBinding(final TaskSupervisorResultActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view7f1002e1 = view;
    // Both clickable views forward to the same target.onClick, so that method has to tell them
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast; it is used for views that need no
    // listener.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg' and method 'onClick'");
    target.queryRegisterZxingImg = Utils.castView(view, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
    view7f100141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.nmsc_type_spinner_layout = Utils.findRequiredViewAsType(source, R.id.nmsc_type_spinner_layout, "field 'nmsc_type_spinner_layout'", LinearLayout.class);
    target.nmscSpinner = Utils.findRequiredViewAsType(source, R.id.nmsc_type_spinner, "field 'nmscSpinner'", Spinner.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
    target.data_count_layout = Utils.findRequiredViewAsType(source, R.id.data_count_layout, "field 'data_count_layout'", LinearLayout.class);
    target.data_count = Utils.findRequiredViewAsType(source, R.id.data_count, "field 'data_count'", TextView.class);
    target.check_group_name = Utils.findRequiredViewAsType(source, R.id.check_group_name, "field 'check_group_name'", TextView.class);
    target.check_group_leader = Utils.findRequiredViewAsType(source, R.id.check_group_leader, "field 'check_group_leader'", TextView.class);
    target.data_count_start = Utils.findRequiredViewAsType(source, R.id.data_count_start, "field 'data_count_start'", TextView.class);
    target.data_count_end = Utils.findRequiredViewAsType(source, R.id.data_count_end, "field 'data_count_end'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskSupervisorResultActivity target = this.target;
    // Calling unbind twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference first, so the check above fails for every later call.
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.queryRegisterSearchEdt = null;
    target.queryRegisterZxingImg = null;
    target.pullLoadMoreRecyclerView = null;
    target.searchBtn = null;
    target.nmsc_type_spinner_layout = null;
    target.nmscSpinner = null;
    target.llViewDefault = null;
    target.data_count_layout = null;
    target.data_count = null;
    target.check_group_name = null;
    target.check_group_leader = null;
    target.data_count_start = null;
    target.data_count_end = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // listener that captured target.
    view7f1002e1.setOnClickListener(null);
    view7f1002e1 = null;
    view7f100141.setOnClickListener(null);
    view7f100141 = null;
  }
}
