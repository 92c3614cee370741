/*
 * Binds the views of DocAnyuanActivity's layout to the activity's fields and sends clicks on the
 * back image, save button and return button to the activity's onViewClicked. The constructor looks
 * up every view once. Each lookup throws if the id is absent or the view has the wrong type. The
 * three clickable views are also kept here, so unbind can detach their listeners after clearing
 * the activity's fields. A binding can be unbound only once.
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
import com.jalvevo.enforcement.widget.DocAnyuanView;

public class DocAnyuanActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks bindings that are already
   * cleared.
   */
  private DocAnyuanActivity target;

  /**
   * Held here rather than read back from the activity, because unbind nulls the activity's fields
   * before it removes listeners.
   */
  private View includeBackView;
  private View btnSaveView;
  private View btnReturnView;

  @UiThread
  public DocAnyuanActivity_ViewBinding(DocAnyuanActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window
    // and not only the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocAnyuanActivity_ViewBinding(final DocAnyuanActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception thrown when the id cannot be found.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onViewClicked'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    // All three listeners call the same onViewClicked, so the activity has to tell the buttons
    // apart by the view it receives. The debouncing base class drops repeated taps that come in
    // before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.anyuanview = Utils.findRequiredViewAsType(source, R.id.anyuanview, "field 'anyuanview'", DocAnyuanView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onViewClicked'");
    target.btnReturn = Utils.castView(view, R.id.btn_return, "field 'btnReturn'", Button.class);
    btnReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityDocAnyuan = Utils.findRequiredViewAsType(source, R.id.activity_doc_anyuan, "field 'activityDocAnyuan'", RelativeLayout.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.buttonLayout, "field 'buttonLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocAnyuanActivity target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.anyuanview = null;
    target.btnSave = null;
    target.btnReturn = null;
    target.activityDocAnyuan = null;
    target.buttonLayout = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnReturnView.setOnClickListener(null);
    btnReturnView = null;
  }
}
