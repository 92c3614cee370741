/*
 * Connects the annotated view fields of ExamPersonListActivity to a layout and clears them again.
 * The constructor finds each required view by id and type and assigns it to the target. unbind
 * nulls those fields and then the target.
 */
package com.gallerix.y_19_exam_control.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerix.y_19_exam_control.R;

public class ExamPersonListActivity_ViewBinding<T extends ExamPersonListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ExamPersonListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, and the message names the field.
    target.examPersonRecycler = Utils.findRequiredViewAsType(source, R.id.exam_person_recycler, "field 'examPersonRecycler'", RecyclerView.class);
    target.commonTitleBarTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_bar_tv_title, "field 'commonTitleBarTvTitle'", TextView.class);
    target.toolbarRightBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_right_btn, "field 'toolbarRightBtn'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRegno = Utils.findRequiredViewAsType(source, R.id.tv_regno, "field 'tvRegno'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.examPersonRecycler = null;
    target.commonTitleBarTvTitle = null;
    target.toolbarRightBtn = null;
    target.tvName = null;
    target.tvRegno = null;

    this.target = null;
  }
}
