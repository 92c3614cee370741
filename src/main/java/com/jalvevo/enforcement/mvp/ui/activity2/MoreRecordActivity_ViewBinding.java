/*
 * Connects MoreRecordActivity's annotated fields to views found under a root view and routes
 * back-button clicks to its onClick, then undoes both in unbind. The constructor must run after
 * the activity's layout is set, and unbind may run only once.
 */
package com.jalvevo.enforcement.mvp.ui.activity2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class MoreRecordActivity_ViewBinding implements Unbinder {
  private MoreRecordActivity target;

  private View includeBackView;

  @UiThread
  public MoreRecordActivity_ViewBinding(MoreRecordActivity target) {
    // Uses the window's decor view as the root, so every looked-up id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreRecordActivity_ViewBinding(final MoreRecordActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrong-typed view makes the lookup throw, with the quoted text naming the field
    // in the message.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    // Kept so unbind can detach the click listener.
    includeBackView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.employee_study_recycler = Utils.findRequiredViewAsType(source, R.id.employee_study_recycler, "field 'employee_study_recycler'", RecyclerView.class);
    target.employee_exam_recycler = Utils.findRequiredViewAsType(source, R.id.employee_exam_recycler, "field 'employee_exam_recycler'", RecyclerView.class);
    target.ll_view_default1 = Utils.findRequiredViewAsType(source, R.id.ll_view_default1, "field 'll_view_default1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreRecordActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.employee_study_recycler = null;
    target.employee_exam_recycler = null;
    target.ll_view_default1 = null;

    includeBackView.setOnClickListener(null);
    includeBackView = null;
  }
}
