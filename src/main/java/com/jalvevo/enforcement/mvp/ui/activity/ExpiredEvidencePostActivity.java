/*
 * Shows one enterprise's expired-license record, read from the intent extra "bean", and lets the
 * user review either one license or all of that enterprise's licenses at once. initData reads the
 * record and the logged-in user's details from the "userinfo" preferences, fills the header, and
 * lists the licenses in a RecyclerView through an adapter built by the presenter.
 * showPostLicenseUI is opened by the "post all" text and is also part of the view contract. It
 * shows the review panel and records the current mode and index in isAll and postion. The two
 * buttons then send result "1" or "2" to the presenter. changeState updates the list after a
 * single-license result, and both changeState and refreshUI post the same refresh event on
 * EventBus.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerExpiredEvidencePostComponent;
import com.jalvevo.enforcement.di.module.ExpiredEvidencePostModule;
import com.jalvevo.enforcement.mvc.MessageDoubleEvent;
import com.jalvevo.enforcement.mvp.contract.ExpiredEvidencePostContract;
import com.jalvevo.enforcement.mvp.model.bean.ExpiredEvidenceListBean;
import com.jalvevo.enforcement.mvp.presenter.ExpiredEvidencePostPresenter;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.widget.PinchImageView;
import com.jalvevo.enforcement.widget.form.MyNestView;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallerix.base.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 证照过期详情
 */

public class ExpiredEvidencePostActivity extends BaseActivity<ExpiredEvidencePostPresenter> implements ExpiredEvidencePostContract.View {


