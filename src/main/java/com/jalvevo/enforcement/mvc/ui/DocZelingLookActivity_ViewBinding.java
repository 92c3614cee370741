/*
 * Connects a DocZelingLookActivity's view fields to the views in its layout, and releases them
 * again. The one-argument constructor uses the activity window's decor view as the root and passes
 * it to the two-argument constructor. That constructor looks up each view by id, checks its class
 * and stores it in the matching field. unbind can run once: it drops the kept activity and nulls
 * each field set here.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.widget.DocZelingView;

public class DocZelingLookActivity_ViewBinding implements Unbinder {
  private DocZelingLookActivity target;

  @UiThread
  public DocZelingLookActivity_ViewBinding(DocZelingLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocZelingLookActivity_ViewBinding(DocZelingLookActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class, and the
    // quoted field name appears in the message.
    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.zelingview = Utils.findRequiredViewAsType(source, R.id.zelingview, "field 'zelingview'", DocZelingView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.btnReturn = Utils.findRequiredViewAsType(source, R.id.btn_return, "field 'btnReturn'", Button.class);
    target.activityDocZeling = Utils.findRequiredViewAsType(source, R.id.activity_doc_zeling, "field 'activityDocZeling'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocZelingLookActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.zelingview = null;
    target.btnSave = null;
    target.btnReturn = null;
    target.activityDocZeling = null;
  }
}
