/*
 * Connects the annotated view fields of ExamHistoryActivity to the views of a layout, and later
 * clears them. The constructor looks up every required view under source by id, checks its type,
 * and assigns it to the target's field. unbind nulls those same fields and drops the target.
 */
package com.gallerix.y_19_exam_control.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerix.y_19_exam_control.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class ExamHistoryActivity_ViewBinding<T extends ExamHistoryActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ExamHistoryActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup names the field in its message, so a missing id or a wrong view type fails with
    // an exception that points at that field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar_tv_title, "field 'titleBar'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_right_btn, "field 'rightBtn'", TextView.class);
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'searchEdt'", EditText.class);
    target.btnAll = Utils.findRequiredViewAsType(source, R.id.btn_all, "field 'btnAll'", RadioButton.class);
    target.btnBacklog = Utils.findRequiredViewAsType(source, R.id.btn_backlog, "field 'btnBacklog'", RadioButton.class);
    target.btnQualified = Utils.findRequiredViewAsType(source, R.id.btn_qualified, "field 'btnQualified'", RadioButton.class);
    target.btnFail = Utils.findRequiredViewAsType(source, R.id.btn_fail, "field 'btnFail'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.examHistoryRecycler = Utils.findRequiredViewAsType(source, R.id.exam_history_recycler, "field 'examHistoryRecycler'", PullLoadMoreRecyclerView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.common_title_bar_layout_left, "field 'll_back'", LinearLayout.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.rightBtn = null;
    target.searchEdt = null;
    target.btnAll = null;
    target.btnBacklog = null;
    target.btnQualified = null;
    target.btnFail = null;
    target.radioGroup = null;
    target.examHistoryRecycler = null;
    target.ll_back = null;
    target.searchBtn = null;
    target.llMsg = null;

    // Clearing the target here is what makes any later unbind call throw.
    this.target = null;
  }
}
