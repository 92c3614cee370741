/*
 * Binds AddEmployeeActivity's annotated fields to views by id. Clicks on the back icon, the expiry
 * date field and the save button are routed to its onClick. Those three clickable views are also
 * kept in their own fields so unbind can remove their listeners. unbind clears every bound field,
 * and a second call throws.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class AddEmployeeActivity_ViewBinding implements Unbinder {
  private AddEmployeeActivity target;

  private View view2131755745;

  private View view2131755326;

  private View view2131755327;

  @UiThread
  public AddEmployeeActivity_ViewBinding(AddEmployeeActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must be inflated before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEmployeeActivity_ViewBinding(final AddEmployeeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. castView then checks the type, throws on a
    // mismatch and names the field in the message.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view2131755745 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so two quick taps on any of these views
    // normally reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields need no listener, so they are only looked up and type-checked.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.edEmployeeName = Utils.findRequiredViewAsType(source, R.id.ed_employee_name, "field 'edEmployeeName'", EditText.class);
    target.spnEmployeeGender = Utils.findRequiredViewAsType(source, R.id.spn_employee_gender, "field 'spnEmployeeGender'", Spinner.class);
    target.spnEmployeeNation = Utils.findRequiredViewAsType(source, R.id.spn_employee_nation, "field 'spnEmployeeNation'", Spinner.class);
    target.edEmployeeRegister = Utils.findRequiredViewAsType(source, R.id.ed_employee_register, "field 'edEmployeeRegister'", EditText.class);
    target.spnEmployeeCertificateType = Utils.findRequiredViewAsType(source, R.id.spn_employee_certificate_type, "field 'spnEmployeeCertificateType'", Spinner.class);
    target.edEmployeeCertificateNum = Utils.findRequiredViewAsType(source, R.id.ed_employee_certificate_num, "field 'edEmployeeCertificateNum'", EditText.class);
    target.edEmployeeHealthNum = Utils.findRequiredViewAsType(source, R.id.ed_employee_health_num, "field 'edEmployeeHealthNum'", EditText.class);
    target.edEmployeeUnit = Utils.findRequiredViewAsType(source, R.id.ed_employee_unit, "field 'edEmployeeUnit'", EditText.class);
    target.edEmployeeTell = Utils.findRequiredViewAsType(source, R.id.ed_employee_tell, "field 'edEmployeeTell'", EditText.class);
    // The date field is bound as a click target like the buttons, so tapping it reaches onClick.
    view = Utils.findRequiredView(source, R.id.ed_employee_period, "field 'edEmployeePeriod' and method 'onClick'");
    target.edEmployeePeriod = Utils.castView(view, R.id.ed_employee_period, "field 'edEmployeePeriod'", EditText.class);
    view2131755326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_employee_save, "field 'btnEmployeeSave' and method 'onClick'");
    target.btnEmployeeSave = Utils.castView(view, R.id.btn_employee_save, "field 'btnEmployeeSave'", Button.class);
    view2131755327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root layout is bound last. The binding order does not matter because every lookup starts
    // from source.
    target.activityAddEmployee = Utils.findRequiredViewAsType(source, R.id.activity_add_employee, "field 'activityAddEmployee'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEmployeeActivity target = this.target;
    // A null target means unbind already ran, so the call fails before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled so the activity drops its view references.
    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.edEmployeeName = null;
    target.spnEmployeeGender = null;
    target.spnEmployeeNation = null;
    target.edEmployeeRegister = null;
    target.spnEmployeeCertificateType = null;
    target.edEmployeeCertificateNum = null;
    target.edEmployeeHealthNum = null;
    target.edEmployeeUnit = null;
    target.edEmployeeTell = null;
    target.edEmployeePeriod = null;
    target.btnEmployeeSave = null;
    target.activityAddEmployee = null;

    // Each stored view has its listener removed before its field is cleared, which breaks the
    // listener's reference to target.
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
    view2131755326.setOnClickListener(null);
    view2131755326 = null;
    view2131755327.setOnClickListener(null);
    view2131755327 = null;
  }
}
