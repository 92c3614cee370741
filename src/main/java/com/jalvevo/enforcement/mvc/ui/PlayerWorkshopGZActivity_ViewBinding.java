/*
 * Binds the views of PlayerWorkshopGZActivity's layout to that activity's fields. It covers the
 * same search-screen views as PlayerWorkshopActivity's binding, plus tv_total_num, tv_access_num,
 * tv_access_rate, tv_equipments and a filter layout holding three text views. Clicks on the back
 * and scan icons go to the activity's onClick through debouncing listeners. unbind nulls every
 * bound field, detaches both listeners and may run only once.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.donkingliang.labels.LabelsView;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class PlayerWorkshopGZActivity_ViewBinding implements Unbinder {
  private PlayerWorkshopGZActivity target;

  /**
   * Held only so that unbind can detach their click listeners.
   */
  private View includeBackView;
  private View queryRegisterZxingImgView;

  @UiThread
  public PlayerWorkshopGZActivity_ViewBinding(PlayerWorkshopGZActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerWorkshopGZActivity_ViewBinding(final PlayerWorkshopGZActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under the root, so every id bound here must
    // exist in this activity's layout.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap runs the activity's onClick at
    // most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.spnProvince = Utils.findRequiredViewAsType(source, R.id.spn_province, "field 'spnProvince'", TextView.class);
    target.spnCity = Utils.findRequiredViewAsType(source, R.id.spn_city, "field 'spnCity'", Spinner.class);
    target.spnCounty = Utils.findRequiredViewAsType(source, R.id.spn_county, "field 'spnCounty'", Spinner.class);
    target.playerMonitorEdit = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'playerMonitorEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg' and method 'onClick'");
    target.queryRegisterZxingImg = Utils.castView(view, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
    queryRegisterZxingImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    // These extra views are looked up only for this activity; the other binding does not require
    // them in its layout.
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvAccessNum = Utils.findRequiredViewAsType(source, R.id.tv_access_num, "field 'tvAccessNum'", TextView.class);
    target.tvAccessRate = Utils.findRequiredViewAsType(source, R.id.tv_access_rate, "field 'tvAccessRate'", TextView.class);
    target.tvEquipments = Utils.findRequiredViewAsType(source, R.id.tv_equipments, "field 'tvEquipments'", TextView.class);
    // filter_layout is bound as a LinearLayout, so the lookup throws if the layout declares a view
    // of another type under that id.
    target.filter_layout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filter_layout'", LinearLayout.class);
    target.filter_all = Utils.findRequiredViewAsType(source, R.id.filter_all, "field 'filter_all'", TextView.class);
    target.filter_produce = Utils.findRequiredViewAsType(source, R.id.filter_produce, "field 'filter_produce'", TextView.class);
    target.filter_small = Utils.findRequiredViewAsType(source, R.id.filter_small, "field 'filter_small'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerWorkshopGZActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.spnProvince = null;
    target.spnCity = null;
    target.spnCounty = null;
    target.playerMonitorEdit = null;
    target.queryRegisterZxingImg = null;
    target.searchBtn = null;
    target.labels = null;
    target.pullLoadMoreRecyclerView = null;
    target.tvTotalNum = null;
    target.tvAccessNum = null;
    target.tvAccessRate = null;
    target.tvEquipments = null;
    target.filter_layout = null;
    target.filter_all = null;
    target.filter_produce = null;
    target.filter_small = null;

    // Removing the listeners stops the two icon views from keeping a reference back to the
    // activity.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    queryRegisterZxingImgView.setOnClickListener(null);
    queryRegisterZxingImgView = null;
  }
}
