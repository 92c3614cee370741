/*
 * Shows the same product details as the traceability entry screen, then runs a second query keyed
 * on the supplyregno found in that response, and offers three links to further screens. Control
 * goes from initData to requestFoodInfo with fromtype "2". Its success callback fills seven text
 * views from the first list entry and calls requestData with that entry's supplyregno. requestData
 * stops when that value is null; otherwise it posts the stored extras plus the returned
 * supplyregno to queryBarcodehtml.do. Each link forwards a subset of the stored extras to
 * TraceInfoSCActivity, TraceInfoGHActivity or TraceInfoFXActivity.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.TraceabilityFoodBean;
import com.jalvevo.enforcement.mvc.bean.TraceablilitySellerBean;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.gallerix.base.BaseActivity;

import java.util.HashMap;

/**
 * 食品安全信息
 */
public class TraceablilityInfoActivity extends BaseActivity {

    private Context mContext = this;

    /**
     * Filled from the launching intent in initData. The supplyregno field is forwarded only by the
     * first two links; requestData uses the value from the response instead.
     */
    private String entname, userid, barcode, enttype, supplyregno, fromtype, accounttype;
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;


    @BindView(R.id.traceability_info_spmc_tv)
    TextView traceabilityInfoSpmcTv;
    @BindView(R.id.traceability_info_sb_tv)
    TextView traceabilityInfoSbTv;
    @BindView(R.id.traceability_info_cjsj_tv)
    TextView traceabilityInfoCjsjTv;
    @BindView(R.id.traceability_info_cd_tv)
    TextView traceabilityInfoCdTv;
    @BindView(R.id.traceability_info_bzq_tv)
    TextView traceabilityInfoBzqTv;
    @BindView(R.id.traceability_info_gg_tv)
    TextView traceabilityInfoGgTv;
    @BindView(R.id.traceability_info_dw_tv)
    TextView traceabilityInfoDwTv;
    @BindView(R.id.traceability_link1_tv)
    TextView traceabilityLink1Tv;
    @BindView(R.id.traceability_link2_tv)
    TextView traceabilityLink2Tv;
    @BindView(R.id.traceability_link3_tv)
    TextView traceabilityLink3Tv;

    @Override
    protected int initView() {
        return R.layout.activity_traceablilityinfo;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // initData() has to precede requestFoodInfo. Both requests read userid, barcode and
        // accounttype from the fields, and the second also reads entname and fromtype.
        initTitle();
        initData();
        requestFoodInfo("2");
    }

    @SuppressLint("WrongConstant")
    private void initData() {
        entname = getIntent().getStringExtra("entname");
        userid = getIntent().getStringExtra("userid");
        barcode = getIntent().getStringExtra("barcode");
        enttype = getIntent().getStringExtra("enttype");
        supplyregno = getIntent().getStringExtra("supplyregno");
        fromtype = getIntent().getStringExtra("fromtype");
        accounttype = getIntent().getStringExtra("accounttype");
    }

    private void initTitle() {
        includeTitle.setText("食品安全信息查询");
    }

    /**
     * Each of the four ids listed here has a matching case below.
     */
    @OnClick({R.id.include_back, R.id.traceability_link1_tv, R.id.traceability_link2_tv, R.id.traceability_link3_tv})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.traceability_link1_tv:
                // link1 and link2 forward the same six extras. enttype is stored but not passed
                // on.
                intent = new Intent(mContext, TraceInfoSCActivity.class);
                intent.putExtra("userid", userid);
                intent.putExtra("entname", entname);
                intent.putExtra("barcode", barcode);
                intent.putExtra("supplyregno", supplyregno);
                intent.putExtra("fromtype", fromtype);
                intent.putExtra("accounttype", accounttype);
                startActivity(intent);
                break;
            case R.id.traceability_link2_tv:
                intent = new Intent(mContext, TraceInfoGHActivity.class);
                intent.putExtra("userid", userid);
                intent.putExtra("entname", entname);
                intent.putExtra("barcode", barcode);
                intent.putExtra("supplyregno", supplyregno);
                intent.putExtra("fromtype", fromtype);
                intent.putExtra("accounttype", accounttype);
                startActivity(intent);
                break;
            case R.id.traceability_link3_tv:
                //风险信息
                intent = new Intent(mContext, TraceInfoFXActivity.class);
                intent.putExtra("userid", userid);
                intent.putExtra("fromtype", fromtype);
                intent.putExtra("barcode", barcode);
                intent.putExtra("accounttype", accounttype);
                startActivity(intent);
                break;
        }
    }

    /**
     * 获取商品信息
     */
    private void requestFoodInfo(String fromtype) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", userid);
        // The argument, not the field, is sent. This request always carries "2", while requestData
        // sends the fromtype extra.
        map.put("fromtype", fromtype);
        map.put("barcode", barcode);
        map.put("accounttype",accounttype);
        OKHttp3Task.newInstance(map, getMainLooper()).test().responseBean(Constant.BT_BASE + "v1/query/getFoodInfoByUserId.do", new IBeanCallBack<TraceabilityFoodBean>() {
            @Override
            public void success(String msg, TraceabilityFoodBean result) {
                // Only the first list entry is used. Its values fill the seven views, and its
                // supplyregno drives the follow-up request, so the second query starts only after
                // this one succeeds.
                TraceabilityFoodBean.ListBean data = result.getList().get(0);
                traceabilityInfoCdTv.setText(data.getProadd());
                traceabilityInfoSbTv.setText(data.getBrand());
                traceabilityInfoGgTv.setText(data.getTypespf());
                traceabilityInfoBzqTv.setText(data.getSavedate());
                traceabilityInfoSpmcTv.setText(data.getEntname());
                traceabilityInfoDwTv.setText(data.getUnit());
                traceabilityInfoCjsjTv.setText(data.getCreatetime());
                // Passes the response's supplyregno, not the one from the intent. For example, an
                // intent value "A" and a response value "B" send "B" to queryBarcodehtml.do.
                requestData(data.getSupplyregno());
            }

            @Override
            public void fail(String msg) {
            }
        });
    }

    /**
     * 按供货方注册号查询条码销售信息
     */
    private void requestData(String supplyregno) {
        // A response without supplyregno ends the chain here after logging, so no second request
        // is made.
        if (supplyregno == null) {
            Log.e("ddsfec", "requestData: ");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Mixes the stored extras with the supplyregno argument, which shadows the field of the
        // same name.
        map.put("accounttype", accounttype);
        map.put("barcode", barcode);
        map.put("entname", entname);
        map.put("userid", userid);
        map.put("fromtype", fromtype);
        map.put("supplyregno", supplyregno);
        OKHttp3Task.newInstance(map, getMainLooper()).test().responseBean(Constant.BT_BASE + "v1/query/queryBarcodehtml.do", new IBeanCallBack<TraceablilitySellerBean>() {
            @Override
            public void success(String msg, TraceablilitySellerBean bean) {
            }

            @Override
            public void fail(String msg) {
            }
        });
    }
}
