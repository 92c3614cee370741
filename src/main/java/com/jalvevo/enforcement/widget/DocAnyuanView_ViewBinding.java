/*
 * Wires each widget of a DocAnyuanView to its field and later releases them, through ButterKnife's
 * Unbinder contract. The two-argument constructor looks up every view by id under a source view
 * and stores it on the target, so all 29 fields are filled before the constructor returns. unbind
 * reverses this by clearing the same fields. No click listeners are attached, so releasing needs
 * nothing beyond the target reference. The binding may be released at most once.
 */
package com.jalvevo.enforcement.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

/**
 * Implements Unbinder so the owner can keep this object and call unbind when the view is torn
 * down.
 */
public class DocAnyuanView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private DocAnyuanView target;

  @UiThread
  public DocAnyuanView_ViewBinding(DocAnyuanView target) {
    // Uses the target itself as the root to search, so every id below must lie inside the view's
    // own hierarchy.
    this(target, target);
  }

  @UiThread
  public DocAnyuanView_ViewBinding(DocAnyuanView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // type, and the quoted text names the field in that error. One missing id therefore stops
    // binding outright instead of leaving a null field.
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", WenshuHeadView.class);
    target.radioJdjc = Utils.findRequiredViewAsType(source, R.id.radio_jdjc, "field 'radioJdjc'", RadioButton.class);
    target.radioTs = Utils.findRequiredViewAsType(source, R.id.radio_ts, "field 'radioTs'", RadioButton.class);
    target.radioSjjb = Utils.findRequiredViewAsType(source, R.id.radio_sjjb, "field 'radioSjjb'", RadioButton.class);
    target.radioXjbq = Utils.findRequiredViewAsType(source, R.id.radio_xjbq, "field 'radioXjbq'", RadioButton.class);
    target.radioJdcj = Utils.findRequiredViewAsType(source, R.id.radio_jdcj, "field 'radioJdcj'", RadioButton.class);
    target.radioYs = Utils.findRequiredViewAsType(source, R.id.radio_ys, "field 'radioYs'", RadioButton.class);
    target.radioQt = Utils.findRequiredViewAsType(source, R.id.radio_qt, "field 'radioQt'", RadioButton.class);
    // The group is cast to MyRadioGroup, so the layout must declare that class at this id; a plain
    // RadioGroup there fails the type check.
    target.radiaogrounp = Utils.findRequiredViewAsType(source, R.id.radiaogrounp, "field 'radiaogrounp'", MyRadioGroup.class);
    target.fromDsr = Utils.findRequiredViewAsType(source, R.id.from_dsr, "field 'fromDsr'", FormEditext.class);
    target.formDz = Utils.findRequiredViewAsType(source, R.id.form_dz, "field 'formDz'", FormEditext.class);
    target.formEmail = Utils.findRequiredViewAsType(source, R.id.form_email, "field 'formEmail'", FormEditext.class);
    target.formFr = Utils.findRequiredViewAsType(source, R.id.form_fr, "field 'formFr'", FormEditext.class);
    target.formLxdh = Utils.findRequiredViewAsType(source, R.id.form_lxdh, "field 'formLxdh'", FormEditext.class);
    target.formFarennum = Utils.findRequiredViewAsType(source, R.id.form_farennum, "field 'formFarennum'", EditText.class);
    target.spinnerQiyetype = Utils.findRequiredViewAsType(source, R.id.spinner_qiyetype, "field 'spinnerQiyetype'", Spinner.class);
    target.edtBaseinfo = Utils.findRequiredViewAsType(source, R.id.edt_baseinfo, "field 'edtBaseinfo'", EditText.class);
    target.edtFujianinfo = Utils.findRequiredViewAsType(source, R.id.edt_fujianinfo, "field 'edtFujianinfo'", EditText.class);
    target.formJlr = Utils.findRequiredViewAsType(source, R.id.form_jlr, "field 'formJlr'", FormEditext.class);
    target.edtClyj = Utils.findRequiredViewAsType(source, R.id.edt_clyj, "field 'edtClyj'", EditText.class);
    target.formZrr = Utils.findRequiredViewAsType(source, R.id.form_zrr, "field 'formZrr'", FormEditext.class);
    target.formXcjcr = Utils.findRequiredViewAsType(source, R.id.form_xcjcr, "field 'formXcjcr'", FormEditext.class);
    // The tv-prefixed time fields here are still bound as EditText, so the layout must declare
    // editable text views at these ids.
    target.tvCurenttime = Utils.findRequiredViewAsType(source, R.id.tv_curenttime, "field 'tvCurenttime'", EditText.class);
    target.formDjsj = Utils.findRequiredViewAsType(source, R.id.form_djsj, "field 'formDjsj'", FormEditext.class);
    target.tvJlrcurenttime = Utils.findRequiredViewAsType(source, R.id.tv_jlrcurenttime, "field 'tvJlrcurenttime'", EditText.class);
    target.tvSelectcompany = Utils.findRequiredViewAsType(source, R.id.tv_selectcompany, "field 'tvSelectcompany'", TextView.class);
    target.tvSelectChecker = Utils.findRequiredViewAsType(source, R.id.tv_selectChecker, "field 'tvSelectChecker'", TextView.class);
    target.imgFzrsign = Utils.findRequiredViewAsType(source, R.id.img_fzrsign, "field 'imgFzrsign'", ImageView.class);
    target.imgJlrsign = Utils.findRequiredViewAsType(source, R.id.img_jlrsign, "field 'imgJlrsign'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference to a local before clearing the field, so the rest of the method can
    // still reach the widgets.
    DocAnyuanView target = this.target;
    // A second call finds the field already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each widget reference lets the view hierarchy be released even while the target
    // object is still held; from here on, reads of these fields on the target return null.
    target.headview = null;
    target.radioJdjc = null;
    target.radioTs = null;
    target.radioSjjb = null;
    target.radioXjbq = null;
    target.radioJdcj = null;
    target.radioYs = null;
    target.radioQt = null;
    target.radiaogrounp = null;
    target.fromDsr = null;
    target.formDz = null;
    target.formEmail = null;
    target.formFr = null;
    target.formLxdh = null;
    target.formFarennum = null;
    target.spinnerQiyetype = null;
    target.edtBaseinfo = null;
    target.edtFujianinfo = null;
    target.formJlr = null;
    target.edtClyj = null;
    target.formZrr = null;
    target.formXcjcr = null;
    target.tvCurenttime = null;
    target.formDjsj = null;
    target.tvJlrcurenttime = null;
    target.tvSelectcompany = null;
    target.tvSelectChecker = null;
    target.imgFzrsign = null;
    target.imgJlrsign = null;
  }
}
