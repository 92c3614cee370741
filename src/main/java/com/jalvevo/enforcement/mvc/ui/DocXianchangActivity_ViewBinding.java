/*
 * Wires DocXianchangActivity's layout views into its fields and sends clicks on the back image and
 * on the save, return, print-tip and print controls to one method, the activity's
 * onViewClicked(View). The constructor looks up each view once from a root view. unbind() reverses
 * this by clearing the activity's fields and removing each click listener. Construction has to
 * happen on the UI thread after the layout is inflated, and unbind can run only once.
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
import com.jalvevo.enforcement.widget.DocXiangchangView;

public class DocXianchangActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind() sets this to null, which is how a second
   * unbind call is detected.
   */
  private DocXianchangActivity target;

  /**
   * Each of these five fields holds a clickable view so that unbind() can remove its listener
   * after the activity's own field has been cleared.
   */
  private View backClickView;

  private View saveClickView;

  private View returnClickView;

  private View printTipClickView;

  private View printClickView;

  @UiThread
  public DocXianchangActivity_ViewBinding(DocXianchangActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be inflated or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocXianchangActivity_ViewBinding(final DocXianchangActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from source, findRequiredView throws IllegalStateException using this
    // description string. A layout without the view therefore fails at bind time rather than later
    // with a null field.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView, so one lookup serves both the field and
    // the click listener.
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    backClickView = view;
    // The debouncing wrapper drops rapid repeat clicks. Every bound control forwards to the same
    // onViewClicked, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.xianchangview = Utils.findRequiredViewAsType(source, R.id.xianchangview, "field 'xianchangview'", DocXiangchangView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onViewClicked'");
    target.btnReturn = Utils.castView(view, R.id.btn_return, "field 'btnReturn'", Button.class);
    returnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityDocXianchang = Utils.findRequiredViewAsType(source, R.id.activity_doc_xianchang, "field 'activityDocXianchang'", RelativeLayout.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.print_tip, "field 'printTip' and method 'onViewClicked'");
    target.printTip = Utils.castView(view, R.id.print_tip, "field 'printTip'", ImageView.class);
    printTipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_print, "field 'btnPrint' and method 'onViewClicked'");
    target.btnPrint = Utils.castView(view, R.id.btn_print, "field 'btnPrint'", Button.class);
    printClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DocXianchangActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.xianchangview = null;
    target.btnSave = null;
    target.btnReturn = null;
    target.activityDocXianchang = null;
    target.buttonLayout = null;
    target.printTip = null;
    target.btnPrint = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // listener objects.
    backClickView.setOnClickListener(null);
    backClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    returnClickView.setOnClickListener(null);
    returnClickView = null;
    printTipClickView.setOnClickListener(null);
    printTipClickView = null;
    printClickView.setOnClickListener(null);
    printClickView = null;
  }
}
