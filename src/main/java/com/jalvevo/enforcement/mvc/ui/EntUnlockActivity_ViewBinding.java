/*
 * Binds each annotated view of EntUnlockActivity into its field by id and clears them again.
 * Construction looks up all twelve views at once, and unbind nulls them; unbind may run only once
 * per binding.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class EntUnlockActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private EntUnlockActivity target;

  @UiThread
  public EntUnlockActivity_ViewBinding(EntUnlockActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntUnlockActivity_ViewBinding(EntUnlockActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not of the given class; the quoted field name is used in that message.
    target.commonTitleBarLayoutLeft = Utils.findRequiredViewAsType(source, R.id.common_title_bar_layout_left, "field 'commonTitleBarLayoutLeft'", LinearLayout.class);
    target.commonTitleBarTvTitle = Utils.findRequiredViewAsType(source, R.id.common_title_bar_tv_title, "field 'commonTitleBarTvTitle'", TextView.class);
    target.expiredEvidenceQymcUi = Utils.findRequiredViewAsType(source, R.id.expired_evidence_qymc_ui, "field 'expiredEvidenceQymcUi'", TextView.class);
    target.expiredEvidenceQymcTv = Utils.findRequiredViewAsType(source, R.id.expired_evidence_qymc_tv, "field 'expiredEvidenceQymcTv'", TextView.class);
    target.expiredEvidenceDjrTv = Utils.findRequiredViewAsType(source, R.id.expired_evidence_djr_tv, "field 'expiredEvidenceDjrTv'", TextView.class);
    target.expiredEvidenceDjsjTv = Utils.findRequiredViewAsType(source, R.id.expired_evidence_djsj_tv, "field 'expiredEvidenceDjsjTv'", TextView.class);
    target.expiredEvidenceSdyyTv = Utils.findRequiredViewAsType(source, R.id.expired_evidence_sdyy_tv, "field 'expiredEvidenceSdyyTv'", TextView.class);
    target.qualityInspectionShyjSpiner = Utils.findRequiredViewAsType(source, R.id.quality_inspection_shyj_spiner, "field 'qualityInspectionShyjSpiner'", Spinner.class);
    target.expiredEvidenceShyjEdit = Utils.findRequiredViewAsType(source, R.id.expired_evidence_shyj_edit, "field 'expiredEvidenceShyjEdit'", EditText.class);
    target.button1Btn = Utils.findRequiredViewAsType(source, R.id.button1_btn, "field 'button1Btn'", Button.class);
    target.button2Btn = Utils.findRequiredViewAsType(source, R.id.button2_btn, "field 'button2Btn'", Button.class);
    target.includeLicense = Utils.findRequiredViewAsType(source, R.id.include_license, "field 'includeLicense'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntUnlockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a later call finds null and throws
    // instead of clearing twice.
    this.target = null;

    // Nulling the fields lets the views be released with the activity's layout; the activity must
    // not touch them after this.
    target.commonTitleBarLayoutLeft = null;
    target.commonTitleBarTvTitle = null;
    target.expiredEvidenceQymcUi = null;
    target.expiredEvidenceQymcTv = null;
    target.expiredEvidenceDjrTv = null;
    target.expiredEvidenceDjsjTv = null;
    target.expiredEvidenceSdyyTv = null;
    target.qualityInspectionShyjSpiner = null;
    target.expiredEvidenceShyjEdit = null;
    target.button1Btn = null;
    target.button2Btn = null;
    target.includeLicense = null;
  }
}
