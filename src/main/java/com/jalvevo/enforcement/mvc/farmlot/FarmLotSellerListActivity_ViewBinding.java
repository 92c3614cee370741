/*
 * Connects a FarmLotSellerListActivity to its layout. The constructor finds the search box, the
 * scan image, the pull-to-refresh list, the search button, the empty-state layout and the count
 * views by id, then stores them in the activity's fields. Clicks on the scan image and on the
 * include_right2 control go to the activity's onClick. unbind clears the fields and listeners and
 * may be called only once, because a second call throws.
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

public class FarmLotSellerListActivity_ViewBinding implements Unbinder {
  private FarmLotSellerListActivity target;

  /**
   * Kept only so unbind can remove the click listeners. include_right2 has no activity field.
   */
  private View viewQueryRegisterZxingImg;

  private View viewIncludeRight2;

  @UiThread
  public FarmLotSellerListActivity_ViewBinding(FarmLotSellerListActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FarmLotSellerListActivity_ViewBinding(final FarmLotSellerListActivity target,
      View source) {
    this.target = target;

    View view;
    target.queryRegisterSearchEdt = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'queryRegisterSearchEdt'", EditText.class);
    // The scan image is both stored in a field and clicked, so it is found once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg' and method 'onClick'");
    target.queryRegisterZxingImg = Utils.castView(view, R.id.query_register_zxing_img, "field 'queryRegisterZxingImg'", ImageView.class);
    viewQueryRegisterZxingImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
    target.data_count_layout = Utils.findRequiredViewAsType(source, R.id.data_count_layout, "field 'data_count_layout'", LinearLayout.class);
    target.data_count = Utils.findRequiredViewAsType(source, R.id.data_count, "field 'data_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_right2, "method 'onClick'");
    viewIncludeRight2 = view;
    // Shares onClick with the scan image, so the handler must check v.getId() to tell the two
    // sources apart.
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
    FarmLotSellerListActivity target = this.target;
    // The null target doubles as the "already unbound" marker.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.queryRegisterSearchEdt = null;
    target.queryRegisterZxingImg = null;
    target.pullLoadMoreRecyclerView = null;
    target.searchBtn = null;
    target.llViewDefault = null;
    target.data_count_layout = null;
    target.data_count = null;

    // Removing the listeners releases the anonymous listeners' references to the former target
    // activity.
    viewQueryRegisterZxingImg.setOnClickListener(null);
    viewQueryRegisterZxingImg = null;
    viewIncludeRight2.setOnClickListener(null);
    viewIncludeRight2 = null;
  }
}
