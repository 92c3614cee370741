/*
 * Binds the fields of a QualityInspectionPostActivity to the views of its layout, attaches one
 * shared click route, and later undoes both. The constructor looks up each id in the source view,
 * checks its type and stores it into the activity's field. The seven clickable views get a
 * DebouncingOnClickListener that forwards to target.onClick, and they are also kept in view_
 * fields. unbind may run once; afterwards the activity holds no views and those views no longer
 * hold the activity.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvevo.enforcement.widget.PinchImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

/**
 * Binds this screen's views and its one click handler (onClick), and undoes both in unbind.
 */
public class QualityInspectionPostActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private QualityInspectionPostActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners, because each
   * listener captures the target.
   */
  private View view_button1_btn;
  private View view_button2_btn;
  private View view_include_back;
  private View view_enter_info_more;
  private View view_food_info_more;
  private View view_item_expired_leaf_pic_img;
  private View view_item_expired_leaf_post_btn;

  /**
   * Binds against the window's decor view, so the content view must already be set when this runs.
   */
  @UiThread
  public QualityInspectionPostActivity_ViewBinding(QualityInspectionPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityInspectionPostActivity_ViewBinding(final QualityInspectionPostActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are looked up untyped first. The same View can then be cast into the field,
    // kept in its view_ field and given the listener.
    view = Utils.findRequiredView(source, R.id.item_expired_leaf_pic_img, "field 'itemExpiredLeafPicImg' and method 'onClick'");
    target.itemExpiredLeafPicImg = Utils.castView(view, R.id.item_expired_leaf_pic_img, "field 'itemExpiredLeafPicImg'", ImageView.class);
    view_item_expired_leaf_pic_img = view;
    // ButterKnife's debouncing listener ignores further clicks, on any view using such a listener,
    // until the main thread runs the re-enable it posts after the first click. Fast double taps
    // therefore reach onClick once. Every clickable view here shares the single onClick, which has
    // to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields are only looked up and cast. They get no listener and need no view_ entry.
    target.itemExpiredListLeafZzmcTv = Utils.findRequiredViewAsType(source, R.id.item_expired_list_leaf_zzmc_tv, "field 'itemExpiredListLeafZzmcTv'", TextView.class);
    target.itemExpiredListLeafZzbhTv = Utils.findRequiredViewAsType(source, R.id.item_expired_list_leaf_zzbh_tv, "field 'itemExpiredListLeafZzbhTv'", TextView.class);
    target.itemExpiredListLeafYxqTv = Utils.findRequiredViewAsType(source, R.id.item_expired_list_leaf_yxq_tv, "field 'itemExpiredListLeafYxqTv'", TextView.class);
    target.itemExpiredListLeafZtTv = Utils.findRequiredViewAsType(source, R.id.item_expired_list_leaf_zt_tv, "field 'itemExpiredListLeafZtTv'", TextView.class);
    // The back arrow goes through the same onClick as the action buttons.
    view = Utils.findRequiredView(source, R.id.include_back, "field 'includeBack' and method 'onClick'");
    target.includeBack = Utils.castView(view, R.id.include_back, "field 'includeBack'", ImageView.class);
    view_include_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
    target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
    // This one is bound as a LinearLayout. castView checks the view against the class argument, so
    // the layout must keep a LinearLayout under this id.
    target.itemExpiredLeafListTv = Utils.findRequiredViewAsType(source, R.id.item_expired_leaf_list_tv, "field 'itemExpiredLeafListTv'", LinearLayout.class);
    target.qualityInspectionSplxTv = Utils.findRequiredViewAsType(source, R.id.quality_inspection_splx_tv, "field 'qualityInspectionSplxTv'", TextView.class);
    target.qualityInspectionTxmTv = Utils.findRequiredViewAsType(source, R.id.quality_inspection_txm_tv, "field 'qualityInspectionTxmTv'", TextView.class);
    target.qualityInspectionSpmcTv = Utils.findRequiredViewAsType(source, R.id.quality_inspection_spmc_tv, "field 'qualityInspectionSpmcTv'", TextView.class);
    target.qualityInspectionScrqTv = Utils.findRequiredViewAsType(source, R.id.quality_inspection_scrq_tv, "field 'qualityInspectionScrqTv'", TextView.class);
    target.qualityInspectionPcTv = Utils.findRequiredViewAsType(source, R.id.quality_inspection_pc_tv, "field 'qualityInspectionPcTv'", TextView.class);
    target.qualityInspectionSdsjTv = Utils.findRequiredViewAsType(source, R.id.quality_inspection_sdsj_tv, "field 'qualityInspectionSdsjTv'", TextView.class);
    target.qualityInspectionSdrTv = Utils.findRequiredViewAsType(source, R.id.quality_inspection_sdr_tv, "field 'qualityInspectionSdrTv'", TextView.class);
    target.qualityInspectionSdyyTv = Utils.findRequiredViewAsType(source, R.id.quality_inspection_sdyy_tv, "field 'qualityInspectionSdyyTv'", TextView.class);
    target.includeLicense = Utils.findRequiredViewAsType(source, R.id.include_license, "field 'includeLicense'", LinearLayout.class);
    // The two numbered buttons and the post button further down are also clickable and route to
    // onClick like the others.
    view = Utils.findRequiredView(source, R.id.button1_btn, "field 'button1Btn' and method 'onClick'");
    target.button1Btn = Utils.castView(view, R.id.button1_btn, "field 'button1Btn'", Button.class);
    view_button1_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2_btn, "field 'button2Btn' and method 'onClick'");
    target.button2Btn = Utils.castView(view, R.id.button2_btn, "field 'button2Btn'", Button.class);
    view_button2_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name and the id differ: the layout id is recycler_view.
    target.photo_recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'photo_recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.item_expired_leaf_post_btn, "field 'itemExpiredLeafPostBtn' and method 'onClick'");
    target.itemExpiredLeafPostBtn = Utils.castView(view, R.id.item_expired_leaf_post_btn, "field 'itemExpiredLeafPostBtn'", Button.class);
    view_item_expired_leaf_post_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // pinch is typed as the app's own PinchImageView, so the view under this id must be of that
    // class.
    target.pinch = Utils.findRequiredViewAsType(source, R.id.pinch, "field 'pinch'", PinchImageView.class);
    view = Utils.findRequiredView(source, R.id.enter_info_more, "field 'enterInfoMore' and method 'onClick'");
    target.enterInfoMore = Utils.castView(view, R.id.enter_info_more, "field 'enterInfoMore'", TextView.class);
    view_enter_info_more = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.enterInfoLayout = Utils.findRequiredViewAsType(source, R.id.enter_info_layout, "field 'enterInfoLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.food_info_more, "field 'foodInfoMore' and method 'onClick'");
    target.foodInfoMore = Utils.castView(view, R.id.food_info_more, "field 'foodInfoMore'", TextView.class);
    view_food_info_more = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.foodInfoLayout = Utils.findRequiredViewAsType(source, R.id.food_info_layout, "field 'foodInfoLayout'", LinearLayout.class);
    // An id that exists in R but not in this layout compiles, yet fails here at run time.
    target.qualityInspectionQymcTv = Utils.findRequiredViewAsType(source, R.id.quality_inspection_qymc_tv, "field 'qualityInspectionQymcTv'", TextView.class);
    target.qualityInspectionXydjTv = Utils.findRequiredViewAsType(source, R.id.quality_inspection_xydj_tv, "field 'qualityInspectionXydjTv'", TextView.class);
    target.qualityInspectionFzrTv = Utils.findRequiredViewAsType(source, R.id.quality_inspection_fzr_tv, "field 'qualityInspectionFzrTv'", TextView.class);
    target.qualityInspectionZchTv = Utils.findRequiredViewAsType(source, R.id.quality_inspection_zch_tv, "field 'qualityInspectionZchTv'", TextView.class);
    target.qualityInspectionDzTv = Utils.findRequiredViewAsType(source, R.id.quality_inspection_dz_tv, "field 'qualityInspectionDzTv'", TextView.class);
    target.qualityInspectionDhTv = Utils.findRequiredViewAsType(source, R.id.quality_inspection_dh_tv, "field 'qualityInspectionDhTv'", TextView.class);
    target.expiredEvidenceZzbhUi = Utils.findRequiredViewAsType(source, R.id.expired_evidence_zzbh_ui, "field 'expiredEvidenceZzbhUi'", TextView.class);
    target.visiable1 = Utils.findRequiredViewAsType(source, R.id.visiable_1, "field 'visiable1'", LinearLayout.class);
    target.expiredEvidenceZzbhTv = Utils.findRequiredViewAsType(source, R.id.expired_evidence_zzbh_tv, "field 'expiredEvidenceZzbhTv'", TextView.class);
    target.visiable2 = Utils.findRequiredViewAsType(source, R.id.visiable_2, "field 'visiable2'", LinearLayout.class);
    target.expiredEvidenceDjsjTv = Utils.findRequiredViewAsType(source, R.id.expired_evidence_djsj_tv, "field 'expiredEvidenceDjsjTv'", TextView.class);
    target.visiable3 = Utils.findRequiredViewAsType(source, R.id.visiable_3, "field 'visiable3'", LinearLayout.class);
    target.expiredEvidenceDjrTv = Utils.findRequiredViewAsType(source, R.id.expired_evidence_djr_tv, "field 'expiredEvidenceDjrTv'", TextView.class);
    // The two EditTexts and the Spinner are only bound; this class never reads their values.
    target.focus1 = Utils.findRequiredViewAsType(source, R.id.focus1, "field 'focus1'", EditText.class);
    target.focus2 = Utils.findRequiredViewAsType(source, R.id.focus2, "field 'focus2'", EditText.class);
    target.qualityInspectionShyjSpiner = Utils.findRequiredViewAsType(source, R.id.quality_inspection_shyj_spiner, "field 'qualityInspectionShyjSpiner'", Spinner.class);
    target.expiredEvidenceShyjEdit = Utils.findRequiredViewAsType(source, R.id.expired_evidence_shyj_edit, "field 'expiredEvidenceShyjEdit'", EditText.class);
  }

  /**
   * Subclasses that override unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the fields can still be nulled
    // through it.
    QualityInspectionPostActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the detached views be collected while the activity object
    // lives on.
    target.itemExpiredLeafPicImg = null;
    target.itemExpiredListLeafZzmcTv = null;
    target.itemExpiredListLeafZzbhTv = null;
    target.itemExpiredListLeafYxqTv = null;
    target.itemExpiredListLeafZtTv = null;
    target.includeBack = null;
    target.includeTitle = null;
    target.includeRight = null;
    target.itemExpiredLeafListTv = null;
    target.qualityInspectionSplxTv = null;
    target.qualityInspectionTxmTv = null;
    target.qualityInspectionSpmcTv = null;
    target.qualityInspectionScrqTv = null;
    target.qualityInspectionPcTv = null;
    target.qualityInspectionSdsjTv = null;
    target.qualityInspectionSdrTv = null;
    target.qualityInspectionSdyyTv = null;
    target.includeLicense = null;
    target.button1Btn = null;
    target.button2Btn = null;
    target.photo_recycler_view = null;
    target.itemExpiredLeafPostBtn = null;
    target.pinch = null;
    target.enterInfoMore = null;
    target.enterInfoLayout = null;
    target.foodInfoMore = null;
    target.foodInfoLayout = null;
    target.qualityInspectionQymcTv = null;
    target.qualityInspectionXydjTv = null;
    target.qualityInspectionFzrTv = null;
    target.qualityInspectionZchTv = null;
    target.qualityInspectionDzTv = null;
    target.qualityInspectionDhTv = null;
    target.expiredEvidenceZzbhUi = null;
    target.visiable1 = null;
    target.expiredEvidenceZzbhTv = null;
    target.visiable2 = null;
    target.expiredEvidenceDjsjTv = null;
    target.visiable3 = null;
    target.expiredEvidenceDjrTv = null;
    target.focus1 = null;
    target.focus2 = null;
    target.qualityInspectionShyjSpiner = null;
    target.expiredEvidenceShyjEdit = null;

    // Removing the listeners breaks the reference from each view back to the activity through the
    // captured target. The order differs from the binding order but does not matter, since each
    // step touches one view only.
    view_button1_btn.setOnClickListener(null);
    view_button1_btn = null;
    view_button2_btn.setOnClickListener(null);
    view_button2_btn = null;
    view_include_back.setOnClickListener(null);
    view_include_back = null;
    view_enter_info_more.setOnClickListener(null);
    view_enter_info_more = null;
    view_food_info_more.setOnClickListener(null);
    view_food_info_more = null;
    // After the last pair no view_ field refers to a view, so the binding object itself holds
    // nothing.
    view_item_expired_leaf_pic_img.setOnClickListener(null);
    view_item_expired_leaf_pic_img = null;
    view_item_expired_leaf_post_btn.setOnClickListener(null);
    view_item_expired_leaf_post_btn = null;
  }
}
