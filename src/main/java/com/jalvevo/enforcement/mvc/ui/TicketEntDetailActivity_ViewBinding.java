/*
 * Connects TicketEntDetailActivity's annotated view fields to views in its layout and releases
 * them, implementing ButterKnife's Unbinder. Both constructors set target and then fill each field
 * by looking up its id under a root view and checking the view's type. unbind() sets target to
 * null first and then nulls every field, so the binding can be released only once.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.widget.PinchImageView;

public class TicketEntDetailActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind(); unbind() treats null as a sign that it has
	 * already run.
	 */
	private TicketEntDetailActivity target;

	/**
	 * Uses the window's decor view as the root, so the activity's layout must already be set when
	 * this runs, or the required lookups below fail.
	 */
	@UiThread
	public TicketEntDetailActivity_ViewBinding(TicketEntDetailActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Accepts any root view that holds these ids, for example a view inflated separately from the
	 * window.
	 */
	@UiThread
	public TicketEntDetailActivity_ViewBinding(TicketEntDetailActivity target, View source) {
		this.target = target;

		// Utils.findRequiredViewAsType throws IllegalStateException mentioning the quoted field
		// description when the id is missing or the found view is not of the given class.
		target.include_right = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'include_right'", TextView.class);
		target.detailNameTv = Utils.findRequiredViewAsType(source, R.id.detail_name_tv, "field 'detailNameTv'", TextView.class);
		target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
		target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
		target.detailTxmTv = Utils.findRequiredViewAsType(source, R.id.detail_txm_tv, "field 'detailTxmTv'", TextView.class);
		target.detailScpcTv = Utils.findRequiredViewAsType(source, R.id.detail_scpc_tv, "field 'detailScpcTv'", TextView.class);
		target.detailScrqTv = Utils.findRequiredViewAsType(source, R.id.detail_scrq_tv, "field 'detailScrqTv'", TextView.class);
		target.detailBzqTv = Utils.findRequiredViewAsType(source, R.id.detail_bzq_tv, "field 'detailBzqTv'", TextView.class);
		target.enterInfoLayout = Utils.findRequiredViewAsType(source, R.id.enter_info_layout, "field 'enterInfoLayout'", LinearLayout.class);
		target.detailZjbgIv = Utils.findRequiredViewAsType(source, R.id.detail_zjbg_iv, "field 'detailZjbgIv'", ImageView.class);
		target.detailZjbgbhTv = Utils.findRequiredViewAsType(source, R.id.detail_zjbgbh_tv, "field 'detailZjbgbhTv'", TextView.class);
		target.detailQfrqTv = Utils.findRequiredViewAsType(source, R.id.detail_qfrq_tv, "field 'detailQfrqTv'", TextView.class);
		target.qualityInspectionSdyyTv = Utils.findRequiredViewAsType(source, R.id.quality_inspection_sdyy_tv, "field 'qualityInspectionSdyyTv'", TextView.class);
		target.visiable1 = Utils.findRequiredViewAsType(source, R.id.visiable_1, "field 'visiable1'", LinearLayout.class);
		target.qualityInspectionSdsjTv = Utils.findRequiredViewAsType(source, R.id.quality_inspection_sdsj_tv, "field 'qualityInspectionSdsjTv'", TextView.class);
		target.visiable2 = Utils.findRequiredViewAsType(source, R.id.visiable_2, "field 'visiable2'", LinearLayout.class);
		target.qualityInspectionSdrTv = Utils.findRequiredViewAsType(source, R.id.quality_inspection_sdr_tv, "field 'qualityInspectionSdrTv'", TextView.class);
		target.visiable3 = Utils.findRequiredViewAsType(source, R.id.visiable_3, "field 'visiable3'", LinearLayout.class);
		target.detailGhstingTv1 = Utils.findRequiredViewAsType(source, R.id.detail_ghsting_tv1, "field 'detailGhstingTv1'", TextView.class);
		target.detailGhstingTv = Utils.findRequiredViewAsType(source, R.id.detail_ghsting_tv, "field 'detailGhstingTv'", TextView.class);
		target.detailGhsTv = Utils.findRequiredViewAsType(source, R.id.detail_ghs_tv, "field 'detailGhsTv'", TextView.class);
		target.detailZchsTv = Utils.findRequiredViewAsType(source, R.id.detail_zchs_tv, "field 'detailZchsTv'", TextView.class);
		target.detailYyzzIv = Utils.findRequiredViewAsType(source, R.id.detail_yyzz_iv, "field 'detailYyzzIv'", ImageView.class);
		target.detailYyzzhTv = Utils.findRequiredViewAsType(source, R.id.detail_yyzzh_tv, "field 'detailYyzzhTv'", TextView.class);
		target.detailYxqTv = Utils.findRequiredViewAsType(source, R.id.detail_yxq_tv, "field 'detailYxqTv'", TextView.class);
		target.detailScxkzIv = Utils.findRequiredViewAsType(source, R.id.detail_scxkz_iv, "field 'detailScxkzIv'", ImageView.class);
		target.detailXkzbhTv = Utils.findRequiredViewAsType(source, R.id.detail_xkzbh_tv, "field 'detailXkzbhTv'", TextView.class);
		target.detailXkzyxqTv = Utils.findRequiredViewAsType(source, R.id.detail_xkzyxq_tv, "field 'detailXkzyxqTv'", TextView.class);
		target.expiredEvidenceZzbhUi = Utils.findRequiredViewAsType(source, R.id.expired_evidence_zzbh_ui, "field 'expiredEvidenceZzbhUi'", TextView.class);
		target.expiredEvidenceZzbhTv = Utils.findRequiredViewAsType(source, R.id.expired_evidence_zzbh_tv, "field 'expiredEvidenceZzbhTv'", TextView.class);
		target.expiredEvidenceDjrTv = Utils.findRequiredViewAsType(source, R.id.expired_evidence_djr_tv, "field 'expiredEvidenceDjrTv'", TextView.class);
		target.expiredEvidenceDjsjTv = Utils.findRequiredViewAsType(source, R.id.expired_evidence_djsj_tv, "field 'expiredEvidenceDjsjTv'", TextView.class);
		target.qualityInspectionShyjSpiner = Utils.findRequiredViewAsType(source, R.id.quality_inspection_shyj_spiner, "field 'qualityInspectionShyjSpiner'", Spinner.class);
		target.expiredEvidenceShyjEdit = Utils.findRequiredViewAsType(source, R.id.expired_evidence_shyj_edit, "field 'expiredEvidenceShyjEdit'", EditText.class);
		target.button1Btn = Utils.findRequiredViewAsType(source, R.id.button1_btn, "field 'button1Btn'", Button.class);
		target.button2Btn = Utils.findRequiredViewAsType(source, R.id.button2_btn, "field 'button2Btn'", Button.class);
		target.includeLicense = Utils.findRequiredViewAsType(source, R.id.include_license, "field 'includeLicense'", LinearLayout.class);
		target.focus1 = Utils.findRequiredViewAsType(source, R.id.focus1, "field 'focus1'", EditText.class);
		target.focus2 = Utils.findRequiredViewAsType(source, R.id.focus2, "field 'focus2'", EditText.class);
		// The layout must declare this id as PinchImageView, or a subclass of it, for the type
		// check to pass.
		target.pinch = Utils.findRequiredViewAsType(source, R.id.pinch, "field 'pinch'", PinchImageView.class);
		target.rl_pinch = Utils.findRequiredViewAsType(source, R.id.rl_pinch, "field 'rl_pinch'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Reads the target into a local variable so that the field can be cleared before the views
		// are released.
		TicketEntDetailActivity target = this.target;
		// A second call finds target already null and fails here instead of silently doing
		// nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After these assignments the activity no longer holds its views, so any later activity
		// code that touches them, such as exit() reading rl_pinch, would hit null.
		target.include_right = null;
		target.detailNameTv = null;
		target.includeBack = null;
		target.includeTitle = null;
		target.detailTxmTv = null;
		target.detailScpcTv = null;
		target.detailScrqTv = null;
		target.detailBzqTv = null;
		target.enterInfoLayout = null;
		target.detailZjbgIv = null;
		target.detailZjbgbhTv = null;
		target.detailQfrqTv = null;
		target.qualityInspectionSdyyTv = null;
		target.visiable1 = null;
		target.qualityInspectionSdsjTv = null;
		target.visiable2 = null;
		target.qualityInspectionSdrTv = null;
		target.visiable3 = null;
		target.detailGhstingTv1 = null;
		target.detailGhstingTv = null;
		target.detailGhsTv = null;
		target.detailZchsTv = null;
		target.detailYyzzIv = null;
		target.detailYyzzhTv = null;
		target.detailYxqTv = null;
		target.detailScxkzIv = null;
		target.detailXkzbhTv = null;
		target.detailXkzyxqTv = null;
		target.expiredEvidenceZzbhUi = null;
		target.expiredEvidenceZzbhTv = null;
		target.expiredEvidenceDjrTv = null;
		target.expiredEvidenceDjsjTv = null;
		target.qualityInspectionShyjSpiner = null;
		target.expiredEvidenceShyjEdit = null;
		target.button1Btn = null;
		target.button2Btn = null;
		target.includeLicense = null;
		target.focus1 = null;
		target.focus2 = null;
		target.pinch = null;
		// Clears the overlay container last, matching the order the constructor set the fields in.
		target.rl_pinch = null;
	}
}
