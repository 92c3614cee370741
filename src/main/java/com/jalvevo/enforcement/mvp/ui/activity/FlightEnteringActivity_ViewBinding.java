/*
 * Wires the views of FlightEnteringActivity for ButterKnife and later undoes that wiring. The
 * constructor finds each required view under the source view, casts it and stores it in the
 * activity's field. For three of those views it also installs a click listener that forwards to
 * the activity's onClick. It keeps those three views so unbind can remove their listeners, and
 * unbind then clears every field and may run only once.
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

public class FlightEnteringActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private FlightEnteringActivity target;

  /**
   * These hold the three views that received click listeners, kept only so unbind can detach them.
   */
  private View view2131755745;

  private View view2131755947;

  private View view2131756064;

  @UiThread
  public FlightEnteringActivity_ViewBinding(FlightEnteringActivity target) {
    // Binding from an Activity uses its window's decor view as the root, so every id in the
    // content view can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightEnteringActivity_ViewBinding(final FlightEnteringActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description when the id is
    // absent, so a missing view fails at bind time instead of later as a null field.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view2131755745 = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, so a quick double tap on one of
    // these views does not produce two back-to-back onClick calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast, throwing if the view is missing or
    // has another type; it is used for the views without click handlers.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onClick'");
    target.btnPost = Utils.castView(view, R.id.btn_post, "field 'btnPost'", Button.class);
    view2131755947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llBtnList = Utils.findRequiredViewAsType(source, R.id.ll_btn_list, "field 'llBtnList'", LinearLayout.class);
    target.editTaskcode = Utils.findRequiredViewAsType(source, R.id.edit_taskcode, "field 'editTaskcode'", EditText.class);
    target.editChecktime = Utils.findRequiredViewAsType(source, R.id.edit_checktime, "field 'editChecktime'", EditText.class);
    target.editLicno = Utils.findRequiredViewAsType(source, R.id.edit_licno, "field 'editLicno'", EditText.class);
    target.editLawusername = Utils.findRequiredViewAsType(source, R.id.edit_lawusername, "field 'editLawusername'", EditText.class);
    target.editL5 = Utils.findRequiredViewAsType(source, R.id.edit_l5, "field 'editL5'", EditText.class);
    target.spinnerSeverity = Utils.findRequiredViewAsType(source, R.id.spinner_severity, "field 'spinnerSeverity'", Spinner.class);
    target.spinnerIscorrect = Utils.findRequiredViewAsType(source, R.id.spinner_iscorrect, "field 'spinnerIscorrect'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.tv_correcttime, "field 'tvCorrecttime' and method 'onClick'");
    target.tvCorrecttime = Utils.castView(view, R.id.tv_correcttime, "field 'tvCorrecttime'", TextView.class);
    view2131756064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.editCooperation = Utils.findRequiredViewAsType(source, R.id.edit_cooperation, "field 'editCooperation'", EditText.class);
    target.editTaskname = Utils.findRequiredViewAsType(source, R.id.edit_taskname, "field 'editTaskname'", EditText.class);
    target.editEntname = Utils.findRequiredViewAsType(source, R.id.edit_entname, "field 'editEntname'", EditText.class);
    target.editCheckaddr = Utils.findRequiredViewAsType(source, R.id.edit_checkaddr, "field 'editCheckaddr'", EditText.class);
    target.editLaworgname = Utils.findRequiredViewAsType(source, R.id.edit_laworgname, "field 'editLaworgname'", EditText.class);
    target.editRectrequirement = Utils.findRequiredViewAsType(source, R.id.edit_rectrequirement, "field 'editRectrequirement'", EditText.class);
    target.editCorrectrequirement = Utils.findRequiredViewAsType(source, R.id.edit_correctrequirement, "field 'editCorrectrequirement'", EditText.class);
    target.editCheckacceptpart = Utils.findRequiredViewAsType(source, R.id.edit_checkacceptpart, "field 'editCheckacceptpart'", EditText.class);
    target.editCheckcharge = Utils.findRequiredViewAsType(source, R.id.edit_checkcharge, "field 'editCheckcharge'", EditText.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightEnteringActivity target = this.target;
    // Clearing target before anything else makes the method one-shot, because a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.btnPost = null;
    target.llBtnList = null;
    target.editTaskcode = null;
    target.editChecktime = null;
    target.editLicno = null;
    target.editLawusername = null;
    target.editL5 = null;
    target.spinnerSeverity = null;
    target.spinnerIscorrect = null;
    target.tvCorrecttime = null;
    target.editCooperation = null;
    target.editTaskname = null;
    target.editEntname = null;
    target.editCheckaddr = null;
    target.editLaworgname = null;
    target.editRectrequirement = null;
    target.editCorrectrequirement = null;
    target.editCheckacceptpart = null;
    target.editCheckcharge = null;
    target.editRemark = null;

    // Removing the listeners means the kept views no longer hold this binding's anonymous classes,
    // which reference the activity.
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
    view2131755947.setOnClickListener(null);
    view2131755947 = null;
    view2131756064.setOnClickListener(null);
    view2131756064 = null;
  }
}
