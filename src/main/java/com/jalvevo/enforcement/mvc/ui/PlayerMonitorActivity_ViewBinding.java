/*
 * Binds PlayerMonitorActivity's views by resource id and wires the back and scanner clicks to its
 * onClick. The constructor looks up each required view under the source view, which by default is
 * the window's decor view, and assigns the activity's fields. The two clickable views are kept in
 * fields so unbind can remove their listeners. unbind then clears every field and listener, and it
 * may run only once.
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

public class PlayerMonitorActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and uses that to detect a second call.
   */
  private PlayerMonitorActivity target;

  /**
   * The back view, kept so unbind can remove its click listener.
   */
  private View view2131755745;

  /**
   * The scanner icon view, kept for the same reason.
   */
  private View view2131755329;

  @UiThread
  public PlayerMonitorActivity_ViewBinding(PlayerMonitorActivity target) {
    // Uses the window's decor view as the root, so the whole window is searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerMonitorActivity_ViewBinding(final PlayerMonitorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, putting the given description
    // in its message.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view2131755745 = view;
    // The debouncing listener ignores further clicks until it re-enables on the next main-thread
    // pass, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    // spnProvince is cast to TextView to match the field's type.
    target.spnProvince = Utils.findRequiredViewAsType(source, R.id.spn_province, "field 'spnProvince'", TextView.class);
    target.spnCity = Utils.findRequiredViewAsType(source, R.id.spn_city, "field 'spnCity'", Spinner.class);
    target.spnCounty = Utils.findRequiredViewAsType(source, R.id.spn_county, "field 'spnCounty'", Spinner.class);
    target.playerMonitorEdit = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'playerMonitorEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg' and method 'onClick'");
    target.queryRegisterZxingImg = Utils.castView(view, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
    view2131755329 = view;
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
    PlayerMonitorActivity target = this.target;
    // A second call throws instead of clearing fields that are already null.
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

    // Removing the listeners stops these views from keeping a reference to the activity through
    // target.
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
    view2131755329.setOnClickListener(null);
    view2131755329 = null;
  }
}
