/*
 * Shows one enterprise change-registration request for review by putting each original value
 * beside its requested value, and reveals an extra "after" row only where the two differ. initData
 * reads the record id from the launching intent, decodes the stored org code and starts the detail
 * request. That request's success callback feeds initChangeData, which fills the text and image
 * views and starts further asynchronous lookups. Three dictionary queries turn the manage type,
 * range and state codes into names, and an organisation-tree query turns the three region codes
 * into place names. Image thumbnails open a zoomable popup that can save the picture, and the
 * audit button opens the submit screen, whose result 200 closes this screen with the same result.
 */
package com.jalvevo.enforcement.mvp.ui.activity2.change;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.video_ys.DownloadUtil;
import com.jalvevo.enforcement.mvp.model.ChangeDetailEntity;
import com.jalvevo.enforcement.mvp.model.bean.version.Query_DictionariesBean;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jalvevo.enforcement.widget.PinchImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.beans.OrgcodeDatasBean;
import com.gallerix.base.network.CommonAPI;
import com.gallerix.base.network.NetworkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each bound view for an original value has a partner whose id ends in "_1" for the changed value;
 * the "_1" views and their "_layout" and "_line" containers are made visible by this class only
 * when a difference is detected.
 */
@SuppressLint("NonConstantResourceId")
public class ChangeAuditedActivity extends BaseActivity {
    private static final String TAG = "ChangeAuditedActivity";
    @BindView(R.id.include_back)
    ImageView mIncludeBack;
    @BindView(R.id.include_title)
    TextView mIncludeTitle;
    @BindView(R.id.audited_iv1_tip)
    TextView mAuditedIv1_tip;
    @BindView(R.id.audited_iv2_tip)
    TextView mAuditedIv2_tip;
    @BindView(R.id.audited_iv21_tip)
    TextView mAuditedIv21_tip;
    @BindView(R.id.audited_iv1_1_tip)
    TextView mAuditedIv1_1_tip;
    @BindView(R.id.audited_iv2_1_tip)
    TextView mAuditedIv2_1_tip;
    @BindView(R.id.audited_iv21_1_tip)
    TextView mAuditedIv21_1_tip;
    @BindView(R.id.audited_tv1)
    TextView mAuditedTv1;
    @BindView(R.id.audited_tv1_1)
    TextView mAuditedTv1_1;
    @BindView(R.id.audited_tv2)
    TextView mAuditedTv2;
    @BindView(R.id.audited_tv3)
    TextView mAuditedTv3;
    @BindView(R.id.audited_tv4)
    TextView mAuditedTv4;
    @BindView(R.id.audited_tv4_1)
    TextView mAuditedTv4_1;
    @BindView(R.id.audited_tv5)
    TextView mAuditedTv5;
    @BindView(R.id.audited_tv5_1)
    TextView mAuditedTv5_1;
    @BindView(R.id.audited_tv6)
    TextView mAuditedTv6;
    @BindView(R.id.audited_tv6_1)
    TextView mAuditedTv6_1;
    @BindView(R.id.audited_tv7)
    TextView mAuditedTv7;
    @BindView(R.id.audited_tv7_1)
    TextView mAuditedTv7_1;
    @BindView(R.id.audited_tv8)
    TextView mAuditedTv8;
    @BindView(R.id.audited_tv8_1)
    TextView mAuditedTv8_1;
    @BindView(R.id.audited_tv9)
    TextView mAuditedTv9;
    @BindView(R.id.audited_tv9_1)
    TextView mAuditedTv9_1;
    @BindView(R.id.audited_tv10)
    TextView mAuditedTv10;
    @BindView(R.id.audited_tv10_1)
    TextView mAuditedTv10_1;
    @BindView(R.id.audited_tv11)
    TextView mAuditedTv11;
    @BindView(R.id.audited_tv11_1)
    TextView mAuditedTv11_1;
    @BindView(R.id.audited_tv12)
    TextView mAuditedTv12;
    @BindView(R.id.audited_tv12_1)
    TextView mAuditedTv12_1;
    @BindView(R.id.audited_tv13)
    TextView mAuditedTv13;
    @BindView(R.id.audited_tv13_1)
    TextView mAuditedTv13_1;
    @BindView(R.id.audited_tv14)
    TextView mAuditedTv14;
    @BindView(R.id.audited_tv14_1)
    TextView mAuditedTv14_1;
    @BindView(R.id.audited_tv15)
    TextView mAuditedTv15;
    @BindView(R.id.audited_tv15_1)
    TextView mAuditedTv15_1;
    @BindView(R.id.audited_tv20)
    TextView mAuditedTv20;
    @BindView(R.id.audited_tv20_1)
    TextView mAuditedTv20_1;
    @BindView(R.id.audited_tv16)
    TextView mAuditedTv16;

