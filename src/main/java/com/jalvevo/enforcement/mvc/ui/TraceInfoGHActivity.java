/*
 * Shows one supplier's details together with a food record, using the food traceability layout.
 * initData sets the title, copies the intent extras, then fires a food request and a supplier
 * request that run independently and fill separate groups of views. The supplier request is sent
 * the fromtype and supplyregno extras along with userid. The supplier entry is kept in
 * supplierBean so either thumbnail can reopen its picture in the pinch overlay. Back, from the
 * arrow or the hardware key, hides the overlay first and finishes only when the overlay is already
 * hidden.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.TraceabilityFoodBean;
import com.jalvevo.enforcement.mvc.bean.TraceablilityCampanyBean;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jalvevo.enforcement.widget.PinchImageView;
import com.gallerix.base.BaseActivity;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

/**
 * 供货商信息
 */
public class TraceInfoGHActivity extends BaseActivity {

    /**
     * Title-bar back arrow; its clicks go to onClick and then to exit.
     */
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    /**
     * Shows the supplier's buspicpath image; a tap opens it full-size in pinch.
     */
    @BindView(R.id.traceability_info1_img)
    ImageView   traceabilityInfo1Img;
    /**
     * Shows the supplier's licpicpath image; a tap opens it full-size in pinch.
     */
    @BindView(R.id.traceability_info2_img)
    ImageView   traceabilityInfo2Img;

    /**
     * Product fields, written only by the requestFoodInfo callback.
     */
    @BindView(R.id.traceability_info_spmc_tv)
    TextView    traceabilityInfoSpmcTv;
    @BindView(R.id.traceability_info_sb_tv)
    TextView    traceabilityInfoSbTv;
    @BindView(R.id.traceability_info_cjsj_tv)
    TextView    traceabilityInfoCjsjTv;
    @BindView(R.id.traceability_info_cd_tv)
    TextView    traceabilityInfoCdTv;
    @BindView(R.id.traceability_info_bzq_tv)
    TextView    traceabilityInfoBzqTv;
    @BindView(R.id.traceability_info_gg_tv)
    TextView    traceabilityInfoGgTv;
    @BindView(R.id.traceability_info_dw_tv)
    TextView    traceabilityInfoDwTv;

    /**
     * Company fields, written only by the getGHInfo callback.
     */
    @BindView(R.id.traceability_campany_dz_tv)
    TextView    traceabilityCampanyDzTv;
    @BindView(R.id.traceability_campany_cjsj2_tv)
    TextView    traceabilityCampanyCjsj2Tv;
    @BindView(R.id.traceability_info_campany_tv)
    TextView    traceabilityInfoCampanyTv;
    @BindView(R.id.traceability_campany_fzr_tv)
    TextView    traceabilityCampanyFzrTv;
    @BindView(R.id.traceability_campany_dh_tv)
    TextView    traceabilityCampanyDhTv;
    @BindView(R.id.traceability_campany_zch_tv)
    TextView    traceabilityCampanyZchTv;
    /**
     * Zoomable overlay whose visibility decides what exit does.
     */
    @BindView(R.id.pinch)
    PinchImageView pinch;

    /**
     * Lets the anonymous callbacks pass the activity to Toast and Picasso.
     */
    private Context mContext = TraceInfoGHActivity.this;


    /**
     * Filled from the intent by initData(); a missing extra stays null and is sent as null in the
     * request maps.
     */
    private String userid;
    private String entname;
    private String barcode;
    private String regno;
    private String supplyregno;
    private String fromtype;
    private String accounttype;

    @Override
    protected int initView() {
        // The binding looks up every @BindView id in this layout and fails if any one is missing.
        return R.layout.activity_traceability_food;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // initData() must run before both requests, because their maps read the fields it sets.
        // The food request always gets "2" as fromtype, while the supplier request uses the
        // fromtype extra.
        initTitle();
        initData();
        requestFoodInfo("2");
        getGHInfo();
    }

    @SuppressLint("WrongConstant")
    private void initData() {
        userid = getIntent().getStringExtra("userid");
        entname = getIntent().getStringExtra("entname");
        barcode = getIntent().getStringExtra("barcode");
        supplyregno = getIntent().getStringExtra("supplyregno");
        fromtype = getIntent().getStringExtra("fromtype");
        accounttype = getIntent().getStringExtra("accounttype");
    }

    private void initTitle() {
        includeTitle.setText("供货商信息");
    }

    /**
     * Null until a supplier response has the flag set and a cnt other than "0"; while it is null,
     * thumbnail taps are ignored.
     */
    private TraceablilityCampanyBean.ListBean supplierBean;

    /**
     * Posts userid, fromtype and supplyregno to the supplier endpoint and uses only the first
     * entry of the returned list.
     */
    private void getGHInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", userid);
        map.put("fromtype", fromtype);
        map.put("supplyregno", supplyregno);

