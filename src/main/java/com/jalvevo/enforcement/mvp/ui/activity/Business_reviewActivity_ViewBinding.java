/*
 * Binds the views of a Business_reviewActivity layout into the activity's fields and sends clicks
 * on the back button, the search button and the scan image to its single onClick. The constructor
 * finds each view by id in the source view, checks its type and stores it on the target. It also
 * keeps the three clickable views in its own fields. unbind later nulls the target's fields and
 * detaches those listeners, so it must follow the binding and run at most once, on the UI thread.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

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

public class Business_reviewActivity_ViewBinding implements Unbinder {
  private Business_reviewActivity target;

  /**
   * Kept only so unbind can remove the listener; the same view is also stored in
   * target.includeBack.
   */
  private View includeBackView;

  private View searchBtnView;

  private View queryRegisterZxingImgView;

  @UiThread
  public Business_reviewActivity_ViewBinding(Business_reviewActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Business_reviewActivity_ViewBinding(final Business_reviewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    // The debouncing listener drops a click that arrives before an earlier one has finished
    // posting, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'mSearchBtn' and method 'onClick'");
    target.mSearchBtn = Utils.castView(view, R.id.search_btn, "field 'mSearchBtn'", TextView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTablayoutBusinessReview = Utils.findRequiredViewAsType(source, R.id.tablayout_business_review, "field 'mTablayoutBusinessReview'", TabLayout.class);
    target.mFlBusinessReview = Utils.findRequiredViewAsType(source, R.id.fl_business_review, "field 'mFlBusinessReview'", FrameLayout.class);
    // The scan image has no field on the activity; only its click is wired, which is why the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "method 'onClick'");
    queryRegisterZxingImgView = view;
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
    Business_reviewActivity target = this.target;
    // A second unbind throws here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.queryRegisterSearchEdt = null;
    target.mSearchBtn = null;
    target.mTablayoutBusinessReview = null;
    target.mFlBusinessReview = null;

    includeBackView.setOnClickListener(null);
    includeBackView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    queryRegisterZxingImgView.setOnClickListener(null);
    queryRegisterZxingImgView = null;
  }
}
