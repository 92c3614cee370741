/*
 * Shows one producer's details and one product's details for a barcode, plus two producer images
 * that can be opened full size in a zoomable view. initData(Bundle) sets the title, then reads the
 * intent extras, then starts two independent HTTP requests whose callbacks fill the text views.
 * The extras must be read before either request builds its parameter map. The producer callback
 * stores campanyItem, which the image taps read. The back key and the back button share exit(),
 * which closes the zoom view first and only then finishes.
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
 * 产品溯源:生产商信息
 */
public class TraceInfoSCActivity extends BaseActivity {

    /**
     * Views injected by the view-binding class from the layout named in initView(). They are null
     * before binding and after unbind.
     */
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
    @BindView(R.id.traceability_campany_dz_tv)
    TextView traceabilityCampanyDzTv;
    @BindView(R.id.traceability_campany_cjsj2_tv)
    TextView traceabilityCampanyCjsj2Tv;
    @BindView(R.id.traceability_info_campany_tv)
    TextView traceabilityInfoCampanyTv;
    @BindView(R.id.traceability_campany_fzr_tv)
    TextView traceabilityCampanyFzrTv;
    @BindView(R.id.traceability_campany_dh_tv)
    TextView traceabilityCampanyDhTv;
    @BindView(R.id.traceability_campany_zch_tv)
    TextView traceabilityCampanyZchTv;
    @BindView(R.id.traceability_info1_img)
    ImageView traceabilityInfo1Img;
    @BindView(R.id.traceability_info2_img)
    ImageView traceabilityInfo2Img;
    @BindView(R.id.pinch)
    PinchImageView pinch;
    /**
     * Filled from intent extras in initData(). An extra that is absent stays null and goes into
     * the request maps as null.
     */
    private String userid;
    private String entname;
    private String barcode;
    private String accounttype;
    /**
     * Only getSCInfo sends this. requestFoodInfo gets its own literal value instead.
     */
    private String fromtype;
    private String supplyregno;
    /**
     * Set only when the producer response has the flag set and a first item whose cnt is not "0".
     * Until then it is null, and the image taps do nothing.
     */
    private TraceablilityCampanyBean.ListBean campanyItem;

    /**
     * The activity itself, used as the context for Toast and Picasso.
     */
    private Context mContext = TraceInfoSCActivity.this;

    @Override
    protected void initData(Bundle savedInstanceState) {
        initTitle();
        // Must come before the two requests, which read userid, barcode, accounttype and fromtype
        // while building their maps.
        initData();
        // Passes "2" as fromtype, not the fromtype extra.
        requestFoodInfo("2");
        getSCInfo();
    }

    @SuppressLint("WrongConstant")
    private void initData() {
        userid = getIntent().getStringExtra("userid");
        entname = getIntent().getStringExtra("entname");
        barcode = getIntent().getStringExtra("barcode");
        accounttype = getIntent().getStringExtra("accounttype");
        supplyregno = getIntent().getStringExtra("supplyregno");
        fromtype = getIntent().getStringExtra("fromtype");
    }

    private void initTitle() {
        includeTitle.setText("生产商信息");
    }

    /**
     * 获取生产商信息
     */
    private void getSCInfo() {
        // Parameters for the producer request. Keys match the field names, and any value may be
        // null.
        HashMap map = new HashMap<>();
        map.put("userid",userid);
        map.put("fromtype",fromtype);
        map.put("barcode", barcode);
        map.put("accounttype", accounttype);
        OKHttp3Task.newInstance(map, getMainLooper())
                .test().responseBean(Constant.BT_BASE + "v1/query/producerPage.do", new IBeanCallBack<TraceablilityCampanyBean>() {
            @Override
            public void success(String ts, TraceablilityCampanyBean traceablilityCampanyBean) {
                // Only the first list item is used. When the flag is false the callback does
                // nothing and the fields keep their layout text.
                if (traceablilityCampanyBean.isTerminalExistFlag()) {
                    // A cnt of "0" shows a toast and leaves campanyItem null. Any other cnt, such
                    // as "3", fills the producer fields from that first item.
                    if ("0".equals(traceablilityCampanyBean.getList().get(0).getCnt())) {

                        Toast.makeText(mContext, "没数据", Toast.LENGTH_SHORT).show();
                    } else {
                        campanyItem = traceablilityCampanyBean.getList().get(0);
                        traceabilityCampanyCjsj2Tv.setText(campanyItem.getCreatetime());
                        traceabilityCampanyDhTv.setText(campanyItem.getPhone());
                        traceabilityCampanyDzTv.setText(campanyItem.getAddr());
                        traceabilityCampanyFzrTv.setText(campanyItem.getFzr());
                        traceabilityCampanyZchTv.setText(campanyItem.getRegno());
                        traceabilityInfoCampanyTv.setText(campanyItem.getEntname());
                        // The image URL is utils.Constant.MAIN followed by transPicpath of the
                        // path. That Constant differs from the mvc Constant that supplies BT_BASE.
                        // The monitor_err drawable shows while the image loads.
                        Picasso.with(mContext).load(com.jalvevo.enforcement.utils.Constant.MAIN + TraceabilityQueryActivity.transPicpath(campanyItem.getBuspicpath()))
                                .placeholder(R.drawable.monitor_err).into(traceabilityInfo1Img);
                        Picasso.with(mContext).load(com.jalvevo.enforcement.utils.Constant.MAIN + TraceabilityQueryActivity.transPicpath(campanyItem.getLicpicpath()))
                                .placeholder(R.drawable.monitor_err).into(traceabilityInfo2Img);
                    }
                }
            }

            // Failures are ignored, and the producer fields and images stay as the layout left
            // them.
            @Override
            public void fail(String message) {

            }
        });

    }

