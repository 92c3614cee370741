/*
 * Binds the views of PlayerWorkshopActivity's layout to that activity's fields and sends clicks on
 * the back and scan icons to its onClick. The constructor looks up each view by id under the given
 * root and throws if a view is missing or has the wrong type. unbind reverses all of this, may run
 * only once, and leaves the activity's view fields null.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.donkingliang.labels.LabelsView;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class PlayerWorkshopActivity_ViewBinding implements Unbinder {
  private PlayerWorkshopActivity target;

  /**
   * Kept so that unbind can detach the click listeners set on these two views.
   */
  private View includeBackView;
  private View queryRegisterZxingImgView;

  @UiThread
  public PlayerWorkshopActivity_ViewBinding(PlayerWorkshopActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerWorkshopActivity_ViewBinding(final PlayerWorkshopActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run onClick
    // twice in a row.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerWorkshopActivity target = this.target;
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

    // Removing the listeners stops these views from keeping a reference back to the activity.
    includeBackView.setOnClickListener(null);
    includeBackView = null;
    queryRegisterZxingImgView.setOnClickListener(null);
    queryRegisterZxingImgView = null;
  }
}
