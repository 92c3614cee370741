/*
 * Looks up the views of an activity's layout by resource id and stores each one in a field of the
 * ChangeAuditedActivity, using the ButterKnife Unbinder contract. A constructor does all the
 * binding at once. It also attaches a debounced click listener to the back image, which forwards
 * clicks to the activity's onClick. unbind() reverses this by nulling every bound field and
 * removing the listener. It may run only once per binding object; a second call throws.
 */
package com.jalvevo.enforcement.mvp.ui.activity2.change;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

/**
 * The binding object holds the activity only between construction and unbind(). Create it after
 * the layout is inflated, and call unbind() when the views are no longer needed.
 */
public class ChangeAuditedActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null in unbind(); a null value is what marks the bindings
   * as already cleared.
   */
  private ChangeAuditedActivity target;

  /**
   * The back-button view kept apart from the activity's field, so that unbind() can still remove
   * its click listener after the field is nulled.
   */
  private View view7f1002e1;

  /**
   * Uses the window's decor view as the root to search, so the activity's content view must
   * already be set before this runs. Otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public ChangeAuditedActivity_ViewBinding(ChangeAuditedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeAuditedActivity_ViewBinding(final ChangeAuditedActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once as a plain View, captured in the local variable, then cast to
    // ImageView for the field. The same object is reused for the listener. The description string
    // names both the field and the onClick method, so a missing id reports both uses.
    target.mIncludeBack = Utils.castView(view = Utils.findRequiredView(source, R.id.include_back, "field 'mIncludeBack' and method 'onClick'"), R.id.include_back, "field 'mIncludeBack'", ImageView.class);
    view7f1002e1 = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has moved on,
    // so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view through, so onClick can tell the source apart by its id.
        target.onClick(clickedView);
      }
    });
    // Every remaining lookup is required and typed. If the id is absent from source, or the view
    // is not of the given class, Utils throws instead of storing null. None of these views get
    // listeners here.
    target.mIncludeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'mIncludeTitle'", TextView.class);
    target.mAuditedTv1 = Utils.findRequiredViewAsType(source, R.id.audited_tv1, "field 'mAuditedTv1'", TextView.class);
    target.mAuditedTv1_1 = Utils.findRequiredViewAsType(source, R.id.audited_tv1_1, "field 'mAuditedTv1_1'", TextView.class);
    target.mAuditedTv2 = Utils.findRequiredViewAsType(source, R.id.audited_tv2, "field 'mAuditedTv2'", TextView.class);
    target.mAuditedTv3 = Utils.findRequiredViewAsType(source, R.id.audited_tv3, "field 'mAuditedTv3'", TextView.class);
    target.mAuditedTv4 = Utils.findRequiredViewAsType(source, R.id.audited_tv4, "field 'mAuditedTv4'", TextView.class);
    target.mAuditedTv4_1 = Utils.findRequiredViewAsType(source, R.id.audited_tv4_1, "field 'mAuditedTv4_1'", TextView.class);
    target.mAuditedTv5 = Utils.findRequiredViewAsType(source, R.id.audited_tv5, "field 'mAuditedTv5'", TextView.class);
    target.mAuditedTv5_1 = Utils.findRequiredViewAsType(source, R.id.audited_tv5_1, "field 'mAuditedTv5_1'", TextView.class);
    target.mAuditedTv6 = Utils.findRequiredViewAsType(source, R.id.audited_tv6, "field 'mAuditedTv6'", TextView.class);
    target.mAuditedTv6_1 = Utils.findRequiredViewAsType(source, R.id.audited_tv6_1, "field 'mAuditedTv6_1'", TextView.class);
    target.mAuditedTv7 = Utils.findRequiredViewAsType(source, R.id.audited_tv7, "field 'mAuditedTv7'", TextView.class);
    target.mAuditedTv7_1 = Utils.findRequiredViewAsType(source, R.id.audited_tv7_1, "field 'mAuditedTv7_1'", TextView.class);
    target.mAuditedTv8 = Utils.findRequiredViewAsType(source, R.id.audited_tv8, "field 'mAuditedTv8'", TextView.class);
    target.mAuditedTv8_1 = Utils.findRequiredViewAsType(source, R.id.audited_tv8_1, "field 'mAuditedTv8_1'", TextView.class);
    target.mAuditedTv9 = Utils.findRequiredViewAsType(source, R.id.audited_tv9, "field 'mAuditedTv9'", TextView.class);
    target.mAuditedTv9_1 = Utils.findRequiredViewAsType(source, R.id.audited_tv9_1, "field 'mAuditedTv9_1'", TextView.class);
    target.mAuditedTv10 = Utils.findRequiredViewAsType(source, R.id.audited_tv10, "field 'mAuditedTv10'", TextView.class);
    target.mAuditedTv10_1 = Utils.findRequiredViewAsType(source, R.id.audited_tv10_1, "field 'mAuditedTv10_1'", TextView.class);
    target.mAuditedTv11 = Utils.findRequiredViewAsType(source, R.id.audited_tv11, "field 'mAuditedTv11'", TextView.class);
    target.mAuditedTv11_1 = Utils.findRequiredViewAsType(source, R.id.audited_tv11_1, "field 'mAuditedTv11_1'", TextView.class);
    target.mAuditedTv12 = Utils.findRequiredViewAsType(source, R.id.audited_tv12, "field 'mAuditedTv12'", TextView.class);
    target.mAuditedTv12_1 = Utils.findRequiredViewAsType(source, R.id.audited_tv12_1, "field 'mAuditedTv12_1'", TextView.class);
    target.mAuditedTv13 = Utils.findRequiredViewAsType(source, R.id.audited_tv13, "field 'mAuditedTv13'", TextView.class);
    target.mAuditedTv13_1 = Utils.findRequiredViewAsType(source, R.id.audited_tv13_1, "field 'mAuditedTv13_1'", TextView.class);
    target.mAuditedTv14 = Utils.findRequiredViewAsType(source, R.id.audited_tv14, "field 'mAuditedTv14'", TextView.class);
    target.mAuditedTv14_1 = Utils.findRequiredViewAsType(source, R.id.audited_tv14_1, "field 'mAuditedTv14_1'", TextView.class);
    target.mAuditedTv15 = Utils.findRequiredViewAsType(source, R.id.audited_tv15, "field 'mAuditedTv15'", TextView.class);
    target.mAuditedTv15_1 = Utils.findRequiredViewAsType(source, R.id.audited_tv15_1, "field 'mAuditedTv15_1'", TextView.class);
    target.mAuditedTv16 = Utils.findRequiredViewAsType(source, R.id.audited_tv16, "field 'mAuditedTv16'", TextView.class);
    target.mAuditedTv17 = Utils.findRequiredViewAsType(source, R.id.audited_tv17, "field 'mAuditedTv17'", TextView.class);
    target.mAuditedTv20 = Utils.findRequiredViewAsType(source, R.id.audited_tv20, "field 'mAuditedTv20'", TextView.class);
    target.mAuditedTv20_1 = Utils.findRequiredViewAsType(source, R.id.audited_tv20_1, "field 'mAuditedTv20_1'", TextView.class);
    // Fields named with Iv are ImageViews. The ones that end in _tip are TextViews despite the Iv
    // in their name, as the class argument on each line shows.
    target.mAuditedIv21 = Utils.findRequiredViewAsType(source, R.id.audited_iv21, "field 'mAuditedIv21'", ImageView.class);
    target.mAuditedIv21_1 = Utils.findRequiredViewAsType(source, R.id.audited_iv21_1, "field 'mAuditedIv21_1'", ImageView.class);
    target.mAuditedIv21_tip = Utils.findRequiredViewAsType(source, R.id.audited_iv21_tip, "field 'mAuditedIv21_tip'", TextView.class);
    target.mAuditedIv21_1_tip = Utils.findRequiredViewAsType(source, R.id.audited_iv21_1_tip, "field 'mAuditedIv21_1_tip'", TextView.class);
    target.mAuditedIv1 = Utils.findRequiredViewAsType(source, R.id.audited_iv1, "field 'mAuditedIv1'", ImageView.class);
    target.mAuditedIv1_1 = Utils.findRequiredViewAsType(source, R.id.audited_iv1_1, "field 'mAuditedIv1_1'", ImageView.class);
    target.mAuditedIv1_tip = Utils.findRequiredViewAsType(source, R.id.audited_iv1_tip, "field 'mAuditedIv1_tip'", TextView.class);
    target.mAuditedIv1_1_tip = Utils.findRequiredViewAsType(source, R.id.audited_iv1_1_tip, "field 'mAuditedIv1_1_tip'", TextView.class);
    target.mIdentityCardTv1 = Utils.findRequiredViewAsType(source, R.id.identity_card_tv1, "field 'mIdentityCardTv1'", TextView.class);
    target.mIdentityCardTv1_1 = Utils.findRequiredViewAsType(source, R.id.identity_card_tv1_1, "field 'mIdentityCardTv1_1'", TextView.class);
    target.mValidityTv1 = Utils.findRequiredViewAsType(source, R.id.validity_tv1, "field 'mValidityTv1'", TextView.class);
    target.mValidityTv1_1 = Utils.findRequiredViewAsType(source, R.id.validity_tv1_1, "field 'mValidityTv1_1'", TextView.class);
    target.mAuditedIv2 = Utils.findRequiredViewAsType(source, R.id.audited_iv2, "field 'mAuditedIv2'", ImageView.class);
    target.mAuditedIv2_1 = Utils.findRequiredViewAsType(source, R.id.audited_iv2_1, "field 'mAuditedIv2_1'", ImageView.class);
    target.mAuditedIv2_tip = Utils.findRequiredViewAsType(source, R.id.audited_iv2_tip, "field 'mAuditedIv2_tip'", TextView.class);
    target.mAuditedIv2_1_tip = Utils.findRequiredViewAsType(source, R.id.audited_iv2_1_tip, "field 'mAuditedIv2_1_tip'", TextView.class);
    target.mIdentityCardTv2 = Utils.findRequiredViewAsType(source, R.id.identity_card_tv2, "field 'mIdentityCardTv2'", TextView.class);
    target.mIdentityCardTv2_1 = Utils.findRequiredViewAsType(source, R.id.identity_card_tv2_1, "field 'mIdentityCardTv2_1'", TextView.class);
    target.mValidityTv2 = Utils.findRequiredViewAsType(source, R.id.validity_tv2, "field 'mValidityTv2'", TextView.class);
    target.mValidityTv2_1 = Utils.findRequiredViewAsType(source, R.id.validity_tv2_1, "field 'mValidityTv2_1'", TextView.class);
    target.mSignAndIssueTv2 = Utils.findRequiredViewAsType(source, R.id.sign_and_issue_tv2, "field 'mSignAndIssueTv2'", TextView.class);
    target.mSignAndIssueTv2_1 = Utils.findRequiredViewAsType(source, R.id.sign_and_issue_tv2_1, "field 'mSignAndIssueTv2_1'", TextView.class);
    target.mLicenseTv1 = Utils.findRequiredViewAsType(source, R.id.license_tv1, "field 'mLicenseTv1'", TextView.class);
    target.mLicenceTv2 = Utils.findRequiredViewAsType(source, R.id.licence_tv2, "field 'mLicenceTv2'", TextView.class);
    // audit_bt is bound as a TextView and gets no click listener from this binding.
    target.audit_bt = Utils.findRequiredViewAsType(source, R.id.audit_bt, "field 'audit_bt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeAuditedActivity target = this.target;
    // The local copy plus this check make unbind() single use. A second call finds this.target
    // already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding itself stops referring to the activity
    // even though the activity's fields are still being reset below.
    this.target = null;

    // After these assignments, any activity code that touches these fields gets null. Such code
    // must not run after unbind(), or it will hit a NullPointerException.
    target.mIncludeBack = null;
    target.mIncludeTitle = null;
    target.mAuditedTv1 = null;
    target.mAuditedTv1_1 = null;
    target.mAuditedTv2 = null;
    target.mAuditedTv3 = null;
    target.mAuditedTv4 = null;
    target.mAuditedTv4_1 = null;
    target.mAuditedTv5 = null;
    target.mAuditedTv5_1 = null;
    target.mAuditedTv6 = null;
    target.mAuditedTv6_1 = null;
    target.mAuditedTv7 = null;
    target.mAuditedTv7_1 = null;
    target.mAuditedTv8 = null;
    target.mAuditedTv8_1 = null;
    target.mAuditedTv9 = null;
    target.mAuditedTv9_1 = null;
    target.mAuditedTv10 = null;
    target.mAuditedTv10_1 = null;
    target.mAuditedTv11 = null;
    target.mAuditedTv11_1 = null;
    target.mAuditedTv12 = null;
    target.mAuditedTv12_1 = null;
    target.mAuditedTv13 = null;
    target.mAuditedTv13_1 = null;
    target.mAuditedTv14 = null;
    target.mAuditedTv14_1 = null;
    target.mAuditedTv15 = null;
    target.mAuditedTv15_1 = null;
    target.mAuditedTv16 = null;
    target.mAuditedTv17 = null;
    target.mAuditedTv20 = null;
    target.mAuditedTv20_1 = null;
    target.mAuditedIv21 = null;
    target.mAuditedIv21_1 = null;
    target.mAuditedIv21_tip = null;
    target.mAuditedIv21_1_tip = null;
    target.mAuditedIv1 = null;
    target.mAuditedIv1_1 = null;
    target.mAuditedIv1_tip = null;
    target.mAuditedIv1_1_tip = null;
    target.mIdentityCardTv1 = null;
    target.mIdentityCardTv1_1 = null;
    target.mValidityTv1 = null;
    target.mValidityTv1_1 = null;
    target.mAuditedIv2 = null;
    target.mAuditedIv2_1 = null;
    target.mAuditedIv2_tip = null;
    target.mAuditedIv2_1_tip = null;
    target.mIdentityCardTv2 = null;
    target.mIdentityCardTv2_1 = null;
    target.mValidityTv2 = null;
    target.mValidityTv2_1 = null;
    target.mSignAndIssueTv2 = null;
    target.mSignAndIssueTv2_1 = null;
    target.mLicenseTv1 = null;
    target.mLicenceTv2 = null;
    target.audit_bt = null;

    // The anonymous listener captures the final target, so leaving it on the view would keep the
    // activity reachable through the view. Removing it breaks that link before the stored view
    // reference is dropped.
    view7f1002e1.setOnClickListener(null);
    view7f1002e1 = null;
  }
}
