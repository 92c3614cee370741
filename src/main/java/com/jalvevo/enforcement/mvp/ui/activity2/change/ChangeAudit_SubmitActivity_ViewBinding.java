/*
 * Links ChangeAudit_SubmitActivity to its layout through Butter Knife. It finds each required view
 * under a root and assigns it to the activity's fields. Debounced click listeners on the back and
 * submit views forward to onClick. unbind nulls those fields, detaches the listeners and refuses
 * to run a second time.
 */
package com.jalvevo.enforcement.mvp.ui.activity2.change;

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

public class ChangeAudit_SubmitActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the bindings as already released.
   */
  private ChangeAudit_SubmitActivity target;

  /**
   * The back and submit views are kept only so unbind can detach their listeners.
   */
  private View includeBackView;

  private View submitBtView;

  @UiThread
  public ChangeAudit_SubmitActivity_ViewBinding(ChangeAudit_SubmitActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeAudit_SubmitActivity_ViewBinding(final ChangeAudit_SubmitActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with this field and method description.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'mIncludeBack' and method 'onClick'");
    target.mIncludeBack = Utils.castView(view, R.id.include_back, "field 'mIncludeBack'", ImageView.class);
    includeBackView = view;
    // Debouncing drops rapid repeat taps, so submit is not fired twice by one quick double tap.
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
    // The pass label is bound last. Nothing uses it until the result spinner's listener fires.
    target.audit_cause_pass = Utils.findRequiredViewAsType(source, R.id.audit_cause_pass, "field 'audit_cause_pass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeAudit_SubmitActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIncludeBack = null;
    target.mIncludeTitle = null;
    target.mAuditResultSpinner = null;
    target.mAuditCauseSpinner = null;
    target.mRemarksEt = null;
    target.mSubmitBt = null;
    target.audit_cause_pass = null;

    // Removing the listeners releases the views' hold on the activity.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    submitBtView.setOnClickListener(null);
    submitBtView = null;
  }
}
