/*
 * Connects the views of a TaskSupervisorRecordActivity layout to the activity's fields, and routes
 * clicks on three of them to the activity's onClick method. The constructor finds each view by
 * resource id under a source view, and Utils fails at once when a required view is missing or has
 * the wrong type. The three clickable views are also kept in this object's own fields so that
 * unbind can detach their listeners later. unbind may run only once, because a second call finds
 * target already cleared and throws.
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

public class TaskSupervisorRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is the only record that
   * the bindings were released.
   */
  private TaskSupervisorRecordActivity target;

  /**
   * Held only so that unbind can remove the back button's click listener. The next two fields do
   * the same for the scan image and the right-hand title text.
   */
  private View view7f1002e1;

  private View view7f100141;

  private View view7f1006b0;

  @UiThread
  public TaskSupervisorRecordActivity_ViewBinding(TaskSupervisorRecordActivity target) {
    // The window's decor view is the root that gets searched, so the activity's content view must
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskSupervisorRecordActivity_ViewBinding(TaskSupervisorRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view7f1002e1 = view;
    // Each debouncing listener forwards the clicked view to the activity's single onClick, so one
    // handler receives clicks from all three views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg' and method 'onClick'");
    target.queryRegisterZxingImg = Utils.castView(view, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
    view7f100141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.nmsc_type_spinner_layout = Utils.findRequiredViewAsType(source, R.id.nmsc_type_spinner_layout, "field 'nmsc_type_spinner_layout'", LinearLayout.class);
    target.nmscSpinner = Utils.findRequiredViewAsType(source, R.id.nmsc_type_spinner, "field 'nmscSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view7f1006b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
    target.data_count_layout = Utils.findRequiredViewAsType(source, R.id.data_count_layout, "field 'data_count_layout'", LinearLayout.class);
    target.data_count = Utils.findRequiredViewAsType(source, R.id.data_count, "field 'data_count'", TextView.class);
    target.include_right = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'include_right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskSupervisorRecordActivity target = this.target;
    // Stops a second unbind, since every field below has already been cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.queryRegisterSearchEdt = null;
    target.queryRegisterZxingImg = null;
    target.pullLoadMoreRecyclerView = null;
    target.searchBtn = null;
    target.nmsc_type_spinner_layout = null;
    target.nmscSpinner = null;
    target.tv_right = null;
    target.llViewDefault = null;
    target.data_count_layout = null;
    target.data_count = null;
    target.include_right = null;

    // The anonymous listeners capture target, so they are detached from their views before the
    // view references are dropped.
    view7f1002e1.setOnClickListener(null);
    view7f1002e1 = null;
    view7f100141.setOnClickListener(null);
    view7f100141 = null;
    view7f1006b0.setOnClickListener(null);
    view7f1006b0 = null;
  }
}
