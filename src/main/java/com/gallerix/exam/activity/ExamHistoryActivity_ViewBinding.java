/*
 * Connects the view fields of ExamHistoryActivity to views in its layout and releases them again.
 * The one-argument constructor searches the window's decor view. The two-argument one looks up
 * each id under the given root and casts the view to the field's type. unbind clears those fields
 * and marks this binding as used up.
 */
package com.gallerix.exam.activity;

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

import com.gallerix.exam.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class ExamHistoryActivity_ViewBinding implements Unbinder {
  private ExamHistoryActivity target;

  @UiThread
  public ExamHistoryActivity_ViewBinding(ExamHistoryActivity target) {
    // Uses the whole window as search root, so the views must already be in the activity's content
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamHistoryActivity_ViewBinding(ExamHistoryActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name appears in that error.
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
    ExamHistoryActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every bound view reference; areaTv and areaFilterLayout are not included, since the
    // activity assigns those itself in initData.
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
  }
}
