/*
 * Binds VendorsListsActivity's title bar, tab indicator, pager, filter rows and search controls to
 * its fields, and sends clicks on the back arrow and search button to onClick. Lookups start from
 * a root view, which by default is the window's decor view. Each id must exist with the expected
 * widget class, or binding throws. unbind can run only once: it nulls the activity's twelve view
 * fields, removes both listeners and marks itself cleared, so a second call throws.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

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

public class VendorsListsActivity_ViewBinding implements Unbinder {
  private VendorsListsActivity target;

  /**
   * Kept so unbind can still remove the listener after target.includeBack has been nulled.
   */
  private View viewIncludeBack;

  private View viewBtnSearch;

  @UiThread
  public VendorsListsActivity_ViewBinding(VendorsListsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VendorsListsActivity_ViewBinding(final VendorsListsActivity target, View source) {
    this.target = target;

    View view;
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    // Every lookup here is required, so removing any of these ids from the layout, or changing its
    // widget class, makes the constructor throw.
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    viewIncludeBack = view;
    // Both clickable views call the same onClick, which switches on the view id. Debouncing drops
    // repeat taps that arrive before the first one is handled, so one quick double tap on search
    // posts one query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tiaojianOne = Utils.findRequiredViewAsType(source, R.id.tiaojian_one, "field 'tiaojianOne'", EditText.class);
    target.tiaojianlayout1 = Utils.findRequiredViewAsType(source, R.id.tiaojianlayout1, "field 'tiaojianlayout1'", LinearLayout.class);
    target.tiaojianTwo = Utils.findRequiredViewAsType(source, R.id.tiaojian_two, "field 'tiaojianTwo'", EditText.class);
    target.tiaojianlayout2 = Utils.findRequiredViewAsType(source, R.id.tiaojianlayout2, "field 'tiaojianlayout2'", LinearLayout.class);
    target.tiaojianlayout3 = Utils.findRequiredViewAsType(source, R.id.tiaojianlayout3, "field 'tiaojianlayout3'", LinearLayout.class);
    target.tiaojianlayout4 = Utils.findRequiredViewAsType(source, R.id.tiaojianlayout4, "field 'tiaojianlayout4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    viewBtnSearch = view;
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
    VendorsListsActivity target = this.target;
    // A second unbind finds target already null and throws, rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitle = null;
    target.includeRight = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.includeBack = null;
    target.tiaojianOne = null;
    target.tiaojianlayout1 = null;
    target.tiaojianTwo = null;
    target.tiaojianlayout2 = null;
    target.tiaojianlayout3 = null;
    target.tiaojianlayout4 = null;
    target.btnSearch = null;

    // Listeners are removed only after the target fields are cleared, which works because these
    // two views are held in this binding's own fields.
    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
  }
}
