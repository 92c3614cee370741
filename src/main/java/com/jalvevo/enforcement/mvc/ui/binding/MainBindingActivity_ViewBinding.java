/*
 * Links MainBindingActivity's annotated fields to views found in a source view, and sends clicks
 * on the back and search views to its onViewClicked. The constructor fills the fields and attaches
 * the listeners. unbind clears them again and may run only once.
 */
package com.jalvevo.enforcement.mvc.ui.binding;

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

public class MainBindingActivity_ViewBinding implements Unbinder {
  private MainBindingActivity target;

  private View includeBackView;
  private View searchBtnView;

  @UiThread
  public MainBindingActivity_ViewBinding(MainBindingActivity target) {
    // Uses the window's decor view, so the lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainBindingActivity_ViewBinding(final MainBindingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the text names the field and method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onViewClicked'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    // Kept so unbind can remove the listener after the target field has been cleared.
    includeBackView = view;
    // The debouncing listener filters rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_all, "field 'areaTv'", TextView.class);
    target.area_filter_search_layout = Utils.findRequiredViewAsType(source, R.id.area_filter_search_layout, "field 'area_filter_search_layout'", LinearLayout.class);
    target.query_register_search_edt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'query_register_search_edt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'onViewClicked'");
    target.search_btn = Utils.castView(view, R.id.search_btn, "field 'search_btn'", TextView.class);
    searchBtnView = view;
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
    MainBindingActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.areaTv = null;
    target.area_filter_search_layout = null;
    target.query_register_search_edt = null;
    target.search_btn = null;

    // Removing the listeners stops the views from holding references back to the activity.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