    /**
     * 根据fromtype和barcode获取商品信息
     *
     * @param fromtype
     */
    private void requestFoodInfo(String fromtype) {
        HashMap map = new HashMap<>();
        map.put("userid",userid);
        map.put("fromtype", fromtype);
        map.put("barcode", barcode);
        map.put("accounttype", accounttype);
        OKHttp3Task.newInstance(map, getMainLooper())
                .test().responseBean(Constant.BT_BASE + "v1/query/getFoodInfoByUserId.do", new IBeanCallBack<TraceabilityFoodBean>() {
            @Override
            public void success(String ts, TraceabilityFoodBean traceabilityFoodBean) {
                // Copies the first product item into the product fields: proadd to Cd, brand to
                // Sb, typespf to Gg, savedate to Bzq, entname to Spmc, unit to Dw and createtime
                // to Cjsj.
                TraceabilityFoodBean.ListBean listBean = traceabilityFoodBean.getList().get(0);
                traceabilityInfoCdTv.setText(listBean.getProadd());
                traceabilityInfoSbTv.setText(listBean.getBrand());
                traceabilityInfoGgTv.setText(listBean.getTypespf());
                traceabilityInfoBzqTv.setText(listBean.getSavedate());
                traceabilityInfoSpmcTv.setText(listBean.getEntname());
                traceabilityInfoDwTv.setText(listBean.getUnit());
                traceabilityInfoCjsjTv.setText(listBean.getCreatetime());
            }

            // Failures are ignored, and the product fields keep their layout text.
            @Override
            public void fail(String message) {

            }
        });
    }

    /**
     * One handler for three ids. ButterKnife wires it through the binding class's listeners.
     */
    @OnClick({R.id.include_back, R.id.traceability_info1_img, R.id.traceability_info2_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                // The on-screen back button takes the same two-step path as the hardware back key.
                exit();
                break;
            case R.id.traceability_info1_img:
                // producer data not loaded yet
                if (campanyItem == null) {
                    break;
                }
                // Made visible before loading, so the placeholder appears in it at once and is
                // replaced when the image arrives. The zoom view stays visible until exit() hides
                // it.
                pinch.setVisibility(View.VISIBLE);
                Picasso.with(mContext).load(com.jalvevo.enforcement.utils.Constant.MAIN + TraceabilityQueryActivity.transPicpath(campanyItem.getBuspicpath()))
                        .placeholder(R.drawable.monitor_err)
                        .into(pinch);
                break;
            case R.id.traceability_info2_img:
                if (campanyItem == null) {
                    break;
                }
                pinch.setVisibility(View.VISIBLE);
                // Same as the first image, but loads the licpicpath image into the zoom view.
                Picasso.with(mContext).load(com.jalvevo.enforcement.utils.Constant.MAIN + TraceabilityQueryActivity.transPicpath(campanyItem.getLicpicpath()))
                        .placeholder(R.drawable.monitor_err)
                        .into(pinch);
                break;
        }
    }

    @Override
    protected int initView() {
        // The binding class requires every bound id to exist in this layout.
        return R.layout.activity_traceability_food;
    }

    /**
     * 监听回退键
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            // super.onKeyDown is skipped for the back key, so exit() alone decides the result. The
            // first press closes an open zoom view, and a later press finishes the activity.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // Checking the zoom view first means back always dismisses an opened image before it
        // leaves the screen.
        if (pinch.getVisibility() == View.VISIBLE) {
            pinch.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

}
