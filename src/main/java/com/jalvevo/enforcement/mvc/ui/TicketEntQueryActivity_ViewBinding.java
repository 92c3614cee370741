/*
 * Connects TicketEntQueryActivity's annotated fields and its onClick to views found under a source
 * view, and undoes that in unbind. The constructor looks up each id, casting it where a field is
 * bound. For include_back, query_register_zxing_img and search_btn it installs a
 * DebouncingOnClickListener that forwards to target.onClick, and it keeps those three views so
 * unbind can remove their listeners.
 */
package com.jalvevo.enforcement.mvc.ui;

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

public class TicketEntQueryActivity_ViewBinding implements Unbinder {
  private TicketEntQueryActivity target;

  private View includeBackView;
  private View queryRegisterZxingView;
  private View searchBtnView;

  @UiThread
  public TicketEntQueryActivity_ViewBinding(TicketEntQueryActivity target) {
    // Uses the activity window's decor view as the root that every id is searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketEntQueryActivity_ViewBinding(final TicketEntQueryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so a renamed view id breaks binding at once instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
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
    queryRegisterZxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    // search_btn has no field, only the click binding, so just its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    searchBtnView = view;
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
    // Binding can be released only once: a second call finds target null and throws, and clearing
    // target first marks this binding as released.
    TicketEntQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.queryRegisterSearchEdt = null;
    target.queryRegisterZxingImg = null;
    target.pullLoadMoreRecyclerView = null;

    // Listeners are removed so these views stop forwarding clicks to the released activity.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    queryRegisterZxingView.setOnClickListener(null);
    queryRegisterZxingView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
