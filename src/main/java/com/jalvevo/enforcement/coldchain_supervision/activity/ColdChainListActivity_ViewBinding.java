/*
 * Connects ColdChainListActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each id under a root view (by default the window's decor view), casts it to
 * the field's type and assigns it to the activity. It attaches a debouncing listener to each of
 * the four clickable ids, and every listener forwards to onViewClicked. The clickable views are
 * also kept in this object so that unbind can detach their listeners and null out the activity's
 * fields. unbind works once; a second call throws.
 */
package com.jalvevo.enforcement.coldchain_supervision.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ColdChainListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ColdChainListActivity target;

  /**
   * These view references exist only so that unbind can remove their click listeners.
   */
  private View includeBackView;

  private View searchBtnView;

  private View queryFirstZxingView;

  private View queryRegisterZxingView;

  @UiThread
  public ColdChainListActivity_ViewBinding(ColdChainListActivity target) {
    // Using the decor view as the root makes every view in the activity's window reachable by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColdChainListActivity_ViewBinding(final ColdChainListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message uses the description string,
    // which names both the field and the method.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onViewClicked'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The scan icons have no activity field; only their click listeners are bound.
    view = Utils.findRequiredView(source, R.id.query_first_zxing_img, "method 'onViewClicked'");
    queryFirstZxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "method 'onViewClicked'");
    queryRegisterZxingView = view;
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
    ColdChainListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.queryRegisterSearchEdt = null;
    target.searchBtn = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listeners drops the views' references to the activity that each anonymous
    // listener captured.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    queryFirstZxingView.setOnClickListener(null);
    queryFirstZxingView = null;
    queryRegisterZxingView.setOnClickListener(null);
    queryRegisterZxingView = null;
  }
}
