/*
 * Binds the activity's view fields from a root view and routes clicks on the back and search views
 * to its onClick. The constructor looks up each required view by id and casts it to its field's
 * type. It keeps the two clickable views so unbind can remove their listeners. unbind clears every
 * field and listener, and may be called only once.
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

public class EpidemicPersonnelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private EpidemicPersonnelActivity target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View view7f1002e1;

  private View view7f100229;

  @UiThread
  public EpidemicPersonnelActivity_ViewBinding(EpidemicPersonnelActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EpidemicPersonnelActivity_ViewBinding(final EpidemicPersonnelActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The description string is
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view7f1002e1 = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
    target.queryRegisterZxingImg = Utils.findRequiredViewAsType(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onClick'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    view7f100229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.epidemicPersonnelRv = Utils.findRequiredViewAsType(source, R.id.epidemicPersonnel_rv, "field 'epidemicPersonnelRv'", PullLoadMoreRecyclerView.class);
    target.epidemicPersonnelIv = Utils.findRequiredViewAsType(source, R.id.epidemicPersonnel_iv, "field 'epidemicPersonnelIv'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EpidemicPersonnelActivity target = this.target;
    // A second unbind fails here instead of dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.queryRegisterSearchEdt = null;
    target.queryRegisterZxingImg = null;
    target.searchBtn = null;
    target.epidemicPersonnelRv = null;
    target.epidemicPersonnelIv = null;

    // Removing the listeners drops their references to the activity.
    view7f1002e1.setOnClickListener(null);
    view7f1002e1 = null;
    view7f100229.setOnClickListener(null);
    view7f100229 = null;
  }
}
