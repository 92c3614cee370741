/*
 * Connects a DRandomFragmentRCJC to its inflated view. The constructor looks up four views by id
 * and stores them in the fragment's fields, and unbind later sets those fields and its own target
 * to null. The fragment calls unbind from onDestroyView.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public class DRandomFragmentRCJC_ViewBinding implements Unbinder {
  private DRandomFragmentRCJC target;

  @UiThread
  public DRandomFragmentRCJC_ViewBinding(DRandomFragmentRCJC target, View source) {
    this.target = target;

    // Each lookup casts the found view to the given class. The quoted field name is used in the
    // error text if the view is missing.
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefaultInfo = Utils.findRequiredViewAsType(source, R.id.tv_default_info, "field 'tvDefaultInfo'", TextView.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DRandomFragmentRCJC target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLoadMoreRecyclerView = null;
    target.ivDefault = null;
    target.tvDefaultInfo = null;
    target.llViewDefault = null;
  }
}
