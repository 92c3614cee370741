/*
 * Connects SelectCompanyActivity's view fields to views in a layout and routes clicks on three of
 * those views to the activity's onViewClicked. The constructor finds each required view by id,
 * casts it to the field's type and stores it on the activity. It also keeps the three clickable
 * views in its own fields so that unbind can detach their listeners. unbind may run only once, and
 * afterwards the activity's view fields are null.
 */
package com.jalvevo.enforcement.mvc.ui;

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

public class SelectCompanyActivity_ViewBinding implements Unbinder {

  /**
   * Holds the activity until unbind runs; it is null afterwards, which is how a second unbind is
   * detected.
   */
  private SelectCompanyActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the same holds for the
   * next two fields.
   */
  private View view2131755745;

  private View view2131756156;

  private View view2131757371;

  @UiThread
  public SelectCompanyActivity_ViewBinding(SelectCompanyActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCompanyActivity_ViewBinding(final SelectCompanyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout that lacks any of these views fails
    // here rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onViewClicked'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view2131755745 = view;
    // The debouncing listener drops a repeated click that arrives before it re-enables, so a
    // double tap calls onViewClicked once; all three views share this handler, and the activity
    // tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.activitySelectComapny = Utils.findRequiredViewAsType(source, R.id.activity_select_comapny, "field 'activitySelectComapny'", LinearLayout.class);
    // The field tiaojianTwo is filled from the view query_register_search_edt; the field name and
    // the id differ.
    target.tiaojianTwo = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'tiaojianTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.search_btn, "field 'btnSearch'", TextView.class);
    view2131756156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg' and method 'onViewClicked'");
    target.queryRegisterZxingImg = Utils.castView(view, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
    view2131757371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCompanyActivity target = this.target;
    // A second unbind throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.pullLoadMoreRecyclerView = null;
    target.activitySelectComapny = null;
    target.tiaojianTwo = null;
    target.btnSearch = null;
    target.queryRegisterZxingImg = null;

    // Clearing the listeners releases the anonymous listeners, each of which holds a reference to
    // the activity.
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
    view2131756156.setOnClickListener(null);
    view2131756156 = null;
    view2131757371.setOnClickListener(null);
    view2131757371 = null;
  }
}
