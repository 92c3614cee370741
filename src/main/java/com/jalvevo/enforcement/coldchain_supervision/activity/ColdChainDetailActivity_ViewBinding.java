/*
 * Connects ColdChainDetailActivity's view fields to the views of a layout tree and routes clicks
 * on five of those views to the activity's onViewClicked. The constructor looks up each view by
 * its R.id in the source tree, casts it to the field's declared type and stores it on the
 * activity. The clickable views are also kept in this binder's own fields so their listeners can
 * be removed later. unbind should run once after construction: it nulls every view field on the
 * activity, detaches the five listeners and drops the target, and a second call throws
 * IllegalStateException.
 */
package com.jalvevo.enforcement.coldchain_supervision.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.coldchain_supervision.view.PhotoView;
import com.jalvevo.enforcement.widget.PinchImageView;

public class ColdChainDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private ColdChainDetailActivity target;

  /**
   * This field and the four below each hold one clickable view found in the constructor. They are
   * private and only read by unbind, which clears each view's click listener.
   */
  private View view7f1002e1;

  private View view7f100361;

  private View view7f10055d;

  private View view7f1007ed;

  private View view7f100803;

  /**
   * Uses the activity window's decor view as the search root, so the whole activity layout is
   * searched for the ids below.
   */
  @UiThread
  public ColdChainDetailActivity_ViewBinding(ColdChainDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws with a message that names the field if the id is absent from
   * source or the view has the wrong class, so the layout must contain every id bound here.
   */
  @UiThread
  public ColdChainDetailActivity_ViewBinding(final ColdChainDetailActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: found once, cast into the activity field, saved in
    // the matching binder field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onViewClicked'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view7f1002e1 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been posted back,
    // so a quick double tap reaches onViewClicked once. All five clickable views share that
    // handler and pass the clicked view so it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept by the binder.
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    target.pinch = Utils.findRequiredViewAsType(source, R.id.pinch, "field 'pinch'", PinchImageView.class);
    // Same four steps as the back button: find, cast, remember for unbind, attach the debounced
    // click.
    view = Utils.findRequiredView(source, R.id.enter_info_more, "field 'enterInfoMore' and method 'onViewClicked'");
    target.enterInfoMore = Utils.castView(view, R.id.enter_info_more, "field 'enterInfoMore'", TextView.class);
    view7f100361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.coldchainName = Utils.findRequiredViewAsType(source, R.id.coldchain_name, "field 'coldchainName'", TextView.class);
    target.coldchainTxm = Utils.findRequiredViewAsType(source, R.id.coldchain_txm, "field 'coldchainTxm'", TextView.class);
    target.coldchainJinhuoDate = Utils.findRequiredViewAsType(source, R.id.coldchain_jinhuo_date, "field 'coldchainJinhuoDate'", TextView.class);
    target.coldchainJinhuoNums = Utils.findRequiredViewAsType(source, R.id.coldchain_jinhuo_nums, "field 'coldchainJinhuoNums'", TextView.class);
    target.coldchainProductDate = Utils.findRequiredViewAsType(source, R.id.coldchain_product_date, "field 'coldchainProductDate'", TextView.class);
    target.coldchainBaozhiqi = Utils.findRequiredViewAsType(source, R.id.coldchain_baozhiqi, "field 'coldchainBaozhiqi'", TextView.class);
    target.coldchainGuige = Utils.findRequiredViewAsType(source, R.id.coldchain_guige, "field 'coldchainGuige'", TextView.class);
    target.coldchainUnit = Utils.findRequiredViewAsType(source, R.id.coldchain_unit, "field 'coldchainUnit'", TextView.class);
    target.enterInfoLayout = Utils.findRequiredViewAsType(source, R.id.enter_info_layout, "field 'enterInfoLayout'", LinearLayout.class);
    // Third clickable view, wired the same way to onViewClicked.
    view = Utils.findRequiredView(source, R.id.food_info_more, "field 'foodInfoMore' and method 'onViewClicked'");
    target.foodInfoMore = Utils.castView(view, R.id.food_info_more, "field 'foodInfoMore'", TextView.class);
    view7f10055d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.supplierName = Utils.findRequiredViewAsType(source, R.id.supplier_name, "field 'supplierName'", TextView.class);
    target.supplierRegno = Utils.findRequiredViewAsType(source, R.id.supplier_regno, "field 'supplierRegno'", TextView.class);
    target.supplierCharger = Utils.findRequiredViewAsType(source, R.id.supplier_charger, "field 'supplierCharger'", TextView.class);
    target.supplierPhone = Utils.findRequiredViewAsType(source, R.id.supplier_phone, "field 'supplierPhone'", TextView.class);
    target.foodInfoLayout = Utils.findRequiredViewAsType(source, R.id.food_info_layout, "field 'foodInfoLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.purchase_info_more, "field 'purchaseInfoMore' and method 'onViewClicked'");
    target.purchaseInfoMore = Utils.castView(view, R.id.purchase_info_more, "field 'purchaseInfoMore'", TextView.class);
    view7f1007ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.purchaserName = Utils.findRequiredViewAsType(source, R.id.purchaser_name, "field 'purchaserName'", TextView.class);
    target.purchaseRegno = Utils.findRequiredViewAsType(source, R.id.purchase_regno, "field 'purchaseRegno'", TextView.class);
    target.purchaserCharger = Utils.findRequiredViewAsType(source, R.id.purchaser_charger, "field 'purchaserCharger'", TextView.class);
    target.purchaserPhone = Utils.findRequiredViewAsType(source, R.id.purchaser_phone, "field 'purchaserPhone'", TextView.class);
    target.purchaseInfoLayout = Utils.findRequiredViewAsType(source, R.id.purchase_info_layout, "field 'purchaseInfoLayout'", LinearLayout.class);
    // The four photo slots must be PhotoView instances; a view of any other class under these ids
    // makes the lookup fail.
    target.photo1 = Utils.findRequiredViewAsType(source, R.id.photo1, "field 'photo1'", PhotoView.class);
    target.photo2 = Utils.findRequiredViewAsType(source, R.id.photo2, "field 'photo2'", PhotoView.class);
    target.photo3 = Utils.findRequiredViewAsType(source, R.id.photo3, "field 'photo3'", PhotoView.class);
    target.photo4 = Utils.findRequiredViewAsType(source, R.id.photo4, "field 'photo4'", PhotoView.class);
    // The submit button is the fifth and last view whose listener unbind detaches.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view7f100803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.submitLayout = Utils.findRequiredViewAsType(source, R.id.submit_layout, "field 'submitLayout'", LinearLayout.class);
    target.lockOrgTv = Utils.findRequiredViewAsType(source, R.id.lock_org_tv, "field 'lockOrgTv'", TextView.class);
    target.lockPersonTv = Utils.findRequiredViewAsType(source, R.id.lock_person_tv, "field 'lockPersonTv'", TextView.class);
    target.lockDateTv = Utils.findRequiredViewAsType(source, R.id.lock_date_tv, "field 'lockDateTv'", TextView.class);
    target.lockReasonTv = Utils.findRequiredViewAsType(source, R.id.lock_reason_tv, "field 'lockReasonTv'", TextView.class);
    target.lockLayout = Utils.findRequiredViewAsType(source, R.id.lock_layout, "field 'lockLayout'", LinearLayout.class);
    target.unlockPersonTv = Utils.findRequiredViewAsType(source, R.id.unlock_person_tv, "field 'unlockPersonTv'", TextView.class);
    target.unlockOrgTv = Utils.findRequiredViewAsType(source, R.id.unlock_org_tv, "field 'unlockOrgTv'", TextView.class);
    target.unlockDateTv = Utils.findRequiredViewAsType(source, R.id.unlock_date_tv, "field 'unlockDateTv'", TextView.class);
    target.unlockReasonTv = Utils.findRequiredViewAsType(source, R.id.unlock_reason_tv, "field 'unlockReasonTv'", TextView.class);
    target.unlockPictureIv = Utils.findRequiredViewAsType(source, R.id.unlock_picture_iv, "field 'unlockPictureIv'", ImageView.class);
    target.unlockLayout = Utils.findRequiredViewAsType(source, R.id.unlock_layout, "field 'unlockLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so it can be cleared on the binder before the activity's fields are
    // nulled through the copy.
    ColdChainDetailActivity target = this.target;
    // A second unbind fails here instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field on the activity reads null, so code that runs after unbind
    // cannot reach views of the old layout through them.
    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.pinch = null;
    target.enterInfoMore = null;
    target.coldchainName = null;
    target.coldchainTxm = null;
    target.coldchainJinhuoDate = null;
    target.coldchainJinhuoNums = null;
    target.coldchainProductDate = null;
    target.coldchainBaozhiqi = null;
    target.coldchainGuige = null;
    target.coldchainUnit = null;
    target.enterInfoLayout = null;
    target.foodInfoMore = null;
    target.supplierName = null;
    target.supplierRegno = null;
    target.supplierCharger = null;
    target.supplierPhone = null;
    target.foodInfoLayout = null;
    target.purchaseInfoMore = null;
    target.purchaserName = null;
    target.purchaseRegno = null;
    target.purchaserCharger = null;
    target.purchaserPhone = null;
    target.purchaseInfoLayout = null;
    target.photo1 = null;
    target.photo2 = null;
    target.photo3 = null;
    target.photo4 = null;
    target.submitBtn = null;
    target.submitLayout = null;
    target.lockOrgTv = null;
    target.lockPersonTv = null;
    target.lockDateTv = null;
    target.lockReasonTv = null;
    target.lockLayout = null;
    target.unlockPersonTv = null;
    target.unlockOrgTv = null;
    target.unlockDateTv = null;
    target.unlockReasonTv = null;
    target.unlockPictureIv = null;
    target.unlockLayout = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener holds; the binder's own reference is then dropped.
    view7f1002e1.setOnClickListener(null);
    view7f1002e1 = null;
    view7f100361.setOnClickListener(null);
    view7f100361 = null;
    view7f10055d.setOnClickListener(null);
    view7f10055d = null;
    view7f1007ed.setOnClickListener(null);
    view7f1007ed = null;
    view7f100803.setOnClickListener(null);
    view7f100803 = null;
  }
}
