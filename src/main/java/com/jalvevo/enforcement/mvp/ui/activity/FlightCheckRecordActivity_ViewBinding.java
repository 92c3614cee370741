/*
 * Connects FlightCheckRecordActivity's annotated fields to views found by id under a source view,
 * and sends clicks on the back icon and search button to the activity's onClick. Only those two
 * views get a listener, so only they are stored for unbind. unbind clears all nine activity
 * fields, then removes the two listeners, and fails if called twice.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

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

public class FlightCheckRecordActivity_ViewBinding implements Unbinder {
  private FlightCheckRecordActivity target;

  private View includeBackClickView;

  private View searchBtnClickView;

  /**
   * Searches the decor view, so the activity's content must already be set.
   */
  @UiThread
  public FlightCheckRecordActivity_ViewBinding(FlightCheckRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightCheckRecordActivity_ViewBinding(final FlightCheckRecordActivity target,
      View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw IllegalStateException if an id is missing
    // or has another view type. The quoted description names the affected field in the error
    // message.
    View view;
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    includeBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.areaAll = Utils.findRequiredViewAsType(source, R.id.area_all, "field 'areaAll'", TextView.class);
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'inputEdit'", EditText.class);
    target.queryRegisterZxingImg = Utils.findRequiredViewAsType(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onClick'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    searchBtnClickView = view;
    // Debounced like the back icon, so a quick double tap on search posts the search event once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightCheckRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of clearing the fields
    // again.
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.areaAll = null;
    target.inputEdit = null;
    target.queryRegisterZxingImg = null;
    target.searchBtn = null;
    target.tabLayout = null;
    target.viewPager = null;

    includeBackClickView.setOnClickListener(null);
    includeBackClickView = null;
    searchBtnClickView.setOnClickListener(null);
    searchBtnClickView = null;
  }
}
