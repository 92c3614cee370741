/*
 * Connects Food_SafetyActivity's view fields to views found under a root view, and routes clicks
 * on the back, scan and search views to its onClick through DebouncingOnClickListener. The
 * one-argument constructor uses the window's decor view as that root. unbind nulls the fields,
 * detaches the three click listeners and works only once; a second call throws
 * IllegalStateException.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class Food_SafetyActivity_ViewBinding implements Unbinder {
  private Food_SafetyActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners later.
   */
  private View view7f1002e1;

  private View view7f100141;

  private View view7f100229;

  @UiThread
  public Food_SafetyActivity_ViewBinding(Food_SafetyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Food_SafetyActivity_ViewBinding(final Food_SafetyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view7f1002e1 = view;
    // Each of the three listeners forwards the clicked view to target.onClick, which picks the
    // action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg' and method 'onClick'");
    target.queryRegisterZxingImg = Utils.castView(view, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
    view7f100141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'mSearchBtn' and method 'onClick'");
    target.mSearchBtn = Utils.castView(view, R.id.search_btn, "field 'mSearchBtn'", TextView.class);
    view7f100229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // includeTitle, the search box and the list view get no listener, so they are only looked up
    // and cast.
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Food_SafetyActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind is caught here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.queryRegisterSearchEdt = null;
    target.queryRegisterZxingImg = null;
    target.mSearchBtn = null;
    target.pullLoadMoreRecyclerView = null;

    // Removing the listeners stops the stored views from calling back into the activity after
    // unbinding.
    view7f1002e1.setOnClickListener(null);
    view7f1002e1 = null;
    view7f100141.setOnClickListener(null);
    view7f100141 = null;
    view7f100229.setOnClickListener(null);
    view7f100229 = null;
  }
}
