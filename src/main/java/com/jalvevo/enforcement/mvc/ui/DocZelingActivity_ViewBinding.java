/*
 * Binds DocZelingActivity's annotated fields to views under a given root and routes clicks on six
 * of them to onViewClicked. Each required view is looked up and cast to its field's type. The six
 * clickable views are also kept in fields here so unbind can detach their listeners. unbind then
 * nulls the activity's fields and this object's reference to it, and may run only once.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.widget.DocZelingView;

public class DocZelingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  private DocZelingActivity target;

  /**
   * Each of the six view fields keeps one clickable view (include_back, btn_save, btn_return,
   * btn_submit, btn_finish or print_tip) so unbind can remove its listener.
   */
  private View view2131755524;

  private View view2131755656;

  private View view2131755681;

  private View view2131755671;

  private View view2131755674;

  private View view2131755745;

  /**
   * Uses the window's decor view as the search root, so every bound id must be in the activity's
   * view tree.
   */
  @UiThread
  public DocZelingActivity_ViewBinding(DocZelingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView throws IllegalStateException naming the field when an id is missing,
   * and castView throws when the view has another type. A layout change therefore fails here
   * rather than at first use.
   */
  @UiThread
  public DocZelingActivity_ViewBinding(final DocZelingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onViewClicked'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view2131755524 = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.zelingview = Utils.findRequiredViewAsType(source, R.id.zelingview, "field 'zelingview'", DocZelingView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131755681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onViewClicked'");
    target.btnReturn = Utils.castView(view, R.id.btn_return, "field 'btnReturn'", Button.class);
    view2131755671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityDocZeling = Utils.findRequiredViewAsType(source, R.id.activity_doc_zeling, "field 'activityDocZeling'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131755656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buttonMenuLl = Utils.findRequiredViewAsType(source, R.id.button_menu_ll, "field 'buttonMenuLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    view2131755674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_tip, "field 'printTip' and method 'onViewClicked'");
    target.printTip = Utils.castView(view, R.id.print_tip, "field 'printTip'", ImageView.class);
    view2131755745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    DocZelingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.zelingview = null;
    target.btnSave = null;
    target.btnReturn = null;
    target.activityDocZeling = null;
    target.btnSubmit = null;
    target.buttonMenuLl = null;
    target.btnFinish = null;
    target.printTip = null;

    view2131755524.setOnClickListener(null);
    view2131755524 = null;
    view2131755681.setOnClickListener(null);
    view2131755681 = null;
    view2131755671.setOnClickListener(null);
    view2131755671 = null;
    view2131755656.setOnClickListener(null);
    view2131755656 = null;
    view2131755674.setOnClickListener(null);
    view2131755674 = null;
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
  }
}
