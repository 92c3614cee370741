/*
 * Looks up the views of a TaskCheckActivity layout and stores each in a field of the activity.
 * Taps on the back image and the scan image go to the activity's onClick. The other views are the
 * search box, button and list, the task_check_no and task_check_yes groups (each a layout, a text
 * and a line view), a count row, a header, and four progress bars with their labels. Construction
 * must happen on the UI thread with the layout already set, because every lookup is required.
 * unbind clears each of those fields and both listeners, and may run only once.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class TaskCheckActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets this to null, and a later unbind call sees that and throws.
   */
  private TaskCheckActivity target;

  /**
   * Holds the back image only so unbind can detach its click listener.
   */
  private View view2131296455;

  /**
   * Holds the scan image only so unbind can detach its click listener.
   */
  private View view2131296913;

  @UiThread
  public TaskCheckActivity_ViewBinding(TaskCheckActivity target) {
    // The decor view is the search root, so each id is looked up across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskCheckActivity_ViewBinding(final TaskCheckActivity target, View source) {
    this.target = target;

    View view;
    // If this or any later lookup throws, the fields and listeners set before it stay assigned and
    // no binding is returned to unbind them.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view2131296455 = view;
    // The click wrapper filters repeated taps before doClick runs, and the click then goes to the
    // activity's shared onClick handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
    // Same pattern as the back image: one lookup that serves both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg' and method 'onClick'");
    target.queryRegisterZxingImg = Utils.castView(view, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
    view2131296913 = view;
    // Both listeners reach the same onClick, so the activity must branch on the clicked view or
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    // findRequiredViewAsType also checks the view's class and fails with the field name if it is
    // not a RelativeLayout.
    target.task_check_no_layout = Utils.findRequiredViewAsType(source, R.id.task_check_no_layout, "field 'task_check_no_layout'", RelativeLayout.class);
    target.task_check_no = Utils.findRequiredViewAsType(source, R.id.task_check_no, "field 'task_check_no'", TextView.class);
    // Bound with findRequiredView and no type, so the field receives a plain View and no cast is
    // done.
    target.task_check_no_line = Utils.findRequiredView(source, R.id.task_check_no_line, "field 'task_check_no_line'");
    target.task_check_yes_layout = Utils.findRequiredViewAsType(source, R.id.task_check_yes_layout, "field 'task_check_yes_layout'", RelativeLayout.class);
    target.task_check_yes = Utils.findRequiredViewAsType(source, R.id.task_check_yes, "field 'task_check_yes'", TextView.class);
    target.task_check_yes_line = Utils.findRequiredView(source, R.id.task_check_yes_line, "field 'task_check_yes_line'");
    // AutoLinearLayout comes from the autolayout library and is checked against that class, not
    // plain LinearLayout.
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
    target.data_count_layout = Utils.findRequiredViewAsType(source, R.id.data_count_layout, "field 'data_count_layout'", LinearLayout.class);
    target.data_count_start = Utils.findRequiredViewAsType(source, R.id.data_count_start, "field 'data_count_start'", TextView.class);
    target.data_count = Utils.findRequiredViewAsType(source, R.id.data_count, "field 'data_count'", TextView.class);
    target.data_count_end = Utils.findRequiredViewAsType(source, R.id.data_count_end, "field 'data_count_end'", TextView.class);
    target.liHeader2 = Utils.findRequiredViewAsType(source, R.id.liHeader2, "field 'liHeader2'", LinearLayout.class);
    // The four bars and their four labels are separate fields, so any change in their count needs
    // edits here and in unbind.
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progressBar3, "field 'progressBar3'", ProgressBar.class);
    target.progressBar4 = Utils.findRequiredViewAsType(source, R.id.progressBar4, "field 'progressBar4'", ProgressBar.class);
    target.progressBar1Text = Utils.findRequiredViewAsType(source, R.id.progressBar1Text, "field 'progressBar1Text'", TextView.class);
    target.progressBar2Text = Utils.findRequiredViewAsType(source, R.id.progressBar2Text, "field 'progressBar2Text'", TextView.class);
    target.progressBar3Text = Utils.findRequiredViewAsType(source, R.id.progressBar3Text, "field 'progressBar3Text'", TextView.class);
    target.progressBar4Text = Utils.findRequiredViewAsType(source, R.id.progressBar4Text, "field 'progressBar4Text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskCheckActivity target = this.target;
    // Fails when unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a later unbind call throws instead of repeating the work.
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added there must also be added
    // here.
    target.includeBack = null;
    target.includeTitle = null;
    target.queryRegisterSearchEdt = null;
    target.queryRegisterZxingImg = null;
    target.pullLoadMoreRecyclerView = null;
    target.searchBtn = null;
    target.task_check_no_layout = null;
    target.task_check_no = null;
    target.task_check_no_line = null;
    target.task_check_yes_layout = null;
    target.task_check_yes = null;
    target.task_check_yes_line = null;
    target.llViewDefault = null;
    target.data_count_layout = null;
    target.data_count_start = null;
    target.data_count = null;
    target.data_count_end = null;
    target.liHeader2 = null;
    // The progress bars and labels are cleared along with the rest, so the activity must not use
    // them after unbind.
    target.progressBar1 = null;
    target.progressBar2 = null;
    target.progressBar3 = null;
    target.progressBar4 = null;
    target.progressBar1Text = null;
    target.progressBar2Text = null;
    target.progressBar3Text = null;
    target.progressBar4Text = null;

    // Detaching the listeners drops the views' reference to the activity through the anonymous
    // listener classes.
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
    view2131296913.setOnClickListener(null);
    view2131296913 = null;
  }
}
