/*
 * Binds and releases the fourteen TextView fields of ShouyeView in the same way
 * ShouyeView3_ViewBinding does for ShouyeView3. The constructor looks up each id in source and
 * stores the matching TextView in the target's field, and unbind sets every field back to null.
 * The ids shouye_view_jrl, shouye_view_dev_count, shouye_view_dev_tv, tv_login_welcome and
 * tv_login_name are not part of this set.
 */
package com.jalvevo.enforcement.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

 public class ShouyeView_ViewBinding implements Unbinder {
  private ShouyeView target;

  /**
   * Searches the target view itself for the bound ids.
   */
  @UiThread
  public ShouyeView_ViewBinding(ShouyeView target) {
    this(target, target);
  }

  /**
   * source may differ from target, for a target whose views live in another hierarchy.
   */
  @UiThread
  public ShouyeView_ViewBinding(ShouyeView target, View source) {
    this.target = target;

    // Any missing id or non-TextView match throws at once, naming the field, so the layout
    // ShouyeView inflates must contain all fourteen ids.
    target.tvTaizhang = Utils.findRequiredViewAsType(source, R.id.tv_taizhang, "field 'tvTaizhang'", TextView.class);
    target.tvYipiaotong = Utils.findRequiredViewAsType(source, R.id.tv_yipiaotong, "field 'tvYipiaotong'", TextView.class);
    target.tvZuoritaizhang = Utils.findRequiredViewAsType(source, R.id.tv_zuoritaizhang, "field 'tvZuoritaizhang'", TextView.class);
    target.tvHuanbi1 = Utils.findRequiredViewAsType(source, R.id.tv_huanbi1, "field 'tvHuanbi1'", TextView.class);
    target.tv_zuoriyipiaotong = Utils.findRequiredViewAsType(source, R.id.tv_zuoriyipiaotong, "field 'tv_zuoriyipiaotong'", TextView.class);
    target.tvHuanbi2 = Utils.findRequiredViewAsType(source, R.id.tv_huanbi2, "field 'tvHuanbi2'", TextView.class);
    target.tvCurrenttime = Utils.findRequiredViewAsType(source, R.id.tv_currenttime, "field 'tvCurrenttime'", TextView.class);
    target.title_label_tv = Utils.findRequiredViewAsType(source, R.id.title_label_tv, "field 'title_label_tv'", TextView.class);
    target.taizhang_num_label_tv = Utils.findRequiredViewAsType(source, R.id.taizhang_num_label_tv, "field 'taizhang_num_label_tv'", TextView.class);
    target.mclz_num_label_tv = Utils.findRequiredViewAsType(source, R.id.mclz_num_label_tv, "field 'mclz_num_label_tv'", TextView.class);
    target.cover_num_label_tv = Utils.findRequiredViewAsType(source, R.id.cover_num_label_tv, "field 'cover_num_label_tv'", TextView.class);
    target.online_num_label_tv = Utils.findRequiredViewAsType(source, R.id.online_num_label_tv, "field 'online_num_label_tv'", TextView.class);
    target.online_rate = Utils.findRequiredViewAsType(source, R.id.online_rate, "field 'online_rate'", TextView.class);
    target.joinRate = Utils.findRequiredViewAsType(source, R.id.join_rate, "field 'joinRate'", TextView.class);
  }

  /**
   * After this the target's fields are null, so code in the target that touches them afterwards
   * fails.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShouyeView target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaizhang = null;
    target.tvYipiaotong = null;
    target.tvZuoritaizhang = null;
    target.tvHuanbi1 = null;
    target.tv_zuoriyipiaotong = null;
    target.tvHuanbi2 = null;
    target.tvCurrenttime = null;
    target.title_label_tv = null;
    target.taizhang_num_label_tv = null;
    target.mclz_num_label_tv = null;
    target.cover_num_label_tv = null;
    target.online_num_label_tv = null;
    target.online_rate = null;
    target.joinRate = null;
  }
}
