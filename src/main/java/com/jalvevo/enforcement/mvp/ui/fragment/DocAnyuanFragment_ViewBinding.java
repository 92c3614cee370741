/*
 * Binds DocAnyuanFragment's list, four search inputs, four condition rows and empty-state views
 * from its layout. Clicks on both the add button and the search button go to the same
 * onViewClicked method, so the fragment has to tell them apart by the clicked view. The
 * constructor sets all fields in one pass. unbind clears them and then detaches both listeners
 * through the views kept in this class; a second unbind throws.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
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
import com.zhy.autolayout.AutoLinearLayout;

/**
 * DocAnyuanFragment ViewBinding
 */
public class DocAnyuanFragment_ViewBinding implements Unbinder {
  private DocAnyuanFragment target;

  /**
   * Retained for unbind, because target.btnAdd is nulled before the listeners are removed.
   */
  private View btnAddView;

  /**
   * Plays the same role as btnAddView, for the search button.
   */
  private View btnSearchView;

  @UiThread
  public DocAnyuanFragment_ViewBinding(final DocAnyuanFragment target, View source) {
    this.target = target;

    // Fails with IllegalStateException naming the field if the id is missing or the view has
    // another type, so a layout change shows up as soon as the fragment binds.
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    View view;
    // The description names both the field and the method, so an error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", FloatingActionButton.class);
    btnAddView = view;
    // Debounced, so a quick double tap on the add button leads to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tiaojianOne = Utils.findRequiredViewAsType(source, R.id.tiaojian_one, "field 'tiaojianOne'", EditText.class);
    target.tiaojianTwo = Utils.findRequiredViewAsType(source, R.id.tiaojian_two, "field 'tiaojianTwo'", EditText.class);
    // The local variable is reused; btnAddView already keeps the previous view, so overwriting it
    // here loses nothing.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    btnSearchView = view;
    // Uses the same handler as the add button; only clickedView lets onViewClicked see which
    // button was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tiaojianThree = Utils.findRequiredViewAsType(source, R.id.tiaojian_three, "field 'tiaojianThree'", EditText.class);
    target.tiaojianFour = Utils.findRequiredViewAsType(source, R.id.tiaojian_four, "field 'tiaojianFour'", EditText.class);
    target.tiaojianlayout1 = Utils.findRequiredViewAsType(source, R.id.tiaojianlayout1, "field 'tiaojianlayout1'", LinearLayout.class);
    target.tiaojianlayout2 = Utils.findRequiredViewAsType(source, R.id.tiaojianlayout2, "field 'tiaojianlayout2'", LinearLayout.class);
    target.tiaojianlayout3 = Utils.findRequiredViewAsType(source, R.id.tiaojianlayout3, "field 'tiaojianlayout3'", LinearLayout.class);
    target.tiaojianlayout4 = Utils.findRequiredViewAsType(source, R.id.tiaojianlayout4, "field 'tiaojianlayout4'", LinearLayout.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefaultInfo = Utils.findRequiredViewAsType(source, R.id.tv_default_info, "field 'tvDefaultInfo'", TextView.class);
    // The empty-state container is cast to AutoLinearLayout, so the layout must declare that class
    // at this id or castView throws.
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocAnyuanFragment target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the
    // listener views that the first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLoadMoreRecyclerView = null;
    target.btnAdd = null;
    target.tiaojianOne = null;
    target.tiaojianTwo = null;
    target.btnSearch = null;
    target.tiaojianThree = null;
    target.tiaojianFour = null;
    target.tiaojianlayout1 = null;
    target.tiaojianlayout2 = null;
    target.tiaojianlayout3 = null;
    target.tiaojianlayout4 = null;
    target.ivDefault = null;
    target.tvDefaultInfo = null;
    target.llViewDefault = null;

    // Listeners are cleared after the fields so that the anonymous classes, which hold the
    // fragment, are no longer reachable from the views.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
