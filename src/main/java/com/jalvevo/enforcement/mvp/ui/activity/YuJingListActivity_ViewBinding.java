/*
 * Connects YuJingListActivity's annotated fields to the views of its layout and routes clicks on
 * its two panels to the activity's onClick. The constructor looks up each view by id in the source
 * view and keeps raw references to the two panels. unbind later clears every field and detaches
 * those listeners. The one-argument constructor uses the window's decor view as the source. A
 * binding can be cleared only once.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.widget.SelectorImageView;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class YuJingListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks a cleared binding, which makes
   * a second unbind fail.
   */
  private YuJingListActivity target;

  /**
   * Kept so unbind can still remove the click listeners after the activity's own fields have been
   * nulled.
   */
  private View llFunctionNewView;
  private View llDysfunctionView;

  @UiThread
  public YuJingListActivity_ViewBinding(YuJingListActivity target) {
    // The decor view is the root of the whole window, so every id in the layout set by
    // setContentView can be reached from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuJingListActivity_ViewBinding(final YuJingListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception with the quoted description if the id is absent
    // or the view has another class, so a layout that drops one of these ids fails at bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", AutoRelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_right_btn, "field 'toolbarRightBtn'", TextView.class);
    target.toolbarFilterBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_filter_btn, "field 'toolbarFilterBtn'", SelectorImageView.class);
    target.includeSearchView = Utils.findRequiredViewAsType(source, R.id.include_searchView, "field 'includeSearchView'", SearchView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutoToolbar.class);
    // The view is fetched and cast in two steps so that the same raw View can also receive the
    // listener; the description names both the field and onClick for error messages.
    view = Utils.findRequiredView(source, R.id.ll_function_new, "field 'llFunctionNew' and method 'onClick'");
    target.llFunctionNew = Utils.castView(view, R.id.ll_function_new, "field 'llFunctionNew'", AutoLinearLayout.class);
    llFunctionNewView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // handled on the main thread, so a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so that onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dysfunction, "field 'llDysfunction' and method 'onClick'");
    target.llDysfunction = Utils.castView(view, R.id.ll_dysfunction, "field 'llDysfunction'", AutoLinearLayout.class);
    llDysfunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuJingListActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views so they can be released along with the layout.
    target.ivBack = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightBtn = null;
    target.toolbarFilterBtn = null;
    target.includeSearchView = null;
    target.toolbar = null;
    target.llFunctionNew = null;
    target.llDysfunction = null;
    target.pullLoadMoreRecyclerView = null;

    // The listeners are removed through the saved references, because target.llFunctionNew and
    // target.llDysfunction were nulled just above.
    llFunctionNewView.setOnClickListener(null);
    llFunctionNewView = null;
    llDysfunctionView.setOnClickListener(null);
    llDysfunctionView = null;
  }
}
