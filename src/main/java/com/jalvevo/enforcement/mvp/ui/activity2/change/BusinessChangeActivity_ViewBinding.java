/*
 * Links BusinessChangeActivity to its layout through Butter Knife. It looks up each required view
 * under a root, writes it into the activity's package-private fields, and attaches debounced click
 * listeners to the back icon, the search button and the scan icon. Each listener forwards to the
 * activity's onClick. unbind undoes all of this once, clearing the fields and detaching the
 * listeners.
 */
package com.jalvevo.enforcement.mvp.ui.activity2.change;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class BusinessChangeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value is how a second unbind is detected.
   */
  private BusinessChangeActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners.
   */
  private View includeBackView;

  private View searchBtnView;

  private View zxingImgView;

  @UiThread
  public BusinessChangeActivity_ViewBinding(BusinessChangeActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessChangeActivity_ViewBinding(final BusinessChangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The quoted text names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    // Debouncing drops rapid repeat taps, so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'mSearchBtn' and method 'onClick'");
    target.mSearchBtn = Utils.castView(view, R.id.search_btn, "field 'mSearchBtn'", TextView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTablayoutBusinessReview = Utils.findRequiredViewAsType(source, R.id.tablayout_business_review, "field 'mTablayoutBusinessReview'", TabLayout.class);
    target.mFlBusinessReview = Utils.findRequiredViewAsType(source, R.id.fl_business_review, "field 'mFlBusinessReview'", FrameLayout.class);
    // The scan icon has no field. Only its click listener is wired.
    view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "method 'onClick'");
    zxingImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessChangeActivity target = this.target;
    // Calling unbind twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.queryRegisterSearchEdt = null;
    target.mSearchBtn = null;
    target.mTablayoutBusinessReview = null;
    target.mFlBusinessReview = null;

    // Detaching the listeners stops the views from keeping a reference to the activity.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    zxingImgView.setOnClickListener(null);
    zxingImgView = null;
  }
}
