/*
 * Shows one quality-inspection report record passed in through the intent and lets the user
 * approve or reject it. initData reads the record and the stored login names, then initUI fills
 * the product, licence and enterprise fields and shows the pictures either as one image or as a
 * three-column grid. onClick routes taps: approve and reject hand the record id, a state code, the
 * typed opinion, the current time and the real name to the presenter, while other taps toggle
 * sections, reveal the audit panel or open the zoomable image viewer. The presenter answers
 * through refreshUI, which broadcasts a refresh event and closes the screen; back presses first
 * dismiss the viewer.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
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

import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerQualityInspectionPostComponent;
import com.jalvevo.enforcement.di.module.QualityInspectionPostModule;
import com.jalvevo.enforcement.mvc.MessageDoubleEvent;
import com.jalvevo.enforcement.mvp.contract.QualityInspectionPostContract;
import com.jalvevo.enforcement.mvp.model.bean.QueryListBean;
import com.jalvevo.enforcement.mvp.presenter.QualityInspectionPostPresenter;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.widget.PinchImageView;
import com.jalvevo.enforcement.widget.SpacesItemDecoration;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallerix.base.utils.StatusBarUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class QualityInspectionPostActivity extends BaseActivity<QualityInspectionPostPresenter> implements QualityInspectionPostContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component plus a module wrapping this activity as
        // the contract view, then inject(this) fills this activity's injected members, including
        // the presenter that onClick reaches through mPresenter.
        DaggerQualityInspectionPostComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .qualityInspectionPostModule(new QualityInspectionPostModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Every @BindView id below must exist in this layout, since binding looks the views up in
        // it.
        return R.layout.activity_quality_inspection_post;
    }

    /**
     * Licence card at the top: picture, licence name, number, validity and audit state, all filled
     * by initUI.
     */
    @BindView(R.id.item_expired_leaf_pic_img)
    ImageView itemExpiredLeafPicImg;
    @BindView(R.id.item_expired_list_leaf_zzmc_tv)
    TextView itemExpiredListLeafZzmcTv;
    @BindView(R.id.item_expired_list_leaf_zzbh_tv)
    TextView itemExpiredListLeafZzbhTv;
    @BindView(R.id.item_expired_list_leaf_yxq_tv)
    TextView itemExpiredListLeafYxqTv;
    @BindView(R.id.item_expired_list_leaf_zt_tv)
    TextView itemExpiredListLeafZtTv;
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;

    @BindView(R.id.item_expired_leaf_list_tv)
    LinearLayout itemExpiredLeafListTv;
    @BindView(R.id.quality_inspection_splx_tv)
    TextView qualityInspectionSplxTv;
    @BindView(R.id.quality_inspection_txm_tv)
    TextView qualityInspectionTxmTv;
    @BindView(R.id.quality_inspection_spmc_tv)
    TextView qualityInspectionSpmcTv;
    @BindView(R.id.quality_inspection_scrq_tv)
    TextView qualityInspectionScrqTv;
    @BindView(R.id.quality_inspection_pc_tv)
    TextView qualityInspectionPcTv;
    @BindView(R.id.quality_inspection_sdsj_tv)
    TextView qualityInspectionSdsjTv;
    @BindView(R.id.quality_inspection_sdr_tv)
    TextView qualityInspectionSdrTv;
    @BindView(R.id.quality_inspection_sdyy_tv)
    TextView qualityInspectionSdyyTv;
    @BindView(R.id.include_license)
    LinearLayout includeLicense;
    @BindView(R.id.button1_btn)
    Button button1Btn;
    @BindView(R.id.button2_btn)
    Button button2Btn;
    @BindView(R.id.recycler_view)
    RecyclerView photo_recycler_view;
    @BindView(R.id.item_expired_leaf_post_btn)
    Button itemExpiredLeafPostBtn;
    /**
     * Full-screen zoomable viewer; while it is visible, the back key and the title back button
     * only hide it (see exit).
     */
    @BindView(R.id.pinch)
    PinchImageView pinch;
    @BindView(R.id.enter_info_more)
    TextView enterInfoMore;
    @BindView(R.id.enter_info_layout)
    LinearLayout enterInfoLayout;
    @BindView(R.id.food_info_more)
    TextView foodInfoMore;
    @BindView(R.id.food_info_layout)
    LinearLayout foodInfoLayout;
    @BindView(R.id.quality_inspection_qymc_tv)
    TextView qualityInspectionQymcTv;
    @BindView(R.id.quality_inspection_xydj_tv)
    TextView qualityInspectionXydjTv;
    @BindView(R.id.quality_inspection_fzr_tv)
    TextView qualityInspectionFzrTv;
    @BindView(R.id.quality_inspection_zch_tv)
    TextView qualityInspectionZchTv;
    @BindView(R.id.quality_inspection_dz_tv)
    TextView qualityInspectionDzTv;
    @BindView(R.id.quality_inspection_dh_tv)
    TextView qualityInspectionDhTv;
    @BindView(R.id.expired_evidence_zzbh_ui)
    TextView expiredEvidenceZzbhUi;

    @BindView(R.id.visiable_1)
    LinearLayout visiable1;
    @BindView(R.id.expired_evidence_zzbh_tv)
    TextView expiredEvidenceZzbhTv;
    @BindView(R.id.visiable_2)
    LinearLayout visiable2;
    @BindView(R.id.expired_evidence_djsj_tv)
    TextView expiredEvidenceDjsjTv;
    @BindView(R.id.visiable_3)
    LinearLayout visiable3;
    @BindView(R.id.expired_evidence_djr_tv)
    TextView expiredEvidenceDjrTv;
    /**
     * Both edit fields are given focus in turn when the audit panel opens.
     */
    @BindView(R.id.focus1)
    EditText focus1;
    @BindView(R.id.focus2)
    EditText focus2;
    /**
     * Selecting an entry copies the matching preset from spinnerString into
     * expiredEvidenceShyjEdit.
     */
    @BindView(R.id.quality_inspection_shyj_spiner)
    Spinner qualityInspectionShyjSpiner;
    @BindView(R.id.expired_evidence_shyj_edit)
    EditText expiredEvidenceShyjEdit;

    /**
     * Set in initData before initRecycleView, which needs it for the grid layout manager and the
     * dp conversion.
     */
    private Context mContext;

    protected SharedPreferences sharedPreferences;
    private String username;
    private String userrealname;
    /**
     * Record read from the "bean" extra; when it is null, initUI leaves every field as laid out.
     */
    QueryListBean.ListObjectBean initBean;
    CommonAdapter mAdapter;
    private SpacesItemDecoration spacesItemDecoration;
    /**
     * Opinion presets indexed by spinner position; entry 0 is empty, so picking the first position
     * clears the opinion box.
     */
    String[] spinnerString = {"", "资质正常", "图片正确", "信息真实"};

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.initStatusBar(this);
        mContext = this;
        initTitle();
        initRecycleView();

        // getSerializableExtra returns null when the extra is absent.
        initBean = (QueryListBean.ListObjectBean) getIntent().getSerializableExtra("bean");
        //初始化存储用户名的sharepreference对象
        sharedPreferences = getSharedPreferences("userinfo", Activity.MODE_PRIVATE);
        // Both stored names are encoded and decoded with the same fixed key; a missing entry falls
        // back to an empty string before decoding. username is shown as the registrant in the
        // audit panel, while userrealname is sent with each audit.
        username = Encoder.decode("2016petecc2017$%2018@#2019", sharedPreferences.getString("username", ""));
        userrealname = Encoder.decode("2016petecc2017$%2018@#2019", sharedPreferences.getString("userrealname", ""));
        // Runs last because it reads initBean and both names set above.
        initUI();

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initUI() {
        if (initBean != null) {
            // Remark "1" shows 生产 and "2" shows 原料; any other value leaves the type field
            // untouched.
            if (initBean.getRemark().equals("1")) {
                qualityInspectionSplxTv.setText("生产");
            } else if (initBean.getRemark().equals("2")) {
                qualityInspectionSplxTv.setText("原料");
            }
            qualityInspectionTxmTv.setText(StringUtils.valueOf(initBean.getBarcode()));
            qualityInspectionSpmcTv.setText(StringUtils.valueOf(initBean.getMdsename()));
            // The lot number is shown in the production-date field after DateUtils.cutTime trims
            // it.
            qualityInspectionScrqTv.setText(DateUtils.cutTime(StringUtils.valueOf(initBean.getLotnumber())));
            qualityInspectionSdsjTv.setText(StringUtils.valueOf(initBean.getAuditdate()));
            qualityInspectionSdrTv.setText(StringUtils.valueOf(initBean.getAuditusername()));
            qualityInspectionSdyyTv.setText(StringUtils.valueOf(initBean.getAudcontext()));

            itemExpiredListLeafZzmcTv.setText(StringUtils.valueOf(initBean.getLicname()));
            itemExpiredListLeafZzbhTv.setText("证照编号：" + StringUtils.valueOf(initBean.getLicno()));
            itemExpiredListLeafYxqTv.setText("有效期：" + DateUtils.cutTime(StringUtils.valueOf(initBean.getLicexpiry())));
            // Maps audit codes 1 to 5 to labels; only code 1 relabels button1Btn, and an unlisted
            // code leaves the status text as laid out. Codes 2 and 3 are the same values onClick
            // sends for approve and reject.
            switch (initBean.getAuditstate()) {
                case "1":
                    itemExpiredListLeafZtTv.setText("审核状态:未审核");
                    button1Btn.setText("审核");
                    break;
                case "2":
                    itemExpiredListLeafZtTv.setText("审核状态:通过");
                    break;
                case "3":
                    itemExpiredListLeafZtTv.setText("审核状态:不通过");
                    break;
                case "4":
                    itemExpiredListLeafZtTv.setText("审核状态:已修改待审核");
                    break;
                case "5":
                    itemExpiredListLeafZtTv.setText("审核状态:不需要审核");
                    break;
            }
            // Build flag: 0 loads picpath straight into the single image view; any other value
            // splits it into a grid of pictures.
            if (BuildConfig.PROVINCE == 0) {
                itemExpiredLeafPicImg.setVisibility(View.VISIBLE);
                Glide.with(this).load(initBean.getPicpath()).into(itemExpiredLeafPicImg);
            } else {
                photo_recycler_view.setVisibility(View.VISIBLE);
                // Repeats the call from initData, which resets the layout manager but leaves the
                // spacing decoration as it is.
                initRecycleView();
                initAdapter(getPhotoList(initBean.getPicpath()));
                photo_recycler_view.setAdapter(mAdapter);
            }
            qualityInspectionQymcTv.setText(initBean.getEntname());
            qualityInspectionXydjTv.setText(initBean.getCredlevel());
            qualityInspectionFzrTv.setText(initBean.getFzr());
            qualityInspectionZchTv.setText(initBean.getRegno());
            qualityInspectionDzTv.setText(initBean.getAddr());
            qualityInspectionDhTv.setText(initBean.getPhone());

        }
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.button1_btn, R.id.button2_btn, R.id.include_back, R.id.enter_info_more, R.id.food_info_more, R.id.item_expired_leaf_pic_img, R.id.item_expired_leaf_post_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            // Approve sends state "2" and reject sends "3", matching the 通过 and 不通过 labels in
            // initUI. Both send the record id as a string (id 42 becomes "42"), the opinion
            // exactly as typed, the current date from DateUtils and the decoded real name.
            case R.id.button1_btn:
                //同意审核
                mPresenter.postData(initBean.getId() + "", "2", expiredEvidenceShyjEdit.getText().toString(), DateUtils.getAllCurrentDate(), userrealname);
                break;
            // Same call as approve, differing only in the state code "3".
            case R.id.button2_btn:
                //不同意审核
                mPresenter.postData(initBean.getId() + "", "3", expiredEvidenceShyjEdit.getText().toString(), DateUtils.getAllCurrentDate(), userrealname);
                break;
            case R.id.include_back:
                exit();
                break;
            case R.id.enter_info_more:
                // isShown is false when the layout or any ancestor is hidden, so in that case the
                // tap opens the section and the label switches to 收起.
                if (enterInfoLayout.isShown()) {
                    enterInfoLayout.setVisibility(View.GONE);
                    enterInfoMore.setText("查看更多");
                } else {
                    enterInfoLayout.setVisibility(View.VISIBLE);
                    enterInfoMore.setText("收起");
                }
                break;
            case R.id.food_info_more:
                if (foodInfoLayout.isShown()) {
                    foodInfoLayout.setVisibility(View.GONE);
                    foodInfoMore.setText("查看更多");
                } else {
                    foodInfoLayout.setVisibility(View.VISIBLE);
                    foodInfoMore.setText("收起");
                }
                break;
            // Opens the viewer with the same picpath the single image view was loaded from.
            case R.id.item_expired_leaf_pic_img:
                pinch.setVisibility(View.VISIBLE);
                Glide.with(this).load(initBean.getPicpath()).into(pinch);
                break;
            // Reveals and fills the audit panel; nothing is sent until an approve or reject button
            // is tapped.
            case R.id.item_expired_leaf_post_btn:
                showPostLicenseUI();
                break;
        }
    }

    /**
     * Splits a comma-joined path string: "a.jpg,b.jpg" gives [a.jpg, b.jpg], and a string without
     * a comma, even an empty one, gives a one-element list. split drops trailing empty pieces, so
     * "a,b," also gives two entries. picpath must be non-null because contains is called on it.
     */
    private ArrayList<String> getPhotoList(String picpath) {
        ArrayList<String> photoList = new ArrayList<>();
        if (picpath.contains(",")) {
            for (String pic : picpath.split(",")) {
                photoList.add(pic);
            }
        } else {
            photoList.add(picpath);
        }
        return photoList;
    }

    private void initAdapter(ArrayList<String> mList) {
        // Each row uses item_live_stream, loads its path into iv_image and hides the title and
        // stream-count views, which these pictures do not use.
        mAdapter = new CommonAdapter<String>(this, R.layout.item_live_stream, mList) {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            protected void convert(ViewHolder holder, String picPath, int position) {
                //初始化图片
                final ImageView imageView = holder.getView(R.id.iv_image);
                Glide.with(mContext).load(picPath).into(imageView);
                holder.setVisible(R.id.tv_title, false);
                holder.setVisible(R.id.tv_stream_num, false);
                // The listener captures this row's picPath, so tapping a grid cell opens that
                // picture in the viewer.
                holder.setOnClickListener(R.id.iv_image, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pinch.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(picPath).into(pinch);
                    }
                });
            }


        };
    }

    private void initRecycleView() {
        // A 3-column grid with 2dp gaps. The decoration is added only on the first call.
        GridLayoutManager stringGridLayoutManager2 = new GridLayoutManager(mContext, 3);
        //设置网格管理器
        photo_recycler_view.setLayoutManager(stringGridLayoutManager2);
        //添加分割线
        if (spacesItemDecoration == null) {
            spacesItemDecoration = new SpacesItemDecoration(ArmsUtils.dip2px(mContext, 2), ArmsUtils.dip2px(mContext, 2), mContext);
            photo_recycler_view.addItemDecoration(spacesItemDecoration);
        }
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        includeTitle.setText("质检报告审核");
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before anything is shown.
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
        finish();
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void showPostLicenseUI() {
        // Fills the panel's licence number, the current time trimmed by cutTime as the
        // registration time, and the login name as registrant.
        includeLicense.setVisibility(View.VISIBLE);
        //证照信息
        expiredEvidenceZzbhUi.setText("证照编号");
        expiredEvidenceZzbhTv.setText(StringUtils.valueOf(initBean.getLicno()));
        expiredEvidenceDjsjTv.setText(DateUtils.cutTime(StringUtils.valueOf(DateUtils.getAllCurrentDate())));
        expiredEvidenceDjrTv.setText(StringUtils.valueOf(username));

        // Setting the listener again each time the panel is shown replaces the previous one.
        qualityInspectionShyjSpiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is used directly as an index into spinnerString, so the spinner's
                // entries must line up with it; position 2, for example, puts 图片正确 into the
                // opinion box.
                expiredEvidenceShyjEdit.setText(spinnerString[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The later request wins, so focus ends on focus2 when it can take focus.
        focus1.requestFocus();
        focus2.requestFocus();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding resolves the @BindView fields from the current content view, so it only works
        // once a layout has been set, hence it follows super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void refreshUI(String result) {
        // Shows the presenter's result, posts an event tagged "质检报告refresh" so any subscriber
        // keyed on that tag can reload, then closes the screen.
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new MessageDoubleEvent("质检报告refresh", null));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to exit and never reaches super, so the default finish does not run while the
        // viewer is open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void exit() {
        // One step back at a time: an open viewer is hidden first, and only a second back closes
        // the activity.
        if (pinch.getVisibility() == View.VISIBLE) {
            pinch.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    /**
     * Both loading callbacks are empty, so no progress indicator is shown while the presenter
     * posts.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
