/*
 * Connects EpidemicEnterpriseActivity's annotated view fields to views found by id under a root
 * view, and sends clicks on the back icon and the search button to the activity's onClick. The
 * one-argument constructor uses the activity window's decor view as that root. unbind reverses all
 * of this and may run only once for each binding.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class EpidemicEnterpriseActivity_ViewBinding implements Unbinder {
  private EpidemicEnterpriseActivity target;

  /**
   * Kept only so unbind can remove the click listener it set; searchBtnView has the same role.
   */
  private View includeBackView;

  private View searchBtnView;

  @UiThread
  public EpidemicEnterpriseActivity_ViewBinding(EpidemicEnterpriseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EpidemicEnterpriseActivity_ViewBinding(final EpidemicEnterpriseActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names this field and method when the
    // layout has no view with this id, so a missing id fails during binding rather than later.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    // A debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap on search sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onClick'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.queryRegisterZxingImg = Utils.findRequiredViewAsType(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
    target.epidemicEnterpriseRv = Utils.findRequiredViewAsType(source, R.id.epidemicEnterprise_rv, "field 'epidemicEnterpriseRv'", PullLoadMoreRecyclerView.class);
    target.epidemicEnterpriseIv = Utils.findRequiredViewAsType(source, R.id.epidemicEnterprise_iv, "field 'epidemicEnterpriseIv'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EpidemicEnterpriseActivity target = this.target;
    // target is cleared before the fields, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.queryRegisterSearchEdt = null;
    target.searchBtn = null;
    target.queryRegisterZxingImg = null;
    target.epidemicEnterpriseRv = null;
    target.epidemicEnterpriseIv = null;

    // Listeners are removed so the views no longer call back into an activity whose fields are now
    // null.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
