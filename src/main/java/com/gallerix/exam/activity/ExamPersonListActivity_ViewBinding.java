/*
 * Connects and releases the five view fields of ExamPersonListActivity. The one-argument
 * constructor searches the window's decor view. Each field is found by id and cast to its type,
 * and unbind sets them all back to null.
 */
package com.gallerix.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerix.exam.R;

public class ExamPersonListActivity_ViewBinding implements Unbinder {
  private ExamPersonListActivity target;

  @UiThread
  public ExamPersonListActivity_ViewBinding(ExamPersonListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamPersonListActivity_ViewBinding(ExamPersonListActivity target, View source) {
    this.target = target;

    // Throws when an id is missing or its view has another type, naming the field in the message.
    target.examPersonRecycler = Utils.findRequiredViewAsType(source, R.id.exam_person_recycler, "field 'examPersonRecycler'", RecyclerView.class);
    target.commonTitleBarTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_bar_tv_title, "field 'commonTitleBarTvTitle'", TextView.class);
    target.toolbarRightBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_right_btn, "field 'toolbarRightBtn'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRegno = Utils.findRequiredViewAsType(source, R.id.tv_regno, "field 'tvRegno'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamPersonListActivity target = this.target;
    // Rejects a second unbind, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examPersonRecycler = null;
    target.commonTitleBarTvTitle = null;
    target.toolbarRightBtn = null;
    target.tvName = null;
    target.tvRegno = null;
  }
}
