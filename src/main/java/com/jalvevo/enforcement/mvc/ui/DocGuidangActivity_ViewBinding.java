/*
 * Binds the views of the DocGuidangActivity layout to that activity's fields and routes clicks on
 * the back icon and both buttons to its onViewClicked method, using ButterKnife's lookup helpers.
 * The constructor must run after the activity's content view is set, because every lookup is
 * required and fails when an id is absent. unbind reverses the work once: it drops the target,
 * nulls every bound field and detaches the three click listeners.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class DocGuidangActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private DocGuidangActivity target;

  /**
   * Kept only for clickable views, so unbind can remove their listeners later.
   */
  private View includeBackView;

  private View btnQuxiaoView;

  private View btnSubmitView;

  @UiThread
  public DocGuidangActivity_ViewBinding(DocGuidangActivity target) {
    // With no root given, ids are searched from the window's decor view, which covers the
    // activity's whole hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocGuidangActivity_ViewBinding(final DocGuidangActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying this description if the id is
    // missing, rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onViewClicked'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    // The debouncing listener collapses rapid repeat taps before forwarding. All three clickable
    // views share the one onViewClicked handler, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are located and cast in one step.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.editDsr = Utils.findRequiredViewAsType(source, R.id.edit_dsr, "field 'editDsr'", EditText.class);
    target.editFddbr = Utils.findRequiredViewAsType(source, R.id.edit_fddbr, "field 'editFddbr'", EditText.class);
    target.editZch = Utils.findRequiredViewAsType(source, R.id.edit_zch, "field 'editZch'", EditText.class);
    target.editDz = Utils.findRequiredViewAsType(source, R.id.edit_dz, "field 'editDz'", EditText.class);
    target.editLxdh = Utils.findRequiredViewAsType(source, R.id.edit_lxdh, "field 'editLxdh'", EditText.class);
    target.editGdqk = Utils.findRequiredViewAsType(source, R.id.edit_gdqk, "field 'editGdqk'", EditText.class);
    target.editGdr = Utils.findRequiredViewAsType(source, R.id.edit_gdr, "field 'editGdr'", EditText.class);
    target.editGdjg = Utils.findRequiredViewAsType(source, R.id.edit_gdjg, "field 'editGdjg'", EditText.class);
    target.editGdrq = Utils.findRequiredViewAsType(source, R.id.edit_gdrq, "field 'editGdrq'", EditText.class);
    // The local view variable is reused for each clickable view, so its reference is copied into a
    // field before it is overwritten.
    view = Utils.findRequiredView(source, R.id.btn_quxiao, "field 'btnQuxiao' and method 'onViewClicked'");
    target.btnQuxiao = Utils.castView(view, R.id.btn_quxiao, "field 'btnQuxiao'", Button.class);
    btnQuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocGuidangActivity target = this.target;
    // A second call fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.editDsr = null;
    target.editFddbr = null;
    target.editZch = null;
    target.editDz = null;
    target.editLxdh = null;
    target.editGdqk = null;
    target.editGdr = null;
    target.editGdjg = null;
    target.editGdrq = null;
    target.btnQuxiao = null;
    target.btnSubmit = null;
    target.btnLayout = null;

    // Each anonymous listener captures the activity, so clearing it stops the views from keeping
    // the activity reachable.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    btnQuxiaoView.setOnClickListener(null);
    btnQuxiaoView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
