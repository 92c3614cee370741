/*
 * Binds the views of the UnreviewedActivity layout to the activity's fields and sends clicks on
 * four of them to the activity's onClick. The constructor looks up each required view by id under
 * a source view, casts it to the expected widget type and stores it on the target. The four
 * clickable views are also kept in private fields so that unbind can detach their listeners.
 * unbind can run only once: afterwards the target's view fields are null, and a second call throws
 * IllegalStateException.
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

public class UnreviewedActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings; unbind sets it to null, and that null marks the
   * binding as already cleared.
   */
  private UnreviewedActivity target;

  /**
   * Clickable views are held here as well as on the target, so unbind can still reach them to
   * remove listeners after it has nulled the target's typed fields.
   */
  private View viewIncludeBack;

  private View viewAuditedIv1;

  private View viewAuditedIv2;

  private View viewAuditBt;

  @UiThread
  public UnreviewedActivity_ViewBinding(UnreviewedActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnreviewedActivity_ViewBinding(final UnreviewedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the description text in its message, so a
    // layout without include_back fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'mIncludeBack' and method 'onClick'");
    target.mIncludeBack = Utils.castView(view, R.id.include_back, "field 'mIncludeBack'", ImageView.class);
    viewIncludeBack = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its main-thread re-enable
    // runs, so a rapid double tap calls onClick once. All four clickable views share
    // target.onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; a view of the wrong class
    // throws with the field name in the message.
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
    target.mLicenseTv1 = Utils.findRequiredViewAsType(source, R.id.license_tv1, "field 'mLicenseTv1'", TextView.class);
    // Same pattern as include_back: the view is fetched untyped first, so one reference can be
    // cast into the field and also given the listener.
    view = Utils.findRequiredView(source, R.id.audited_iv1, "field 'mAuditedIv1' and method 'onClick'");
    target.mAuditedIv1 = Utils.castView(view, R.id.audited_iv1, "field 'mAuditedIv1'", ImageView.class);
    viewAuditedIv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIdentityCardTv1 = Utils.findRequiredViewAsType(source, R.id.identity_card_tv1, "field 'mIdentityCardTv1'", TextView.class);
    target.mValidityTv1 = Utils.findRequiredViewAsType(source, R.id.validity_tv1, "field 'mValidityTv1'", TextView.class);
    target.mLicenceTv2 = Utils.findRequiredViewAsType(source, R.id.licence_tv2, "field 'mLicenceTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.audited_iv2, "field 'mAuditedIv2' and method 'onClick'");
    target.mAuditedIv2 = Utils.castView(view, R.id.audited_iv2, "field 'mAuditedIv2'", ImageView.class);
    viewAuditedIv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIdentityCardTv2 = Utils.findRequiredViewAsType(source, R.id.identity_card_tv2, "field 'mIdentityCardTv2'", TextView.class);
    target.mValidityTv2 = Utils.findRequiredViewAsType(source, R.id.validity_tv2, "field 'mValidityTv2'", TextView.class);
    target.mSignAndIssueTv2 = Utils.findRequiredViewAsType(source, R.id.sign_and_issue_tv2, "field 'mSignAndIssueTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.audit_bt, "field 'mAuditBt' and method 'onClick'");
    // The audit button is bound as a TextView, so any TextView subclass in the layout, such as a
    // Button, satisfies the cast.
    target.mAuditBt = Utils.castView(view, R.id.audit_bt, "field 'mAuditBt'", TextView.class);
    viewAuditBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnreviewedActivity target = this.target;
    // Copying target to a local and nulling the field before clearing makes a second unbind fail
    // fast instead of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops the activity's references to its views; any activity code
    // that reads these fields after unbind gets null.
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
    target.mLicenseTv1 = null;
    target.mAuditedIv1 = null;
    target.mIdentityCardTv1 = null;
    target.mValidityTv1 = null;
    target.mLicenceTv2 = null;
    target.mAuditedIv2 = null;
    target.mIdentityCardTv2 = null;
    target.mValidityTv2 = null;
    target.mSignAndIssueTv2 = null;
    target.mAuditBt = null;

    // Removing the listeners detaches the anonymous listeners, which hold the activity, from the
    // views.
    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
    viewAuditedIv1.setOnClickListener(null);
    viewAuditedIv1 = null;
    viewAuditedIv2.setOnClickListener(null);
    viewAuditedIv2 = null;
    viewAuditBt.setOnClickListener(null);
    viewAuditBt = null;
  }
}
