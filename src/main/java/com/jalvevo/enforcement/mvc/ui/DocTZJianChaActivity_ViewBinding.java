/*
 * Binds DocTZJianChaActivity's layout views to its fields, including the DocTZJianChaView form,
 * and sends clicks on the back icon, submit button, print icon and return button to its single
 * onClick handler. Required lookups throw when an id is missing, so the layout must contain every
 * bound id. unbind may run only once; it clears the target, the fields and the four listeners.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.widget.DocTZJianChaView;

public class DocTZJianChaActivity_ViewBinding implements Unbinder {
  private DocTZJianChaActivity target;

  /**
   * References to the four clickable views are kept only so unbind can detach their listeners.
   */
  private View includeBackView;

  private View btnSubmitView;

  private View printTipView;

  private View btnReturnView;

  @UiThread
  public DocTZJianChaActivity_ViewBinding(DocTZJianChaActivity target) {
    // Uses the decor view as root, so lookups cover the activity's full window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocTZJianChaActivity_ViewBinding(final DocTZJianChaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    // Each debouncing listener forwards to onClick, which switches on the view id. The listener
    // holds the final target parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    // The form widget is cast to DocTZJianChaView; a view of another type under this id makes the
    // cast fail with the description string.
    target.zhilingview = Utils.findRequiredViewAsType(source, R.id.zhilingview, "field 'zhilingview'", DocTZJianChaView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_tip, "field 'printTip' and method 'onClick'");
    target.printTip = Utils.castView(view, R.id.print_tip, "field 'printTip'", ImageView.class);
    printTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onClick'");
    target.btnReturn = Utils.castView(view, R.id.btn_return, "field 'btnReturn'", Button.class);
    btnReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // buttonMenuLl is bound but gets no listener.
    target.buttonMenuLl = Utils.findRequiredViewAsType(source, R.id.button_menu_ll, "field 'buttonMenuLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocTZJianChaActivity target = this.target;
    // Guards against a second unbind after target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.zhilingview = null;
    target.btnSubmit = null;
    target.printTip = null;
    target.btnReturn = null;
    target.buttonMenuLl = null;

    // Removing the listeners drops the activity reference that each view's listener captured.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    printTipView.setOnClickListener(null);
    printTipView = null;
    btnReturnView.setOnClickListener(null);
    btnReturnView = null;
  }
}
