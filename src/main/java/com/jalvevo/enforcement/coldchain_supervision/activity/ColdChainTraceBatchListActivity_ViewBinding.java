/*
 * Assigns ColdChainTraceBatchListActivity's nine bound views from its layout by id and type, and
 * attaches no listeners, since the back button's click is wired in initData. unbind nulls every
 * field and throws if called a second time.
 */
package com.jalvevo.enforcement.coldchain_supervision.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class ColdChainTraceBatchListActivity_ViewBinding implements Unbinder {
  private ColdChainTraceBatchListActivity target;

  @UiThread
  public ColdChainTraceBatchListActivity_ViewBinding(ColdChainTraceBatchListActivity target) {
    // The window's decor view is used as the root, so every id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColdChainTraceBatchListActivity_ViewBinding(ColdChainTraceBatchListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view isn't of the requested class, naming the
    // field in its message.
    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.food_title = Utils.findRequiredViewAsType(source, R.id.food_title, "field 'food_title'", TextView.class);
    target.food_code = Utils.findRequiredViewAsType(source, R.id.food_code, "field 'food_code'", TextView.class);
    target.food_sb = Utils.findRequiredViewAsType(source, R.id.food_sb, "field 'food_sb'", TextView.class);
    target.food_gg = Utils.findRequiredViewAsType(source, R.id.food_gg, "field 'food_gg'", TextView.class);
    target.food_cd = Utils.findRequiredViewAsType(source, R.id.food_cd, "field 'food_cd'", TextView.class);
    target.batch_list = Utils.findRequiredViewAsType(source, R.id.batch_list, "field 'batch_list'", PullLoadMoreRecyclerView.class);
    target.food_bzq = Utils.findRequiredViewAsType(source, R.id.food_bzq, "field 'food_bzq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColdChainTraceBatchListActivity target = this.target;
    // A cleared binding rejects a second unbind with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.food_title = null;
    target.food_code = null;
    target.food_sb = null;
    target.food_gg = null;
    target.food_cd = null;
    target.batch_list = null;
    target.food_bzq = null;
  }
}
