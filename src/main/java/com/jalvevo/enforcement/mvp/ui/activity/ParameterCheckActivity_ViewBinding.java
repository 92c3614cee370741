/*
 * Binds ParameterCheckActivity's views with ButterKnife. The constructor finds each required view
 * under a root view, casts it into the activity's field, and sends clicks on four of them to the
 * activity's single onClick through debouncing listeners. The clickable views are also kept here
 * so that unbind can remove their listeners after clearing the activity's fields.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class ParameterCheckActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private ParameterCheckActivity target;

  private View includeBackView;

  private View searchBtnView;

  private View queryRegisterZxingView;

  private View queryFirstZxingView;

  @UiThread
  public ParameterCheckActivity_ViewBinding(ParameterCheckActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParameterCheckActivity_ViewBinding(final ParameterCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description text is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so the activity's onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
    target.queryRegisterSearchEdt2 = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt2, "field 'queryRegisterSearchEdt2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onClick'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.parameterCheckListIv = Utils.findRequiredViewAsType(source, R.id.parameter_check_list_iv, "field 'parameterCheckListIv'", LinearLayout.class);
    target.parameterCheckListRv = Utils.findRequiredViewAsType(source, R.id.parameter_check_list_rv, "field 'parameterCheckListRv'", PullLoadMoreRecyclerView.class);
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'spinnerType'", Spinner.class);
    // The two scan images get only a click handler and no activity field; the view is kept here so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "method 'onClick'");
    queryRegisterZxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_first_zxing_img, "method 'onClick'");
    queryFirstZxingView = view;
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
    ParameterCheckActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.queryRegisterSearchEdt = null;
    target.queryRegisterSearchEdt2 = null;
    target.searchBtn = null;
    target.parameterCheckListIv = null;
    target.parameterCheckListRv = null;
    target.spinnerType = null;

    // Removing each listener drops the reference from the view back to the activity.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    queryRegisterZxingView.setOnClickListener(null);
    queryRegisterZxingView = null;
    queryFirstZxingView.setOnClickListener(null);
    queryFirstZxingView = null;
  }
}
