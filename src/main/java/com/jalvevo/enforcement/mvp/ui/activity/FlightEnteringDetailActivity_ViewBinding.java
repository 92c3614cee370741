/*
 * Connects the activity's annotated fields to the views in its layout, and routes clicks on the
 * back icon, the submit button and the correction-time text to the activity's onClick.
 * ButterKnife.bind(activity) constructs this class, and unbind reverses the work. Each required
 * lookup throws if its id is absent from the view tree or the view has a different type, so the
 * layout and the field declarations must stay in step. The three clickable views are also kept in
 * fields here, so unbind can detach their listeners after the activity's references are cleared.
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

public class FlightEnteringDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. Null means the bindings have already been
   * released.
   */
  private FlightEnteringDetailActivity target;

  /**
   * Kept separately because unbind nulls the activity's fields before it removes these listeners.
   */
  private View viewIncludeBack;
  private View viewBtnPost;
  private View viewCorrecttime;

  @UiThread
  public FlightEnteringDetailActivity_ViewBinding(FlightEnteringDetailActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightEnteringDetailActivity_ViewBinding(final FlightEnteringDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception thrown when the view is missing, naming
    // both the field and the click method.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    viewIncludeBack = view;
    // The debouncing listener drops clicks that arrive before it is re-enabled on the main thread,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without click handling use findRequiredViewAsType, which finds and casts in one step.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onClick'");
    target.btnPost = Utils.castView(view, R.id.btn_post, "field 'btnPost'", Button.class);
    viewBtnPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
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
    viewCorrecttime = view;
    // The listener stays attached after the activity disables this view, but a disabled view does
    // not deliver clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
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
    FlightEnteringDetailActivity target = this.target;
    // A second unbind throws, because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding the view hierarchy after unbind.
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

    // Each anonymous listener captures the activity, so removing it releases that reference from
    // the view.
    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
    viewBtnPost.setOnClickListener(null);
    viewBtnPost = null;
    viewCorrecttime.setOnClickListener(null);
    viewCorrecttime = null;
  }
}