    @BindView(R.id.audited_tv17)
    TextView mAuditedTv17;
    @BindView(R.id.audited_iv1)
    ImageView mAuditedIv1;
    @BindView(R.id.audited_iv2)
    ImageView mAuditedIv2;
    @BindView(R.id.audited_iv1_1)
    ImageView mAuditedIv1_1;
    @BindView(R.id.audited_iv2_1)
    ImageView mAuditedIv2_1;
    @BindView(R.id.audited_iv21)
    ImageView mAuditedIv21;
    @BindView(R.id.audited_iv21_1)
    ImageView mAuditedIv21_1;
    @BindView(R.id.identity_card_tv1)
    TextView mIdentityCardTv1;
    @BindView(R.id.identity_card_tv1_1)
    TextView mIdentityCardTv1_1;
    @BindView(R.id.validity_tv1)
    TextView mValidityTv1;
    @BindView(R.id.validity_tv1_1)
    TextView mValidityTv1_1;
    @BindView(R.id.license_tv1)
    TextView mLicenseTv1;
    @BindView(R.id.licence_tv2)
    TextView mLicenceTv2;
    @BindView(R.id.identity_card_tv2)
    TextView mIdentityCardTv2;
    @BindView(R.id.identity_card_tv2_1)
    TextView mIdentityCardTv2_1;
    @BindView(R.id.validity_tv2)
    TextView mValidityTv2;
    @BindView(R.id.validity_tv2_1)
    TextView mValidityTv2_1;
    @BindView(R.id.sign_and_issue_tv2)
    TextView mSignAndIssueTv2;
    @BindView(R.id.sign_and_issue_tv2_1)
    TextView mSignAndIssueTv2_1;
    @BindView(R.id.audit_bt)
    TextView audit_bt;
    /**
     * Record id taken from the launching intent; it is the only parameter of the detail query and
     * is also forwarded to the submit screen.
     */
    private String id;
    private String regaddrdlname;
    /**
     * Holds the most recently opened image popup so onBackPressed can dismiss it before leaving
     * the screen; each call to showpopup1 or showpopup2 replaces it.
     */
    private PopupWindow mPopupWindow;
    /**
     * Set from the detail response's change record (getFsusertemp) and sent to the submit screen;
     * inside initChangeData a parameter with the same name refers to the original record instead.
     */
    private ChangeDetailEntity.FsusertempBean fsuser;
    /**
     * Dictionary codes of the original record; the fields ending in 1 hold the changed record's
     * codes. initChangeData assigns each pair before starting the matching requestBusiness call,
     * whose callback reads them later.
     */
    private String managetype;
    private String managerange;
    private String managestate;
    /**
     * Image paths: each is first set to the original record's path and then overwritten with the
     * changed path when that image is shown.
     */
    private String picpath3;
    private String managestate1;
    private String managetype1;
    private String managerange1;
    private String picpath1;
    private String picpath2;
    /**
     * Decoded org code used as the root of the region tree query in requestAreaAll.
     */
    private String orgcode = "";
    /**
     * Region codes at three successive levels of the org tree for the original record; the fields
     * ending in 1 belong to the changed record. They must be assigned before requestAreaAll runs,
     * because its callback matches against them.
     */
    private String regaddrdlCode;
    private String regaddrzlCode;
    private String regaddrxlCode;
    private String regaddrdlCode1;
    private String regaddrzlCode1;
    private String regaddrxlCode1;
    /**
     * True when all three region codes match between the two records; requestAreaAll then resolves
     * only the original region and leaves the changed-region row hidden.
     */
    private boolean orgTheSame = false;

    /**
     * Supplies the layout resource for this screen to the base class.
     */
    @Override
    protected int initView() {
        return R.layout.activity_change_audited;
    }

