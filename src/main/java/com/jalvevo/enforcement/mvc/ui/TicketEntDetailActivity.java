/*
 * Shows the product qualification details for one entry. It reads the query keys and display
 * values from the launching Intent, fetches a TicketEntDetailBean through ReportAPI.getEnterInfo,
 * and fills text and image views from the bean's quality, lic and bus sections. Views are looked
 * up in findView at the start of initData, before any of them is touched. Tapping any of the three
 * thumbnails loads that picture into the pinch view inside rl_pinch. The back arrow and the
 * hardware back key both call exit(), so the first back press hides that overlay and the next one
 * finishes the activity.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.api.ReportAPI;
import com.jalvevo.enforcement.mvc.bean.TicketEntDetailBean;
import com.jalvevo.enforcement.mvp.ui.activity.ParameterCheck_detailsActivity;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.widget.PinchImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class TicketEntDetailActivity extends BaseActivity {

	private Intent intent;
	/**
	 * Copied from Intent extras in initData; id, userid, buyorsale, barcode, lotnumber and
	 * supplyregno are sent to getEnterInfo in that order, and several of them are also shown
	 * directly on screen.
	 */
	private String id;
	private String userid;
	private String buyorsale;
	private String barcode;
	private String lotnumber;
	private String supplyregno;
	/**
	 * When this extra equals "no", the header's right-hand action is hidden; otherwise it is
	 * forwarded to ParameterCheck_detailsActivity.
	 */
	private String billno;
	private String savedate;
	private String supplyenter;
	@BindView(R.id.include_right)
	TextView include_right;
	@BindView(R.id.detail_name_tv)
	TextView detailNameTv;
	@BindView(R.id.include_back)
	ImageView includeBack;
	@BindView(R.id.include_title)
	TextView includeTitle;
	@BindView(R.id.detail_txm_tv)
	TextView detailTxmTv;
	@BindView(R.id.detail_scpc_tv)
	TextView detailScpcTv;
	@BindView(R.id.detail_scrq_tv)
	TextView detailScrqTv;
	@BindView(R.id.detail_bzq_tv)
	TextView detailBzqTv;
	@BindView(R.id.enter_info_layout)
	LinearLayout enterInfoLayout;
	@BindView(R.id.detail_zjbg_iv)
	ImageView detailZjbgIv;
	@BindView(R.id.detail_zjbgbh_tv)
	TextView detailZjbgbhTv;
	@BindView(R.id.detail_qfrq_tv)
	TextView detailQfrqTv;
	@BindView(R.id.quality_inspection_sdyy_tv)
	TextView qualityInspectionSdyyTv;
	@BindView(R.id.visiable_1)
	LinearLayout visiable1;
	@BindView(R.id.quality_inspection_sdsj_tv)
	TextView qualityInspectionSdsjTv;
	@BindView(R.id.visiable_2)
	LinearLayout visiable2;
	@BindView(R.id.quality_inspection_sdr_tv)
	TextView qualityInspectionSdrTv;
	@BindView(R.id.visiable_3)
	LinearLayout visiable3;
	@BindView(R.id.detail_ghsting_tv1)
	TextView detailGhstingTv1;
	@BindView(R.id.detail_ghsting_tv)
	TextView detailGhstingTv;
	@BindView(R.id.detail_ghs_tv)
	TextView detailGhsTv;
	@BindView(R.id.detail_zchs_tv)
	TextView detailZchsTv;
	@BindView(R.id.detail_yyzz_iv)
	ImageView detailYyzzIv;
	@BindView(R.id.detail_yyzzh_tv)
	TextView detailYyzzhTv;
	@BindView(R.id.detail_yxq_tv)
	TextView detailYxqTv;
	@BindView(R.id.detail_scxkz_iv)
	ImageView detailScxkzIv;
	@BindView(R.id.detail_xkzbh_tv)
	TextView detailXkzbhTv;
	@BindView(R.id.detail_xkzyxq_tv)
	TextView detailXkzyxqTv;
	@BindView(R.id.expired_evidence_zzbh_ui)
	TextView expiredEvidenceZzbhUi;
	@BindView(R.id.expired_evidence_zzbh_tv)
	TextView expiredEvidenceZzbhTv;
	@BindView(R.id.expired_evidence_djr_tv)
	TextView expiredEvidenceDjrTv;
	@BindView(R.id.expired_evidence_djsj_tv)
	TextView expiredEvidenceDjsjTv;
	@BindView(R.id.quality_inspection_shyj_spiner)
	Spinner qualityInspectionShyjSpiner;
	@BindView(R.id.expired_evidence_shyj_edit)
	EditText expiredEvidenceShyjEdit;
	@BindView(R.id.button1_btn)
	Button button1Btn;
	@BindView(R.id.button2_btn)
	Button button2Btn;
	@BindView(R.id.include_license)
	LinearLayout includeLicense;
	@BindView(R.id.focus1)
	EditText focus1;
	@BindView(R.id.focus2)
	EditText focus2;
	@BindView(R.id.pinch)
	PinchImageView pinch;
	@BindView(R.id.rl_pinch)
	RelativeLayout rl_pinch;
	/**
	 * Points at this activity so the anonymous Observer, where this means the observer, can still
	 * show a toast.
	 */
	private Context context = this;

	//动态指定
	private void findView() {
		// Each cast must match the view class declared in the layout, or a ClassCastException is
		// thrown; an id absent from the layout leaves its field null.
		include_right = (TextView) findViewById(R.id.include_right);
		detailNameTv = (TextView) findViewById(R.id.detail_name_tv);
		includeBack = (ImageView) findViewById(R.id.include_back);
		includeTitle = (TextView) findViewById(R.id.include_title);
		detailTxmTv = (TextView) findViewById(R.id.detail_txm_tv);
		detailScpcTv = (TextView) findViewById(R.id.detail_scpc_tv);
		detailScrqTv = (TextView) findViewById(R.id.detail_scrq_tv);
		detailBzqTv = (TextView) findViewById(R.id.detail_bzq_tv);
		enterInfoLayout = (LinearLayout) findViewById(R.id.enter_info_layout);
		detailZjbgIv = (ImageView) findViewById(R.id.detail_zjbg_iv);
		detailZjbgbhTv = (TextView) findViewById(R.id.detail_zjbgbh_tv);
		detailQfrqTv = (TextView) findViewById(R.id.detail_qfrq_tv);
		qualityInspectionSdyyTv = (TextView) findViewById(R.id.quality_inspection_sdyy_tv);
		visiable1 = (LinearLayout) findViewById(R.id.visiable_1);
		qualityInspectionSdsjTv = (TextView) findViewById(R.id.quality_inspection_sdsj_tv);
		visiable2 = (LinearLayout) findViewById(R.id.visiable_2);
		qualityInspectionSdrTv = (TextView) findViewById(R.id.quality_inspection_sdr_tv);
		visiable3 = (LinearLayout) findViewById(R.id.visiable_3);
		detailGhstingTv1 = (TextView) findViewById(R.id.detail_ghsting_tv1);
		detailGhstingTv = (TextView) findViewById(R.id.detail_ghsting_tv);
		detailGhsTv = (TextView) findViewById(R.id.detail_ghs_tv);
		detailZchsTv = (TextView) findViewById(R.id.detail_zchs_tv);
		detailYyzzIv = (ImageView) findViewById(R.id.detail_yyzz_iv);
		detailYyzzhTv = (TextView) findViewById(R.id.detail_yyzzh_tv);
		detailYxqTv = (TextView) findViewById(R.id.detail_yxq_tv);
		detailScxkzIv = (ImageView) findViewById(R.id.detail_scxkz_iv);
		detailXkzbhTv = (TextView) findViewById(R.id.detail_xkzbh_tv);
		detailXkzyxqTv = (TextView) findViewById(R.id.detail_xkzyxq_tv);
		expiredEvidenceZzbhUi = (TextView) findViewById(R.id.expired_evidence_zzbh_ui);
		expiredEvidenceZzbhTv = (TextView) findViewById(R.id.expired_evidence_zzbh_tv);
		expiredEvidenceDjrTv = (TextView) findViewById(R.id.expired_evidence_djr_tv);
		expiredEvidenceDjsjTv = (TextView) findViewById(R.id.expired_evidence_djsj_tv);
		qualityInspectionShyjSpiner = (Spinner) findViewById(R.id.quality_inspection_shyj_spiner);
		expiredEvidenceShyjEdit = (EditText) findViewById(R.id.expired_evidence_shyj_edit);
		button1Btn = (Button) findViewById(R.id.button1_btn);
		button2Btn = (Button) findViewById(R.id.button2_btn);
		includeLicense = (LinearLayout) findViewById(R.id.include_license);
		focus1 = (EditText) findViewById(R.id.focus1);
		focus2 = (EditText) findViewById(R.id.focus2);
		pinch = (PinchImageView)findViewById(R.id.pinch);
		rl_pinch = (RelativeLayout)findViewById(R.id.rl_pinch);
	}

	/**
	 * Layout resource for this screen; every id used by findView and by the binding class must
	 * exist in it.
	 */
	@Override
	protected int initView() {
		return R.layout.activity_ticket_ent_detail;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		// Must run first because the listener and text calls below dereference the view fields.
		findView();
		intent = getIntent();
		id = intent.getStringExtra("id");
		userid = intent.getStringExtra("userid");
		buyorsale = intent.getStringExtra("buyorsale");
		barcode = intent.getStringExtra("barcode");
		lotnumber = intent.getStringExtra("lotnumber");
		supplyregno = intent.getStringExtra("supplyregno");
		savedate = intent.getStringExtra("savedate");
		billno = intent.getStringExtra("billno");
		supplyenter = intent.getStringExtra("supplyenter");
		// Routed through exit() so the arrow behaves like the hardware back key.
		includeBack.setOnClickListener(v -> exit());
		// The constant-first equals treats a missing billno as not "no", so the action stays
		// visible in that case.
		if ("no".equals(billno)) {
			include_right.setVisibility(View.GONE);
		}
		// Opens the parameter-check screen for the same bill number.
		include_right.setOnClickListener(v -> {
			startActivity(new Intent(context, ParameterCheck_detailsActivity.class)
					.putExtra("billno", billno));
		});
		includeTitle.setText("商品资质");
		// Called last, after every field the request and initDetailData read has been filled from
		// the Intent.
		getData();
	}


	private void getData() {
		// Results come back through the Observer below: onNext passes the bean to initDetailData,
		// and onError only shows a short toast, leaving the views as the layout defines them.
		NetworkManager.getAPI2(ReportAPI.class).getEnterInfo(id, userid, buyorsale, barcode,
				lotnumber, supplyregno)
				.compose(RxHelper.observableIO2Main(this))
				.doOnSubscribe(disposable -> { })
				.subscribeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> { })
				.subscribe(new Observer<TicketEntDetailBean>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(TicketEntDetailBean ticketEntDetailBean) {
						initDetailData(ticketEntDetailBean);
					}

					@Override
					public void onError(Throwable e) {
						Toast.makeText(context, "网络请求失败", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onComplete() {

					}
				});
	}

	/**
	 * Reads listObject without a null check, so the response must contain it; each of its three
	 * sections may be null, and a null section leaves its views unchanged.
	 */
	private void initDetailData(TicketEntDetailBean ticketEntDetailBean) {
		TicketEntDetailBean.ListObjectBean listObject = ticketEntDetailBean.listObject;
		TicketEntDetailBean.ListObjectBean.QualityBean quality = listObject.quality;
		TicketEntDetailBean.ListObjectBean.LicBean lic = listObject.lic;
		TicketEntDetailBean.ListObjectBean.BusBean bus = listObject.bus;
		// One options object serves every image load here and in the click handlers: img_loading
		// while loading, img_fail1 when the model is null (fallback) or the load fails (error).
		RequestOptions options = new RequestOptions().placeholder(R.drawable.img_loading)
				.fallback(R.drawable.img_fail1).error(R.drawable.img_fail1);
		// Barcode and savedate come from the Intent, not from the response.
		detailTxmTv.setText(barcode);
		detailBzqTv.setText(StringUtils.valueOf(savedate));
		if (quality != null) {
			detailNameTv.setText(StringUtils.valueOf(quality.mdsename));
			detailScpcTv.setText(StringUtils.valueOf(quality.lotnumber));
			detailScrqTv.setText(StringUtils.valueOf(quality.lotnumber));
			// picpath may list several paths separated by commas; only element 0 of the list from
			// StringUtils.spitPointArray is shown, and a single path is loaded as it is.
			if (!StringUtils.isEmpty(quality.picpath)) {
				if (quality.picpath.contains(",")) {
					List<String> pics = StringUtils.spitPointArray(quality.picpath);
					Glide.with(this).load(pics.get(0))
							.apply(options).into(detailZjbgIv);
				} else {
					Glide.with(this).load(quality.picpath)
							.apply(options).into(detailZjbgIv);
				}
			}
			detailZjbgbhTv.setText(quality.licno);
			detailQfrqTv.setText(quality.licexpiry);
			// Makes the overlay visible and loads the same first-path choice into the zoomable
			// view, so the next back press closes the overlay instead of the screen.
			detailZjbgIv.setOnClickListener(v -> {
				rl_pinch.setVisibility(View.VISIBLE);
				if (!StringUtils.isEmpty(quality.picpath) && quality.picpath.contains(",")) {
					List<String> pics = StringUtils.spitPointArray(quality.picpath);
					Glide.with(this).load(pics.get(0)).apply(options).into(pinch);
				} else {
					Glide.with(this).load(quality.picpath).apply(options).into(pinch);
				}
			});
		}
		// A buyorsale of "1" selects the first label of each pair, and any other value selects the
		// second.
		detailGhstingTv1.setText(buyorsale.equals("1") ? "供货商" : "购货商");
		detailGhstingTv.setText(buyorsale.equals("1") ? "供货商名称" : "购货商名称");
		detailGhsTv.setText(supplyenter);
		detailZchsTv.setText(supplyregno);
		if (bus != null) {
			// Unlike the quality section, this picpath is loaded as a single path with no comma
			// split.
			Glide.with(this).load(bus.picpath)
					.apply(options).into(detailYyzzIv);
			detailYyzzhTv.setText(bus.licno);
			// Shows only the first ten characters of the expiry value.
			detailYxqTv.setText(bus.licexpiry.substring(0, 10));
			detailYyzzIv.setOnClickListener(v -> {
				rl_pinch.setVisibility(View.VISIBLE);
				Glide.with(this).load(bus.picpath).apply(options).into(pinch);
			});
		}
		if (lic != null) {
			Glide.with(this).load(lic.picpath)
					.apply(options).into(detailScxkzIv);
			detailXkzbhTv.setText(lic.licno);
			detailXkzyxqTv.setText(lic.licexpiry.substring(0, 10));
			detailScxkzIv.setOnClickListener(v -> {
				rl_pinch.setVisibility(View.VISIBLE);
				Glide.with(this).load(lic.picpath).apply(options).into(pinch);
			});
		}
	}

	/**
	 * Handles BACK through exit() without calling super, so a back press while the overlay is open
	 * only hides the overlay; all other keys go to the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exit();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Gives the overlay priority: when it is visible it is hidden, otherwise the activity
	 * finishes.
	 */
	private void exit() {
		if (rl_pinch.getVisibility() == View.VISIBLE) {
			rl_pinch.setVisibility(View.GONE);
		} else {
			finish();
		}
	}

}