    /**
     * True when the review panel targets every license of the enterprise, false when it targets
     * only the license at postion; only showPostLicenseUI sets it, and the two submit buttons read
     * it.
     */
    private boolean isAll;


    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.expired_evidence_djr_tv)
    TextView expiredEvidenceDjrTv;
    @BindView(R.id.expired_evidence_djsj_tv)
    TextView expiredEvidenceDjsjTv;
    @BindView(R.id.expired_evidence_shyj_edit)
    EditText expiredEvidenceShyjEdit;
    @BindView(R.id.quality_inspection_shyj_spiner)
    Spinner qualityInspectionShyjSpiner;
    @BindView(R.id.enter_info_more)
    TextView enterInfoMore;
    @BindView(R.id.enter_info_layout)
    LinearLayout enterInfoLayout;
    @BindView(R.id.scroll)
    MyNestView scroll;
    @BindView(R.id.post_all_leaf_tv)
    TextView postAllLeafTv;
    @BindView(R.id.pinch)
    PinchImageView pinch;
    @BindView(R.id.focus1)
    EditText focus1;
    @BindView(R.id.focus2)
    EditText focus2;
    @BindView(R.id.button1_btn)
    Button button1Btn;
    @BindView(R.id.button2_btn)
    Button button2Btn;
    @BindView(R.id.include_license)
    LinearLayout includeLicense;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.expired_evidence_zzbh_tv)
    TextView expiredEvidenceZzbhTv;
    @BindView(R.id.expired_evidence_zzbh_ui)
    TextView expiredEvidenceZzbhUi;
    @BindView(R.id.expired_evidence_dz_tv)
    TextView expiredEvidenceDzTv;
    @BindView(R.id.expired_evidence_lxdh_tv)
    TextView expiredEvidenceLxdhTv;
    @BindView(R.id.expired_evidence_lxr_tv)
    TextView expiredEvidenceLxrTv;
    @BindView(R.id.expired_evidence_qymc_tv)
    TextView expiredEvidenceQymcTv;
    @BindView(R.id.expired_evidence_sshj_tv)
    TextView expiredEvidenceSshjTv;
    @BindView(R.id.expired_evidence_ssxq_tv)
    TextView expiredEvidenceSsxqTv;
    @BindView(R.id.expired_evidence_wfjf_tv)
    TextView expiredEvidenceWfjfTv;
    @BindView(R.id.expired_evidence_xydj_tv)
    TextView expiredEvidenceXydjTv;
    @BindView(R.id.expired_evidence_zch_tv)
    TextView expiredEvidenceZchTv;
    @BindView(R.id.expired_evidence_zhzt_tv)
    TextView expiredEvidenceZhztTv;

    /**
     * The enterprise record from the intent; changeState replaces its fslic list, so later lookups
     * by postion index into the updated list.
     */
    ExpiredEvidenceListBean.ListObjectBean initBean;


    /**
     * Holds the "userinfo" preferences; the five strings below are decoded from it in initData and
     * passed with every submission from onClick.
     */
    SharedPreferences userinfoPreferences;
    private String orgcode;
    private String userid;
    private String username;
    private String orgid;
    private String orgname;
    /**
     * 审核意见下拉选项:
     * 资质齐全
     * 图片清晰
     * 已经修改
     */
    String[] spinnerString={"","资质齐全","图片清晰","已经修改"};
    /**
     * Index into initBean.getFslic() of the license under review; it is -1 in all-licenses mode,
     * where neither button branch reads it.
     */
    private int postion;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the contract view, and inject fills mPresenter,
        // which initRecycler and onClick call.
        DaggerExpiredEvidencePostComponent
                .builder()
                .appComponent(appComponent)
                .expiredEvidencePostModule(new ExpiredEvidencePostModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource id handed back to the base class for this screen.
        return R.layout.activity_expired_evidence_post;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        includeTitle.setText("企业资质详情");

        // The launching intent must carry this record under "bean"; initTopUI and initRecycler
        // dereference it without a null check.
        initBean = (ExpiredEvidenceListBean.ListObjectBean) getIntent().getSerializableExtra("bean");


        userinfoPreferences = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // Each preference value goes through Encoder.decode with the same key string before use.
        orgcode = Encoder.decode("ENCODER_KEY_PLACEHOLDER", userinfoPreferences.getString("orgcode", ""));//机构
        userid = Encoder.decode("ENCODER_KEY_PLACEHOLDER", userinfoPreferences.getString("userId", ""));
        username = Encoder.decode("ENCODER_KEY_PLACEHOLDER", userinfoPreferences.getString("username", ""));

        orgid = Encoder.decode("ENCODER_KEY_PLACEHOLDER", userinfoPreferences.getString("userorgid", ""));//登录人所属机构id
        orgname = Encoder.decode("ENCODER_KEY_PLACEHOLDER", userinfoPreferences.getString("orgname", ""));

        // Must run after initBean is assigned, since every header field is read from it.
        initTopUI();
        //------------init recycler-------

        initRecycler(initBean.getFslic());


    }

    private void initTopUI() {
        expiredEvidenceDzTv.setText(initBean.getAddr());
        expiredEvidenceLxdhTv.setText(initBean.getLinktel());
        expiredEvidenceLxrTv.setText(initBean.getLinkman());
        expiredEvidenceQymcTv.setText(initBean.getEntname());

        // Enterprise type codes "1" to "4". Any other code, or none, leaves the text unchanged.
        switch (StringUtils.valueOf(initBean.getEnttype())){
            case "1":
                expiredEvidenceSshjTv.setText("生产");
                break;
            case "2":
                expiredEvidenceSshjTv.setText("流通");
                break;
            case "3":
                expiredEvidenceSshjTv.setText("餐饮");
                break;
            case "4":
                expiredEvidenceSshjTv.setText("保健品");
                break;
        }

        expiredEvidenceSsxqTv.setText(initBean.getGsjg());
        // Concatenation with "" turns the score into text whatever its type, and a null score
        // would show as "null".
        expiredEvidenceWfjfTv.setText(""+initBean.getScore());
        expiredEvidenceXydjTv.setText(initBean.getCredlevel());
        expiredEvidenceZchTv.setText(initBean.getRegno());
        // Unlike the enterprise type, the account state is switched on directly, so a null value
        // throws NullPointerException, and codes other than "0" to "2" leave the text as it was.
        switch (initBean.getAccountstate()){
            case "0":
                expiredEvidenceZhztTv.setText("正常");
                break;
            case "1":
                expiredEvidenceZhztTv.setText("停用");
                break;
            case "2":
                expiredEvidenceZhztTv.setText("锁定");
                break;
        }
    }

    private void initRecycler(List<ExpiredEvidenceListBean.ListObjectBean.FslicBean> middleDataBeanList) {
        // Vertical, non-reversed list.
        recyclerview.setLayoutManager(new LinearLayoutManager(ExpiredEvidencePostActivity.this,LinearLayoutManager.VERTICAL,false));
        // The presenter builds the adapter from this view and the list; changeState calls this
        // again with the new list, which replaces the adapter entirely.
        recyclerview.setAdapter(mPresenter.initAdapter(this, middleDataBeanList));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Also called by changeState once no licenses remain.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void refreshUI(String state) {
        // Shows the result text, then posts the same refresh event that changeState posts before
        // closing.
        Toast.makeText(this, state, Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new MessageDoubleEvent("证照过期预警refresh","null"));
    }

    @Override
    public void showClearPinch(String url) {
        // The back button hides this zoomed image before it would finish the activity.
        pinch.setVisibility(View.VISIBLE);
        Glide.with(this).load(url).into(pinch);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.button1_btn, R.id.button2_btn, R.id.include_back, R.id.enter_info_more, R.id.post_all_leaf_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button1_btn:
                // Button one sends result code "1", which changeState handles by removing the
                // license from the list; button two sends "2", which keeps it and marks it.
                if (isAll) {
                    // All-licenses mode sends the enterprise id with the review text and the
                    // user's details.
                    mPresenter.postAllLicense(initBean.getId()+"", "1", userid, username, orgid, orgname, orgcode, expiredEvidenceShyjEdit.getText().toString());
                } else {
                    // Single mode sends the id, userid and lictype of the entry at postion, the
                    // review text, the user's details and the current date.
                    mPresenter.postOneLiscense(initBean.getFslic().get(postion).getId()+"", initBean.getFslic().get(postion).getUserid()+"", initBean.getFslic().get(postion).getLictype(), expiredEvidenceShyjEdit.getText().toString(), "1", userid, username, orgid, orgname, orgcode, DateUtils.getAllCurrentDate());
                }

                break;
            case R.id.button2_btn:

                if (isAll) {
                    mPresenter.postAllLicense(initBean.getId()+"" , "2", userid, username, orgid, orgname, orgcode, expiredEvidenceShyjEdit.getText().toString());
                } else {
                    mPresenter.postOneLiscense(initBean.getFslic().get(postion).getId()+"", initBean.getFslic().get(postion).getUserid()+"", initBean.getFslic().get(postion).getLictype(), expiredEvidenceShyjEdit.getText().toString(), "2", userid, username, orgid, orgname, orgcode, DateUtils.getAllCurrentDate());
                }
                break;
            case R.id.include_back:
                // With a zoomed image open, the first press only closes it; the next press
                // finishes the activity.
                if(pinch.getVisibility() == View.VISIBLE){
                    pinch.setVisibility(View.GONE);
                }else{
                    finish();
                }
                break;
            case R.id.enter_info_more:
                // isShown is true only when the layout and all its ancestors are visible; each tap
                // flips the extra info section and its label.
                if (enterInfoLayout.isShown()) {
                    enterInfoLayout.setVisibility(View.GONE);
                    enterInfoMore.setText("查看更多");
                } else {
                    enterInfoLayout.setVisibility(View.VISIBLE);
                    enterInfoMore.setText("收起");
                }
                break;
            case R.id.post_all_leaf_tv:
                // Passes -1 as the index because all-licenses mode never reads postion.
                showPostLicenseUI(true,-1);
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void showPostLicenseUI(boolean isAll,int positon) {
        // isAll and postion persist until the next call, so the buttons always act on the most
        // recent choice.
        this.includeLicense.setVisibility(View.VISIBLE);
        this.isAll = isAll;
        this.postion = positon;
        if (isAll) {
            expiredEvidenceZzbhUi.setText("企业名称");
            expiredEvidenceZzbhTv.setText(initBean.getEntname());
            // The review date shows the current date as cut by DateUtils.cutTime, and the reviewer
            // is the logged-in user.
            expiredEvidenceDjsjTv.setText(DateUtils.cutTime(StringUtils.valueOf(DateUtils.getAllCurrentDate())));
            expiredEvidenceDjrTv.setText(StringUtils.valueOf(username));

            // Copies the chosen option into the review text box; choosing index 0, the empty
            // string, clears it.
            qualityInspectionShyjSpiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    expiredEvidenceShyjEdit.setText(spinnerString[i]);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        } else {
            expiredEvidenceZzbhUi.setText("证照编号");
            // positon must be a valid index into the current fslic list, or get throws
            // IndexOutOfBoundsException.
            expiredEvidenceZzbhTv.setText(StringUtils.valueOf(initBean.getFslic().get(positon).getLicno()));
            expiredEvidenceDjsjTv.setText(DateUtils.cutTime(StringUtils.valueOf(DateUtils.getAllCurrentDate())));
            expiredEvidenceDjrTv.setText(StringUtils.valueOf(username));

            qualityInspectionShyjSpiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    expiredEvidenceShyjEdit.setText(spinnerString[i]);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
        // The two requests run in order, so focus ends on focus2.
        focus1.requestFocus();
        focus2.requestFocus();
    }
    //更改指定item的状态
    @Override
    public void changeState(String key,String state) {
        // Changes go to a copy while the loop reads initBean's list. Example: ids [5, 7, 9], key
        // "7", state "1" gives [5, 9]. State "2" keeps 7 but sets its isvalid to "2" on the shared
        // object.
        List<ExpiredEvidenceListBean.ListObjectBean.FslicBean> updatedFslic = new ArrayList<>();
        updatedFslic.addAll(initBean.getFslic());
        for (int i = 0; i < initBean.getFslic().size(); i++) {
            // The id is turned into a string with "" so it can be compared with key.
            if( key.equals(""+initBean.getFslic().get(i).getId())  ){
                if("1".equals(state)){//审核通过
                    updatedFslic.remove(i);
                }else if("2".equals(state)){//审核不通过
                    ExpiredEvidenceListBean.ListObjectBean.FslicBean fslicBean = initBean.getFslic().get(i);
                    fslicBean.setIsvalid("2");
                    updatedFslic.set(i, fslicBean);
                }

            }
        }
        // When the last license is gone, the screen does not redraw the list; it sends the refresh
        // event and closes.
        if(updatedFslic.size() == 0){//如果没有数据了,则直接返回
            EventBus.getDefault().post(new MessageDoubleEvent("证照过期预警refresh","null"));
            killMyself();
            return;
        }
        // Stores the new list back so later postion lookups and the redrawn list agree.
        initBean.setFslic(updatedFslic);
        initRecycler(updatedFslic);
        // Hides the review panel until showPostLicenseUI opens it again.
        includeLicense.setVisibility(View.GONE);

    }


}