    /**
     * The steps run in a fixed order: the title and button listener are set first, and
     * requestEnterInfo starts last because it needs id from the intent, and its success path uses
     * orgcode for the region query.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        initTitle();
        Intent intent = getIntent();
        // A missing extra leaves id null, which requestEnterInfo then sends as the text "null".
        id = intent.getStringExtra("id");
        regaddrdlname = intent.getStringExtra("regaddrdlname");

        //获取机构代码
        String Encoded_orgcode = getSharedPreferences("userinfo", MODE_PRIVATE).getString("orgcode", "");
        // The org code is stored encoded in the private userinfo preferences and decoded with
        // Encoder.decode and a fixed key; if the entry is missing, the empty default is passed to
        // the decoder.
        orgcode = Encoder.decode("YOUR_ENCODER_KEY", Encoded_orgcode);
        // The user id is read and decoded when the button is clicked, not when the screen loads,
        // so it reflects the preferences at the moment the audit starts.
        audit_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String Encoded_userId = ChangeAuditedActivity.this.getSharedPreferences("userinfo", MODE_PRIVATE).getString("userId", "");
                String userId = Encoder.decode("YOUR_ENCODER_KEY", Encoded_userId);
                Intent intent = new Intent(ChangeAuditedActivity.this, ChangeAudit_SubmitActivity.class);
                intent.putExtra("userId", userId);
                intent.putExtra("fsuser", fsuser);
                intent.putExtra("id", id);
                // The request code 200 is what onActivityResult checks before forwarding the
                // submit screen's result.
                startActivityForResult(intent, 200);
            }
        });
        requestEnterInfo();
    }

    private void initTitle() {
        mIncludeTitle.setText("企业变更注册审核详情");
    }

    /**
     * Fetches the change detail for id. Failure only shows a toast. Success stores the change
     * record in the field, rejects the response when the change, original or license part is
     * missing, and substitutes an empty business bean so that initChangeData always receives a
     * business record.
     */
    private void requestEnterInfo() {
        Map<String, String> params = new HashMap<>();
        // String concatenation turns a null id into the text "null" instead of putting null into
        // the map.
        params.put("id", id + "");
        Log.e(TAG, "params: " + params.toString());
        OKHttp3Task.newInstance(params, getMainLooper())
                .test()
                .responseBean(Constant.BUSINESS_CHANGE_DETAIL, new IBeanCallBack<ChangeDetailEntity>() {

                    @Override
                    public void fail(String result) {
                        // On network failure no row is filled and the screen keeps its layout
                        // defaults.
                        Toast.makeText(ChangeAuditedActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void success(String code, ChangeDetailEntity changeDetailEntity) {
                        //获取当前企业变更注册实体类
                        fsuser = changeDetailEntity.getFsusertemp();

                        ChangeDetailEntity.BusBean business = changeDetailEntity.getBus();
                        ChangeDetailEntity.FsuserBean enterOriginal = changeDetailEntity.getFsuser();
                        ChangeDetailEntity.LicBean license = changeDetailEntity.getLic();
                        ChangeDetailEntity.FsusertempBean enterChange = changeDetailEntity.getFsusertemp();
                        //判空
                        if (enterChange == null || enterOriginal == null || license == null) {
                            // A rejected response returns before initChangeData, although the
                            // fsuser field was already assigned above.
                            Toast.makeText(ChangeAuditedActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Business data is optional; the empty bean stands in, so the business
                        // licence views show whatever its getters return.
                        if (business == null) {
                            business = new ChangeDetailEntity.BusBean();
                        }
                        initChangeData(business, enterOriginal, license, enterChange);
                    }
                });
    }

    /**
     * Fills every comparison row. Within this method fsuser is the original record (the parameter
     * hides the field of the same name) and enterChange is the requested one; the final parameters
     * are captured by the click listeners that reopen images later.
     */
    private void initChangeData(final ChangeDetailEntity.BusBean business, final ChangeDetailEntity.FsuserBean fsuser, final ChangeDetailEntity.LicBean license, final ChangeDetailEntity.FsusertempBean enterChange) {

        //企业类别变更
        managetype = fsuser.getManagetype();
        managetype1 = enterChange.getManagetype();
        // managetype and managetype1 are assigned just above because the asynchronous dictionary
        // callback reads them; the range and state pairs follow the same rule.
        requestBusiness1();

        //经营范围变更
        managerange = fsuser.getManagerange();
        managerange1 = enterChange.getManagerange();
        requestBusiness2();

        //经营状态变更
        if ("2".equals(fsuser.getEnttype())) {
            // Manage state is compared only for enterprise type 2. Type 1 shows the attachment
            // image row instead, and other types show neither.
            managestate = fsuser.getManagestate();
            managestate1 = enterChange.getManagestate();
            requestBusiness3();
        } else if ("1".equals(fsuser.getEnttype())) {
            // Reveals the attachment row and loads the original attr3 image, falling back to
            // img_fail1 if loading fails. Tapping the image opens a popup with the URL built from
            // BASE_Url and the transformed path.
            findViewById(R.id.audited_tv21_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.audited_tv21_line).setVisibility(View.VISIBLE);
            // picpath3 first holds the original path and is overwritten below when a changed
            // attachment is shown.
            picpath3 = fsuser.getAttr3();
            Glide.with(this)
                    .load(Constant.BASE_Url + ImageUtils.transPicpath(picpath3))
                    .apply(new RequestOptions().error(R.drawable.img_fail1))
                    .into(mAuditedIv21);
            mAuditedIv21.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showpopup1(Constant.BASE_Url + ImageUtils.transPicpath(fsuser.getAttr3()));
                }
            });

            // The changed attachment is shown in two cases: the original is non-empty and differs,
            // or the original is empty and the changed one is not. When both paths are empty,
            // nothing extra appears. For example, an empty original with a changed "a.jpg" reaches
            // the else branch and shows a.jpg.
            if (!StringUtils.isEmpty(fsuser.getAttr3())) {
                if (!fsuser.getAttr3().equals(enterChange.getAttr3())) {
                    picpath3 = enterChange.getAttr3();
                    mAuditedIv21_1.setVisibility(View.VISIBLE);
                    mAuditedIv21_tip.setVisibility(View.VISIBLE);
                    mAuditedIv21_1_tip.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load(Constant.BASE_Url + ImageUtils.transPicpath(picpath3))
                            .apply(new RequestOptions().error(R.drawable.img_fail1))
                            .into(mAuditedIv21_1);
                    mAuditedIv21_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showpopup1(Constant.BASE_Url + ImageUtils.transPicpath(enterChange.getAttr3()));
                        }
                    });
                }
            } else if (!StringUtils.isEmpty(enterChange.getAttr3())) {
                // With no original attachment, any non-empty changed path counts as a change.
                picpath3 = enterChange.getAttr3();
                mAuditedIv21_1.setVisibility(View.VISIBLE);
                mAuditedIv21_tip.setVisibility(View.VISIBLE);
                mAuditedIv21_1_tip.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(Constant.BASE_Url + ImageUtils.transPicpath(picpath3))
                        .apply(new RequestOptions().error(R.drawable.img_fail1))
                        .into(mAuditedIv21_1);
                mAuditedIv21_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showpopup1(Constant.BASE_Url + ImageUtils.transPicpath(enterChange.getAttr3()));
                    }
                });
            }
        }

        //企业名称变更
        mAuditedTv1.setText(fsuser.getEntname());
        // The name row appears whenever the two names are unequal by String.equals, so a
        // difference in case or spacing alone is enough to reveal it.
        if (!fsuser.getEntname().equals(enterChange.getEntname())) {
            findViewById(R.id.audited_tv1_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.audited_tv1_line).setVisibility(View.VISIBLE);
            mAuditedTv1_1.setText(enterChange.getEntname());
        }

        //企业类型
        String enttype = fsuser.getEnttype();
        // Maps type codes 1, 2, 3, 6 and 7 to display labels; any other code leaves mAuditedTv2
        // with its layout text.
        if ("1".equals(enttype)) {
            mAuditedTv2.setText("食品生产企业");
        } else if ("2".equals(enttype)) {
            mAuditedTv2.setText("食品流通企业");
        } else if ("3".equals(enttype)) {
            mAuditedTv2.setText("食品餐饮企业");
        } else if ("6".equals(enttype)) {
            mAuditedTv2.setText("食用农产品销售企业");
        } else if ("7".equals(enttype)) {
            mAuditedTv2.setText("农产品集中交易市场 ");
        }

        //是否有加工生产场所变更
        String isworkshop = fsuser.getIsworkshop();
        // The workshop flag renders "0" as 否 (no) and "1" as 是 (yes); any other value leaves the
        // text unset.
        if (!StringUtils.isEmpty(isworkshop)) {
            if (isworkshop.equals("0")) {
                mAuditedTv4.setText("否");
            } else if (isworkshop.equals("1")) {
                mAuditedTv4.setText("是");
            }

            // When an original flag exists, the change row needs a non-empty changed flag that
            // differs. For example, original "1" and changed "0" show 是 above and 否 in the change
            // row, while an empty changed flag shows nothing.
            if (!StringUtils.isEmpty(enterChange.getIsworkshop())) {
                if (!fsuser.getIsworkshop().equals(enterChange.getIsworkshop())) {
                    findViewById(R.id.audited_tv4_layout).setVisibility(View.VISIBLE);
                    findViewById(R.id.audited_tv4_line).setVisibility(View.VISIBLE);
                    String isworkshop1 = enterChange.getIsworkshop();
                    if (!StringUtils.isEmpty(isworkshop1)) {
                        if (isworkshop1.equals("0")) {
                            mAuditedTv4_1.setText("否");
                        } else if (isworkshop1.equals("1")) {
                            mAuditedTv4_1.setText("是");
                        }
                    }
                }
            }
        } else {
            // With no original flag, any non-empty changed flag counts as a change.
            if (!StringUtils.isEmpty(enterChange.getIsworkshop())) {
                findViewById(R.id.audited_tv4_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.audited_tv4_line).setVisibility(View.VISIBLE);
                String isworkshop1 = enterChange.getIsworkshop();
                if (!StringUtils.isEmpty(isworkshop1)) {
                    if (isworkshop1.equals("0")) {
                        mAuditedTv4_1.setText("否");
                    } else if (isworkshop1.equals("1")) {
                        mAuditedTv4_1.setText("是");
                    }
                }
            }
        }

        //注册号 变更
        mAuditedTv5.setText(business.getRegno());
        if (!fsuser.getRegno().equals(enterChange.getRegno())) {
            findViewById(R.id.audited_tv5_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.audited_tv5_line).setVisibility(View.VISIBLE);
            mAuditedTv5_1.setText(enterChange.getRegno());
        }

        //联系电话 变更
        mAuditedTv6.setText(fsuser.getPhone());
        if (!fsuser.getPhone().equals(enterChange.getPhone())) {
            findViewById(R.id.audited_tv6_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.audited_tv6_line).setVisibility(View.VISIBLE);
            mAuditedTv6_1.setText(enterChange.getPhone());
        }

        //地址 变更
        mAuditedTv7.setText(fsuser.getAddr());
        if (!fsuser.getAddr().equals(enterChange.getAddr())) {
            findViewById(R.id.audited_tv7_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.audited_tv7_line).setVisibility(View.VISIBLE);
            mAuditedTv7_1.setText(enterChange.getAddr());
        }

        //省内外变更
        String princeflag = fsuser.getPrinceflag();
        // Province flag "1" shows 本省 (this province) and "2" shows 外省 (other province); the change
        // row uses the same mapping for the requested flag.
        if (princeflag.equals("1")) {
            mAuditedTv8.setText("本省");
        } else if (princeflag.equals("2")) {
            mAuditedTv8.setText("外省");
        }
        if (!fsuser.getPrinceflag().equals(enterChange.getPrinceflag())) {
            findViewById(R.id.audited_tv8_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.audited_tv8_line).setVisibility(View.VISIBLE);
            String princeflag1 = enterChange.getPrinceflag();
            if (princeflag1.equals("1")) {
                mAuditedTv8_1.setText("本省");
            } else if (princeflag1.equals("2")) {
                mAuditedTv8_1.setText("外省");
            }
        }

        //所在地区行政区域
        regaddrdlCode = fsuser.getRegaddrdl();
        // The six region codes are kept in fields because requestAreaAll's callback resolves them
        // later.
        regaddrzlCode = fsuser.getRegaddrzl();
        regaddrxlCode = fsuser.getRegaddrxl();
        regaddrdlCode1 = enterChange.getRegaddrdl();
        regaddrzlCode1 = enterChange.getRegaddrzl();
        regaddrxlCode1 = enterChange.getRegaddrxl();
        // All three levels must match for orgTheSame to be true; a difference at any single level,
        // even only the lowest, makes requestAreaAll resolve and show the changed region.
        if (regaddrdlCode.equals(regaddrdlCode1) && regaddrzlCode.equals(regaddrzlCode1) && regaddrxlCode.equals(regaddrxlCode1)) {
            orgTheSame = true;
        } else {
            orgTheSame = false;
        }
        // The query is rooted at the user's decoded org code rather than at the record's codes; a
        // code that has no matching node in the returned tree resolves to an empty name.
        requestAreaAll(orgcode);

        //负责人 变更
        mAuditedTv10.setText(fsuser.getFzr());
        // The same equality rule as the name row applies to the person in charge, comparing the
        // full strings.
        if (!fsuser.getFzr().equals(enterChange.getFzr())) {
            findViewById(R.id.audited_tv10_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.audited_tv10_line).setVisibility(View.VISIBLE);
            mAuditedTv10_1.setText(enterChange.getFzr());
        }

        //邮箱 变更
        String email = fsuser.getEmail();
        String email1 = enterChange.getEmail();
        mAuditedTv11.setText(email);
        // Email follows two cases. If the original is non-empty, the row shows whenever the emails
        // differ, including when the changed email is empty. If the original is empty, the row
        // shows only for a non-empty changed email.
        if (!StringUtils.isEmpty(email)) {
            if (!email.equals(email1)) {
                findViewById(R.id.audited_tv11_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.audited_tv11_line).setVisibility(View.VISIBLE);
                mAuditedTv11_1.setText(email1);
            }
        } else {
            if (!StringUtils.isEmpty(email1)) {
                findViewById(R.id.audited_tv11_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.audited_tv11_line).setVisibility(View.VISIBLE);
                mAuditedTv11_1.setText(email1);
            }
        }

        //联系人 变更
        mAuditedTv12.setText(fsuser.getLinkman());
        // Unlike email, the contact person and contact phone get a change row only when the
        // original is non-empty, so a value added to an empty original is not highlighted.
        if (!StringUtils.isEmpty(fsuser.getLinkman())) {
            if (!fsuser.getLinkman().equals(enterChange.getLinkman())) {
                findViewById(R.id.audited_tv12_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.audited_tv12_line).setVisibility(View.VISIBLE);
                mAuditedTv12_1.setText(enterChange.getLinkman());
            }
        }

        //联系人电话变更
        mAuditedTv13.setText(fsuser.getLinktel());
        if (!StringUtils.isEmpty(fsuser.getLinktel())) {
            if (!fsuser.getLinktel().equals(enterChange.getLinktel())) {
                findViewById(R.id.audited_tv13_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.audited_tv13_line).setVisibility(View.VISIBLE);
                mAuditedTv13_1.setText(enterChange.getLinktel());
            }
        }

        //经营审核状态
        String auditstate = fsuser.getAuditstate();
        // Audit state codes 1, 2 and 3 map to not audited, passed and not passed; other codes
        // leave the field unset.
        if ("1".equals(auditstate)) {
            mAuditedTv16.setText("未审核");
        } else if ("2".equals(auditstate)) {
            mAuditedTv16.setText("通过");
        } else if ("3".equals(auditstate)) {
            mAuditedTv16.setText("不通过");
        }

        //审核意见
        String auditreason = StringUtils.isEmpty(fsuser.getAuditreason()) ? "" : fsuser.getAuditreason();
        mAuditedTv17.setText(auditreason);

        //营业执照证照号
        String licenceNo = StringUtils.isEmpty(business.getLicno()) ? "" : business.getLicno();
        // The licence number label always shows its prefix, followed by an empty number when the
        // business record has none. The change line needs a non-empty original number that differs
        // from the changed business licence number.
        mIdentityCardTv1.setText("证照号：" + licenceNo);
        if (!StringUtils.isEmpty(business.getLicno()) && !business.getLicno().equals(enterChange.getBuslicno())) {
            mIdentityCardTv1_1.setVisibility(View.VISIBLE);
            mIdentityCardTv1_1.setText("证照号：" + enterChange.getBuslicno());
        }

        //营业证照有效期变更
        if (!StringUtils.isEmpty(business.getLicexpiry())) {
            // Only the first ten characters of the expiry text are shown, but the comparison uses
            // the full strings. If the two values differ only after the tenth character, the
            // change line appears even though both labels read the same.
            mValidityTv1.setText("有效日期：" + business.getLicexpiry().substring(0, 10));
            if (!StringUtils.isEmpty(enterChange.getBuslicexpiry())) {
                if (!business.getLicexpiry().equals(enterChange.getBuslicexpiry())) {
                    mValidityTv1_1.setVisibility(View.VISIBLE);
                    mValidityTv1_1.setText("有效日期：" + enterChange.getBuslicexpiry().substring(0, 10));
                }
            }
        } else {
            // Without an original expiry, only the prefix is shown and the changed expiry is not
            // checked.
            mValidityTv1.setText("有效日期：");
        }

        //营业证照图片
        picpath1 = business.getPicpath();
        // Loads the business licence image with the same img_fail1 fallback; tapping it opens
        // showpopup1 with the original path.
        Glide.with(this)
                .load(Constant.BASE_Url + ImageUtils.transPicpath(picpath1))
                .apply(new RequestOptions().error(R.drawable.img_fail1))
                .into(mAuditedIv1);
        mAuditedIv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showpopup1(Constant.BASE_Url + ImageUtils.transPicpath(business.getPicpath()));
            }
        });

        // The changed business image appears only when the original path is non-empty and differs;
        // unlike the attachment row, there is no branch for an empty original.
        if (!StringUtils.isEmpty(business.getPicpath())) {
            if (!business.getPicpath().equals(enterChange.getBuspicpath())) {
                picpath1 = enterChange.getBuspicpath();
                mAuditedIv1_1.setVisibility(View.VISIBLE);
                mAuditedIv1_tip.setVisibility(View.VISIBLE);
                mAuditedIv1_1_tip.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(Constant.BASE_Url + ImageUtils.transPicpath(picpath1))
                        .apply(new RequestOptions().error(R.drawable.img_fail1))
                        .into(mAuditedIv1_1);
                mAuditedIv1_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showpopup1(Constant.BASE_Url + ImageUtils.transPicpath(enterChange.getBuspicpath()));
                    }
                });
            }
        }

        // requestEnterInfo checks license for null before calling this method, its only caller, so
        // this block runs on every call.
        if (license != null) {
            //许可证证照号变更
            mIdentityCardTv2.setText("证照号：" + license.getRegno());
            // The licence number change compares the license regno with the changed record's
            // liclicno field.
            if (!license.getRegno().equals(enterChange.getLiclicno())) {
                mIdentityCardTv2_1.setVisibility(View.VISIBLE);
                mIdentityCardTv2_1.setText("证照号：" + enterChange.getLiclicno());
            }

            //许可证照有效期变更
            if (!StringUtils.isEmpty(license.getLicexpiry())) {
                mValidityTv2.setText("有效日期：" + license.getLicexpiry().substring(0, 10));
            }

            // This check runs regardless of the emptiness test above. It compares the full expiry
            // strings and shows only the first ten characters of the changed expiry.
            if (!license.getLicexpiry().equals(enterChange.getLiclicexpiry())) {
                mValidityTv2_1.setVisibility(View.VISIBLE);
                mValidityTv2_1.setText("有效日期：" + enterChange.getLiclicexpiry().substring(0, 10));
            }

            //许可证签发日期
            if (!StringUtils.isEmpty(license.getCreatetime())) {
                // The issue date comes from the license createtime. Its change line is checked
                // only when the requested sign date is non-empty, and then compared against
                // createtime.
                mSignAndIssueTv2.setText("签发日期：" + license.getCreatetime().substring(0, 10));
            }

            if (!StringUtils.isEmpty(enterChange.getLiclicesign())) {
                if (!license.getCreatetime().equals(enterChange.getLiclicesign())) {
                    mSignAndIssueTv2_1.setVisibility(View.VISIBLE);
                    mSignAndIssueTv2_1.setText("签发日期：" + enterChange.getLiclicesign().substring(0, 10));
                }
            }

            //许可证照图片
            picpath2 = license.getPicpath();
            // License images open through showpopup2 rather than showpopup1; both build the same
            // popup.
            Glide.with(this)
                    .load(Constant.BASE_Url + ImageUtils.transPicpath(picpath2))
                    .apply(new RequestOptions().error(R.drawable.img_fail1))
                    .into(mAuditedIv2);
            mAuditedIv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showpopup2(Constant.BASE_Url + ImageUtils.transPicpath(license.getPicpath()));
                }
            });

            // Same rule as the business image: a non-empty original path that differs reveals the
            // changed licence picture and its tip labels.
            if (!StringUtils.isEmpty(license.getPicpath())) {
                if (!license.getPicpath().equals(enterChange.getLicpicpath())) {
                    picpath2 = enterChange.getLicpicpath();
                    mAuditedIv2_1.setVisibility(View.VISIBLE);
                    mAuditedIv2_tip.setVisibility(View.VISIBLE);
                    mAuditedIv2_1_tip.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load(Constant.BASE_Url + ImageUtils.transPicpath(picpath2))
                            .apply(new RequestOptions().error(R.drawable.img_fail1))
                            .into(mAuditedIv2_1);
                    mAuditedIv2_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showpopup2(Constant.BASE_Url + ImageUtils.transPicpath(enterChange.getLicpicpath()));
                        }
                    });
                }
            }
        }
    }

    /**
     * Queries the FS_MANAGETYPE dictionary and shows the entry whose dvalue equals managetype. The
     * change row appears only when managetype1 differs and also has a matching entry. Failure is
     * only logged.
     */
    private void requestBusiness1() {
        Map<String, String> params = new HashMap<>();
        params.put("dtype", "FS_MANAGETYPE");
        Log.e(TAG, "params: " + params.toString());
        // Each dictionary request is independent, so the three lookups may finish in any order;
        // each fills only its own rows.
        OKHttp3Task.newInstance(params, getMainLooper())
                .test()
                .responseBean(Constant.QUERY_DICTIONARIES, new IBeanCallBack<Query_DictionariesBean>() {

                    @Override
                    public void fail(String result) {
                        Log.e(TAG, "result:" + result);
                    }

                    @Override
                    public void success(String code, Query_DictionariesBean businessTypeBean) {
                        List<Query_DictionariesBean.DataBean> data = businessTypeBean.getData();
                        // View updates are wrapped in runOnUiThread so that this code touches the
                        // views on the UI thread, whichever thread delivers the callback.
                        ChangeAuditedActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // An empty or missing dictionary shows the server message as a
                                // toast instead, and no row is filled.
                                if (data != null && data.size() > 0) {
                                    for (int i = 0; i < data.size(); i++) {
                                        // The first match wins because of the break; if no entry
                                        // matches, mAuditedTv14 keeps its previous text.
                                        if (managetype.equals(data.get(i).getDvalue())) {
                                            mAuditedTv14.setText(data.get(i).getDname());
                                            break;
                                        }
                                    }
                                    // If managetype1 has no dictionary entry, the change row stays
                                    // hidden even though the codes differ.
                                    if (!managetype.equals(managetype1)) {
                                        for (int i = 0; i < data.size(); i++) {
                                            if (managetype1.equals(data.get(i).getDvalue())) {
                                                mAuditedTv14_1.setText(data.get(i).getDname());
                                                findViewById(R.id.audited_tv14_line).setVisibility(View.VISIBLE);
                                                findViewById(R.id.audited_tv14_layout).setVisibility(View.VISIBLE);
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    Toast.makeText(ChangeAuditedActivity.this, businessTypeBean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Queries the FS_MANAGERANGE dictionary. A stored range may hold several comma-separated
     * codes; each code is translated, and the names are joined with commas for both the original
     * and the changed row.
     */
    private void requestBusiness2() {
        Map<String, String> params = new HashMap<>();
        params.put("dtype", "FS_MANAGERANGE");
        Log.e(TAG, "params: " + params.toString());
        OKHttp3Task.newInstance(params, getMainLooper())
                .test()
                .responseBean(Constant.QUERY_DICTIONARIES, new IBeanCallBack<Query_DictionariesBean>() {

                    @Override
                    public void fail(String result) {
                        Log.e(TAG, "result:" + result);
                    }

                    @Override
                    public void success(String code, Query_DictionariesBean businessTypeBean) {
                        final List<Query_DictionariesBean.DataBean> data = businessTypeBean.getData();
                        ChangeAuditedActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (data != null && data.size() > 0) {
                                    String[] split = null;
                                    List<String> arrList = null;
                                    // The original range text is built only when managerange is
                                    // non-empty; otherwise mAuditedTv15 is left untouched.
                                    if (!StringUtils.isEmpty(managerange)) {
                                        //判断是否有多选项
                                        if (managerange.contains(",")) {
                                            //有多选项
                                            split = managerange.split(",");
                                        } else {
                                            // A single code without a comma is wrapped in a
                                            // one-element array so the loop below handles both
                                            // cases the same way.
                                            split = new String[]{managerange};
                                        }
                                        // The array is copied into a mutable ArrayList, but it is
                                        // only read afterwards.
                                        arrList = new ArrayList<>(Arrays.asList(split));
                                        StringBuilder stringBuilder = new StringBuilder();

                                        // Each code is checked against every dictionary entry. For
                                        // example, "3,5" with entries 3→A and 5→B gives "A,B"; a
                                        // comma is written before each name except the one for the
                                        // first code.
                                        for (int i = 0; i < arrList.size(); i++) {
                                            for (int j = 0; j < data.size(); j++) {
                                                if (arrList.get(i).equals(data.get(j).getDvalue())) {
                                                    if (i != 0) {
                                                        stringBuilder.append(",");
                                                    }
                                                    stringBuilder.append(data.get(j).getDname());
                                                }
                                            }

                                        }
                                        mAuditedTv15.setText(stringBuilder.toString());
                                    }

                                    // The change row needs a non-empty managerange1 that differs
                                    // from managerange; it is translated with the same nested
                                    // loop.
                                    if (!StringUtils.isEmpty(managerange1)) {
                                        if (!managerange.equals(managerange1)) {
                                            //判断是否有多选项
                                            if (managerange1.contains(",")) {
                                                //有多选项
                                                split = managerange1.split(",");
                                            } else {
                                                split = new String[]{managerange1};
                                            }
                                            arrList = new ArrayList<>(Arrays.asList(split));
                                            StringBuilder stringBuilder = new StringBuilder();

                                            for (int i = 0; i < arrList.size(); i++) {
                                                for (int j = 0; j < data.size(); j++) {
                                                    if (arrList.get(i).equals(data.get(j).getDvalue())) {
                                                        if (i != 0) {
                                                            stringBuilder.append(",");
                                                        }
                                                        stringBuilder.append(data.get(j).getDname());
                                                    }
                                                }
                                            }
                                            // The row is revealed even if none of the changed
                                            // codes matched, leaving an empty change text.
                                            mAuditedTv15_1.setText(stringBuilder.toString());
                                            findViewById(R.id.audited_tv15_line).setVisibility(View.VISIBLE);
                                            findViewById(R.id.audited_tv15_layout).setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else {
                                    Toast.makeText(ChangeAuditedActivity.this, businessTypeBean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Same lookup pattern as requestBusiness1, but for FS_MANAGESTATE, filling the state row;
     * initChangeData calls it only for enterprise type 2.
     */
    private void requestBusiness3() {
        Map<String, String> params = new HashMap<>();
        params.put("dtype", "FS_MANAGESTATE");
        Log.e(TAG, "params: " + params.toString());
        OKHttp3Task.newInstance(params, getMainLooper())
                .test()
                .responseBean(Constant.QUERY_DICTIONARIES, new IBeanCallBack<Query_DictionariesBean>() {

                    @Override
                    public void fail(String result) {
                        Log.e(TAG, "result:" + result);
                    }

                    @Override
                    public void success(String code, Query_DictionariesBean businessTypeBean) {
                        List<Query_DictionariesBean.DataBean> data = businessTypeBean.getData();

                        ChangeAuditedActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (data != null && data.size() > 0) {
                                    for (int i = 0; i < data.size(); i++) {
                                        if (managestate.equals(data.get(i).getDvalue())) {
                                            mAuditedTv20.setText(data.get(i).getDname());
                                            break;
                                        }
                                    }
                                    // As with the manage type, the change row requires a
                                    // dictionary entry for managestate1; an unmatched code keeps
                                    // the row hidden.
                                    if (!managestate.equals(managestate1)) {
                                        for (int i = 0; i < data.size(); i++) {
                                            if (managestate1.equals(data.get(i).getDvalue())) {
                                                mAuditedTv20_1.setText(data.get(i).getDname());
                                                findViewById(R.id.audited_tv20_line).setVisibility(View.VISIBLE);
                                                findViewById(R.id.audited_tv20_layout).setVisibility(View.VISIBLE);
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    Toast.makeText(ChangeAuditedActivity.this, businessTypeBean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * ButterKnife routes the back icon here; it closes the screen without setting a result.
     */
    @OnClick(R.id.include_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
        }
    }

    /**
     * Opens a popup sized -1 (MATCH_PARENT) in both directions below the title bar, showing a
     * pinch-zoomable copy of the image at url. Tapping the background or the image dismisses it,
     * and tapping the text saves the image to the app's image save path.
     */
    private void showpopup1(final String url) {
        View popupItem = LayoutInflater.from(this).inflate(R.layout.popupitem, null, false);
        // A new window and view are created on every call, and mPopupWindow is pointed at the
        // newest one.
        mPopupWindow = new PopupWindow(popupItem, -1, -1);
        mPopupWindow.setBackgroundDrawable(null);
        mPopupWindow.setTouchable(true);
        mPopupWindow.showAsDropDown(mIncludeTitle);
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        RelativeLayout popup_ll = (RelativeLayout) popupItem.findViewById(R.id.popup_ll);
        PinchImageView popup_iv = (PinchImageView) popupItem.findViewById(R.id.popup_iv);
        TextView popup_tv = (TextView) popupItem.findViewById(R.id.popup_tv);
        Glide.with(this)
                .load(url)
                .apply(new RequestOptions().error(R.drawable.img_fail1))
                .into(popup_iv);
        // The background and the image both dismiss through mPopupWindow, which always refers to
        // the newest popup.
        popup_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        popup_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        popup_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download uses the same url the popup displayed, so the saved file matches
                // what the reviewer sees.
                DownloadUtil.getInstance().download(url, ImageUtils.getImgSavePath(ChangeAuditedActivity.this), new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String path) {
                        Log.e(TAG, "onDownloadSuccess: " + path);
                        //刷新相册，扫描图片
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        // The saved file is announced with a media-scanner broadcast so that
                        // gallery apps index it, then a toast confirms. Progress updates are
                        // ignored, and failure only shows a toast.
                        File file = new File(path);
                        Uri uri = Uri.fromFile(file);
                        intent.setData(uri);
                        sendBroadcast(intent);
                        Toast.makeText(ChangeAuditedActivity.this, "已保存至SD卡 picture文件夹下", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDownloading(int progress) {
                    }

                    @Override
                    public void onDownloadFailed() {
                        Toast.makeText(ChangeAuditedActivity.this, "图片保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Builds the same popup as showpopup1 and is used for the licence images.
     */
    private void showpopup2(final String url) {
        View popupItem = LayoutInflater.from(this).inflate(R.layout.popupitem, null, false);
        mPopupWindow = new PopupWindow(popupItem, -1, -1);
        mPopupWindow.setBackgroundDrawable(null);
        mPopupWindow.setTouchable(true);
        mPopupWindow.showAsDropDown(mIncludeTitle);
        mPopupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        RelativeLayout popup_ll = (RelativeLayout) popupItem.findViewById(R.id.popup_ll);
        PinchImageView popup_iv = (PinchImageView) popupItem.findViewById(R.id.popup_iv);
        TextView popup_tv = (TextView) popupItem.findViewById(R.id.popup_tv);
        Glide.with(this)
                .load(url)
                .apply(new RequestOptions().error(R.drawable.img_fail1))
                .into(popup_iv);
        popup_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        popup_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        popup_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadUtil.getInstance().download(url, ImageUtils.getImgSavePath(ChangeAuditedActivity.this), new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String path) {
                        Log.e(TAG, "onDownloadSuccess: " + path);
                        //刷新相册，扫描图片
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        File file = new File(path);
                        Uri uri = Uri.fromFile(file);
                        intent.setData(uri);
                        sendBroadcast(intent);
                        Toast.makeText(ChangeAuditedActivity.this, "已保存至SD卡 picture文件夹下", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDownloading(int progress) {
                    }

                    @Override
                    public void onDownloadFailed() {
                        Toast.makeText(ChangeAuditedActivity.this, "图片保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Back first closes an open image popup; only when none is showing does it leave the screen.
     */
    @Override
    public void onBackPressed() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 查询 地址（只市区县）
     */
    private void requestAreaAll(String orgcode) {
        // Fetches the child org tree for orgcode and resolves region codes into names in three
        // levels: the top list by the dl code, that entry's lowerList by the zl code, then the
        // next lowerList by the xl code. Each level is searched only when the level above matched
        // and has children.
        NetworkManager.getAPI2(CommonAPI.class)
                .getmcChildOrgcode(orgcode)
                .compose(RxHelper.<OrgcodeDatasBean>observableIO2Main(mContext))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                    }
                })
                .subscribe(new Observer<OrgcodeDatasBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OrgcodeDatasBean orgBeanReturn) {
                        // A null response or an empty org list leaves both region rows untouched
                        // and only logs.
                        if (null != orgBeanReturn && null != orgBeanReturn.orgList && orgBeanReturn.orgList.size() > 0) {
                            String regaddrdlname = "";
                            String regaddrzlname = "";
                            String regaddrxlname = "";
                            String regaddrdlname1 = "";
                            String regaddrzlname1 = "";
                            String regaddrxlname1 = "";
                            List<OrgcodeDatasBean.OrgListBean.LowerListBeanX> orglist2 = new ArrayList<>();
                            List<OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean> orglist3 = new ArrayList<>();
                            // The loop stops at the first match; a null lowerList at the top level
                            // is replaced with an empty list so the size check below can run.
                            for (int i = 0; i < orgBeanReturn.orgList.size(); i++) {
                                if (regaddrdlCode.equals(orgBeanReturn.orgList.get(i).orgcode)) {
                                    regaddrdlname = orgBeanReturn.orgList.get(i).orgname;
                                    orglist2 = orgBeanReturn.orgList.get(i).lowerList;
                                    if (orglist2 == null) orglist2 = new ArrayList<>();
                                    break;
                                }
                            }
                            if (orglist2.size() > 0) {
                                for (int i = 0; i < orglist2.size(); i++) {
                                    if (regaddrzlCode.equals(orglist2.get(i).orgcode)) {
                                        regaddrzlname = orglist2.get(i).orgname;
                                        orglist3 = orglist2.get(i).lowerList;
                                        break;
                                    }
                                }
                                if (orglist3.size() > 0) {
                                    for (int i = 0; i < orglist3.size(); i++) {
                                        if (regaddrxlCode.equals(orglist3.get(i).orgcode)) {
                                            regaddrxlname = orglist3.get(i).orgname;
                                            break;
                                        }
                                    }
                                }
                            }
                            // Unresolved levels stay empty strings. For example, matching only the
                            // top two codes gives "NameA NameB " with a trailing space.
                            mAuditedTv9.setText(regaddrdlname + " " + regaddrzlname + " " + regaddrxlname);

                            // Runs the same three-level search with the changed codes, but only
                            // when initChangeData found a difference at some level.
                            if (!orgTheSame) {
                                //变更后的地区
                                orglist2.clear();
                                orglist3.clear();
                                // The top-level search restarts from the full response list, so
                                // the changed region can sit under a different top-level node than
                                // the original.
                                for (int i = 0; i < orgBeanReturn.orgList.size(); i++) {
                                    if (regaddrdlCode1.equals(orgBeanReturn.orgList.get(i).orgcode)) {
                                        regaddrdlname1 = orgBeanReturn.orgList.get(i).orgname;
                                        orglist2 = orgBeanReturn.orgList.get(i).lowerList;
                                        if (orglist2 == null) orglist2 = new ArrayList<>();
                                        break;
                                    }
                                }
                                if (orglist2.size() > 0) {
                                    for (int i = 0; i < orglist2.size(); i++) {
                                        if (regaddrzlCode1.equals(orglist2.get(i).orgcode)) {
                                            regaddrzlname1 = orglist2.get(i).orgname;
                                            orglist3 = orglist2.get(i).lowerList;
                                            break;
                                        }
                                    }
                                    if (orglist3.size() > 0) {
                                        for (int i = 0; i < orglist3.size(); i++) {
                                            if (regaddrxlCode1.equals(orglist3.get(i).orgcode)) {
                                                regaddrxlname1 = orglist3.get(i).orgname;
                                                break;
                                            }
                                        }
                                    }
                                }

                                // The changed-region row is shown whenever orgTheSame is false,
                                // even if some names stay empty.
                                mAuditedTv9_1.setText(regaddrdlname1 + " " + regaddrzlname1 + " " + regaddrxlname1);
                                findViewById(R.id.audited_tv9_line).setVisibility(View.VISIBLE);
                                findViewById(R.id.audited_tv9_layout).setVisibility(View.VISIBLE);
                            }
                        } else {
                            // In the empty-response case only a log entry is written, and the
                            // region row keeps its layout text.
                            Log.i("areaquery", "fail");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the region text stays as it was.
                        Log.i("areaquery", "fail");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Only the pairing of request 200 with result 200 has an effect: this screen passes 200 on to
     * its own caller and finishes, and any other result keeps it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == 200) {
            setResult(200);
            finish();
        }
    }
}
