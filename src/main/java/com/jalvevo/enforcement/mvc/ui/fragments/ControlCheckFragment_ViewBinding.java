/*
 * Connects the views of a ControlCheckFragment layout to that fragment's fields and clears them
 * again. The constructor assigns each required view found in the source. unbind sets the same
 * fields to null so the fragment does not hold views after its view is gone. A second unbind
 * throws.
 */
package com.jalvevo.enforcement.mvc.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.widget.DalyNotifyView;

public class ControlCheckFragment_ViewBinding implements Unbinder {
  private ControlCheckFragment target;

  @UiThread
  public ControlCheckFragment_ViewBinding(ControlCheckFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not of the named
    // class.
    target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recycler_view, "field 'tabRecyclerView'", RecyclerView.class);
    target.dalyform_content_edit = Utils.findRequiredViewAsType(source, R.id.dalyform_content_edit, "field 'dalyform_content_edit'", EditText.class);
    target.footview_tv = Utils.findRequiredViewAsType(source, R.id.footview_tv, "field 'footview_tv'", Button.class);
    target.check_bottom_layout = Utils.findRequiredViewAsType(source, R.id.check_bottom_layout, "field 'check_bottom_layout'", LinearLayout.class);
    target.signView = Utils.findRequiredViewAsType(source, R.id.sign_view, "field 'signView'", DalyNotifyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ControlCheckFragment target = this.target;
    // target is null only after an earlier unbind, so the check turns a repeated call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabRecyclerView = null;
    target.dalyform_content_edit = null;
    target.footview_tv = null;
    target.check_bottom_layout = null;
    target.signView = null;
  }
}
