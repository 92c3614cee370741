/*
 * Binder for RandomCheckRecordActivity. The constructor looks up four required views by id, casts
 * them to the field types, and attaches debouncing click listeners to the back and search views
 * that forward the clicked view to target.onClick. It keeps the target and both clickable views so
 * that unbind can null the fields and detach the listeners. unbind may run only once.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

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

/**
 * Binds the title, search box, tab indicator and pager, sends back and search clicks to onClick,
 * and clears them in unbind.
 */
public class RandomCheckRecordActivity_ViewBinding implements Unbinder {
  private RandomCheckRecordActivity target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View viewIncludeBack;

  private View viewSearchBtn;

  @UiThread
  public RandomCheckRecordActivity_ViewBinding(RandomCheckRecordActivity target) {
    // When only the activity is given, views are searched from the window's decor view, which
    // holds the whole content tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RandomCheckRecordActivity_ViewBinding(final RandomCheckRecordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here with a message naming the field, rather
    // than failing later at first use.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'inputEdit'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.include_back, "method 'onClick'");
    viewIncludeBack = view;
    // The debouncing listener ignores further clicks until its re-enable runs on the main thread,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    viewSearchBtn = view;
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
    RandomCheckRecordActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeTitle = null;
    target.inputEdit = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to the activity.
    viewIncludeBack.setOnClickListener(null);
    viewIncludeBack = null;
    viewSearchBtn.setOnClickListener(null);
    viewSearchBtn = null;
  }
}
