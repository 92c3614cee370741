/*
 * Connects each @BindView field of ShouyeView2 to its view, and releases them all again. The
 * constructor finds all twenty-five views in source by id and casts each to TextView, and unbind
 * sets the same fields to null. Each instance binds one target: after unbind, a second call is
 * refused.
 */
package com.jalvevo.enforcement.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class ShouyeView2_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private ShouyeView2 target;

  @UiThread
  public ShouyeView2_ViewBinding(ShouyeView2 target) {
    // Searches the view itself, so the layout must already be inflated into it when this runs.
    this(target, target);
  }

  @UiThread
  public ShouyeView2_ViewBinding(ShouyeView2 target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent from
    // source or the view found is not a TextView, so the layout must contain every id below.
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
    // From here on, the fields exist only in ShouyeView2, beyond the fourteen it shares with
    // ShouyeView.
    target.shouyeViewJrl = Utils.findRequiredViewAsType(source, R.id.shouye_view_jrl, "field 'shouyeViewJrl'", TextView.class);
    target.tvScjrs = Utils.findRequiredViewAsType(source, R.id.tv_scjrs, "field 'tvScjrs'", TextView.class);
    target.tvScjrl = Utils.findRequiredViewAsType(source, R.id.tv_scjrl, "field 'tvScjrl'", TextView.class);
    target.tvCyjrs = Utils.findRequiredViewAsType(source, R.id.tv_cyjrs, "field 'tvCyjrs'", TextView.class);
    target.tvCyjrl = Utils.findRequiredViewAsType(source, R.id.tv_cyjrl, "field 'tvCyjrl'", TextView.class);
    target.tvLtjrs = Utils.findRequiredViewAsType(source, R.id.tv_ltjrs, "field 'tvLtjrs'", TextView.class);
    target.tvLtjrl = Utils.findRequiredViewAsType(source, R.id.tv_ltjrl, "field 'tvLtjrl'", TextView.class);
    target.xxjrs = Utils.findRequiredViewAsType(source, R.id.xxjrs, "field 'xxjrs'", TextView.class);
    target.tvXxjrl = Utils.findRequiredViewAsType(source, R.id.tv_xxjrl, "field 'tvXxjrl'", TextView.class);
    target.tvEntCount = Utils.findRequiredViewAsType(source, R.id.tv_ent_count, "field 'tvEntCount'", TextView.class);
    target.shouyeViewDevCount = Utils.findRequiredViewAsType(source, R.id.shouye_view_dev_count, "field 'shouyeViewDevCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouyeView2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the views makes any later unbind fail at the check above.
    this.target = null;

    // Once these are null, any ShouyeView2 code that touches them, such as setView or the clock
    // handler, throws NullPointerException.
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
    target.shouyeViewJrl = null;
    target.tvScjrs = null;
    target.tvScjrl = null;
    target.tvCyjrs = null;
    target.tvCyjrl = null;
    target.tvLtjrs = null;
    target.tvLtjrl = null;
    target.xxjrs = null;
    target.tvXxjrl = null;
    target.tvEntCount = null;
    target.shouyeViewDevCount = null;
  }
}
