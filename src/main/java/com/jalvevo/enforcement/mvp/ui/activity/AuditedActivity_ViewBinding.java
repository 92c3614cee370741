/*
 * Binds AuditedActivity's layout views to its fields and sends clicks on the back image and the
 * two audited images to target.onClick; unbind undoes all of it. The constructor finds each view
 * by id under a root view (the window's decor view by default) and casts it to the field's type.
 * The three clickable views are also kept in this object's own fields, so unbind can detach their
 * listeners after the target's fields are nulled. The activity's content must already be in place
 * when the binding is built, and unbind may succeed only once.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class AuditedActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is the guard against a second
   * unbind.
   */
  private AuditedActivity target;

  /**
   * This reference is separate from target.mIncludeBack, so unbind can still reach the view after
   * the field on the target is cleared.
   */
  private View includeBackView;

  private View auditedIv1View;

  private View auditedIv2View;

  @UiThread
  public AuditedActivity_ViewBinding(AuditedActivity target) {
    // Every id looked up below must lie somewhere under the decor view, so the activity's layout
    // has to be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditedActivity_ViewBinding(final AuditedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent, and uses the description
    // string in the message. The layout must therefore contain every id bound in this constructor.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'mIncludeBack' and method 'onClick'");
    // castView also throws IllegalStateException if the view is not an ImageView, so a type change
    // in the layout fails here at bind time.
    target.mIncludeBack = Utils.castView(view, R.id.include_back, "field 'mIncludeBack'", ImageView.class);
    includeBackView = view;
    // DebouncingOnClickListener ignores further clicks until it resets on the main thread, so a
    // quick double tap reaches onClick once. All three listeners call the same target.onClick,
    // which has to tell the views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. These views get no
    // listener, so nothing is kept for unbind.
    target.mIncludeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'mIncludeTitle'", TextView.class);
    target.mAuditedTv1 = Utils.findRequiredViewAsType(source, R.id.audited_tv1, "field 'mAuditedTv1'", TextView.class);
    target.mAuditedTv2 = Utils.findRequiredViewAsType(source, R.id.audited_tv2, "field 'mAuditedTv2'", TextView.class);
    target.mAuditedTv3 = Utils.findRequiredViewAsType(source, R.id.audited_tv3, "field 'mAuditedTv3'", TextView.class);
    target.mAuditedTv4 = Utils.findRequiredViewAsType(source, R.id.audited_tv4, "field 'mAuditedTv4'", TextView.class);
    target.mAuditedTv5 = Utils.findRequiredViewAsType(source, R.id.audited_tv5, "field 'mAuditedTv5'", TextView.class);
    target.mAuditedTv6 = Utils.findRequiredViewAsType(source, R.id.audited_tv6, "field 'mAuditedTv6'", TextView.class);
    target.mAuditedTv7 = Utils.findRequiredViewAsType(source, R.id.audited_tv7, "field 'mAuditedTv7'", TextView.class);
    target.mAuditedTv8 = Utils.findRequiredViewAsType(source, R.id.audited_tv8, "field 'mAuditedTv8'", TextView.class);
    target.mAuditedTv9 = Utils.findRequiredViewAsType(source, R.id.audited_tv9, "field 'mAuditedTv9'", TextView.class);
    target.mAuditedTv10 = Utils.findRequiredViewAsType(source, R.id.audited_tv10, "field 'mAuditedTv10'", TextView.class);
    target.mAuditedTv11 = Utils.findRequiredViewAsType(source, R.id.audited_tv11, "field 'mAuditedTv11'", TextView.class);
    target.mAuditedTv12 = Utils.findRequiredViewAsType(source, R.id.audited_tv12, "field 'mAuditedTv12'", TextView.class);
    target.mAuditedTv13 = Utils.findRequiredViewAsType(source, R.id.audited_tv13, "field 'mAuditedTv13'", TextView.class);
    target.mAuditedTv14 = Utils.findRequiredViewAsType(source, R.id.audited_tv14, "field 'mAuditedTv14'", TextView.class);
    target.mAuditedTv15 = Utils.findRequiredViewAsType(source, R.id.audited_tv15, "field 'mAuditedTv15'", TextView.class);
    target.mAuditedTv16 = Utils.findRequiredViewAsType(source, R.id.audited_tv16, "field 'mAuditedTv16'", TextView.class);
    target.mAuditedTv17 = Utils.findRequiredViewAsType(source, R.id.audited_tv17, "field 'mAuditedTv17'", TextView.class);
    // This view is handled like the back view: a checked cast, a stored reference and a debounced
    // listener.
    view = Utils.findRequiredView(source, R.id.audited_iv1, "field 'mAuditedIv1' and method 'onClick'");
    target.mAuditedIv1 = Utils.castView(view, R.id.audited_iv1, "field 'mAuditedIv1'", ImageView.class);
    auditedIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIdentityCardTv1 = Utils.findRequiredViewAsType(source, R.id.identity_card_tv1, "field 'mIdentityCardTv1'", TextView.class);
    target.mValidityTv1 = Utils.findRequiredViewAsType(source, R.id.validity_tv1, "field 'mValidityTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.audited_iv2, "field 'mAuditedIv2' and method 'onClick'");
    target.mAuditedIv2 = Utils.castView(view, R.id.audited_iv2, "field 'mAuditedIv2'", ImageView.class);
    auditedIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIdentityCardTv2 = Utils.findRequiredViewAsType(source, R.id.identity_card_tv2, "field 'mIdentityCardTv2'", TextView.class);
    target.mValidityTv2 = Utils.findRequiredViewAsType(source, R.id.validity_tv2, "field 'mValidityTv2'", TextView.class);
    target.mSignAndIssueTv2 = Utils.findRequiredViewAsType(source, R.id.sign_and_issue_tv2, "field 'mSignAndIssueTv2'", TextView.class);
    target.mLicenseTv1 = Utils.findRequiredViewAsType(source, R.id.license_tv1, "field 'mLicenseTv1'", TextView.class);
    target.mLicenceTv2 = Utils.findRequiredViewAsType(source, R.id.licence_tv2, "field 'mLicenceTv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditedActivity target = this.target;
    // A second call throws instead of doing nothing, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The guard is cleared before the other fields, so any later call hits the check above.
    this.target = null;

    // After unbind every bound field on the activity is null, so code that runs later and touches
    // these fields gets a NullPointerException.
    target.mIncludeBack = null;
    target.mIncludeTitle = null;
    target.mAuditedTv1 = null;
    target.mAuditedTv2 = null;
    target.mAuditedTv3 = null;
    target.mAuditedTv4 = null;
    target.mAuditedTv5 = null;
    target.mAuditedTv6 = null;
    target.mAuditedTv7 = null;
    target.mAuditedTv8 = null;
    target.mAuditedTv9 = null;
    target.mAuditedTv10 = null;
    target.mAuditedTv11 = null;
    target.mAuditedTv12 = null;
    target.mAuditedTv13 = null;
    target.mAuditedTv14 = null;
    target.mAuditedTv15 = null;
    target.mAuditedTv16 = null;
    target.mAuditedTv17 = null;
    target.mAuditedIv1 = null;
    target.mIdentityCardTv1 = null;
    target.mValidityTv1 = null;
    target.mAuditedIv2 = null;
    target.mIdentityCardTv2 = null;
    target.mValidityTv2 = null;
    target.mSignAndIssueTv2 = null;
    target.mLicenseTv1 = null;
    target.mLicenceTv2 = null;

    // Each listener holds the activity. Removing the listeners drops the link from these views
    // back to it.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    auditedIv1View.setOnClickListener(null);
    auditedIv1View = null;
    auditedIv2View.setOnClickListener(null);
    auditedIv2View = null;
  }
}
