/*
 * Runs a food-safety lookup screen. It reads lookup keys from the launching intent and fires two
 * HTTP requests: one for the food item and one for its producer company. Each request's success
 * callback fills its own group of bound text views, and the company callback also loads two
 * licence images with Picasso. Image URLs are built by transPicpath and kept in busPicPath and
 * licPicPath, so tapping a thumbnail can show the full image in the pinch view. The back icon and
 * the back key both go through exit(), which closes that overlay before it finishes the screen.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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
 * Its view fields are filled by TraceabilityFoodActivity_ViewBinding before initData(Bundle)
 * touches them, so the bound views are usable from the first callback.
 */
public class TraceabilityFoodActivity extends BaseActivity {
    /**
     * 返回
     */
    @BindView(R.id.include_back)
    ImageView includeBack;
    /**
     * 标题栏
     */
    @BindView(R.id.include_title)
    TextView includeTitle;
    /**
     * Filled only by initData() from intent extras; any missing extra leaves its field null, and
     * that null is then put into the request params as is.
     */
    private String userid;
    private String barcode;

    private String fromtype;
    private String supplyregno;
    private String accounttype;

    @BindView(R.id.traceability_info_spmc_tv)//商品名称
            TextView traceabilityInfoSpmcTv;
    @BindView(R.id.traceability_info_sb_tv)//商标
            TextView traceabilityInfoSbTv;
    @BindView(R.id.traceability_info_cjsj_tv)//创建时间
            TextView traceabilityInfoCjsjTv;
    @BindView(R.id.traceability_info_cd_tv)//产地
            TextView traceabilityInfoCdTv;
    @BindView(R.id.traceability_info_bzq_tv)//保质期
            TextView traceabilityInfoBzqTv;
    @BindView(R.id.traceability_info_gg_tv)//规格
            TextView traceabilityInfoGgTv;
    @BindView(R.id.traceability_info_dw_tv)//单位
            TextView traceabilityInfoDwTv;
    @BindView(R.id.traceability_info1_img)//营业执照
            ImageView traceabilityInfo1Img;
    @BindView(R.id.traceability_info2_img)//经营许可证
            ImageView traceabilityInfo2Img;
    @BindView(R.id.traceability_campany_dz_tv)//地址
            TextView traceabilityCampanyDzTv;
    @BindView(R.id.traceability_campany_cjsj2_tv)//创建时间
            TextView traceabilityCampanyCjsj2Tv;
    @BindView(R.id.traceability_info_campany_tv)//公司名称
            TextView traceabilityInfoCampanyTv;
    @BindView(R.id.traceability_campany_fzr_tv)//负责人
            TextView traceabilityCampanyFzrTv;
    @BindView(R.id.traceability_campany_dh_tv)//电话
            TextView traceabilityCampanyDhTv;
    @BindView(R.id.traceability_campany_zch_tv)//注册号
            TextView traceabilityCampanyZchTv;
    @BindView(R.id.pinch)
    PinchImageView pinch;

    /**
     * Set when the activity is constructed to the activity itself; the Toast and both Picasso
     * calls inside the anonymous callbacks use it.
     */
    Context mContext = TraceabilityFoodActivity.this;
    /**
     * Both URLs stay null until the producer request succeeds with a non-zero count, so a
     * thumbnail tapped earlier hands Picasso a null path.
     */
    public String busPicPath;//营业执照路径
    public String licPicPath;//经营许可证路径

    @Override
    protected int initView() {
        // Layout id handed to the base class; the ids bound above must exist in it, or the binding
        // throws.
        return R.layout.activity_traceability_food;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        includeTitle.setText("食品安全信息查询");
        // Must come before both requests, because they read userid, barcode, fromtype and
        // accounttype from the fields it sets.
        initData();
        // The two requests are started back to back with no ordering between them, so their
        // callbacks may arrive in either order; each one writes only its own views.
        requestFoodInfo("2");
        requestData("1", userid);
    }

    private void initData() {
        userid = getIntent().getStringExtra("userid");
        barcode = getIntent().getStringExtra("barcode");
        fromtype = getIntent().getStringExtra("fromtype");
        supplyregno = getIntent().getStringExtra("supplyregno");
        accounttype = getIntent().getStringExtra("accounttype");
    }

