/*
 * Fills the @BindView fields of SceneCheckTabActivity by looking up each view id under a root view
 * and casting it to the field's type, then clears those fields again in unbind. The layout must
 * already be set when a constructor runs, since every lookup searches the given view tree.
 */
package com.meltavan.jxfun.mvp.ui.activity.scenecheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavan.jxfun.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SceneCheckTabActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were bound; set to null by unbind so a second call can be detected.
   */
  private SceneCheckTabActivity target;

  /**
   * Uses the window's decor view as the root, so the whole activity layout is searched.
   */
  @UiThread
  public SceneCheckTabActivity_ViewBinding(SceneCheckTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SceneCheckTabActivity_ViewBinding(SceneCheckTabActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is absent or the
    // view has another type, so a layout change shows up on the first bind.
    target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tvRightBtn, "field 'tvRightBtn'", TextView.class);
    target.areaAll = Utils.findRequiredViewAsType(source, R.id.area_all, "field 'areaAll'", TextView.class);
    target.etSearchText = Utils.findRequiredViewAsType(source, R.id.query_register_search_edt, "field 'etSearchText'", EditText.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.query_register_zxing_img, "field 'ivQrcode'", ImageView.class);
    target.tvSearchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'tvSearchBtn'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  /**
   * Sets all nine bound fields to null; it must run once, after which the activity's views can no
   * longer be used through these fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    SceneCheckTabActivity target = this.target;
    // A second unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeBack = null;
    target.includeTitle = null;
    target.tvRightBtn = null;
    target.areaAll = null;
    target.etSearchText = null;
    target.ivQrcode = null;
    target.tvSearchBtn = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
