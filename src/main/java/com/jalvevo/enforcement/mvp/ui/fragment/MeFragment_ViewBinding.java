/*
 * Connects MeFragment to its inflated layout. The constructor looks up each required view by id,
 * stores it in the fragment's fields and attaches click listeners; unbind later clears those
 * fields and listeners. The login row and the logout text call the fragment's no-argument onClick.
 * The other seven clickable views pass the clicked view to onClick(View), so the fragment can tell
 * them apart. The constructor must run first, and unbind may run only once.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being wired. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MeFragment target;

  /**
   * This and the following View fields keep each clickable view apart from the fragment's typed
   * fields. That way unbind can still remove listeners after the fragment fields are nulled. The
   * logout view has no fragment field and is reachable only through tvLoginOutView.
   */
  private View meLoginLlView;

  private View tvAllOrderView;

  private View llMyDataView;

  private View llMySecurityView;

  private View llMeSettingView;

  private View tvToPayView;

  private View tvToSendGoodsView;

  private View tvToCollectGoodsView;

  private View tvCancelledView;

  private View tvLoginOutView;

  /**
   * Must run on the UI thread with the fragment's inflated layout as source. Each lookup throws
   * IllegalStateException quoting the description string when the id is absent. A layout missing
   * any of these ids therefore fails here, not at a later click.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    target.ivMeIc = Utils.findRequiredViewAsType(source, R.id.iv_me_ic, "field 'ivMeIc'", ImageView.class);
    target.tvMeName = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tvMeName'", TextView.class);
    target.tvMeTime = Utils.findRequiredViewAsType(source, R.id.tv_me_time, "field 'tvMeTime'", TextView.class);
    // Clickable views are found as plain View and then cast. The same instance is both kept for
    // listener removal and assigned to the typed field. castView fails with the description if the
    // view is not an AutoLinearLayout.
    view = Utils.findRequiredView(source, R.id.me_login_ll, "field 'meLoginLl' and method 'onClick'");
    target.meLoginLl = Utils.castView(view, R.id.me_login_ll, "field 'meLoginLl'", AutoLinearLayout.class);
    meLoginLlView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself through a
    // posted runnable, so a rapid double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_order, "field 'tvAllOrder' and method 'onClick'");
    target.tvAllOrder = Utils.castView(view, R.id.tv_all_order, "field 'tvAllOrder'", TextView.class);
    tvAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_data, "field 'llMyData' and method 'onClick'");
    target.llMyData = Utils.castView(view, R.id.ll_my_data, "field 'llMyData'", LinearLayout.class);
    llMyDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_security, "field 'llMySecurity' and method 'onClick'");
    target.llMySecurity = Utils.castView(view, R.id.ll_my_security, "field 'llMySecurity'", LinearLayout.class);
    llMySecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me_setting, "field 'llMeSetting' and method 'onClick'");
    target.llMeSetting = Utils.castView(view, R.id.ll_me_setting, "field 'llMeSetting'", LinearLayout.class);
    llMeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay' and method 'onClick'");
    target.tvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
    tvToPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_send_goods, "field 'tvToSendGoods' and method 'onClick'");
    target.tvToSendGoods = Utils.castView(view, R.id.tv_to_send_goods, "field 'tvToSendGoods'", TextView.class);
    tvToSendGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_collect_goods, "field 'tvToCollectGoods' and method 'onClick'");
    target.tvToCollectGoods = Utils.castView(view, R.id.tv_to_collect_goods, "field 'tvToCollectGoods'", TextView.class);
    tvToCollectGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancelled, "field 'tvCancelled' and method 'onClick'");
    target.tvCancelled = Utils.castView(view, R.id.tv_cancelled, "field 'tvCancelled'", TextView.class);
    tvCancelledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Logout is bound for its click only, so tvLoginOutView is its sole reference and there is no
    // fragment field to clear for it.
    view = Utils.findRequiredView(source, R.id.tv_login_out, "method 'onClick'");
    tvLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * The target is nulled first, so a second call throws IllegalStateException. The anonymous
   * listeners capture the fragment. Clearing its view fields and removing every listener drops the
   * references between the fragment and its old layout, so each can be released on its own.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMeIc = null;
    target.tvMeName = null;
    target.tvMeTime = null;
    target.meLoginLl = null;
    target.tvAllOrder = null;
    target.llMyData = null;
    target.llMySecurity = null;
    target.llMeSetting = null;
    target.tvToPay = null;
    target.tvToSendGoods = null;
    target.tvToCollectGoods = null;
    target.tvCancelled = null;

    meLoginLlView.setOnClickListener(null);
    meLoginLlView = null;
    tvAllOrderView.setOnClickListener(null);
    tvAllOrderView = null;
    llMyDataView.setOnClickListener(null);
    llMyDataView = null;
    llMySecurityView.setOnClickListener(null);
    llMySecurityView = null;
    llMeSettingView.setOnClickListener(null);
    llMeSettingView = null;
    tvToPayView.setOnClickListener(null);
    tvToPayView = null;
    tvToSendGoodsView.setOnClickListener(null);
    tvToSendGoodsView = null;
    tvToCollectGoodsView.setOnClickListener(null);
    tvToCollectGoodsView = null;
    tvCancelledView.setOnClickListener(null);
    tvCancelledView = null;
    tvLoginOutView.setOnClickListener(null);
    tvLoginOutView = null;
  }
}