        OKHttp3Task.newInstance(map, getMainLooper())
                .test()
                .responseBean(Constant.BT_BASE + "v1/query/supplierPage.do", new IBeanCallBack<TraceablilityCampanyBean>() {
                    @Override
                    public void success(String msg, TraceablilityCampanyBean t) {
                        // If the flag is false, nothing changes and supplierBean stays null.
                        if (t.isTerminalExistFlag()) {
                            TraceablilityCampanyBean.ListBean traceabilityCampanyBean = t.getList().get(0);
                            String cnt = traceabilityCampanyBean.getCnt();
                            // A cnt of "0" shows a short toast and leaves every company view
                            // untouched.
                            if ("0".equals(cnt)) {
                                Toast.makeText(mContext, "没数据", Toast.LENGTH_SHORT).show();
                            } else {

                                // Storing the entry here is what lets onClick reopen its pictures
                                // later.
                                supplierBean = t.getList().get(0);

                                traceabilityCampanyCjsj2Tv.setText(supplierBean.getCreatetime());
                                traceabilityCampanyDhTv.setText(supplierBean.getPhone());
                                traceabilityCampanyDzTv.setText(supplierBean.getAddr());
                                traceabilityCampanyFzrTv.setText(supplierBean.getFzr());
                                traceabilityCampanyZchTv.setText(supplierBean.getRegno());
                                traceabilityInfoCampanyTv.setText(supplierBean.getEntname());


                                // Both thumbnails and both full-size views build their URLs the
                                // same way: the MAIN prefix plus
                                // TraceabilityQueryActivity.transPicpath of the stored path.
                                Picasso.with(mContext)
                                        .load(com.jalvevo.enforcement.utils.Constant.MAIN + TraceabilityQueryActivity.transPicpath(supplierBean.getBuspicpath()))
                                        .placeholder(R.drawable.monitor_err)
                                        .into(traceabilityInfo1Img);
                                Picasso.with(mContext)
                                        .load(com.jalvevo.enforcement.utils.Constant.MAIN + TraceabilityQueryActivity.transPicpath(supplierBean.getLicpicpath()))
                                        .placeholder(R.drawable.monitor_err)
                                        .into(traceabilityInfo2Img);
                            }
                        }
                    }

                    @Override
                    public void fail(String msg) {

                    }
                });

    }

    /**
     * Sends userid, the given fromType, barcode and accounttype to the food endpoint and copies
     * the first entry into the product fields, with no flag or count check.
     */
    private void requestFoodInfo(String fromType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", userid);
        map.put("fromtype", fromType);
        map.put("barcode", barcode);
        map.put("accounttype", accounttype);

        OKHttp3Task.newInstance(map, getMainLooper())
                .test()
                .responseBean(Constant.BT_BASE + "v1/query/getFoodInfoByUserId.do", new IBeanCallBack<TraceabilityFoodBean>() {
                    @Override
                    public void success(String msg, TraceabilityFoodBean t) {

                        TraceabilityFoodBean.ListBean traceabilityFoodBean = t.getList().get(0);

                        traceabilityInfoCdTv.setText(traceabilityFoodBean.getProadd());
                        traceabilityInfoSbTv.setText(traceabilityFoodBean.getBrand());
                        traceabilityInfoGgTv.setText(traceabilityFoodBean.getTypespf());
                        traceabilityInfoBzqTv.setText(traceabilityFoodBean.getSavedate());
                        traceabilityInfoSpmcTv.setText(traceabilityFoodBean.getEntname());
                        traceabilityInfoDwTv.setText(traceabilityFoodBean.getUnit());


                        traceabilityInfoCjsjTv.setText(traceabilityFoodBean.getCreatetime());

                    }

                    @Override
                    public void fail(String msg) {

                    }
                });
    }

    @OnClick({R.id.include_back, R.id.traceability_info1_img, R.id.traceability_info2_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                exit();
                break;
            case R.id.traceability_info1_img:
                if (supplierBean == null) {
                    break;
                }
                pinch.setVisibility(View.VISIBLE);
                Picasso.with(mContext)
                        .load(com.jalvevo.enforcement.utils.Constant.MAIN + TraceabilityQueryActivity.transPicpath(supplierBean.getBuspicpath()))
                        .placeholder(R.drawable.monitor_err)
                        .into(pinch);

                break;
            case R.id.traceability_info2_img:
                if (supplierBean == null) {
                    break;
                }
                pinch.setVisibility(View.VISIBLE);
                Picasso.with(mContext)
                        .load(com.jalvevo.enforcement.utils.Constant.MAIN + TraceabilityQueryActivity.transPicpath(supplierBean.getLicpicpath()))
                        .placeholder(R.drawable.monitor_err)
                        .into(pinch);
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Hides pinch if it is showing; otherwise finishes the activity, so leaving with a picture
     * open takes two back presses.
     */
    private void exit() {
        if (pinch.getVisibility() == View.VISIBLE) {
            pinch.setVisibility(View.GONE);
        } else {
            finish();
        }
    }


}
