/*
 * Butter Knife binding for CheckEntActivity. The constructor looks up each @BindView id in the
 * source view and stores it in the matching field, and unbind sets those fields back to null. The
 * lookups are required and type-checked, so a missing id or wrong view class fails at bind time,
 * and the error names the field.
 */
package com.gallerix.y_19_exam_control.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerix.y_19_exam_control.R;

public class CheckEntActivity_ViewBinding<T extends CheckEntActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CheckEntActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_right_btn, "field 'rightBtn'", TextView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.common_title_bar_tv_title, "field 'includeTitle'", TextView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
    target.spinnerEntStatus = Utils.findRequiredViewAsType(source, R.id.spinner_ent_status, "field 'spinnerEntStatus'", Spinner.class);
    target.queryRegisterZxingImg = Utils.findRequiredViewAsType(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rightBtn = null;
    target.includeTitle = null;
    target.searchBtn = null;
    target.queryRegisterSearchEdt = null;
    target.spinnerEntStatus = null;
    target.queryRegisterZxingImg = null;

    // Clearing target marks the binding as spent, which the check above depends on.
    this.target = null;
  }
}
