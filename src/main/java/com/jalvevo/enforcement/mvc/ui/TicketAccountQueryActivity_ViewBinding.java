/*
 * Connects TicketAccountQueryActivity's view fields and its onClick handler to the views of its
 * layout, and clears them again. Each required view is found by id under a root view and cast to
 * the field's type. The back arrow, scan icon and search button get a debouncing listener that
 * forwards to target.onClick. unbind nulls the fields and detaches those three listeners, and a
 * second unbind throws.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class TicketAccountQueryActivity_ViewBinding implements Unbinder {
  private TicketAccountQueryActivity target;

  private View includeBackView;
  private View queryRegisterZxingImgView;
  private View searchBtnView;

  @UiThread
  public TicketAccountQueryActivity_ViewBinding(TicketAccountQueryActivity target) {
    // The window's decor view serves as the search root, so any view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketAccountQueryActivity_ViewBinding(final TicketAccountQueryActivity target,
      View source) {
    this.target = target;

    // The same local is reused for each clickable view, and each view is kept in a field so unbind
    // can remove its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg' and method 'onClick'");
    target.queryRegisterZxingImg = Utils.castView(view, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
    queryRegisterZxingImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.btnAll = Utils.findRequiredViewAsType(source, R.id.btn_all, "field 'btnAll'", RadioButton.class);
    target.btnSale = Utils.findRequiredViewAsType(source, R.id.btn_sale, "field 'btnSale'", RadioButton.class);
    target.btnPurchase = Utils.findRequiredViewAsType(source, R.id.btn_purchase, "field 'btnPurchase'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // The search button has no field on the activity, so only its view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    searchBtnView = view;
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
    TicketAccountQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind finds null and throws.
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.queryRegisterSearchEdt = null;
    target.queryRegisterZxingImg = null;
    target.pullLoadMoreRecyclerView = null;
    target.btnAll = null;
    target.btnSale = null;
    target.btnPurchase = null;
    target.radioGroup = null;

    // Removing the listeners stops the views from holding the activity through the forwarding
    // callbacks.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    queryRegisterZxingImgView.setOnClickListener(null);
    queryRegisterZxingImgView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
