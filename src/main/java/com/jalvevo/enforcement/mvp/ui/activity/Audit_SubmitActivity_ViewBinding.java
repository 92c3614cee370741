/*
 * Binds Audit_SubmitActivity's view fields to their layout views and routes taps on the back icon
 * and the submit button to the activity's onClick. The constructor fills every field from the
 * given root, and unbind clears them and detaches both click listeners. Each binding can be
 * cleared only once.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class Audit_SubmitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private Audit_SubmitActivity target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View includeBackView;

  private View submitBtView;

  @UiThread
  public Audit_SubmitActivity_ViewBinding(Audit_SubmitActivity target) {
    // Uses the window's decor view as the root, so all ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Audit_SubmitActivity_ViewBinding(final Audit_SubmitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'mIncludeBack' and method 'onClick'");
    target.mIncludeBack = Utils.castView(view, R.id.include_back, "field 'mIncludeBack'", ImageView.class);
    includeBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap cannot call onClick
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIncludeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'mIncludeTitle'", TextView.class);
    target.mAuditResultSpinner = Utils.findRequiredViewAsType(source, R.id.audit_result_spinner, "field 'mAuditResultSpinner'", Spinner.class);
    target.mAuditCauseSpinner = Utils.findRequiredViewAsType(source, R.id.audit_cause_spinner, "field 'mAuditCauseSpinner'", Spinner.class);
    target.mRemarksEt = Utils.findRequiredViewAsType(source, R.id.remarks_et, "field 'mRemarksEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'mSubmitBt' and method 'onClick'");
    target.mSubmitBt = Utils.castView(view, R.id.submit_bt, "field 'mSubmitBt'", TextView.class);
    submitBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.audit_cause_pass = Utils.findRequiredViewAsType(source, R.id.audit_cause_pass, "field 'audit_cause_pass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Audit_SubmitActivity target = this.target;
    // A second unbind fails loudly instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIncludeBack = null;
    target.mIncludeTitle = null;
    target.mAuditResultSpinner = null;
    target.mAuditCauseSpinner = null;
    target.mRemarksEt = null;
    target.mSubmitBt = null;
    target.audit_cause_pass = null;

    // Detaching listeners drops their reference to the activity.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    submitBtView.setOnClickListener(null);
    submitBtView = null;
  }
}
