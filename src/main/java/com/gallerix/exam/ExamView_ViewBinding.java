/*
 * Binds and releases the view fields of ExamView. The constructor looks up each id in the inflated
 * view and assigns it to the matching field, and unbind sets every one back to null.
 * ButterKnife.bind(this, view) in ExamView reaches this class by its name, through the (target,
 * View) constructor.
 */
package com.gallerix.exam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExamView_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is null once unbind has run, which marks the binding
   * as spent.
   */
  private ExamView target;

  /**
   * Each lookup must find a view of the stated class under source. If an id is missing or of
   * another type, the call throws, and the quoted field name goes into the message.
   */
  @UiThread
  public ExamView_ViewBinding(ExamView target, View source) {
    this.target = target;

    target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvQuestionTitle'", TextView.class);
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.tvTab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    target.tvTab4 = Utils.findRequiredViewAsType(source, R.id.tv_tab4, "field 'tvTab4'", TextView.class);
    target.tvNameTab1 = Utils.findRequiredViewAsType(source, R.id.tv_name_tab1, "field 'tvNameTab1'", TextView.class);
    target.tvNameTab2 = Utils.findRequiredViewAsType(source, R.id.tv_name_tab2, "field 'tvNameTab2'", TextView.class);
    target.tvNameTab3 = Utils.findRequiredViewAsType(source, R.id.tv_name_tab3, "field 'tvNameTab3'", TextView.class);
    target.tvNameTab4 = Utils.findRequiredViewAsType(source, R.id.tv_name_tab4, "field 'tvNameTab4'", TextView.class);
    target.tvReslutTrue = Utils.findRequiredViewAsType(source, R.id.tv_reslut_true, "field 'tvReslutTrue'", TextView.class);
    target.llTab1 = Utils.findRequiredViewAsType(source, R.id.ll_tab1, "field 'llTab1'", LinearLayout.class);
    target.llTab2 = Utils.findRequiredViewAsType(source, R.id.ll_tab2, "field 'llTab2'", LinearLayout.class);
    target.llTab3 = Utils.findRequiredViewAsType(source, R.id.ll_tab3, "field 'llTab3'", LinearLayout.class);
    target.llTab4 = Utils.findRequiredViewAsType(source, R.id.ll_tab4, "field 'llTab4'", LinearLayout.class);
    target.llReslut = Utils.findRequiredViewAsType(source, R.id.ll_reslut, "field 'llReslut'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamView target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding holds no reference to the fragment once it is
    // released.
    this.target = null;

    // Nulling each field drops the fragment's references to the views of the old layout.
    target.tvQuestionType = null;
    target.tvQuestionTitle = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvTab3 = null;
    target.tvTab4 = null;
    target.tvNameTab1 = null;
    target.tvNameTab2 = null;
    target.tvNameTab3 = null;
    target.tvNameTab4 = null;
    target.tvReslutTrue = null;
    target.llTab1 = null;
    target.llTab2 = null;
    target.llTab3 = null;
    target.llTab4 = null;
    target.llReslut = null;
  }
}
