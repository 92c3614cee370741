/*
 * Binds the certificate-warning screen's thirteen views into the activity's fields and clears them
 * again. The one-argument constructor searches the window's decor view. The two-argument
 * constructor searches any given root, looking up each id and casting the view to its field's
 * type. unbind nulls the stored target and every bound field, and it may be called only once.
 */
package com.meltavan.jxfun.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavan.jxfun.R;

public class CdtWarnningInfoActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a second unbind call is detected.
   */
  private CdtWarnningInfoActivity target;

  @UiThread
  public CdtWarnningInfoActivity_ViewBinding(CdtWarnningInfoActivity target) {
    // The decor view must already contain the inflated layout, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CdtWarnningInfoActivity_ViewBinding(CdtWarnningInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType raises an error naming the quoted field when the id is missing or the
    // view has another type, so a layout that drops one of these ids breaks binding immediately.
    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.tvEntName = Utils.findRequiredViewAsType(source, R.id.tvEntName, "field 'tvEntName'", TextView.class);
    target.tvRegNo = Utils.findRequiredViewAsType(source, R.id.tvRegNo, "field 'tvRegNo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tvBusinessLicense, "field 'tvBusinessLicense'", TextView.class);
    target.tvPermit = Utils.findRequiredViewAsType(source, R.id.tvPermit, "field 'tvPermit'", TextView.class);
    target.tvEntLevel = Utils.findRequiredViewAsType(source, R.id.tvEntLevel, "field 'tvEntLevel'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tvLinkman, "field 'tvLinkman'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tvContact, "field 'tvContact'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CdtWarnningInfoActivity target = this.target;
    // A second unbind call throws here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views once binding ends.
    target.includeBack = null;
    target.includeTitle = null;
    target.tvEntName = null;
    target.tvRegNo = null;
    target.tvAddress = null;
    target.tvBusinessLicense = null;
    target.tvPermit = null;
    target.tvEntLevel = null;
    target.tvEmail = null;
    target.tvLinkman = null;
    target.tvContact = null;
    target.tvPhone = null;
    target.tvScore = null;
  }
}
