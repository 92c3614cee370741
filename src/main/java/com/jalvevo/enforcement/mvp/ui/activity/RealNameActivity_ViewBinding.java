/*
 * Binds the views of the real-name layout into a RealNameActivity's fields and sends clicks on the
 * two photo rows to the activity's onClick. The constructor looks up each view by id inside a
 * source view and fails with an exception naming the field if a view is missing or of the wrong
 * type. unbind reverses every assignment, detaches both click listeners and may run only once per
 * binding.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class RealNameActivity_ViewBinding implements Unbinder {
  private RealNameActivity target;

  /**
   * Held here so unbind can still reach the ID photo row and detach its listener after the
   * activity reference is cleared.
   */
  private View llIdPhotoView;

  private View llFacePhotoView;

  @UiThread
  public RealNameActivity_ViewBinding(RealNameActivity target) {
    // The window's decor view lets the lookups search the whole activity window, so the content
    // view must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_Id_number, "field 'tvIdNumber'", TextView.class);
    target.tvPeriodValidity = Utils.findRequiredViewAsType(source, R.id.tv_period_validity, "field 'tvPeriodValidity'", TextView.class);
    // The description string names both the field and the handler, so a missing id reports which
    // binding failed; castView then checks the found view's type.
    view = Utils.findRequiredView(source, R.id.ll_Id_photo, "field 'llIdPhoto' and method 'onClick'");
    target.llIdPhoto = Utils.castView(view, R.id.ll_Id_photo, "field 'llIdPhoto'", AutoLinearLayout.class);
    llIdPhotoView = view;
    // Both photo rows share the activity's single onClick, which has to tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_face_photo, "field 'llFacePhoto' and method 'onClick'");
    target.llFacePhoto = Utils.castView(view, R.id.ll_face_photo, "field 'llFacePhoto'", AutoLinearLayout.class);
    llFacePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameActivity target = this.target;
    // A second call fails here, because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvRealName = null;
    target.tvSex = null;
    target.tvIdNumber = null;
    target.tvPeriodValidity = null;
    target.llIdPhoto = null;
    target.llFacePhoto = null;

    // Removing the listener drops the anonymous listener's reference to the activity, so the view
    // no longer keeps the activity alive.
    llIdPhotoView.setOnClickListener(null);
    llIdPhotoView = null;
    llFacePhotoView.setOnClickListener(null);
    llFacePhotoView = null;
  }
}
