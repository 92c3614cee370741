/*
 * Binds FarmLotFounderListActivity's @BindView fields to views found by id under a source view. It
 * routes clicks on the scan icon and on include_right2 to the activity's onClick through
 * ButterKnife's DebouncingOnClickListener. unbind reverses this by nulling the fields and
 * detaching both listeners, and it may run only once.
 */
package com.jalvevo.enforcement.mvc.farmlot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class FarmLotFounderListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private FarmLotFounderListActivity target;

  /**
   * Kept so unbind can remove the click listener; include_right2 below has no field on the
   * activity, so it is held here too.
   */
  private View queryRegisterZxingImgView;

  private View includeRight2View;

  @UiThread
  public FarmLotFounderListActivity_ViewBinding(FarmLotFounderListActivity target) {
    // The single-argument form searches the window's decor view, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FarmLotFounderListActivity_ViewBinding(final FarmLotFounderListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg' and method 'onClick'");
    target.queryRegisterZxingImg = Utils.castView(view, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
    queryRegisterZxingImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
    target.data_count_layout = Utils.findRequiredViewAsType(source, R.id.data_count_layout, "field 'data_count_layout'", LinearLayout.class);
    target.data_count = Utils.findRequiredViewAsType(source, R.id.data_count, "field 'data_count'", TextView.class);
    // include_right2 is looked up only to attach the click listener, so no activity field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.include_right2, "method 'onClick'");
    includeRight2View = view;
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
    FarmLotFounderListActivity target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.queryRegisterSearchEdt = null;
    target.queryRegisterZxingImg = null;
    target.pullLoadMoreRecyclerView = null;
    target.searchBtn = null;
    target.llViewDefault = null;
    target.data_count_layout = null;
    target.data_count = null;

    // Removing the listeners drops their reference to the activity along with the views.
    queryRegisterZxingImgView.setOnClickListener(null);
    queryRegisterZxingImgView = null;
    includeRight2View.setOnClickListener(null);
    includeRight2View = null;
  }
}
