/*
 * Connects BusinessReviewActivity to its layout through ButterKnife. The constructor finds the
 * four annotated views by id, assigns them to the activity's fields, and gives the back, search
 * and scan views debounced click listeners. Each listener forwards to target.onClick. unbind
 * clears the fields and listeners again and can succeed only once.
 */
package com.jalvevo.enforcement.mvp.ui.audited;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BusinessReviewActivity_ViewBinding implements Unbinder {
  private BusinessReviewActivity target;

  private View includeBackView;

  private View searchBtnView;

  private View zxingImgView;

  @UiThread
  public BusinessReviewActivity_ViewBinding(BusinessReviewActivity target) {
    // The single-argument form searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessReviewActivity_ViewBinding(final BusinessReviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.include_back, "method 'onClick'");
    // Each clicked view is kept so unbind can remove its listener later.
    includeBackView = view;
    // ButterKnife's debouncing listener ignores a second click arriving before the next frame, so
    // a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    BusinessReviewActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitle = null;
    target.queryRegisterSearchEdt = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listeners drops their reference to the activity, which stops the views from
    // holding it.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    zxingImgView.setOnClickListener(null);
    zxingImgView = null;
  }
}
