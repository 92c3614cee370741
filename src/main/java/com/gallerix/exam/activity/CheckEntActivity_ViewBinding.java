/*
 * Wires six CheckEntActivity fields to their views by resource id and clears them again on unbind.
 */
package com.gallerix.exam.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerix.exam.R;

public class CheckEntActivity_ViewBinding implements Unbinder {
  private CheckEntActivity target;

  /**
   * Uses the window's decor view as the lookup root, so it can run only after the activity's
   * content view has been set.
   */
  @UiThread
  public CheckEntActivity_ViewBinding(CheckEntActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckEntActivity_ViewBinding(CheckEntActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // is what the error message reports.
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
    CheckEntActivity target = this.target;
    // A second unbind throws, because the first one nulls target; the fields are then set to null
    // so the activity stops holding its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightBtn = null;
    target.includeTitle = null;
    target.searchBtn = null;
    target.queryRegisterSearchEdt = null;
    target.spinnerEntStatus = null;
    target.queryRegisterZxingImg = null;
  }
}
