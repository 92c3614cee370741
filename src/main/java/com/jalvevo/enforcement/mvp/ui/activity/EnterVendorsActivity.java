/*
 * Runs a vendor record form that either enters a new record or reviews an existing one passed in
 * as JSON. Text fields, a three-level area picker, a business-form spinner, employees returned
 * from AddEmployeeActivity and photos uploaded one at a time are gathered into a PostVendorsBean,
 * which is serialized, URL-encoded and handed to the presenter. When a record is loaded, its ywzt
 * status decides whether the form stays editable, becomes read-only, or shows an approval panel
 * whose pass and no-pass buttons send a ShqkBean through the presenter. basicId, mYwzt, mFormsId,
 * mFilesBeanList and the photo URL strings are shared between loading, the click handlers and
 * submission. initData must fill mListForms before setVendorsDatas runs, because the business-form
 * text is looked up in that list.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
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

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.util.ConvertUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerEnterVendorsComponent;
import com.jalvevo.enforcement.di.module.EnterVendorsModule;
import com.jalvevo.enforcement.mvc.bean.PhotoPostResult;
import com.jalvevo.enforcement.mvp.contract.EnterVendorsContract;
import com.jalvevo.enforcement.mvp.model.bean.vendors.BasicInfoBean;
import com.jalvevo.enforcement.mvp.model.bean.vendors.BusiBean;
import com.jalvevo.enforcement.mvp.model.bean.vendors.DictionariesBean;
import com.jalvevo.enforcement.mvp.model.bean.vendors.DivisionsBean;
import com.jalvevo.enforcement.mvp.model.bean.vendors.EmployeeInfoBean;
import com.jalvevo.enforcement.mvp.model.bean.vendors.FilesBean;
import com.jalvevo.enforcement.mvp.model.bean.vendors.PostVendorsBean;
import com.jalvevo.enforcement.mvp.model.bean.vendors.ShqkBean;
import com.jalvevo.enforcement.mvp.model.bean.vendors.VendorsResultBean;
import com.jalvevo.enforcement.mvp.presenter.EnterVendorsPresenter;
import com.jalvevo.enforcement.mvp.ui.adapter.MyDivSpinnerAdapter;
import com.jalvevo.enforcement.mvp.ui.adapter.MySpinnerAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.jalvevo.enforcement.utils.JsonUtils;
import com.jalvevo.enforcement.utils.ListUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.TimeUtil;
import com.jalvevo.enforcement.utils.UIHelper;
import com.jalvevo.enforcement.utils.okhttps.IOkCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jalvevo.enforcement.widget.AddressPickTask;
import com.jalvevo.enforcement.widget.PinchImageView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallerix.base.utils.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * Acts as the presenter's view: the presenter pushes spinner and list adapters in through the
 * set*Adapter methods and reports server replies through postResult and postImagesResult.
 */
public class EnterVendorsActivity extends BaseActivity<EnterVendorsPresenter> implements EnterVendorsContract.View {

    /**
     * Injected by the Dagger component built in setupActivityComponent; the linear manager is the
     * one initRecycleView gives to the employee list.
     */
    @Inject
    @Named("LinearLayoutManager")
    RecyclerView.LayoutManager mLinearLayoutManager;
    @Inject
    @Named("GridLayoutManager")
    RecyclerView.LayoutManager mGridLayoutManager;


