/*
 * Fills ExamCreateActivity's view fields from a view tree and clears them again. The one-argument
 * constructor searches the activity's whole decor view, and the two-argument one searches any
 * given root. Each field is looked up by id and checked against its declared type. Unbind nulls
 * the same seven fields and works only once.
 */
package com.gallerix.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerix.exam.R;

/**
 * Binds ExamCreateActivity's fields (ButterKnife 8 generated shape).
 */
public class ExamCreateActivity_ViewBinding implements Unbinder {
  /**
   * The activity currently bound; null after unbind, which is how a second unbind is detected.
   */
  private ExamCreateActivity target;

  @UiThread
  public ExamCreateActivity_ViewBinding(ExamCreateActivity target) {
    // Uses the decor view so that every view in the window is searched, including the title bar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamCreateActivity_ViewBinding(ExamCreateActivity target, View source) {
    this.target = target;

    // If a view is missing or is not of the field's type, this throws at bind time, and the text
    // "field 'includeTitle'" names the field in the error.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.common_title_bar_tv_title, "field 'includeTitle'", TextView.class);
    target.spinner_org = Utils.findRequiredViewAsType(source, R.id.spinner_org, "field 'spinner_org'", Spinner.class);
    target.spinner_person = Utils.findRequiredViewAsType(source, R.id.spinner_person, "field 'spinner_person'", Spinner.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.common_title_bar_layout_left = Utils.findRequiredViewAsType(source, R.id.common_title_bar_layout_left, "field 'common_title_bar_layout_left'", LinearLayout.class);
    target.exam_create = Utils.findRequiredViewAsType(source, R.id.exam_create, "field 'exam_create'", TextView.class);
  }

  /**
   * Subclasses that override this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExamCreateActivity target = this.target;
    // A second call fails here rather than silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer holds the activity.
    this.target = null;

    target.includeTitle = null;
    target.spinner_org = null;
    target.spinner_person = null;
    target.ed_name = null;
    target.tv_start_time = null;
    target.common_title_bar_layout_left = null;
    target.exam_create = null;
  }
}
