/*
 * Binds the child views of a DocXingzhengView to its fields and later clears them, following
 * ButterKnife's Unbinder contract. The constructor looks up every view by id and assigns it to the
 * target. unbind() detaches the target and nulls the same fields.
 */
package com.jalvevo.enforcement.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class DocXingzhengView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind(), and doubles as the "already cleared" flag checked there.
   */
  private DocXingzhengView target;

  @UiThread
  public DocXingzhengView_ViewBinding(DocXingzhengView target) {
    // With no separate source, the lookup searches the target's own child hierarchy.
    this(target, target);
  }

  @UiThread
  public DocXingzhengView_ViewBinding(DocXingzhengView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class. The quoted
    // field name goes into that error message. Most fields are FormEditext, but edtChufadetail and
    // tvCurenttime are plain EditText and tvSelectcompany is a TextView, so the layout must
    // declare those types.
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", WenshuHeadView.class);
    target.formDanshiren = Utils.findRequiredViewAsType(source, R.id.form_danshiren, "field 'formDanshiren'", FormEditext.class);
    target.formAddress = Utils.findRequiredViewAsType(source, R.id.form_address, "field 'formAddress'", FormEditext.class);
    target.formEmailnum = Utils.findRequiredViewAsType(source, R.id.form_emailnum, "field 'formEmailnum'", FormEditext.class);
    target.formYyzz = Utils.findRequiredViewAsType(source, R.id.form_yyzz, "field 'formYyzz'", FormEditext.class);
    target.formBianhao = Utils.findRequiredViewAsType(source, R.id.form_bianhao, "field 'formBianhao'", FormEditext.class);
    target.formId = Utils.findRequiredViewAsType(source, R.id.form_id, "field 'formId'", FormEditext.class);
    target.formFaren = Utils.findRequiredViewAsType(source, R.id.form_faren, "field 'formFaren'", FormEditext.class);
    target.formSex = Utils.findRequiredViewAsType(source, R.id.form_sex, "field 'formSex'", FormEditext.class);
    target.formJob = Utils.findRequiredViewAsType(source, R.id.form_job, "field 'formJob'", FormEditext.class);
    target.formCase = Utils.findRequiredViewAsType(source, R.id.form_case, "field 'formCase'", FormEditext.class);
    target.formYiju = Utils.findRequiredViewAsType(source, R.id.form_yiju, "field 'formYiju'", FormEditext.class);
    target.formLaw = Utils.findRequiredViewAsType(source, R.id.form_law, "field 'formLaw'", FormEditext.class);
    target.edtChufadetail = Utils.findRequiredViewAsType(source, R.id.edt_chufadetail, "field 'edtChufadetail'", EditText.class);
    target.formFakuan = Utils.findRequiredViewAsType(source, R.id.form_fakuan, "field 'formFakuan'", FormEditext.class);
    target.formDept = Utils.findRequiredViewAsType(source, R.id.form_dept, "field 'formDept'", FormEditext.class);
    target.formFuyi = Utils.findRequiredViewAsType(source, R.id.form_fuyi, "field 'formFuyi'", FormEditext.class);
    target.formSusong = Utils.findRequiredViewAsType(source, R.id.form_susong, "field 'formSusong'", FormEditext.class);
    target.tvCurenttime = Utils.findRequiredViewAsType(source, R.id.tv_curenttime, "field 'tvCurenttime'", EditText.class);
    target.tvSelectcompany = Utils.findRequiredViewAsType(source, R.id.tv_selectcompany, "field 'tvSelectcompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocXingzhengView target = this.target;
    // A second unbind() call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer points at the view
    // even though the target is still nulled below.
    this.target = null;

    // Nulling every bound field stops the target from keeping the views after unbinding. Any use
    // of these fields afterwards will hit null.
    target.headview = null;
    target.formDanshiren = null;
    target.formAddress = null;
    target.formEmailnum = null;
    target.formYyzz = null;
    target.formBianhao = null;
    target.formId = null;
    target.formFaren = null;
    target.formSex = null;
    target.formJob = null;
    target.formCase = null;
    target.formYiju = null;
    target.formLaw = null;
    target.edtChufadetail = null;
    target.formFakuan = null;
    target.formDept = null;
    target.formFuyi = null;
    target.formSusong = null;
    target.tvCurenttime = null;
    target.tvSelectcompany = null;
  }
}
