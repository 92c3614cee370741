/*
 * Binds ChooseActivity's two text views and routes clicks on both to its single onClick method.
 */
package com.gallerix.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerix.exam.R;

public class ChooseActivity_ViewBinding implements Unbinder {
  private ChooseActivity target;

  /**
   * The views are kept here, apart from the target's fields, so unbind can still remove their
   * click listeners.
   */
  private View examNewTvView;

  private View examAssignView;

  @UiThread
  public ChooseActivity_ViewBinding(ChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseActivity_ViewBinding(final ChooseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.exam_new_tv, "field 'examNewTv' and method 'onClick'");
    target.examNewTv = Utils.castView(view, R.id.exam_new_tv, "field 'examNewTv'", TextView.class);
    examNewTvView = view;
    // The debouncing listener ignores further clicks until the main thread has run once more after
    // the first one, which filters very fast repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_assign_tv, "field 'examAssign' and method 'onClick'");
    target.examAssign = Utils.castView(view, R.id.exam_assign_tv, "field 'examAssign'", TextView.class);
    examAssignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examNewTv = null;
    target.examAssign = null;

    // Each listener captures target, so clearing them stops the views from keeping the activity
    // reachable after unbind.
    examNewTvView.setOnClickListener(null);
    examNewTvView = null;
    examAssignView.setOnClickListener(null);
    examAssignView = null;
  }
}