    /**
     * 加载企业信息
     */
    private void requestData(String type, String userid) {
        // The same four keys as the food request go to the producer endpoint; the type argument is
        // not sent.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid);
        params.put("fromtype", fromtype);
        params.put("accounttype", accounttype);
        params.put("barcode", barcode);

        // The main looper is passed along with the params, and both callbacks update views
        // directly.
        OKHttp3Task.newInstance(params, getMainLooper()).test().responseBean(
                Constant.BT_BASE + "v1/query/producerPage.do",
                new IBeanCallBack<TraceablilityCampanyBean>() {
                    @Override
                    public void success(String msg, TraceablilityCampanyBean bean) {
                        // When the terminal flag is false, nothing is shown and no toast appears.
                        if (bean.isTerminalExistFlag()) {
                            // Only the first list element is read, and its cnt of "0" is treated
                            // as having no data, which shows a short toast.
                            if ("0".equals(bean.getList().get(0).getCnt())) {

                                Toast.makeText(mContext, "没数据", Toast.LENGTH_SHORT).show();
                            } else {
                                TraceablilityCampanyBean.ListBean listBean = bean.getList().get(0);
                                traceabilityCampanyCjsj2Tv.setText(listBean.getCreatetime());
                                traceabilityCampanyDhTv.setText(listBean.getPhone());
                                traceabilityCampanyDzTv.setText(listBean.getAddr());
                                traceabilityCampanyFzrTv.setText(listBean.getFzr());
                                traceabilityCampanyZchTv.setText(listBean.getRegno());
                                traceabilityInfoCampanyTv.setText(listBean.getEntname());

                                // Each image URL is MAIN plus the mapped path; monitor_err shows
                                // while the image loads.
                                Picasso.with(mContext)
                                        .load(com.jalvevo.enforcement.utils.Constant.MAIN + transPicpath(listBean.getBuspicpath()))
                                        .placeholder(R.drawable.monitor_err)
                                        .into(traceabilityInfo1Img);
                                Picasso.with(mContext)
                                        .load(com.jalvevo.enforcement.utils.Constant.MAIN + transPicpath(listBean.getLicpicpath()))
                                        .placeholder(R.drawable.monitor_err)
                                        .into(traceabilityInfo2Img);
                                // The same URLs are stored again so onClick can load the full
                                // image into the pinch overlay.
                                busPicPath = com.jalvevo.enforcement.utils.Constant.MAIN + transPicpath(listBean.getBuspicpath());
                                licPicPath = com.jalvevo.enforcement.utils.Constant.MAIN + transPicpath(listBean.getLicpicpath());
                                Log.e("ddsfec", "success: " + com.jalvevo.enforcement.utils.Constant.MAIN + transPicpath(listBean.getBuspicpath()));
                            }
                        }


                    }

                    // Failure is ignored, so the company views keep their layout defaults.
                    @Override
                    public void fail(String msg) {

                    }
                }
        );
    }


    /**
     * 加载下方食品信息
     */
    private void requestFoodInfo(String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userid);
        params.put("fromtype", fromtype);
        params.put("barcode", barcode);
        params.put("accounttype", accounttype);

        OKHttp3Task.newInstance(params, getMainLooper()).test().responseBean(
                Constant.BT_BASE + "v1/query/getFoodInfoByUserId.do",
                new IBeanCallBack<TraceabilityFoodBean>() {
                    @Override
                    public void success(String msg, TraceabilityFoodBean bean) {
                        // Only the first entry of the list fills the food views.
                        TraceabilityFoodBean.ListBean listBean = bean.getList().get(0);
                        traceabilityInfoCdTv.setText(listBean.getProadd());
                        traceabilityInfoSbTv.setText(listBean.getBrand());
                        traceabilityInfoGgTv.setText(listBean.getTypespf());
                        traceabilityInfoBzqTv.setText(listBean.getSavedate());
                        traceabilityInfoSpmcTv.setText(listBean.getEntname());
                        traceabilityInfoDwTv.setText(listBean.getUnit());
                        traceabilityInfoCjsjTv.setText(listBean.getCreatetime());
                    }

                    @Override
                    public void fail(String msg) {

                    }
                }
        );
    }

    /**
     * 转换查载图片的地址
     */
    public static String transPicpath(String picpath) {
        // Null, or fewer than 9 characters (so index 8 cannot be read), falls back to the fixed
        // no-picture path.
        if (picpath == null || picpath.length() < 9) {
            return "/upload/licpic/noPic.jpg";
        }
        // Takes the ninth character. For "20190315_a.jpg" it is "_", so yearMonth is "201903", tmp
        // becomes "15", and the result is "/upload/licpic/201903/15/20190315_a.jpg".
        String tmp = picpath.substring(8, 9);
        String yearMonth;
        if ("_".equals(tmp)) {//如果第九位是_的话，取前六位分年月
            yearMonth = picpath.substring(0, 6);
            tmp = picpath.substring(6, 8);
            return "/upload/licpic/" + yearMonth + "/" + tmp + "/" + picpath;
        } else {
            //否则放在2011XX目录下
            return "/upload/licpic/2011XX/" + picpath;

        }
    }


    /**
     * The binding class attaches debouncing listeners for these three ids, and each one forwards
     * the clicked view here.
     */
    @OnClick({R.id.include_back, R.id.traceability_info1_img, R.id.traceability_info2_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                exit();
                break;

            case R.id.traceability_info1_img:
                // The overlay is made visible first, so the placeholder shows while Picasso loads
                // the full image; it stays visible until exit() hides it.
                pinch.setVisibility(View.VISIBLE);
                Picasso.with(mContext).load(busPicPath).placeholder(R.drawable.monitor_err).into(pinch);
                break;
            case R.id.traceability_info2_img:
                pinch.setVisibility(View.VISIBLE);
                Picasso.with(mContext).load(licPicPath).placeholder(R.drawable.monitor_err).into(pinch);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // For the back key, super is skipped, so the default back handling does not run on top of
        // exit(); other keys take the normal path.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // Back works in two steps: the first press only hides an open image overlay, and a press
        // with no overlay showing finishes the activity.
        if (pinch.getVisibility() == View.VISIBLE) {
            pinch.setVisibility(View.GONE);
        } else {
            finish();
        }
    }
}
