/*
 * Binds the exam result screen's views into fields of ExamResultActivity and later releases them,
 * following Butter Knife's binding pattern. The constructor looks up each required view by id in a
 * source view, casts it to the field's type and assigns it. unbind() then nulls the same fields
 * and the stored target, so the object is used once, in order: construct, then unbind.
 */
package com.gallerix.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerix.exam.R;

public class ExamResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. The constructor sets it and unbind() clears it, so null
   * means the bindings are already released.
   */
  private ExamResultActivity target;

  @UiThread
  public ExamResultActivity_ViewBinding(ExamResultActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamResultActivity_ViewBinding(ExamResultActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source or the view is not of the given
    // class, the call throws, and the quoted field name appears in that error.
    target.firmNameTv = Utils.findRequiredViewAsType(source, R.id.firm_name_tv, "field 'firmNameTv'", TextView.class);
    target.testNameTv = Utils.findRequiredViewAsType(source, R.id.test_name_tv, "field 'testNameTv'", TextView.class);
    target.testResultTv = Utils.findRequiredViewAsType(source, R.id.test_result_tv, "field 'testResultTv'", TextView.class);
    target.testScoreTv = Utils.findRequiredViewAsType(source, R.id.test_score_tv, "field 'testScoreTv'", TextView.class);
    target.allTopicTv = Utils.findRequiredViewAsType(source, R.id.all_topic_tv, "field 'allTopicTv'", TextView.class);
    target.yesTopicTv = Utils.findRequiredViewAsType(source, R.id.yes_topic_tv, "field 'yesTopicTv'", TextView.class);
    target.accuracyTv = Utils.findRequiredViewAsType(source, R.id.accuracy_tv, "field 'accuracyTv'", TextView.class);
    target.singleChoiceTv = Utils.findRequiredViewAsType(source, R.id.single_choice_tv, "field 'singleChoiceTv'", TextView.class);
    target.singleTopicTv = Utils.findRequiredViewAsType(source, R.id.single_topic_tv, "field 'singleTopicTv'", TextView.class);
    target.multipleChoiceTv = Utils.findRequiredViewAsType(source, R.id.multiple_choice_tv, "field 'multipleChoiceTv'", TextView.class);
    target.singleChoiceRv = Utils.findRequiredViewAsType(source, R.id.single_choice_rv, "field 'singleChoiceRv'", RecyclerView.class);
    target.singleTopicRv = Utils.findRequiredViewAsType(source, R.id.single_topic_rv, "field 'singleTopicRv'", RecyclerView.class);
    target.multipleChoiceRv = Utils.findRequiredViewAsType(source, R.id.multiple_choice_rv, "field 'multipleChoiceRv'", RecyclerView.class);
    target.commonTitleBarLayoutLeft = Utils.findRequiredViewAsType(source, R.id.common_title_bar_layout_left, "field 'commonTitleBarLayoutLeft'", LinearLayout.class);
    // The back button and title fields come from the shared common_title_bar ids, which the
    // company result binding also uses.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar_tv_title, "field 'titleBar'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_exam_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_exam_end_time, "field 'tvEndTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamResultActivity target = this.target;
    // A second unbind() is rejected instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree once the bindings are
    // no longer needed.
    target.firmNameTv = null;
    target.testNameTv = null;
    target.testResultTv = null;
    target.testScoreTv = null;
    target.allTopicTv = null;
    target.yesTopicTv = null;
    target.accuracyTv = null;
    target.singleChoiceTv = null;
    target.singleTopicTv = null;
    target.multipleChoiceTv = null;
    target.singleChoiceRv = null;
    target.singleTopicRv = null;
    target.multipleChoiceRv = null;
    target.commonTitleBarLayoutLeft = null;
    target.titleBar = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
  }
}
