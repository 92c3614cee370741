/*
 * Connects TaskSupervisionStartActivity to its layout. It looks up each annotated view by id under
 * a root view, casts it, and stores it in the activity's fields. Four of the views also get
 * debounced click listeners that forward to onViewClicked. unbind() reverses all of this: it nulls
 * the fields and detaches the listeners, and it can run only once.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class TaskSupervisionStartActivity_ViewBinding implements Unbinder {
  private TaskSupervisionStartActivity target;

  /**
   * Only views with click listeners are kept here, so unbind() can detach them. include_back has
   * no field on the activity, so this is its only reference.
   */
  private View viewIncludeBack;

  private View viewEdEndTime;

  private View viewEdStartTime;

  private View viewTvCommit;

  @UiThread
  public TaskSupervisionStartActivity_ViewBinding(TaskSupervisionStartActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskSupervisionStartActivity_ViewBinding(final TaskSupervisionStartActivity target,
      View source) {
    this.target = target;

    View view;
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", TextView.class);
    // The description string is used in the exception thrown when the id is missing or the view is
    // not a TextView. This view is both a field and a click target, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tvCommitData, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tvCommitData, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    // The debouncing listener ignores further debounced clicks until the main thread runs again,
    // so a quick double tap on commit calls submit() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edStartTime, "field 'edStartTime' and method 'onViewClicked'");
    target.edStartTime = Utils.castView(view, R.id.edStartTime, "field 'edStartTime'", TextView.class);
    viewEdStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edEndTime, "field 'edEndTime' and method 'onViewClicked'");
    target.edEndTime = Utils.castView(view, R.id.edEndTime, "field 'edEndTime'", TextView.class);
    viewEdEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edCompanyData = Utils.findRequiredViewAsType(source, R.id.edCompanyData, "field 'edCompanyData'", TextView.class);
    target.edNameData = Utils.findRequiredViewAsType(source, R.id.edNameData, "field 'edNameData'", TextView.class);
    target.edPosition = Utils.findRequiredViewAsType(source, R.id.edPositionData, "field 'edPosition'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhoneData, "field 'edPhone'", TextView.class);
    // include_back is bound only for its click; nothing is assigned to the target for it.
    view = Utils.findRequiredView(source, R.id.include_back, "method 'onViewClicked'");
    viewIncludeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskSupervisionStartActivity target = this.target;
    // target is cleared first, so a second call to unbind() fails here instead of repeating the
    // cleanup on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitle = null;
    target.edName = null;
    target.tvCommit = null;
    target.edStartTime = null;
    target.edEndTime = null;
    target.edCompanyData = null;
    target.edNameData = null;
    target.edPosition = null;
    target.edPhone = null;

    // Detaching the listeners removes the views' references to the activity through the anonymous
    // listeners, and nulling the fields drops the binder's own references to the views.
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewEdStartTime.setOnClickListener(null);
    viewEdStartTime = null;
    viewEdEndTime.setOnClickListener(null);
    viewEdEndTime = null;
    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
  }
}
