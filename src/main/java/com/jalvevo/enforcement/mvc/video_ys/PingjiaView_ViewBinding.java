/*
 * Looks up the child views of a PingjiaView by resource id and stores them in its fields, then
 * sets them back to null on unbind. The constructor fills eight fields in one pass. unbind may run
 * only once, because a second call finds target already null and throws.
 */
package com.jalvevo.enforcement.mvc.video_ys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class PingjiaView_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; null afterwards marks the bindings as cleared.
   */
  private PingjiaView target;

  @UiThread
  public PingjiaView_ViewBinding(PingjiaView target) {
    // PingjiaView is passed as the View to search, so its own hierarchy is the source of every
    // lookup.
    this(target, target);
  }

  @UiThread
  public PingjiaView_ViewBinding(PingjiaView target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view is not of the
    // given class, so a layout change fails here at bind time.
    target.imgUserhead = Utils.findRequiredViewAsType(source, R.id.img_userhead, "field 'imgUserhead'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvUserdata = Utils.findRequiredViewAsType(source, R.id.tv_userdata, "field 'tvUserdata'", TextView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", Ratingbar.class);
    target.tvCommant = Utils.findRequiredViewAsType(source, R.id.tv_commant, "field 'tvCommant'", TextView.class);
    target.imgRecycle = Utils.findRequiredViewAsType(source, R.id.img_recycle, "field 'imgRecycle'", RecyclerView.class);
    target.companyReplay = Utils.findRequiredViewAsType(source, R.id.company_replay, "field 'companyReplay'", TextView.class);
    target.layoutYzhp = Utils.findRequiredViewAsType(source, R.id.layout_yzhp, "field 'layoutYzhp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingjiaView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserhead = null;
    target.tvUsername = null;
    target.tvUserdata = null;
    target.rank = null;
    target.tvCommant = null;
    target.imgRecycle = null;
    target.companyReplay = null;
    target.layoutYzhp = null;
  }
}
