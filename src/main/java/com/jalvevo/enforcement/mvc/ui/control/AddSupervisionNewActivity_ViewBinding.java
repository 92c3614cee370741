/*
 * Binds the views of an AddSupervisionNewActivity layout to the activity's fields and sends clicks
 * on four views to its onViewClicked handler. The constructor looks up each view by id in a source
 * view, and the Utils lookups throw when a required view is missing or has the wrong type. Clicks
 * go through DebouncingOnClickListener before they reach the target. The binding keeps the four
 * clickable views so that unbind can detach their listeners and null every bound field. Unbind may
 * run only once.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class AddSupervisionNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null marks the
   * bindings as cleared.
   */
  private AddSupervisionNewActivity target;

  /**
   * These four views are kept only so that unbind can remove their click listeners.
   */
  private View commitDataView;
  private View edTimeView;
  private View includeBackView;
  private View commitView;

  @UiThread
  public AddSupervisionNewActivity_ViewBinding(AddSupervisionNewActivity target) {
    // By default the views are looked up in the window's decor view, so any id in the activity's
    // whole window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSupervisionNewActivity_ViewBinding(final AddSupervisionNewActivity target, View source) {
    this.target = target;

    View view;
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.tvAddUser = Utils.findRequiredViewAsType(source, R.id.tvAddUser, "field 'tvAddUser'", Spinner.class);
    target.linerMoreUser = Utils.findRequiredViewAsType(source, R.id.linerMoreUser, "field 'linerMoreUser'", LinearLayout.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_default_info, "field 'tvEmptyView'", TextView.class);
    // This view is both a field and a click source, so it is found once as a plain View, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tvCommitData, "field 'tvCommitData' and method 'onViewClicked'");
    target.tvCommitData = Utils.castView(view, R.id.tvCommitData, "field 'tvCommitData'", TextView.class);
    commitDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edTime, "field 'edTime' and method 'onViewClicked'");
    target.edTime = Utils.castView(view, R.id.edTime, "field 'edTime'", TextView.class);
    edTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edGroupChild = Utils.findRequiredViewAsType(source, R.id.edGroup, "field 'edGroupChild'", EditText.class);
    target.edPositionChild = Utils.findRequiredViewAsType(source, R.id.edPosition, "field 'edPositionChild'", EditText.class);
    target.edPhoneChild = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhoneChild'", EditText.class);
    target.edGroupData = Utils.findRequiredViewAsType(source, R.id.edGroupData, "field 'edGroupData'", EditText.class);
    target.edPositionData = Utils.findRequiredViewAsType(source, R.id.edPositionData, "field 'edPositionData'", EditText.class);
    target.edPhoneData = Utils.findRequiredViewAsType(source, R.id.edPhoneData, "field 'edPhoneData'", EditText.class);
    // These two views have no field on the target, so only the listener is attached and the view
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.include_back, "method 'onViewClicked'");
    includeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onViewClicked'");
    commitView = view;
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
    AddSupervisionNewActivity target = this.target;
    // The target is read and cleared before any other work, so a second call to unbind throws
    // instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitle = null;
    target.tvAddUser = null;
    target.linerMoreUser = null;
    target.tvEmptyView = null;
    target.tvCommitData = null;
    target.edName = null;
    target.edTime = null;
    target.edGroupChild = null;
    target.edPositionChild = null;
    target.edPhoneChild = null;
    target.edGroupData = null;
    target.edPositionData = null;
    target.edPhoneData = null;

    // Removing the listeners drops the anonymous listeners' references to the target activity.
    commitDataView.setOnClickListener(null);
    commitDataView = null;
    edTimeView.setOnClickListener(null);
    edTimeView = null;
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
