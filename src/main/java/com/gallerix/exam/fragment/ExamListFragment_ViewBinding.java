/*
 * Binds ExamListFragment's RecyclerView field to the view with id exam_history_recycler and clears
 * it again on unbind. ButterKnife.bind creates it, and the fragment calls unbind from
 * onDestroyView.
 */
package com.gallerix.exam.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerix.exam.R;

public class ExamListFragment_ViewBinding implements Unbinder {
  private ExamListFragment target;

  @UiThread
  public ExamListFragment_ViewBinding(ExamListFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the layout lacks this id or the view is not a
    // RecyclerView.
    target.examHistoryRecycler = Utils.findRequiredViewAsType(source, R.id.exam_history_recycler, "field 'examHistoryRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamListFragment target = this.target;
    // Clearing target makes unbind single-use: a second call throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examHistoryRecycler = null;
  }
}
