/*
 * Binds the four child views of a FormEditext to its fields by id and clears them on unbind,
 * following ButterKnife's Unbinder contract. A missing id or wrong view type makes construction
 * throw, and a second unbind() throws as well.
 */
package com.jalvevo.enforcement.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class FormEditext_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(), which marks the bindings as cleared.
   */
  private FormEditext target;

  @UiThread
  public FormEditext_ViewBinding(FormEditext target) {
    // The FormEditext itself is the root searched for its children.
    this(target, target);
  }

  @UiThread
  public FormEditext_ViewBinding(FormEditext target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    target.textrightView = Utils.findRequiredViewAsType(source, R.id.textright, "field 'textrightView'", TextView.class);
    target.mainlayout = Utils.findRequiredViewAsType(source, R.id.mainlayout, "field 'mainlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormEditext target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, so later calls such as getEdtText would hit null.
    target.textView = null;
    target.edittext = null;
    target.textrightView = null;
    target.mainlayout = null;
  }
}
