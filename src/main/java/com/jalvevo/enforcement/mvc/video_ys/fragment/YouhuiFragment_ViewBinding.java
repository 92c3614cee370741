/*
 * Connects YouhuiFragment to the four views of its inflated layout and releases them again. The
 * constructor, reached through ButterKnife.bind, looks up each view by id in the source view and
 * stores it in the matching fragment field. unbind, which the fragment calls from onDestroyView,
 * reverses this.
 */
package com.jalvevo.enforcement.mvc.video_ys.fragment;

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

public class YouhuiFragment_ViewBinding implements Unbinder {
  private YouhuiFragment target;

  @UiThread
  public YouhuiFragment_ViewBinding(YouhuiFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is not in the layout or the
    // view there has a different type.
    target.pullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefaultInfo = Utils.findRequiredViewAsType(source, R.id.tv_default_info, "field 'tvDefaultInfo'", TextView.class);
    target.llViewDefault = Utils.findRequiredViewAsType(source, R.id.ll_view_default, "field 'llViewDefault'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouhuiFragment target = this.target;
    // target is cleared before the fields are, so a second call to unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullLoadMoreRecyclerView = null;
    target.ivDefault = null;
    target.tvDefaultInfo = null;
    target.llViewDefault = null;
  }
}
