/*
 * Binds ten views of a TaskInspectorActivity to its fields and sends clicks on include_back,
 * tv_right and search_btn to its onViewClicked. unbind reverses this and may run only once. The
 * one-argument constructor searches from the window's decor view. The two-argument constructor
 * looks up each view by id and throws if a required view is absent or has the wrong class.
 */
package com.jalvevo.enforcement.mvc.ui.control_task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TaskInspectorActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind, and unbind uses that to refuse a second
   * call.
   */
  private TaskInspectorActivity target;

  /**
   * Holds the include_back view so unbind can remove its listener.
   */
  private View view7f1002e1;

  /**
   * Holds the search_btn view so unbind can remove its listener.
   */
  private View view7f100229;

  /**
   * Holds the tv_right view so unbind can remove its listener.
   */
  private View view7f1006b0;

  @UiThread
  public TaskInspectorActivity_ViewBinding(TaskInspectorActivity target) {
    // Uses the decor view as the search root, so any view in the window can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskInspectorActivity_ViewBinding(final TaskInspectorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onViewClicked'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view7f1002e1 = view;
    // Each of the three listeners calls the same onViewClicked, which branches on the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view7f1006b0 = view;
    // tv_right is bound and clickable for every role; the activity decides only whether it is
    // shown.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups with a cast, for views that need no listener.
    target.include_right = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'include_right'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_all, "field 'areaTv'", TextView.class);
    target.area_filter_search_layout = Utils.findRequiredViewAsType(source, R.id.area_filter_search_layout, "field 'area_filter_search_layout'", LinearLayout.class);
    target.query_register_search_edt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'query_register_search_edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'onViewClicked'");
    target.search_btn = Utils.castView(view, R.id.search_btn, "field 'search_btn'", TextView.class);
    view7f100229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskInspectorActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above fails for any later call.
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.tv_right = null;
    target.include_right = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.areaTv = null;
    target.area_filter_search_layout = null;
    target.query_register_search_edt = null;
    target.search_btn = null;

    // Removing the listeners ends the views' reference to the activity through the captured
    // target.
    view7f1002e1.setOnClickListener(null);
    view7f1002e1 = null;
    view7f100229.setOnClickListener(null);
    view7f100229 = null;
    view7f1006b0.setOnClickListener(null);
    view7f1006b0 = null;
  }
}
