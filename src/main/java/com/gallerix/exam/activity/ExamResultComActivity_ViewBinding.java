/*
 * Connects the company exam results screen to its layout. The constructor finds each required view
 * by id inside a source view and stores it in a field of ExamResultComActivity, and unbind() later
 * clears those fields and the stored target. ExamResultComActivity reads these fields directly, so
 * they must be bound before its code touches them.
 */
package com.gallerix.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerix.exam.R;

public class ExamResultComActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind(), which is how a repeated unbind() is
   * detected.
   */
  private ExamResultComActivity target;

  @UiThread
  public ExamResultComActivity_ViewBinding(ExamResultComActivity target) {
    // Searches from the window's decor view, which holds the layout's ids only once the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamResultComActivity_ViewBinding(ExamResultComActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup throw, and the quoted text names
    // the field in that message.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.common_title_bar_tv_title, "field 'includeTitle'", TextView.class);
    target.common_title_bar_layout_left = Utils.findRequiredViewAsType(source, R.id.common_title_bar_layout_left, "field 'common_title_bar_layout_left'", LinearLayout.class);
    target.com_name = Utils.findRequiredViewAsType(source, R.id.com_name, "field 'com_name'", TextView.class);
    target.com_code = Utils.findRequiredViewAsType(source, R.id.com_code, "field 'com_code'", TextView.class);
    target.com_person = Utils.findRequiredViewAsType(source, R.id.com_person, "field 'com_person'", TextView.class);
    target.com_pass = Utils.findRequiredViewAsType(source, R.id.com_pass, "field 'com_pass'", TextView.class);
    target.exam_list = Utils.findRequiredViewAsType(source, R.id.exam_list, "field 'exam_list'", RecyclerView.class);
    // The four radio buttons are each bound here. Their ids are what radioGroup reports to the
    // activity's filter listener.
    target.btnAll = Utils.findRequiredViewAsType(source, R.id.btn_all, "field 'btnAll'", RadioButton.class);
    target.btnPass = Utils.findRequiredViewAsType(source, R.id.btn_pass, "field 'btnPass'", RadioButton.class);
    target.btnPassNo = Utils.findRequiredViewAsType(source, R.id.btn_pass_no, "field 'btnPassNo'", RadioButton.class);
    target.btnExamNo = Utils.findRequiredViewAsType(source, R.id.btn_exam_no, "field 'btnExamNo'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.ll_view_default1 = Utils.findRequiredViewAsType(source, R.id.ll_view_default1, "field 'll_view_default1'", LinearLayout.class);
    // The search field comes from the query_register_search_edt id, so this screen's layout must
    // include that search bar.
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'searchEdt'", EditText.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_all, "field 'areaTv'", TextView.class);
    target.tv_search_result = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tv_search_result'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamResultComActivity target = this.target;
    // Calling unbind() twice throws instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field so the activity keeps no view references after unbinding. The same set of
    // fields is cleared as the constructor assigned.
    target.includeTitle = null;
    target.common_title_bar_layout_left = null;
    target.com_name = null;
    target.com_code = null;
    target.com_person = null;
    target.com_pass = null;
    target.exam_list = null;
    target.btnAll = null;
    target.btnPass = null;
    target.btnPassNo = null;
    target.btnExamNo = null;
    target.radioGroup = null;
    target.ll_view_default1 = null;
    target.searchEdt = null;
    target.searchBtn = null;
    target.areaTv = null;
    target.tv_search_result = null;
  }
}
