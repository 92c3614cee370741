/*
 * Connects the activity's annotated fields to views found under a root view and routes clicks on
 * back, pass and lock to the activity's onClick. The constructor looks up every required view and
 * keeps the three clickable ones, so that unbind can detach their listeners later. unbind nulls
 * each field and may run only once for a given binding.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class QualityInspectionLicenceActivity_ViewBinding implements Unbinder {
  private QualityInspectionLicenceActivity target;

  /**
   * The three clickable views are held here so that unbind can still reach them to remove their
   * listeners after the target's fields are cleared.
   */
  private View view7f1002e1;

  private View view7f1002d1;

  private View view7f1002d2;

  @UiThread
  public QualityInspectionLicenceActivity_ViewBinding(QualityInspectionLicenceActivity target) {
    // With no root given, views are searched from the window's decor view, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityInspectionLicenceActivity_ViewBinding(final QualityInspectionLicenceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names both the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view7f1002e1 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap on a
    // button reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are only read or written, never clicked, are found and cast in one call, which
    // throws if the id is missing or the view has another type.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.expiredEvidenceZzbhTv = Utils.findRequiredViewAsType(source, R.id.expired_evidence_zzbh_tv, "field 'expiredEvidenceZzbhTv'", TextView.class);
    target.expiredEvidenceDjrTv = Utils.findRequiredViewAsType(source, R.id.expired_evidence_djr_tv, "field 'expiredEvidenceDjrTv'", TextView.class);
    target.expiredEvidenceDjsjTv = Utils.findRequiredViewAsType(source, R.id.expired_evidence_djsj_tv, "field 'expiredEvidenceDjsjTv'", TextView.class);
    target.qualityInspectionShyjSpiner = Utils.findRequiredViewAsType(source, R.id.quality_inspection_shyj_spiner, "field 'qualityInspectionShyjSpiner'", Spinner.class);
    target.expiredEvidenceShyjEdit = Utils.findRequiredViewAsType(source, R.id.expired_evidence_shyj_edit, "field 'expiredEvidenceShyjEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button1_btn, "field 'button1Btn' and method 'onClick'");
    target.button1Btn = Utils.castView(view, R.id.button1_btn, "field 'button1Btn'", Button.class);
    view7f1002d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2_btn, "field 'button2Btn' and method 'onClick'");
    target.button2Btn = Utils.castView(view, R.id.button2_btn, "field 'button2Btn'", Button.class);
    view7f1002d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityInspectionLicenceActivity target = this.target;
    // A second call throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.expiredEvidenceZzbhTv = null;
    target.expiredEvidenceDjrTv = null;
    target.expiredEvidenceDjsjTv = null;
    target.qualityInspectionShyjSpiner = null;
    target.expiredEvidenceShyjEdit = null;
    target.button1Btn = null;
    target.button2Btn = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that keep a
    // reference to the activity.
    view7f1002e1.setOnClickListener(null);
    view7f1002e1 = null;
    view7f1002d1.setOnClickListener(null);
    view7f1002d1 = null;
    view7f1002d2.setOnClickListener(null);
    view7f1002d2 = null;
  }
}
