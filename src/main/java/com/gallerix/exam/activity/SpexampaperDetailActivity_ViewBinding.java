/*
 * Connects SpexampaperDetailActivity's annotated view fields to the views in its layout and
 * releases them later. The constructor looks up every id as required and assigns the typed view to
 * the matching field. unbind nulls the same fields and clears the target, so it can be called only
 * once.
 */
package com.gallerix.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerix.exam.R;

public class SpexampaperDetailActivity_ViewBinding implements Unbinder {
  private SpexampaperDetailActivity target;

  @UiThread
  public SpexampaperDetailActivity_ViewBinding(SpexampaperDetailActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpexampaperDetailActivity_ViewBinding(SpexampaperDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type, and the quoted
    // field name appears in that error message.
    target.commonTitleBarTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_bar_tv_title, "field 'commonTitleBarTvTitle'", TextView.class);
    target.toolbarRightBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_right_btn, "field 'toolbarRightBtn'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", LinearLayout.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.examName = Utils.findRequiredViewAsType(source, R.id.exam_name, "field 'examName'", TextView.class);
    target.examType = Utils.findRequiredViewAsType(source, R.id.exam_type, "field 'examType'", TextView.class);
    target.tvExamPerson = Utils.findRequiredViewAsType(source, R.id.tv_exam_person, "field 'tvExamPerson'", TextView.class);
    target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.tvStipulatetime = Utils.findRequiredViewAsType(source, R.id.tv_stipulatetime, "field 'tvStipulatetime'", TextView.class);
    // The back-button container is found by the title bar's left-layout id, not by an id named
    // after the field.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.common_title_bar_layout_left, "field 'll_back'", LinearLayout.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.tvRegname = Utils.findRequiredViewAsType(source, R.id.tv_regname, "field 'tvRegname'", TextView.class);
    target.tvEnforceno1 = Utils.findRequiredViewAsType(source, R.id.tv_enforceno1, "field 'tvEnforceno1'", TextView.class);
    target.tvEnforceno2 = Utils.findRequiredViewAsType(source, R.id.tv_enforceno2, "field 'tvEnforceno2'", TextView.class);
    target.btnExamResult = Utils.findRequiredViewAsType(source, R.id.btn_exam_result, "field 'btnExamResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpexampaperDetailActivity target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the view hierarchy be released even if the activity object
    // stays alive.
    target.commonTitleBarTvTitle = null;
    target.toolbarRightBtn = null;
    target.titlebar = null;
    target.llTime = null;
    target.examName = null;
    target.examType = null;
    target.tvExamPerson = null;
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.tvStipulatetime = null;
    target.ll_back = null;
    target.tvMan = null;
    target.tvRegname = null;
    target.tvEnforceno1 = null;
    target.tvEnforceno2 = null;
    target.btnExamResult = null;
  }
}
