/*
 * Shows one product's traceability details and offers two cards that open deeper traceability
 * screens. On start it copies seven string extras from the launching intent into fields and sets
 * the title. It then posts userid, barcode, accounttype and a fixed fromtype of "2" to
 * getFoodInfoByUserId.do, and writes the first returned entry into seven text views. The card
 * clicks pass the stored extras on to TraceablilityInfoActivity or TraceabilityFoodActivity, and
 * the back icon closes the screen. The fields must be filled before the request is built, because
 * the request map reads them.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.TraceabilityFoodBean;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.gallerix.base.BaseActivity;

import java.util.HashMap;

/**
 * 商品溯源信息查询
 */
public class TraceabilityTypeActivity extends BaseActivity {

    /**
     * Context used as the source when building the intents in onClick.
     */
    private Context mContext = this;

    /**
     * Copied from the intent in initData. getStringExtra gives null for any extra the caller left
     * out, and that null is put into the request map or the next intent as it is.
     */
    private String entname, userid, barcode, enttype, supplyregno,fromtype,accounttype;
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.feastcheck_cooker_regist_tv)
    TextView feastcheckCookerRegistTv;
    @BindView(R.id.feastcheck_dinner_regist_tv)
    TextView feastcheckDinnerRegistTv;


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
    @BindView(R.id.traceability_spxxsy_img)
    CardView traceabilitySpxxsyImg;
    @BindView(R.id.traceability_spaqxx_img)
    CardView traceabilitySpaqxxImg;

    /**
     * Returns the layout resource for this screen to BaseActivity.
     */
    @Override
    protected int initView() {
        return R.layout.activity_traceability_type;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // initData() must run before requestFoodInfo, because the request map reads userid,
        // barcode and accounttype from the fields it sets. If the order were swapped, those values
        // would all be null.
        initTitle();
        initData();
        // Always sends fromtype "2", not the fromtype extra. For example, an intent carrying "1"
        // still queries with "2", while onClick forwards "1" to the next screen.
        requestFoodInfo("2");
    }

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
        includeTitle.setText("溯源查询");
    }

    /**
     * 获取商品信息
     */
    private void requestFoodInfo(String fromtype) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", userid);
        // The parameter shadows the field of the same name, so the argument is what gets sent.
        map.put("fromtype", fromtype);
        map.put("barcode", barcode);
        map.put("accounttype",accounttype);
        OKHttp3Task.newInstance(map, getMainLooper()).test().responseBean(Constant.BT_BASE + "v1/query/getFoodInfoByUserId.do", new IBeanCallBack<TraceabilityFoodBean>() {
            @Override
            public void success(String msg, TraceabilityFoodBean result) {
                // Only the first list entry is read. Its getEntname value fills the name view and
                // is separate from the entname extra kept in the field.
                TraceabilityFoodBean.ListBean data = result.getList().get(0);
                traceabilityInfoCdTv.setText(data.getProadd());
                traceabilityInfoSbTv.setText(data.getBrand());
                traceabilityInfoGgTv.setText(data.getTypespf());
                traceabilityInfoBzqTv.setText(data.getSavedate());
                traceabilityInfoSpmcTv.setText(data.getEntname());
                traceabilityInfoDwTv.setText(data.getUnit());
                traceabilityInfoCjsjTv.setText(data.getCreatetime());
            }

            @Override
            public void fail(String msg) {
            }
        });
    }

    @OnClick({R.id.include_back, R.id.traceability_spxxsy_img, R.id.traceability_spaqxx_img})
    public void onClick(View view) {
        Intent intent;
        // The three cases match the three ids in the @OnClick list, so every bound click lands in
        // exactly one branch.
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.traceability_spxxsy_img:
                //商品信息溯源
                intent = new Intent(mContext, TraceablilityInfoActivity.class);
                // The info screen receives all seven stored extras.
                intent.putExtra("userid", userid);
                intent.putExtra("entname", entname);
                intent.putExtra("barcode", barcode);
                intent.putExtra("enttype", enttype);
                intent.putExtra("supplyregno", supplyregno);
                intent.putExtra("fromtype", fromtype);
                intent.putExtra("accounttype", accounttype);
                startActivity(intent);
                break;
            case R.id.traceability_spaqxx_img:
                //商品安全信息
                intent = new Intent(mContext, TraceabilityFoodActivity.class);
                // The food screen receives five extras. entname and enttype are not passed on.
                intent.putExtra("barcode", barcode);
                intent.putExtra("userid", userid);
                intent.putExtra("fromtype", fromtype);
                intent.putExtra("supplyregno", supplyregno);
                intent.putExtra("accounttype", accounttype);
                startActivity(intent);
                break;
        }
    }
}
