/*
 * Shows the qualification details of one cold-chain food item and lets the user go on to the check
 * screen. initData reads the item keys and mode flags from the launching intent, sets which
 * sections and button label appear, then calls getDetail, which posts barcode, lot number and user
 * id to the food-info endpoint. A successful reply fills the views through loadDxata and keeps the
 * first list entry in bean, which the submit button later passes to ColdChainCheckActivity
 * together with accountid and type. showPinch opens a full-screen zoomable image, and the back
 * control closes that image before leaving the screen.
 */
package com.jalvevo.enforcement.coldchain_supervision.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.coldchain_supervision.bean.FoodDetailBean;
import com.jalvevo.enforcement.coldchain_supervision.view.PhotoView;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.jalvevo.enforcement.utils.UIHelper;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jalvevo.enforcement.widget.PinchImageView;
import com.bumptech.glide.Glide;
import com.gallerix.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class ColdChainDetailActivity extends BaseActivity implements PhotoView.ImagePinch{

    /**
     * Intent extras read once in initData; barcode, lotnumber and userid form the detail query,
     * accountid and type are forwarded on submit, and from, type and alltype steer which sections
     * show.
     */
    private String accountid;
    private String barcode;
    private String lotnumber;
    private String userid;
    private String from;
    private String type;
    private String alltype;
    private Context mContext;

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.coldchain_name)
    TextView coldchainName;
    @BindView(R.id.coldchain_txm)
    TextView coldchainTxm;
    @BindView(R.id.coldchain_product_date)
    TextView coldchainProductDate;
    @BindView(R.id.coldchain_baozhiqi)
    TextView coldchainBaozhiqi;
    @BindView(R.id.coldchain_guige)
    TextView coldchainGuige;
    @BindView(R.id.coldchain_unit)
    TextView coldchainUnit;
    @BindView(R.id.coldchain_jinhuo_date)
    TextView coldchainJinhuoDate;
    @BindView(R.id.coldchain_jinhuo_nums)
    TextView coldchainJinhuoNums;

    @BindView(R.id.enter_info_layout)
    LinearLayout enterInfoLayout;
    @BindView(R.id.enter_info_more)
    TextView enterInfoMore;
    @BindView(R.id.food_info_layout)
    LinearLayout foodInfoLayout;
    @BindView(R.id.food_info_more)
    TextView foodInfoMore;
    @BindView(R.id.purchase_info_layout)
    LinearLayout purchaseInfoLayout;
    @BindView(R.id.purchase_info_more)
    TextView purchaseInfoMore;

    @BindView(R.id.lock_layout)
    LinearLayout lockLayout;
    @BindView(R.id.lock_date_tv)
    TextView lockDateTv;
    @BindView(R.id.lock_org_tv)
    TextView lockOrgTv;
    @BindView(R.id.lock_person_tv)
    TextView lockPersonTv;
    @BindView(R.id.lock_reason_tv)
    TextView lockReasonTv;

    @BindView(R.id.unlock_layout)
    LinearLayout unlockLayout;
    @BindView(R.id.unlock_date_tv)
    TextView unlockDateTv;
    @BindView(R.id.unlock_org_tv)
    TextView unlockOrgTv;
    @BindView(R.id.unlock_person_tv)
    TextView unlockPersonTv;
    @BindView(R.id.unlock_reason_tv)
    TextView unlockReasonTv;
    @BindView(R.id.unlock_picture_iv)
    ImageView unlockPictureIv;

    @BindView(R.id.supplier_name)
    TextView supplierName;
    @BindView(R.id.supplier_phone)
    TextView supplierPhone;
    @BindView(R.id.supplier_charger)
    TextView supplierCharger;
    @BindView(R.id.supplier_regno)
    TextView supplierRegno;
    @BindView(R.id.purchaser_name)
    TextView purchaserName;
    @BindView(R.id.purchaser_phone)
    TextView purchaserPhone;
    @BindView(R.id.purchaser_charger)
    TextView purchaserCharger;
    @BindView(R.id.purchase_regno)
    TextView purchaseRegno;

    @BindView(R.id.photo1)
    PhotoView photo1;
    @BindView(R.id.photo2)
    PhotoView photo2;
    @BindView(R.id.photo3)
    PhotoView photo3;
    @BindView(R.id.photo4)
    PhotoView photo4;

    @BindView(R.id.submit_layout)
    LinearLayout submitLayout;
    @BindView(R.id.submit_btn)
    Button submitBtn;

    @BindView(R.id.pinch)
    PinchImageView pinch;

    /**
     * First entry of the last successful detail reply; it stays null until such a reply arrives
     * and is what submit forwards under the bean key.
     */
    FoodDetailBean.ListObjectBean.ListBean bean;

    protected SharedPreferences sharedPreferences;

    @Override
    protected int initView() {
        // Layout resource id for this screen, supplied to BaseActivity through this override.
        return R.layout.coldchain_activity_cc_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;

        initTitle();
        accountid = getIntent().getStringExtra("accountid");
        barcode = getIntent().getStringExtra("barcode");
        lotnumber = getIntent().getStringExtra("lotnumber");
        userid = getIntent().getStringExtra("userid");
        from = getIntent().getStringExtra("from");
        type = getIntent().getStringExtra("type");
        alltype = getIntent().getStringExtra("alltype");

        sharedPreferences = getSharedPreferences("userinfo", MODE_PRIVATE);

        // alltype must be present in the intent, since equals is called on it directly; when it is
        // "0" none of the mode-dependent sections are touched and they keep their layout
        // visibility.
        if(!alltype.equals("0")){
            //只有从冷链列表进入时才显示提交布局，按钮文字和锁定/解锁信息随 type 变化
            if(from!=null && from.trim().equals("coldchain")){
                submitLayout.setVisibility(View.VISIBLE);
                // type must also be present on this path. Traced: "1" shows the submit layout with
                // a review label; "2" labels it as an unlock request and shows the lock section;
                // "3" uses the review label and shows both lock and unlock sections; "4" hides the
                // submit layout again; any other value leaves it visible with its layout text.
                if(type.equals("1")){
                    submitBtn.setText("审      核");
                }else if(type.equals("2")){
                    submitBtn.setText("申 请 解 锁");
                    lockLayout.setVisibility(View.VISIBLE);
                }else if(type.equals("3")){
                    submitBtn.setText("审      核");
                    lockLayout.setVisibility(View.VISIBLE);
                    unlockLayout.setVisibility(View.VISIBLE);
                }else if(type.equals("4")){
                    submitLayout.setVisibility(View.GONE);
                }
            }
        }

        // The fetch starts after all extras are read because getDetail uses barcode, lotnumber and
        // userid from the fields.
        getDetail();
    }

    /**
     * Builds the query map; a missing extra goes in as a null value, since HashMap accepts null
     * values.
     */
    private void getDetail() {
        Map<String,String> params = new HashMap<>();
        params.put("barcode",barcode);
        params.put("lotnumber",lotnumber);
        params.put("userid",userid);

        OKHttp3Task.newInstance(params,Looper.getMainLooper())
                .test()
                .responseBean(Constant.URL_GET_FOOD_INFO_BY_BILLNO, new IBeanCallBack<FoodDetailBean>() {
                    @Override
                    public void fail(String errorMsg) {
                        // On failure only a toast is shown; bean stays as it was and no view is
                        // filled.
                        Toast.makeText(getApplicationContext(),"查询失败",Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void success(String msg, FoodDetailBean result) {
                        // The first list entry is read without a size check, so a reply with the
                        // flag set must carry at least one entry. When the flag is false the
                        // server's error message is appended to the toast.
                        if(result.isTerminalExistFlag()){
                            bean = result.getListObject().getList().get(0);
                            loadDxata(result.getListObject().getList().get(0));
                        }else{
                            //查询资质失败
                            UIHelper.showToast("查询资质失败 "+result.getErrMessage());
                        }
                    }
                });
        
    }

    /**
     * Copies the fields of one detail entry into the views; text fields are set straight from the
     * getters, while photos, unlock data and lock data are each applied only when their part of
     * the entry is non-null, leaving the matching views as they were otherwise.
     */
    private void loadDxata(FoodDetailBean.ListObjectBean.ListBean bean) {
        //食品信息
        coldchainName.setText(bean.getMdsename());
        coldchainTxm.setText(bean.getBarcode());
        coldchainProductDate.setText(bean.getRegdate());
        coldchainBaozhiqi.setText(bean.getSavedate());
        coldchainGuige.setText(bean.getTypespf());
        coldchainUnit.setText(bean.getUnit());
        coldchainJinhuoDate.setText(bean.getBrand());
        coldchainJinhuoNums.setText(bean.getProadd());

        //供货商信息
        supplierName.setText(bean.getSupplyenter());
        supplierRegno.setText(bean.getSupplyregno());

        //进货商信息
        purchaserName.setText(bean.getEntername());
        purchaseRegno.setText(bean.getRegno());

        //照片
        if(bean.getBus()!=null){
            photo1.setVisibility(View.VISIBLE);
            photo1.initView(bean.getBus());
        }
        if(bean.getCustoms()!=null){
            photo2.setVisibility(View.VISIBLE);
            photo2.initView(bean.getCustoms());
        }
        if(bean.getNcov()!=null){
            photo3.setVisibility(View.VISIBLE);
            photo3.initView(bean.getNcov());
        }
        if(bean.getXdjl()!=null){
            photo4.setVisibility(View.VISIBLE);
            photo4.initView(bean.getXdjl());
        }

        //解锁信息
        if(bean.getUnlockaudit()!=null){
            unlockDateTv.setText(bean.getUnlockaudit().getUnlocktime());
            unlockPersonTv.setText(bean.getUnlockaudit().getUnlockperson());
            unlockOrgTv.setText(bean.getUnlockaudit().getApplicantorganization());
            unlockReasonTv.setText(bean.getUnlockaudit().getUnlockreason());
            // The picture URL is the base URL from the mvc Constant class joined with the path
            // returned by ImageUtils.transPicpath2.
            Glide.with(this).load(com.jalvevo.enforcement.mvc.Constant.BASE_Url+ImageUtils.transPicpath2(bean.getUnlockaudit().getUnlockpicture())).into(unlockPictureIv);
        }

        //禁用信息
        if(bean.getLocking()!=null){
            lockDateTv.setText(bean.getLocking().getReviewertime());
            lockOrgTv.setText(bean.getLocking().getAuditorganization());
            lockPersonTv.setText(bean.getLocking().getReviewer());
            lockReasonTv.setText(bean.getLocking().getAuditreasons());
        }
    }

    private void initTitle() {
        includeTitle.setText("食品资质信息");
    }

    /**
     * Back first closes the zoomed image overlay if it is showing and only finishes the activity
     * when no overlay is open, so one press leaves a zoomed image and a second press leaves the
     * screen.
     */
    private void exit(){
        if(pinch.getVisibility()==View.VISIBLE){
            pinch.setVisibility(View.GONE);
            return;
        }

        finish();
    }

    @Override
    public void showPinch(String url) {
        pinch.setVisibility(View.VISIBLE);
        pinch.canScrollHorizontally(0);
        Glide.with(this).load(url).into(pinch);
    }

    @OnClick({R.id.include_back, R.id.enter_info_more, R.id.food_info_more, R.id.purchase_info_more, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                exit();
                break;
            case R.id.enter_info_more:
                // Each "more" toggle uses isShown, which is also false when a parent is hidden,
                // then flips the section's visibility and switches the label between the collapse
                // and show-more texts.
                if(enterInfoLayout.isShown()){
                    enterInfoLayout.setVisibility(View.GONE);
                    enterInfoMore.setText("查看更多");
                }else{
                    enterInfoLayout.setVisibility(View.VISIBLE);
                    enterInfoMore.setText("收起");
                }
                break;
            case R.id.food_info_more:
                if(foodInfoLayout.isShown()){
                    foodInfoLayout.setVisibility(View.GONE);
                    foodInfoMore.setText("查看更多");
                }else{
                    foodInfoLayout.setVisibility(View.VISIBLE);
                    foodInfoMore.setText("收起");
                }
                break;
            case R.id.purchase_info_more:
                if(purchaseInfoLayout.isShown()){
                    purchaseInfoLayout.setVisibility(View.GONE);
                    purchaseInfoMore.setText("查看更多");
                }else{
                    purchaseInfoLayout.setVisibility(View.VISIBLE);
                    purchaseInfoMore.setText("收起");
                }
                break;
            case R.id.submit_btn:
                // Starts the check screen with accountid, type and the loaded entry under the bean
                // key; if no detail reply has succeeded yet, bean is still null.
                Intent intent = new Intent(mContext,ColdChainCheckActivity.class);
                intent.putExtra("accountid",accountid);
                intent.putExtra("type",type);
                intent.putExtra("bean",bean);
                startActivity(intent);
                break;
        }
    }

}
