/*
 * Fills the view fields of a RectificationDetailActivity from its layout and sends clicks on three
 * of those views to the activity's onClick(View). The detail activity uses the same view ids as
 * the editable rectification screen, so both bindings look up the same nineteen views. Every
 * lookup is required, so construction fails if the layout lacks any of them. The clickable views
 * are also held here, so unbind can remove their listeners after it clears the activity's fields.
 * A second unbind throws.
 */
package com.jalvevo.enforcement.mvc.ui;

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

public class RectificationDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null marks the bindings as already
   * cleared.
   */
  private RectificationDetailActivity target;

  /**
   * Held separately so its listener can be removed once target.includeBack has been nulled.
   */
  private View includeBackView;

  private View btnPostView;

  private View tvCheckaccepttimeView;

  @UiThread
  public RectificationDetailActivity_ViewBinding(RectificationDetailActivity target) {
    // Binds against the window's decor view, so setContentView must already have run with the
    // detail layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RectificationDetailActivity_ViewBinding(final RectificationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws IllegalStateException, and the description
    // names both the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    // Debounced so a quick double tap on back reaches onClick, and therefore finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onClick'");
    target.btnPost = Utils.castView(view, R.id.btn_post, "field 'btnPost'", Button.class);
    btnPostView = view;
    // The activity hides this button in initButtonVisiable, so this listener only fires if it is
    // made visible again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBtnList = Utils.findRequiredViewAsType(source, R.id.ll_btn_list, "field 'llBtnList'", LinearLayout.class);
    target.editTaskcode = Utils.findRequiredViewAsType(source, R.id.edit_taskcode, "field 'editTaskcode'", EditText.class);
    target.editChecktime = Utils.findRequiredViewAsType(source, R.id.edit_checktime, "field 'editChecktime'", EditText.class);
    target.editLicno = Utils.findRequiredViewAsType(source, R.id.edit_licno, "field 'editLicno'", EditText.class);
    target.editLawusername = Utils.findRequiredViewAsType(source, R.id.edit_lawusername, "field 'editLawusername'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_checkaccepttime, "field 'tvCheckaccepttime' and method 'onClick'");
    target.tvCheckaccepttime = Utils.castView(view, R.id.tv_checkaccepttime, "field 'tvCheckaccepttime'", TextView.class);
    tvCheckaccepttimeView = view;
    // The activity disables this text view, so a disabled state stops clicks from reaching the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.spinnerIscasetransfer = Utils.findRequiredViewAsType(source, R.id.spinner_iscasetransfer, "field 'spinnerIscasetransfer'", Spinner.class);
    target.editCheckacceptpart = Utils.findRequiredViewAsType(source, R.id.edit_checkacceptpart, "field 'editCheckacceptpart'", EditText.class);
    target.editTaskname = Utils.findRequiredViewAsType(source, R.id.edit_taskname, "field 'editTaskname'", EditText.class);
    target.editEntname = Utils.findRequiredViewAsType(source, R.id.edit_entname, "field 'editEntname'", EditText.class);
    target.editCheckaddr = Utils.findRequiredViewAsType(source, R.id.edit_checkaddr, "field 'editCheckaddr'", EditText.class);
    target.editLaworgname = Utils.findRequiredViewAsType(source, R.id.edit_laworgname, "field 'editLaworgname'", EditText.class);
    target.spinnerIsrectqual = Utils.findRequiredViewAsType(source, R.id.spinner_isrectqual, "field 'spinnerIsrectqual'", Spinner.class);
    target.editExplainsituation = Utils.findRequiredViewAsType(source, R.id.edit_explainsituation, "field 'editExplainsituation'", EditText.class);
    // Once this assignment runs, every @BindView field of the activity is non-null, which initData
    // relies on.
    target.editCheckaccepter = Utils.findRequiredViewAsType(source, R.id.edit_checkaccepter, "field 'editCheckaccepter'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RectificationDetailActivity target = this.target;
    // Reading target and clearing it before the field resets makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.btnPost = null;
    target.llBtnList = null;
    target.editTaskcode = null;
    target.editChecktime = null;
    target.editLicno = null;
    target.editLawusername = null;
    target.tvCheckaccepttime = null;
    target.spinnerIscasetransfer = null;
    target.editCheckacceptpart = null;
    target.editTaskname = null;
    target.editEntname = null;
    target.editCheckaddr = null;
    target.editLaworgname = null;
    target.spinnerIsrectqual = null;
    target.editExplainsituation = null;
    target.editCheckaccepter = null;

    // Detaching each listener releases the anonymous listener's hold on the activity through the
    // captured target.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    btnPostView.setOnClickListener(null);
    btnPostView = null;
    tvCheckaccepttimeView.setOnClickListener(null);
    tvCheckaccepttimeView = null;
  }
}
