/*
 * Butter Knife binding for ChooseActivity. It fills both TextView fields and routes clicks on each
 * to target.onClick. It keeps the two views in its own fields so unbind can detach their listeners
 * as well as null the activity's fields.
 */
package com.gallerix.y_19_exam_control.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerix.y_19_exam_control.R;

public class ChooseActivity_ViewBinding<T extends ChooseActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131493003;

  private View view2131492995;

  @UiThread
  public ChooseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.exam_new_tv, "field 'examNewTv' and method 'onClick'");
    target.examNewTv = Utils.castView(view, R.id.exam_new_tv, "field 'examNewTv'", TextView.class);
    view2131493003 = view;
    // A DebouncingOnClickListener drops a click that arrives right after another, so a quick
    // double tap starts one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_assign_tv, "field 'examAssign' and method 'onClick'");
    target.examAssign = Utils.castView(view, R.id.exam_assign_tv, "field 'examAssign'", TextView.class);
    view2131492995 = view;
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
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.examNewTv = null;
    target.examAssign = null;

    // Listeners are detached before the references are dropped, so later clicks reach neither this
    // binding nor the activity.
    view2131493003.setOnClickListener(null);
    view2131493003 = null;
    view2131492995.setOnClickListener(null);
    view2131492995 = null;

    this.target = null;
  }
}
