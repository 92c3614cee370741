/*
 * Binds MainActivity's annotated view fields. The constructor finds each id under the decor view,
 * or a given root, and assigns the typed view to the activity field; unbind() sets those same
 * fields back to null.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoRelativeLayout;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are bound; unbind sets this to null so that a second unbind can be
   * detected.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted field name appears in that error.
    target.btnCustomerService = Utils.findRequiredViewAsType(source, R.id.btn_customer_service, "field 'btnCustomerService'", RadioButton.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.centerLayout = Utils.findRequiredViewAsType(source, R.id.center_layout, "field 'centerLayout'", FrameLayout.class);
    target.btnHome = Utils.findRequiredViewAsType(source, R.id.btn_forum, "field 'btnHome'", RadioButton.class);
    target.btnSort = Utils.findRequiredViewAsType(source, R.id.btn_egov, "field 'btnSort'", RadioButton.class);
    target.btnShoppingCart = Utils.findRequiredViewAsType(source, R.id.btn_mall, "field 'btnShoppingCart'", RadioButton.class);
    target.btnMe = Utils.findRequiredViewAsType(source, R.id.btn_me, "field 'btnMe'", RadioButton.class);
    target.tabGroup = Utils.findRequiredViewAsType(source, R.id.tab_group, "field 'tabGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity keeps no references to these views
    // after unbind.
    target.btnCustomerService = null;
    target.tvCount = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.centerLayout = null;
    target.btnHome = null;
    target.btnSort = null;
    target.btnShoppingCart = null;
    target.btnMe = null;
    target.tabGroup = null;
  }
}
