/*
 * Binds the nine child views of a DocZelingView to its fields and clears them again, following
 * ButterKnife's Unbinder contract. The constructor resolves each id in the source view and stores
 * it on the target. unbind() releases the target once and nulls the same fields.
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

public class DocZelingView_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind(). Its null state marks the bindings as cleared.
   */
  private DocZelingView target;

  @UiThread
  public DocZelingView_ViewBinding(DocZelingView target) {
    // The target is also the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public DocZelingView_ViewBinding(DocZelingView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has a different view class, naming the field in
    // the message. The layout must therefore provide every one of these ids with the matching
    // type, including edt_zelingdept as an EditText.
    target.headview = Utils.findRequiredViewAsType(source, R.id.headview, "field 'headview'", WenshuHeadView.class);
    target.edtDept = Utils.findRequiredViewAsType(source, R.id.edt_zelingdept, "field 'edtDept'", EditText.class);
    target.formBehavio = Utils.findRequiredViewAsType(source, R.id.form_behavio, "field 'formBehavio'", FormEditext.class);
    target.formGuiding = Utils.findRequiredViewAsType(source, R.id.form_guiding, "field 'formGuiding'", FormEditext.class);
    target.formGenju = Utils.findRequiredViewAsType(source, R.id.form_genju, "field 'formGenju'", FormEditext.class);
    target.edtAskdetail = Utils.findRequiredViewAsType(source, R.id.edt_askdetail, "field 'edtAskdetail'", EditText.class);
    target.formRiqi = Utils.findRequiredViewAsType(source, R.id.form_riqi, "field 'formRiqi'", FormEditext.class);
    target.tvCurenttime = Utils.findRequiredViewAsType(source, R.id.tv_curenttime, "field 'tvCurenttime'", EditText.class);
    target.tvSelectcompany = Utils.findRequiredViewAsType(source, R.id.tv_selectcompany, "field 'tvSelectcompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocZelingView target = this.target;
    // Calling unbind() twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these fields on the view finds null.
    target.headview = null;
    target.edtDept = null;
    target.formBehavio = null;
    target.formGuiding = null;
    target.formGenju = null;
    target.edtAskdetail = null;
    target.formRiqi = null;
    target.tvCurenttime = null;
    target.tvSelectcompany = null;
  }
}