    @BindView(R.id.ll_vendors_info)
    LinearLayout llVendorsInfo;
    @BindView(R.id.btn_up_unfold_info)
    Button btnUpUnfoldInfo;
    @BindView(R.id.ll_verdors_material)
    LinearLayout llVerdorsMaterial;
    @BindView(R.id.btn_up_unfold_mat)
    Button btnUpUnfoldMat;
    @BindView(R.id.btn_add_employee)
    Button btnAddEmployee;
    @BindView(R.id.btn_up_unfold_emp)
    Button btnUpUnfoldEmp;

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.employee_recyclerView)
    RecyclerView employeeRecyclerView;
    @BindView(R.id.btn_vendors_save)
    Button btnVendorsSave;
    @BindView(R.id.btn_vendors_apply)
    Button btnVendorsApply;
    @BindView(R.id.ll_enter_btn)
    LinearLayout llEnterBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.ed_vendors_name)
    EditText edVendorsName;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ed_area_detail)
    EditText edAreaDetail;
    @BindView(R.id.ed_vendors_principal)
    EditText edVendorsPrincipal;
    @BindView(R.id.ed_vendors_contact_tell)
    EditText edVendorsContactTell;
    @BindView(R.id.ed_vendors_contact)
    EditText edVendorsContact;
    @BindView(R.id.ed_vendors_principal_ID)
    EditText edVendorsPrincipalID;
    @BindView(R.id.ed_vendors_business_area)
    EditText edVendorsBusinessArea;
    @BindView(R.id.ed_vendors_warehouse_area)
    EditText edVendorsWarehouseArea;
    @BindView(R.id.ed_vendors_sort)
    EditText edVendorsSort;
    @BindView(R.id.ed_vendors_validity)
    EditText edVendorsValidity;
    @BindView(R.id.ed_vendors_num)
    EditText edVendorsNum;
    @BindView(R.id.spn_verdors_forms)
    Spinner spnVerdorsForms;
    @BindView(R.id.spn_verdors_divisions)
    Spinner spnVerdorsDivisions;
    @BindView(R.id.ll_vendors_deal)
    LinearLayout llVendorsDeal;
    @BindView(R.id.tv_vendors_deal_his)
    TextView tvVendorsDealHis;
    @BindView(R.id.tv_deal_people)
    TextView tvDealPeople;
    @BindView(R.id.tv_deal_time)
    TextView tvDealTime;
    @BindView(R.id.tv_deal_accept_time)
    TextView tvDealAcceptTime;
    @BindView(R.id.tv_deal_off_time)
    TextView tvDealOffTime;
    @BindView(R.id.tv_deal_tell)
    TextView tvDealTell;
    @BindView(R.id.ed_deal_opinion)
    EditText edDealOpinion;
    @BindView(R.id.spn_deal_template)
    Spinner spnDealTemplate;
    @BindView(R.id.ll_deal_btn)
    LinearLayout llDealBtn;
    @BindView(R.id.btn_deal_pass)
    Button btnDealPass;
    @BindView(R.id.btn_deal_no_pass)
    Button btnDealNoPass;
    @BindView(R.id.tv_verdors_forms)
    TextView tvVerdorsForms;
    @BindView(R.id.tv_verdors_divisions)
    TextView tvVerdorsDivisions;
    @BindView(R.id.photo1_imageview)
    ImageView photo1Imageview;
    @BindView(R.id.photo2_imageview)
    ImageView photo2Imageview;
    @BindView(R.id.photo3_imageview)
    ImageView photo3Imageview;
    @BindView(R.id.photo4_imageview)
    ImageView photo4Imageview;
    @BindView(R.id.photo5_imageview)
    ImageView photo5Imageview;
    @BindView(R.id.imageview1_scan)
    TextView imageview1Scan;
    @BindView(R.id.imageview2_scan)
    TextView imageview2Scan;
    @BindView(R.id.imageview3_scan)
    TextView imageview3Scan;
    @BindView(R.id.imageview4_scan)
    TextView imageview4Scan;
    @BindView(R.id.imageview5_scan)
    TextView imageview5Scan;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.ed_vendors_principal_phone)
    EditText edVendorsPrincipalPhone;


    /**
     * Indeterminate progress dialog built in initData, so showLoading and hideLoading rely on
     * initData having run first.
     */
    private MaterialDialog mDialog;
    /**
     * The org name, org code and user name are read from the "userinfo" preferences and decoded in
     * initData; the org name and code go into every save and approval request.
     */
    private String mUserorgName;
    private String mUserorgCode;
    private String mUserName;
    /**
     * Holds the item id of the selected divisions spinner entry, as a string.
     */
    private String mDivId;
    /**
     * Item id of the selected business-form entry; it stays null until the forms spinner reports a
     * selection, and postEnterDatas sends it as ztxt.
     */
    private String mFormsId;
    /**
     * Filled by the address picker callback; mDistrict is only overwritten when a county is
     * picked, so an earlier district value survives a province-city-only pick.
     */
    private String mProvince = "";
    private String mCity = "";
    private String mDistrict = "";

    /**
     * Business forms read from the forms.json asset; setVendorsDatas uses it to turn a record's
     * ztxt id back into display text.
     */
    private List<DivisionsBean.ChildrenBean> mListForms = new ArrayList<>();//经营形式
    private List<DictionariesBean> mListDeal = new ArrayList<>();//处理意见
    /**
     * Decoded user id kept as a string; postEnterDatas and applyEnterDatas parse it with
     * Long.valueOf, which throws NumberFormatException on an empty or non-numeric value.
     */
    private String userId;
    /**
     * Status code sent in BusiBean: taken from a loaded record, then set to "1" by the save button
     * or "7" by the apply button.
     */
    private String mYwzt = "";
    /**
     * Zero for a new record; set to the record's id when one is loaded, and sent as the BusiBean
     * id and as the approval target.
     */
    private int basicId = 0;

    /**
     * Builds the Dagger component with the app component and a module holding this view, then
     * injects the presenter and the named layout managers into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEnterVendorsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .enterVendorsModule(new EnterVendorsModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returning the layout id lets the base activity set the content view itself.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        UIHelper.hideSoftKeyboard(getActivity());
        return R.layout.activity_enter_vendors; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    /**
     * Steps run in a fixed order: the dialog and decoded user values first, then the asset lists,
     * then the presenter data, the recycler setup and finally any record passed in the intent.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void initData(Bundle savedInstanceState) {

        StatusBarUtil.initStatusBar(this);

        mDialog = new MaterialDialog.Builder(this)
                .content(R.string.loading)
                .progress(true, 0)
                .build();
        // Each value is read from the "userinfo" preferences with an empty-string default and
        // passed through Encoder.decode with the same key.
        userId = Encoder.decode("YOUR_ENCODE_KEY",
                getSharedPreferences("userinfo", Context.MODE_APPEND)
                        .getString("userId", ""));
         mUserorgName = Encoder.decode("YOUR_ENCODE_KEY",
                getSharedPreferences("userinfo", Context.MODE_APPEND)
                        .getString("userorgname", ""));
         mUserorgCode = Encoder.decode("YOUR_ENCODE_KEY",
                getSharedPreferences("userinfo", Context.MODE_APPEND)
                        .getString("orgcode", ""));
         mUserName = Encoder.decode("YOUR_ENCODE_KEY",
                getSharedPreferences("userinfo", Context.MODE_APPEND)
                        .getString("username", ""));

        // Fills the accepting-department text with the user's org name; postEnterDatas later
        // rejects the form if this text is empty.
        if (!StringUtils.isEmpty(mUserorgName))
                    tvVerdorsDivisions.setText(mUserorgName);

        mPresenter.initAdapter(getActivity());

        // Both assets are read inside one try block: if forms.json cannot be opened,
        // deal_opinion.json is never read and both lists stay the empty lists they started as.
        try {
            InputStream divisionsInputStream = getActivity().getAssets().open("forms.json");
            String divisionsString = ConvertUtils.toString(divisionsInputStream);
            mListForms = JsonUtils.deserialize(divisionsString, new TypeToken<List<DivisionsBean.ChildrenBean>>() {

            }.getType());

            InputStream dealInputStream = getAssets().open("deal_opinion.json");
            String dealString = ConvertUtils.toString(dealInputStream);
            mListDeal = JsonUtils.deserialize(dealString, new TypeToken<List<DictionariesBean>>() {
            }.getType());


        } catch (IOException e) {
            e.printStackTrace();
        }

        // The lists go to the presenter even when empty, so the spinners are then built with no
        // entries.
        mPresenter.setFormsData(mListForms);
        mPresenter.setDealData(mListDeal);

        // The employee RecyclerView gets its layout manager before setVendorsDatas can push
        // employee rows into the presenter.
        initRecycleView();


        // A non-empty "vendors_item_tag" extra holds one list item as JSON and switches the screen
        // from entry mode to detail mode.
        String vendors_item_tag = getIntent().getStringExtra("vendors_item_tag");
        if (!StringUtils.isEmpty(vendors_item_tag)) {

            includeTitle.setText(getResources().getString(R.string.str_vendors_detail));

            VendorsResultBean.ListObjectBean.ListBean listBean = JsonUtils.deserialize(vendors_item_tag, VendorsResultBean.ListObjectBean.ListBean.class);
            setVendorsDatas(listBean);
        } else {
            includeTitle.setText(getResources().getString(R.string.str_vendors_enter));
        }
    }


    /**
     * Applies the record's status layout before checking its lice block, so a record without lice
     * still gets the read-only or approval layout but none of its fields, and basicId and mYwzt
     * then stay unchanged.
     */
    private void setVendorsDatas(VendorsResultBean.ListObjectBean.ListBean listBean) {
        if (listBean == null)
            return;

        setDetailView(listBean.getYwzt());

        if (listBean.getLice() == null)
            return;


        basicId = listBean.getId();
        mYwzt = listBean.getYwzt();
        edVendorsName.setText(listBean.getLice().getMc());
        tvArea.setText(listBean.getLice().getJycs());//所在区域
        edAreaDetail.setText(listBean.getLice().getAddress());//详细地址
        edVendorsPrincipal.setText(listBean.getLice().getFddbr());
        edVendorsPrincipalPhone.setText(listBean.getLice().getPhone());


        edVendorsPrincipalID.setText(listBean.getLice().getSfzhm());//负责人身份证号
        edVendorsContact.setText(listBean.getLice().getLxrman());//联系人
        edVendorsContactTell.setText(listBean.getLice().getLxphone());//联系人电话
        edVendorsBusinessArea.setText(StringUtils.valueOf(listBean.getLice().getRunarea()));
        edVendorsWarehouseArea.setText(StringUtils.valueOf(listBean.getLice().getStorageArea()));
        edVendorsSort.setText(listBean.getLice().getJjymremarks());
        edVendorsValidity.setText(StringUtils.valueOf(listBean.getLice().getIndate()));
        edVendorsNum.setText(StringUtils.valueOf(listBean.getLice().getZgrs()));
        // Scans the whole list, so the last entry whose id equals ztxt wins; with no match both
        // the text view and the spinner lookup use an empty string. Example: ztxt "2" and an entry
        // with id "2" put that entry's text in both.
        String FormTxt = "";
        if (!ListUtils.isEmpty(mListForms)) {
            for (DivisionsBean.ChildrenBean childrenBean : mListForms) {
                if (childrenBean.getId().equals(listBean.getLice().getZtxt())) {
                    FormTxt = childrenBean.getText();
                }
            }
        }
        tvVerdorsForms.setText(FormTxt);
        StringUtils.setSpinnerItemSelectedByValue(spnVerdorsForms, FormTxt);

        // Employees are passed with the record status, alongside the record's ywzt.
        if (!ListUtils.isEmpty(listBean.getEmplist())) {
            mPresenter.setEmpListsData(listBean.getEmplist(), listBean.getYwzt());//设置人员列表数据
        }
        // Only the first review entry's opinion is shown as the earlier handling opinion.
        if (!ListUtils.isEmpty(listBean.getShqk())) {
            tvVendorsDealHis.setText(listBean.getShqk().get(0).getBlyj());//设置办理意见
        }
        // Each file's busi code picks its image slot: "1" to photo1, "2" to photo2, "3" to photo5,
        // "6" to photo3 and "7" to photo4, the same pairing the camera tags use in onClick and
        // onActivityResult; other codes are skipped. The full URL is kept in photo1 to photo5 for
        // the enlarged view.
        if (!ListUtils.isEmpty(listBean.getFiles())) {
            for (FilesBean filesBean : listBean.getFiles()) {
                switch (filesBean.getBusi()) {
                    case "1":
                        Glide.with(this).load(Constant.URL_IMAGE + filesBean.getFilePath()).into(photo1Imageview);
                         photo1 = Constant.URL_IMAGE + filesBean.getFilePath();
                        break;
                    case "2":
                        Glide.with(this).load(Constant.URL_IMAGE + filesBean.getFilePath()).into(photo2Imageview);
                        photo2 = Constant.URL_IMAGE + filesBean.getFilePath();

                        break;
                    case "3":
                        Glide.with(this).load(Constant.URL_IMAGE + filesBean.getFilePath()).into(photo5Imageview);
                        photo5 = Constant.URL_IMAGE + filesBean.getFilePath();

                        break;
                    case "6":
                        Glide.with(this).load(Constant.URL_IMAGE + filesBean.getFilePath()).into(photo3Imageview);
                        photo3 = Constant.URL_IMAGE + filesBean.getFilePath();

                        break;
                    case "7":
                        Glide.with(this).load(Constant.URL_IMAGE + filesBean.getFilePath()).into(photo4Imageview);
                        photo4 = Constant.URL_IMAGE + filesBean.getFilePath();

                        break;
                }
            }
        }

        //========审批===========
        String nowTime = TimeUtil.timeToCustomStrLong(TimeUtil.getCurrentTimeStamp(), "yyyy-MM-dd");
        tvDealAcceptTime.setText(nowTime);
        String offTime = TimeUtil.timeToCustomStrLong(StringUtils.valueOf(System.currentTimeMillis() / 1000 + 20 * 24 * 60 * 60), "yyyy-MM-dd");
        tvDealOffTime.setText(offTime);
        tvDealPeople.setText(mUserName);
        tvDealTell.setText("");
        tvDealTime.setText(nowTime);
    }

    /**
     * Locks every text field, swaps the business-form spinner for its read-only text view and
     * hides the add-employee button; the photo views stay clickable here, and only status "30"
     * disables them.
     */
    private void setViewEnabled() {
        edVendorsName.setEnabled(false);
        tvArea.setEnabled(false);
        edAreaDetail.setEnabled(false);
        edVendorsPrincipal.setEnabled(false);
        edVendorsPrincipalPhone.setEnabled(false);

        edVendorsPrincipalID.setEnabled(false);
        edVendorsContact.setEnabled(false);
        edVendorsContactTell.setEnabled(false);
        edVendorsBusinessArea.setEnabled(false);
        edVendorsWarehouseArea.setEnabled(false);

        edVendorsSort.setEnabled(false);
        edVendorsValidity.setEnabled(false);
        edVendorsNum.setEnabled(false);

        spnVerdorsForms.setVisibility(View.GONE);
        tvVerdorsForms.setVisibility(View.VISIBLE);
        btnAddEmployee.setVisibility(View.GONE);
        employeeRecyclerView.setEnabled(false);
    }

    /**
     * Status "-2" only reveals the earlier opinion and "1" changes nothing. "7" locks the form and
     * replaces the save and apply buttons with the approval panel and its pass and no-pass
     * buttons. "30" locks the form and the photos and hides the buttons without showing the panel.
     * Any other value keeps the entry layout.
     */
    private void setDetailView(String ywzt) {
        if (StringUtils.isEmpty(ywzt))
            return;

        switch (ywzt) {
            //退回（补正,失败），修改
            case "-2":
                tvVendorsDealHis.setVisibility(View.VISIBLE);
                break;
            case "1":
                break;
            case "7":
                //deal_acc
                setViewEnabled();
                llEnterBtn.setVisibility(View.GONE);
                llDealBtn.setVisibility(View.VISIBLE);
                llVendorsDeal.setVisibility(View.VISIBLE);

                break;
            case "30":
                //can_only_see
                setViewEnabled();
                photo1Imageview.setEnabled(false);
                photo2Imageview.setEnabled(false);
                photo3Imageview.setEnabled(false);
                photo4Imageview.setEnabled(false);
                photo5Imageview.setEnabled(false);
                llEnterBtn.setVisibility(View.GONE);
                break;
        }
    }

    private void initRecycleView() {
        ArmsUtils.configRecycleView(employeeRecyclerView, mLinearLayoutManager);
    }

    /**
     * Shows the dialog through a main-thread observer so the presenter can call this from a
     * background thread; hideLoading cancels the dialog directly on the calling thread.
     */
    @Override
    public void showLoading() {
        Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        mDialog.show();
                    }
                });
    }

    @Override
    public void hideLoading() {
        mDialog.cancel();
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
        finish();
    }


    /**
     * Handles every clickable control of the form; the photo cases pass a code that returns as the
     * requestCode in onActivityResult.
     */
    @OnClick({R.id.include_back, R.id.btn_add_employee, R.id.btn_vendors_save
            , R.id.btn_vendors_apply, R.id.btn_deal_pass, R.id.btn_deal_no_pass, R.id.tv_area, R.id.photo1_imageview
            , R.id.photo2_imageview, R.id.photo3_imageview, R.id.photo4_imageview, R.id.photo5_imageview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                exit();

                break;
            case R.id.btn_add_employee://添加人员
                // Request code 101 is what onActivityResult matches to read the returned employee.
                Intent addPartiesIntent = new Intent(getActivity(), AddEmployeeActivity.class);
                startActivityForResult(addPartiesIntent, 101);

                break;
            case R.id.btn_vendors_save://保存
                // mYwzt is assigned before postEnterDatas validates, so a rejected submission
                // still leaves the new status in place for the next attempt.
                mYwzt = "1";
                postEnterDatas();

                break;
            case R.id.btn_vendors_apply:
                mYwzt = "7";
                postEnterDatas();
                break;
            case R.id.btn_deal_pass:
                // The pass flag is 1 for approve and 2 for reject, forwarded to the presenter
                // unchanged.
                applyEnterDatas(1);
                break;
            case R.id.btn_deal_no_pass:
                applyEnterDatas(2);
                break;

            //选择省市
            case R.id.tv_area:
                // Province, city and district levels are all shown; the callback stores province
                // and city every time, and the district only when a county comes back.
                AddressPickTask task = new AddressPickTask(this);
                //三级选择界面每次都要选择
                task.setHideProvince(false);
                task.setHideCounty(false);
                task.setCallback(new AddressPickTask.Callback() {
                    @Override
                    public void onAddressInitFailed() {
                        Toast.makeText(getApplicationContext(), "数据初始化失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        mProvince = province.getAreaName();
                        mCity = city.getAreaName();
                        String tip;
                        if (county == null) {
                            tip = mProvince + "-" + mCity;
                        } else {
                            mDistrict = county.getAreaName();
                            tip = mProvince + "-" + mCity + "-" + mDistrict;
                        }
                        tvArea.setText(tip);
                    }
                });
                // The picker's initial province, city and district are chosen by
                // BuildConfig.PROVINCE, with one branch for 0, one for 4 and a default for any
                // other value.
                if (BuildConfig.PROVINCE == 0) {
                    task.execute("云南","昆明市",  "五华区");
                } else if (BuildConfig.PROVINCE == 4) {
                    task.execute("江西",  "南昌",   "西湖区");
                } else {
                    task.execute("甘肃",  "兰州市",   "城关区");
                }
                break;

            //拍照
            case R.id.photo1_imageview:
                ImageUtils.startCaremaTag(getActivity(), 1, 1);
                break;
            case R.id.photo2_imageview:
                ImageUtils.startCaremaTag(getActivity(), 2, 1);
                break;
            case R.id.photo3_imageview:
                ImageUtils.startCaremaTag(getActivity(), 6, 1);

                break;
            case R.id.photo4_imageview:
                ImageUtils.startCaremaTag(getActivity(), 7, 1);

                break;
            case R.id.photo5_imageview:
                ImageUtils.startCaremaTag(getActivity(), 3, 1);
                break;
        }
    }

    /**
     * The approval entry takes the handler name and date from the panel text views, the opinion
     * from the edit text and the office name from the user's org. It is sent with no validation,
     * so an empty opinion is submitted as is.
     */
    private void applyEnterDatas(int pass) {
        String dealIdea = edDealOpinion.getText().toString();
        String dealPeople = tvDealPeople.getText().toString();
        String dealTime = tvDealTime.getText().toString();

        ShqkBean shqkBean = new ShqkBean();
        shqkBean.setBlry(dealPeople);
        shqkBean.setBlsj(dealTime);
        shqkBean.setBlyj(dealIdea);//审批意见
        shqkBean.setOfficename(mUserorgName);
        String shqkList = JsonUtils.serialize(shqkBean);
        Timber.w("小摊贩审核json===" + shqkList);
        mPresenter.applyDatas(basicId, Long.valueOf(userId), pass, mUserorgCode, mUserorgName, shqkList);

    }


    //经营户保存数据
    private void postEnterDatas() {
        String vendorsName = edVendorsName.getText().toString();
        String areaType = tvArea.getText().toString();
        String areaDetail = edAreaDetail.getText().toString();
        String vendorsPrincipal = edVendorsPrincipal.getText().toString();
        String vendorsPrincipalPhone = edVendorsPrincipalPhone.getText().toString();

        String vendorsPrincipalID = edVendorsPrincipalID.getText().toString();
        String vendorsContact = edVendorsContact.getText().toString();
        String vendorsContactTell = edVendorsContactTell.getText().toString();
        String vendorsBusinessArea = edVendorsBusinessArea.getText().toString();
        String vendorsWarehouseArea = edVendorsWarehouseArea.getText().toString();

        String vendorsSort = edVendorsSort.getText().toString();
        String vendorsValidity = edVendorsValidity.getText().toString();

        String vendorsNum = edVendorsNum.getText().toString();

        String divisionName = tvVerdorsDivisions.getText().toString();


        // The busi block carries the status code and the record id, which is 0 for a new record.
        PostVendorsBean postVendorsBean = new PostVendorsBean();
        BusiBean busi = new BusiBean();
        busi.setYwzt(mYwzt);
        busi.setId(basicId);
        postVendorsBean.setBusi(busi);

        BasicInfoBean liceBean = new BasicInfoBean();
        liceBean.setMc(vendorsName);
        liceBean.setFddbr(vendorsPrincipal);
        liceBean.setSfzhm(vendorsPrincipalID);
        liceBean.setPhone(vendorsPrincipalPhone);
        liceBean.setLxrman(vendorsContact);

        liceBean.setLxphone(vendorsContactTell);
        liceBean.setJycs(areaType);
        liceBean.setAddress(areaDetail);
        liceBean.setZtxt(mFormsId);
        // Headcount, validity, business area and storage area are set only when typed, so empty
        // input leaves those bean properties at their defaults.
        if (!StringUtils.isEmpty(vendorsNum))
            liceBean.setZgrs(vendorsNum);

        if (!StringUtils.isEmpty(vendorsValidity))
            liceBean.setIndate(vendorsValidity);

        if (!StringUtils.isEmpty(vendorsBusinessArea))
            liceBean.setRunarea(vendorsBusinessArea);

        if (!StringUtils.isEmpty(vendorsWarehouseArea))
            liceBean.setStorageArea(vendorsWarehouseArea);


        liceBean.setJjymremarks(vendorsSort);
        liceBean.setRegdeptcode(mUserorgCode);
        liceBean.setFzjg(mUserorgName);

        postVendorsBean.setLice(liceBean);

        // The employee list held by the presenter is attached only when it has entries.
        List<EmployeeInfoBean> empLists = mPresenter.getmEmpLists();
        if (!ListUtils.isEmpty(empLists)) {
            postVendorsBean.setEmplist(empLists);
        }

        // Attaches every file reported by successful uploads during this screen, in the order
        // their responses arrived.
        postVendorsBean.setFiles(mFilesBeanList);

        String liceString = JsonUtils.serialize(postVendorsBean);


        Timber.w("小摊贩上传json===" + liceString);

        // Checks run in a fixed order: name, area, detail address, principal, phone presence and
        // mobile format, ID presence, ID validity, validity period, accepting department.
        // IDCardValidate returns a non-empty message for an invalid number, and that message is
        // shown to the user.
        if (StringUtils.isEmpty(vendorsName)) {
            ArmsUtils.makeText(getActivity(), getResources().getString(R.string.str_vendors_name_hint));
            return;
        } else if (StringUtils.isEmpty(areaType)) {
            ArmsUtils.makeText(getActivity(), "请选择所在区域");
            return;
        } else if (StringUtils.isEmpty(areaDetail)) {
            ArmsUtils.makeText(getActivity(), "请输入详细地址");
            return;
        } else if (StringUtils.isEmpty(vendorsPrincipal)) {
            ArmsUtils.makeText(getActivity(), getResources().getString(R.string.str_vendors_principal_hint));
            return;
        } else if (StringUtils.isEmpty(vendorsPrincipalPhone)) {
            ArmsUtils.makeText(getActivity(), getResources().getString(R.string.str_vendors_principal_phone_hint));
            return;
        } else if (!StringUtils.isMobileNumber(vendorsPrincipalPhone)) {
            ArmsUtils.makeText(getActivity(), "请输入正确格式手机号");
            return;
        } else if (StringUtils.isEmpty(vendorsPrincipalID)) {
            ArmsUtils.makeText(getActivity(), getResources().getString(R.string.str_vendors_principal_ID_hint));
            return;
        }else if(!StringUtils.isEmpty(StringUtils.IDCardValidate(vendorsPrincipalID))){
            ArmsUtils.makeText(getActivity(), StringUtils.IDCardValidate(vendorsPrincipalID));
            return;
        } else if (StringUtils.isEmpty(vendorsValidity)) {
            ArmsUtils.makeText(getActivity(), "请输入有效期");
            return;
        }else if (StringUtils.isEmpty(divisionName)) {
            ArmsUtils.makeText(getActivity(), "请输入受理部门");
            return;
        }

        // Uri.encode percent-escapes the JSON so its quotes, braces and non-ASCII text survive as
        // a plain parameter value.
        mPresenter.postDatas(Long.valueOf(userId), mUserorgCode, mUserorgName, Uri.encode(liceString));


    }

    /**
     * Routes results by request code: 101 carries a new or edited employee, and the photo codes 1,
     * 2, 3, 6 and 7 carry picked images for their matching slot.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    // The employee comes back as JSON in the "add_parties_tag" extra and goes to
                    // the presenter, which owns the employee list.
                    EmployeeInfoBean employeeInfoBean = JsonUtils.deserialize(data.getStringExtra("add_parties_tag"), EmployeeInfoBean.class);
                    mPresenter.setEmpData(employeeInfoBean);
                } else {
                    // An edit left without saving must not turn the next added employee into an
                    // update of that row.
                    mPresenter.cancelEmpUpdate();
                }
                break;

            //获取图片的地址
            case 1:
                if (resultCode == Activity.RESULT_OK)
                        imageResult(1,data,photo1Imageview);
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK)

                    imageResult(2,data,photo2Imageview);
                break;
            case 6:
                if (resultCode == Activity.RESULT_OK)
                    imageResult(6,data,photo3Imageview);
                break;
            case 7:
                if (resultCode == Activity.RESULT_OK)
                    imageResult(7,data,photo4Imageview);
                break;
            case 3:
                if (resultCode == Activity.RESULT_OK)
                    imageResult(3,data,photo5Imageview);
                break;
        }
    }

    /**
     * The first path is shown in the slot, and every returned path is then uploaded under the same
     * busi code; an empty "select_result" list throws at get(0) before any upload starts.
     */
    private void imageResult(int type, Intent data,ImageView imageView) {
        List<String> pathlist = data.getStringArrayListExtra("select_result");
        Timber.w("图片地址1===" + pathlist.get(0));

        Glide.with(getActivity()).load(pathlist.get(0)).into(imageView);

        saveImage(type, pathlist);
    }

    //多张上传
    private void saveImage(int busi, List<String> pathlist) {
        try {
            for (int i = 0; i < pathlist.size(); i++) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("busi", busi + "");
                params.put("file", new File(pathlist.get(i)));

                uploadPic(params);
            }
        } catch (Exception e) {

        }
    }

    /**
     * The task is given the main looper, and its success handler parses a PhotoPostResult, shows
     * its message and on success records a FilesBean with the server's busi, names and URL.
     */
    private void uploadPic(HashMap<String, Object> params) {
        OKHttp3Task.newMultipartInstance(params, Looper.getMainLooper())

                .test()

                .startMultipartTask(Constant.POST_IMAGES_URL, new IOkCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        // A response that Gson cannot parse adds no list entry and shows an upload
                        // failure message.
                        try {
                            PhotoPostResult photoPostResult = new Gson().fromJson(result, PhotoPostResult.class);
                            if (photoPostResult.isSuccess()) {
                                ArmsUtils.makeText(getActivity(), photoPostResult.getMsg());
                                FilesBean filesBean = new FilesBean();
                                filesBean.setBusi(photoPostResult.getBusi());
                                filesBean.setFileName(photoPostResult.getDocName());
                                filesBean.setRealName(photoPostResult.getRealName());
                                filesBean.setFilePath(photoPostResult.getDocUrl());
                                mFilesBeanList.add(filesBean);
                            } else {
                                ArmsUtils.makeText(getActivity(), photoPostResult.getMsg());
                            }
                        } catch (JsonSyntaxException e) {
                            ArmsUtils.makeText(getActivity(), "图片上传失败");
                        }
                    }

                    @Override
                    public void fail() {
                        ArmsUtils.makeText(getActivity(), "网络连接失败");
                    }
                });
    }

    /**
     * Builds an OkHttp multipart body from the first path only, with the file as an octet-stream
     * "file" part named after the file and the busi code as a text field, and passes it to the
     * presenter.
     */
    private void postImageData(String busi, List<String> pathlist) {
        File file = new File(pathlist.get(0));
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody describe = RequestBody.create(MediaType.parse("text/plain"), busi);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("file\"; filename=\"" + file.getName(), requestFile);
        map.put("busi", describe);

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("file", file.getName(), requestFile);
        builder.addFormDataPart("busi", busi);

        MultipartBody requestBody = builder.build();

        mPresenter.postImagesDatas(requestBody);
    }

    /**
     * Grows by one entry per successful upload and is never cleared, so taking a photo twice for
     * one slot leaves two entries with that busi code.
     */
    List<FilesBean> mFilesBeanList = new ArrayList<>();//图片回调 

    /**
     * Selects the entry whose text matches the given default name, and stores the selected entry's
     * item id as a string in mDivId.
     */
    @Override
    public void setDivisionsAdapter(MyDivSpinnerAdapter adapter) {
        spnVerdorsDivisions.setAdapter(adapter);
        StringUtils.setSpinnerItemSelectedByValue(spnVerdorsDivisions, "昆明市食品药品监督管理局");
        spnVerdorsDivisions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mDivId = StringUtils.valueOf(adapter.getItemId(i));


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Preselects a default form by its text; a later selection by value in setVendorsDatas changes
     * the choice, and the listener then stores that entry's id in mFormsId.
     */
    @Override
    public void setFormsAdapter(MyDivSpinnerAdapter adapter) {
        spnVerdorsForms.setAdapter(adapter);
        StringUtils.setSpinnerItemSelectedByValue(spnVerdorsForms, "食品销售经营");

        spnVerdorsForms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mFormsId = StringUtils.valueOf(adapter.getItemId(i));

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Each selected template, including the one selected when the spinner is first laid out,
     * replaces whatever is in the opinion field.
     */
    @Override
    public void setDealAdapter(MySpinnerAdapter adapter) {
        spnDealTemplate.setAdapter(adapter);
        StringUtils.setSpinnerItemSelectedByValue(spnDealTemplate, "符合规定，材料齐全，请领导审批。");
        spnDealTemplate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String item = adapter.getItem(i).toString();
                edDealOpinion.setText(item);


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void setImageAdapter(CommonAdapter adapter) {

    }

    /**
     * The presenter builds the employee adapter and hands it over here for the RecyclerView.
     */
    @Override
    public void setEmployeeAdapter(CommonAdapter adapter) {
        employeeRecyclerView.setAdapter(adapter);
    }

    /**
     * Closes the screen when isTerminalExistFlag is true, and shows the server message in either
     * case.
     */
    @Override
    public void postResult(VendorsResultBean bean) {

        if (bean.isTerminalExistFlag())
            finish();

        ArmsUtils.makeText(getActivity(), bean.getErrMessage());


    }

    @Override
    public void postImagesResult(PhotoPostResult result) {
        ArmsUtils.makeText(getActivity(), result.getMsg());
    }

    /**
     * Overlay that shows one photo enlarged; while it is visible, exit hides it instead of closing
     * the activity.
     */
    @BindView(R.id.pinch)
    PinchImageView pinch;
    /**
     * Full image URLs taken from a loaded record, one per slot, for the enlarged view.
     */
    private String photo1, photo2, photo3, photo4, photo5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Each scan label opens the overlay with the URL stored for its own slot, so imageview3_scan
     * shows photo3, which holds busi "6".
     */
    @OnClick({R.id.imageview1_scan, R.id.imageview2_scan, R.id.imageview3_scan, R.id.imageview4_scan, R.id.imageview5_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageview1_scan:
                showClearPinch(photo1);
                break;
            case R.id.imageview2_scan:
                showClearPinch(photo2);

                break;
            case R.id.imageview3_scan:
                showClearPinch(photo3);
                break;
            case R.id.imageview4_scan:
                showClearPinch(photo4);

                break;
            case R.id.imageview5_scan:
                showClearPinch(photo5);

                break;
        }
    }

    public void showPinch(ImageView imageView) {
    }

    /**
     * Makes the overlay visible and loads the given path into it with Glide.
     */
    public void showClearPinch(String photopath) {

        pinch.setVisibility(View.VISIBLE);

        Glide.with(this).load(photopath).into(pinch);

    }

    /**
     * Back is consumed and routed through exit, so the first press closes an open overlay rather
     * than the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//点击了返回键

            exit();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Closes the photo overlay if it is showing; otherwise finishes the activity.
     */
    private void exit() {
        if (pinch.getVisibility() == View.VISIBLE) {
            pinch.setVisibility(View.GONE);
            return;
        }


        finish();
    }

    /**
     * Gives the presenter and the helper utilities this activity as their context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }
}
