/*
 * Shows a daily inspection form for a farm-product wholesale market and submits it. The form runs
 * in one of three modes, picked by the fromType extra: read-only look, edit of a stored record, or
 * add. In add mode the form is filled from a market picked in FarmLotListForCheckActivity; look
 * and edit modes fetch the record by id, and both paths end in resetViewData. Radio listeners
 * write "1"/"0" flags into the shared submitFarmLotCheck, and checkbox lists stay in step through
 * EventBus CommonEvents whose codes match the numbers the adapters are built with. addData then
 * validates everything, copies it into submitFarmLotCheck and posts it.
 */
package com.jalvevo.enforcement.mvc.farmlot;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.adapter.FarmLotCheckboxAdapter;
import com.jalvevo.enforcement.mvc.adapter.FarmLotCheckboxSingleAdapter;
import com.jalvevo.enforcement.mvc.adapter.FarmLotManagementPersonnelAdapter;
import com.jalvevo.enforcement.mvc.api.FarmLotAPI;
import com.jalvevo.enforcement.mvc.bean.event.CommonEvent;
import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotCheckDetailEntity;
import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotCheckboxEntity;
import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotEntity;
import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotManagementEntity;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.TimeUtil;
import com.jalvevo.enforcement.utils.UIHelper;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity that owns the whole form. It is registered with EventBus from the start of initData
 * until onDestroy. It implements View.OnClickListener only for the trace tip, which onClick
 * handles.
 */
@SuppressLint("NonConstantResourceId,SetTextI18n")
public class FarmLotCheckAddUpdateActivity extends BaseActivity implements View.OnClickListener {

    private boolean isHistory = true;
    private String id;
    /**
     * Values of the fromType extra. initData falls back to FROM_TYPE_LOOK when the extra is
     * missing, so an intent without it opens the screen read-only.
     */
    public static final int FROM_TYPE_LOOK = 1;
    public static final int FROM_TYPE_EDIT = 2;
    public static final int FROM_TYPE_ADD = 3;
    /**
     * Mode of this screen. Besides initData, the time-field listeners, the adapter constructors,
     * addData and onBackPressed all read it, so it must be set before any of them run.
     */
    private int fromType;
    /**
     * Organisation code and name of the signed-in user. Both are decoded from the "userinfo"
     * preferences in initData and copied into every submission by addData.
     */
    private String operateorgcode;
    private String operateorg;
    /**
     * Request body that builds up over the screen's life. Radio listeners set its flag fields as
     * groups change, and addData fills the rest just before sending. It is created once per
     * activity, so a submit attempt that fails validation leaves its earlier assignments in place
     * until the next attempt overwrites them.
     */
    private FarmLotEntity.AwdailyinspectioninfoEntity submitFarmLotCheck;
    @BindView(R.id.include_title)
    TextView mIncludeTitle;
    @BindView(R.id.farm_lot_name)
    TextView farm_lot_name;
    @BindView(R.id.farm_lot_name_img)
    ImageView farm_lot_name_img;
    @BindView(R.id.farm_lot_id_type)
    TextView farm_lot_id_type;
    @BindView(R.id.farm_lot_id_no)
    TextView farm_lot_id_no;
    @BindView(R.id.farm_lot_id_no_type)
    TextView farm_lot_id_no_type;
    @BindView(R.id.farm_lot_business_status_group)
    RadioGroup businessStatusGroup;
    @BindView(R.id.farm_lot_business_status_group_real)
    RadioGroup businessStatusGroupReal;
    @BindView(R.id.farm_lot_in_file_num)
    TextView farm_lot_in_file_num;
    @BindView(R.id.farm_lot_in_file_num_real)
    TextView farm_lot_in_file_num_real;
    @BindView(R.id.farm_lot_seller_num_yes)
    TextView farm_lot_seller_num_yes;
    @BindView(R.id.farm_lot_seller_num_yes_real)
    EditText farm_lot_seller_num_yes_real;
    @BindView(R.id.farm_lot_seller_num_no)
    TextView farm_lot_seller_num_no;
    @BindView(R.id.farm_lot_seller_num_no_real)
    EditText farm_lot_seller_num_no_real;
    @BindView(R.id.farm_lot_seller_num_s_yes)
    TextView farm_lot_seller_num_s_yes;
    @BindView(R.id.farm_lot_seller_num_s_yes_real)
    EditText farm_lot_seller_num_s_yes_real;
    @BindView(R.id.farm_lot_seller_num_s_no)
    TextView farm_lot_seller_num_s_no;
    @BindView(R.id.farm_lot_seller_num_s_no_real)
    EditText farm_lot_seller_num_s_no_real;
    @BindView(R.id.farm_lot_seller_agreement_yes)
    TextView farm_lot_seller_agreement_yes;
    @BindView(R.id.farm_lot_seller_agreement_yes_real)
    EditText farm_lot_seller_agreement_yes_real;
    @BindView(R.id.farm_lot_seller_agreement_no)
    TextView farm_lot_seller_agreement_no;
    @BindView(R.id.farm_lot_seller_agreement_no_real)
    EditText farm_lot_seller_agreement_no_real;
    @BindView(R.id.farm_lot_seller_agreement_l_yes)
    TextView farm_lot_seller_agreement_l_yes;
    @BindView(R.id.farm_lot_seller_agreement_l_yes_real)
    EditText farm_lot_seller_agreement_l_yes_real;
    @BindView(R.id.farm_lot_seller_agreement_l_no)
    TextView farm_lot_seller_agreement_l_no;
    @BindView(R.id.farm_lot_seller_agreement_l_no_real)
    EditText farm_lot_seller_agreement_l_no_real;
    @BindView(R.id.farm_lot_seller_agreement_s_yes)
    TextView farm_lot_seller_agreement_s_yes;
    @BindView(R.id.farm_lot_seller_agreement_s_yes_real)
    EditText farm_lot_seller_agreement_s_yes_real;
    @BindView(R.id.farm_lot_seller_agreement_s_no)
    TextView farm_lot_seller_agreement_s_no;
    @BindView(R.id.farm_lot_seller_agreement_s_no_real)
    EditText farm_lot_seller_agreement_s_no_real;
    @BindView(R.id.farm_lot_check_up_group)
    RadioGroup checkUpGroup;
    @BindView(R.id.farm_lot_check_up_layout)
    LinearLayout checkUpLayout;
    @BindView(R.id.farm_lot_check_up_recyclerview)
    RecyclerView rvCheckUp;
    @BindView(R.id.farm_lot_check_up_other_layout)
    LinearLayout checkUpOtherLayout;
    @BindView(R.id.farm_lot_check_up_other)
    EditText farm_lot_check_up_other;
    /**
     * Check-up items in display order. resetViewData and addData recognise the 其他 entry only by
     * its index, so that entry must stay last.
     */
    private List<FarmLotCheckboxEntity> checkUpDataList;
    private FarmLotCheckboxSingleAdapter adapterCheckUp;
    @BindView(R.id.farm_lot_management_org_group)
    RadioGroup managementOrgGroup;
    @BindView(R.id.farm_lot_management_org_group_layout)
    LinearLayout managementOrgGroupLayout;
    @BindView(R.id.farm_lot_management_personnel_group)
    RadioGroup managementPersonnelGroup;
    @BindView(R.id.farm_lot_management_personnel_group_layout)
    LinearLayout managementPersonnelGroupLayout;
    @BindView(R.id.farm_lot_management_personnel_yes_group)
    RadioGroup managementPersonnelYesGroup;
    @BindView(R.id.farm_lot_management_personnel_recyclerview)
    RecyclerView rvManagementPersonnel;
    private FarmLotManagementPersonnelAdapter adapterManagementPersonnel;
    /**
     * Starts empty. getManagementPersonnelList either replaces it with a non-empty reply or clears
     * it.
     */
    private List<FarmLotManagementEntity> managementPersonnelList = new ArrayList<>();
    @BindView(R.id.farm_lot_information_group)
    RadioGroup informationGroup;
    @BindView(R.id.farm_lot_information_layout)
    LinearLayout informationLayout;
    @BindView(R.id.farm_lot_information_father_recyclerview)
    RecyclerView rvInformationFather;
    @BindView(R.id.farm_lot_information_child_recyclerview)
    RecyclerView rvInformationChild;
    /**
     * The self-built trace section has a father list of product categories plus one shared child
     * adapter. The child adapter shows the sub-kinds of the category most recently handed to it.
     */
    private FarmLotCheckboxAdapter adapterInformationFather;
    private FarmLotCheckboxSingleAdapter adapterInformationChild;
    private List<FarmLotCheckboxEntity> informationDataList;
    private List<FarmLotCheckboxEntity> informationDataListChild;
    @BindView(R.id.farm_lot_information_other)
    EditText farm_lot_information_other;
    @BindView(R.id.farm_lot_information_other_layout)
    LinearLayout informationOtherLayout;
    @BindView(R.id.farm_lot_information_in_group)
    RadioGroup informationInGroup;
    @BindView(R.id.farm_lot_information_in_layout)
    LinearLayout informationInLayout;
    @BindView(R.id.farm_lot_information_in_other)
    EditText farm_lot_information_in_other;
    @BindView(R.id.farm_lot_information_in_other_layout)
    LinearLayout informationInOtherLayout;
    @BindView(R.id.farm_lot_information_in_father_recyclerview)
    RecyclerView rvInformationInFather;
    @BindView(R.id.farm_lot_information_in_child_recyclerview)
    RecyclerView rvInformationInChild;
    /**
     * Same structure as the self-built trace lists above, used for the local-platform section; its
     * adapters use codes 300 and 301.
     */
    private List<FarmLotCheckboxEntity> informationInDataList;
    private List<FarmLotCheckboxEntity> informationInDataListChild;
    private FarmLotCheckboxAdapter adapterInformationInFather;
    private FarmLotCheckboxSingleAdapter adapterInformationInChild;
    @BindView(R.id.farm_lot_check_quantity_group)
    RadioGroup checkQuantityGroup;
    @BindView(R.id.farm_lot_check_quantity_layout)
    LinearLayout checkQuantityLayout;
    @BindView(R.id.farm_lot_check_num_samples)
    EditText farm_lot_check_num_samples;
    @BindView(R.id.farm_lot_check_num_disqualified)
    EditText farm_lot_check_num_disqualified;
    @BindView(R.id.farm_lot_check_num_disposal)
    EditText farm_lot_check_num_disposal;
    @BindView(R.id.farm_lot_check_num_disqualified_weight)
    EditText farm_lot_check_num_disqualified_weight;
    @BindView(R.id.farm_lot_disposal_method_recyclerview)
    RecyclerView rvCheckQuantityMethod;
    @BindView(R.id.farm_lot_disposal_method_remark_layout)
    LinearLayout checkQuantityOtherLayout;
    @BindView(R.id.farm_lot_disposal_method_remark)
    EditText farm_lot_disposal_method_remark;
    /**
     * Disposal methods for the quantitative check. Ticking the last entry, 其他, reveals the remark
     * field.
     */
    private FarmLotCheckboxSingleAdapter adapterCheckQuantity;
    private List<FarmLotCheckboxEntity> checkQuantityDataList;
    @BindView(R.id.farm_lot_check_fast_group)
    RadioGroup checkFastGroup;
    @BindView(R.id.farm_lot_check_fast_layout)
    LinearLayout checkFastLayout;
    @BindView(R.id.farm_lot_check_fast_num_samples)
    EditText farm_lot_check_fast_num_samples;
    @BindView(R.id.farm_lot_check_fast_num_positive)
    EditText farm_lot_check_fast_num_positive;
    @BindView(R.id.farm_lot_check_fast_num_disposal)
    EditText farm_lot_check_fast_num_disposal;
    @BindView(R.id.farm_lot_check_fast_num_positive_weight)
    EditText farm_lot_check_fast_num_positive_weight;
    @BindView(R.id.farm_lot_fast_disposal_method_recyclerview)
    RecyclerView rvCheckFastMethod;
    @BindView(R.id.farm_lot_fast_disposal_method_remark_layout)
    LinearLayout checkFastOtherLayout;
    @BindView(R.id.farm_lot_fast_disposal_method_remark)
    EditText farm_lot_fast_disposal_method_remark;
    /**
     * Disposal methods for the fast check. These are kept apart from the quantitative list so that
     * ticks in one section never show in the other.
     */
    private FarmLotCheckboxSingleAdapter adapterCheckFast;
    private List<FarmLotCheckboxEntity> checkFastDataList;
    @BindView(R.id.tvCommitData)
    TextView tvCommitData;
    @BindView(R.id.farm_lot_check_time)
    TextView farm_lot_check_time;
    @BindView(R.id.farm_lot_check_time_img)
    ImageView farm_lot_check_time_img;
    /**
     * Created lazily by showCheckTime and reused on later calls.
     */
    private TimePickerView pickerCheckTime;


    @Override
    protected int initView() {
        return R.layout.activity_farm_lot_add;
    }

    /**
     * Matches the register call at the top of initData. Without it, EventBus would keep a
     * reference to the destroyed activity and go on delivering events to it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads the launch extras, sets the title and click behaviour for the mode, builds every list
     * and listener, then locks the form in look mode. getCheckDetail is started before the
     * adapters exist. This works because its result is observed on the main thread, so
     * resetViewData cannot run until this method has returned and the adapters are built.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered first so onImgEventBus can receive events as soon as the lists are shown.
        EventBus.getDefault().register(this);
        submitFarmLotCheck = new FarmLotEntity.AwdailyinspectioninfoEntity();
        // The organisation code and name are stored encoded under the "userinfo" preferences and
        // are decoded with Encoder before use.
        SharedPreferences sp = getSharedPreferences("userinfo", MODE_PRIVATE);
        operateorgcode = Encoder.decode("ENCODER_KEY_PLACEHOLDER", sp.getString("orgcode", ""));
        operateorg = Encoder.decode("ENCODER_KEY_PLACEHOLDER", sp.getString("userorgname", ""));
        isHistory = getIntent().getBooleanExtra("isHistory", true);
        id = getIntent().getStringExtra("id");
        // When fromType is missing, the screen falls back to read-only look mode.
        fromType = getIntent().getIntExtra("fromType", FROM_TYPE_LOOK);
        // In add mode, both the market name and its arrow open the market picker with request code
        // 2048, which onActivityResult answers. The check time starts at the current time.
        if (fromType == FROM_TYPE_ADD) {
            mIncludeTitle.setText("添加检查情况");
            farm_lot_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, FarmLotListForCheckActivity.class);
                    startActivityForResult(intent, 2048);
                }
            });
            farm_lot_name_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, FarmLotListForCheckActivity.class);
                    startActivityForResult(intent, 2048);
                }
            });
            farm_lot_check_time.setText(TimeUtil.getCurrentTime());
        } else {
            // Look and edit modes load an existing record, so the market cannot be changed and its
            // arrow is hidden. Look mode also hides the time arrow, since the time cannot be
            // edited there.
            mIncludeTitle.setText("检查情况");
            farm_lot_name_img.setVisibility(View.GONE);
            if (fromType == FROM_TYPE_LOOK) {
                farm_lot_check_time_img.setVisibility(View.GONE);
            }
            // Runs asynchronously; the form is filled later from its onNext through resetViewData.
            getCheckDetail();
        }
        // The time text and its arrow both open the date dialog, but only in add or edit mode. In
        // look mode the tap is ignored even though the listener is attached.
        farm_lot_check_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromType == FROM_TYPE_ADD || fromType == FROM_TYPE_EDIT) {
                    UIHelper.showDatePicerDialog(mContext, farm_lot_check_time);
                }
            }
        });
        farm_lot_check_time_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromType == FROM_TYPE_ADD || fromType == FROM_TYPE_EDIT) {
                    UIHelper.showDatePicerDialog(mContext, farm_lot_check_time);
                }
            }
        });
        // These listeners must be in place before resetViewData runs. It sets the radio groups
        // through check(), which fires the listeners and so copies the loaded flags into
        // submitFarmLotCheck; addData later reads those flags.
        initBasicData();
        initInformationData();
        initCheckMarket();
        // Read-only lockdown. RadioGroup.setEnabled does not pass down to its buttons, so each
        // group is disabled and then every child in a loop. The checkbox adapters already got the
        // read-only flag when they were built.
        if (fromType == FROM_TYPE_LOOK) {
            // Hiding the submit button means addData cannot be reached in this mode.
            tvCommitData.setVisibility(View.GONE);
            businessStatusGroupReal.setEnabled(false);
            for (int j = 0; j < businessStatusGroupReal.getChildCount(); j++) {
                businessStatusGroupReal.getChildAt(j).setEnabled(false);
            }
            farm_lot_in_file_num_real.setEnabled(false);
            farm_lot_seller_num_yes_real.setEnabled(false);
            farm_lot_seller_num_no_real.setEnabled(false);
            farm_lot_seller_num_s_yes_real.setEnabled(false);
            farm_lot_seller_num_s_no_real.setEnabled(false);
            farm_lot_seller_agreement_yes_real.setEnabled(false);
            farm_lot_seller_agreement_no_real.setEnabled(false);
            farm_lot_seller_agreement_l_yes_real.setEnabled(false);
            farm_lot_seller_agreement_l_no_real.setEnabled(false);
            farm_lot_seller_agreement_s_yes_real.setEnabled(false);
            farm_lot_seller_agreement_s_no_real.setEnabled(false);
            checkUpGroup.setEnabled(false);
            for (int j = 0; j < checkUpGroup.getChildCount(); j++) {
                checkUpGroup.getChildAt(j).setEnabled(false);
            }
            farm_lot_check_up_other.setEnabled(false);
            managementOrgGroup.setEnabled(false);
            for (int j = 0; j < managementOrgGroup.getChildCount(); j++) {
                managementOrgGroup.getChildAt(j).setEnabled(false);
            }
            managementPersonnelGroup.setEnabled(false);
            for (int j = 0; j < managementPersonnelGroup.getChildCount(); j++) {
                managementPersonnelGroup.getChildAt(j).setEnabled(false);
            }
            managementPersonnelYesGroup.setEnabled(false);
            for (int j = 0; j < managementPersonnelYesGroup.getChildCount(); j++) {
                managementPersonnelYesGroup.getChildAt(j).setEnabled(false);
            }
            informationGroup.setEnabled(false);
            for (int j = 0; j < informationGroup.getChildCount(); j++) {
                informationGroup.getChildAt(j).setEnabled(false);
            }
            farm_lot_information_other.setEnabled(false);
            informationInGroup.setEnabled(false);
            for (int j = 0; j < informationInGroup.getChildCount(); j++) {
                informationInGroup.getChildAt(j).setEnabled(false);
            }
            farm_lot_information_in_other.setEnabled(false);
            checkQuantityGroup.setEnabled(false);
            for (int j = 0; j < checkQuantityGroup.getChildCount(); j++) {
                checkQuantityGroup.getChildAt(j).setEnabled(false);
            }
            farm_lot_check_num_samples.setEnabled(false);
            farm_lot_check_num_disqualified.setEnabled(false);
            farm_lot_check_num_disposal.setEnabled(false);
            farm_lot_check_num_disqualified_weight.setEnabled(false);
            farm_lot_disposal_method_remark.setEnabled(false);
            checkFastGroup.setEnabled(false);
            for (int j = 0; j < checkFastGroup.getChildCount(); j++) {
                checkFastGroup.getChildAt(j).setEnabled(false);
            }
            farm_lot_check_fast_num_samples.setEnabled(false);
            farm_lot_check_fast_num_positive.setEnabled(false);
            farm_lot_check_fast_num_disposal.setEnabled(false);
            farm_lot_check_fast_num_positive_weight.setEnabled(false);
            farm_lot_fast_disposal_method_remark.setEnabled(false);
        }
    }

    /**
     * Builds the time picker on first use and then shows it. The chosen date is written into the
     * time field as year, month, day, hour, minute and second joined by dashes. The image callback
     * only closes the picker, while the order button closes it and then calls returnData.
     */
    private void showCheckTime() {
        if (pickerCheckTime == null) {
            pickerCheckTime = TimeUtil.initCustomTimePickerAllTime(mContext, "请选择检查时间", true,
                    true, true, true, true, false, false, new TimeUtil.CallBack() {
                        @Override
                        public void onTimeSelect(Date date, int year, int month, int day, int hour, int munite, int seconds) {
                            farm_lot_check_time.setText(year + "-" + month + "-" + day + "-" + hour + "-" + munite + "-" + seconds);
                        }

                        @Override
                        public void onImageViewSelect() {
                            pickerCheckTime.dismiss();
                        }

                        @Override
                        public void onBtnOrderSelect() {
                            pickerCheckTime.dismiss();
                            pickerCheckTime.returnData();
                        }
                    });
        }
        pickerCheckTime.show();
    }

    /**
     * Handles the market picker. Only request 2048 with the custom result code 200 is accepted,
     * and only a returned FarmLotEntity that carries inspection data. resetViewData and addData
     * both read awdailyinspectioninfo, so a market without it is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2048 && resultCode == 200) {
            FarmLotEntity result = (FarmLotEntity) data.getSerializableExtra("bean");
            if (result != null && result.awdailyinspectioninfo != null) {
                // Stored before resetViewData, which reads both the market and its inspection
                // record from this field.
                chooseFarmLot = result;
                farm_lot_name.setText(chooseFarmLot.entname);
                farm_lot_id_type.setText(chooseFarmLot.certtype);
                farm_lot_id_no.setText(chooseFarmLot.uniscidorcerno);
                // The inspection sections stay hidden until a market has been picked or loaded.
                findViewById(R.id.farm_lot_add_tip).setVisibility(View.VISIBLE);
                findViewById(R.id.layout_farm_lot_add_check_layout).setVisibility(View.VISIBLE);
                resetViewData();
            }
        }
    }

    /**
     * Market whose inspection is being recorded, with its inspection data in
     * awdailyinspectioninfo. It stays null until the picker returns or getCheckDetail answers,
     * which is why addData checks it first.
     */
    private FarmLotEntity chooseFarmLot;

    /**
     * Fills the whole form from chooseFarmLot. The plain TextViews get the market's registered
     * figures from the user* fields, while the *_real inputs and the radio groups get the
     * inspection record's values, so each row shows the registered number beside the inspected
     * one. Flags use "1" for yes and "0" for no; any other value, null included, leaves that group
     * as it is.
     */
    private void resetViewData() {
        FarmLotEntity.AwdailyinspectioninfoEntity farmLotCheck = chooseFarmLot.awdailyinspectioninfo;
        // All ticks are cleared first, so a second market picked in the same session does not
        // inherit the previous market's selections.
        clearChoices(checkUpDataList);
        clearChoices(informationDataList);
        clearChoices(informationInDataList);
        clearChoices(checkQuantityDataList);
        clearChoices(checkFastDataList);
        adapterCheckUp.notifyDataSetChanged();
        adapterInformationFather.notifyDataSetChanged();
        adapterInformationChild.notifyDataSetChanged();
        adapterInformationInFather.notifyDataSetChanged();
        adapterInformationInChild.notifyDataSetChanged();
        adapterCheckQuantity.notifyDataSetChanged();
        adapterCheckFast.notifyDataSetChanged();
        // When ishavemarketsubject is "1", the id number is labelled as a unified social credit
        // code; any other value, null included, labels it as a certificate number.
        if ("1".equals(chooseFarmLot.ishavemarketsubject)) {
            farm_lot_id_no_type.setText("社会统一信用代码");
        } else {
            farm_lot_id_no_type.setText("证件号码");
        }
        // The market's own status maps "0" to open and "1" to closed. The inspection's status
        // below uses the same mapping that the listener in initBasicData writes back.
        if ("0".equals(chooseFarmLot.operatingstatus)) {
            businessStatusGroup.check(R.id.farm_lot_business_status_open);
        } else if ("1".equals(chooseFarmLot.operatingstatus)) {
            businessStatusGroup.check(R.id.farm_lot_business_status_close);
        }
        if ("0".equals(farmLotCheck.operatingstatus)) {
            businessStatusGroupReal.check(R.id.farm_lot_business_status_open_real);
        } else if ("1".equals(farmLotCheck.operatingstatus)) {
            businessStatusGroupReal.check(R.id.farm_lot_business_status_close_real);
        }
        farm_lot_in_file_num.setText(chooseFarmLot.useradmissionsellernum);
        farm_lot_in_file_num_real.setText(farmLotCheck.admissionsellernum);
        farm_lot_seller_num_yes.setText("已建档：" + chooseFarmLot.usersellrecordnum);
        farm_lot_seller_num_yes_real.setText(farmLotCheck.sellrecordnum);
        farm_lot_seller_num_no.setText("未建档：" + chooseFarmLot.usersellunrecordnum);
        farm_lot_seller_num_no_real.setText(farmLotCheck.sellunrecordnum);
        farm_lot_seller_num_s_yes.setText("已建档：" + chooseFarmLot.userseasonsellrecordnum);
        farm_lot_seller_num_s_yes_real.setText(farmLotCheck.seasonsellrecordnum);
        farm_lot_seller_num_s_no.setText("未建档：" + chooseFarmLot.userseasonsellunrecordnum);
        farm_lot_seller_num_s_no_real.setText(farmLotCheck.seasonsellunrecordnum);
        farm_lot_seller_agreement_yes.setText("已签署：" + chooseFarmLot.usersafesignednum);
        farm_lot_seller_agreement_yes_real.setText(farmLotCheck.safesignednum);
        farm_lot_seller_agreement_no.setText("未签署：" + chooseFarmLot.usersafeunsignednum);
        farm_lot_seller_agreement_no_real.setText(farmLotCheck.safeunsignednum);
        farm_lot_seller_agreement_l_yes.setText("已签署：" + chooseFarmLot.userlongsafesignednum);
        farm_lot_seller_agreement_l_yes_real.setText(farmLotCheck.longsafesignednum);
        farm_lot_seller_agreement_l_no.setText("未签署：" + chooseFarmLot.userlongsafeunsignednum);
        farm_lot_seller_agreement_l_no_real.setText(farmLotCheck.longsafeunsignednum);
        farm_lot_seller_agreement_s_yes.setText("已签署：" + chooseFarmLot.userseasonsafesignednum);
        farm_lot_seller_agreement_s_yes_real.setText(farmLotCheck.seasonsafesignednum);
        farm_lot_seller_agreement_s_no.setText("未签署：" + chooseFarmLot.userseasonsafeunsignednum);
        farm_lot_seller_agreement_s_no_real.setText(farmLotCheck.seasonsafeunsignednum);
        // checkcontent is a comma list of item values; for example, "2,6" ticks 产地证明 and 其他. A
        // match on the last item, 其他, also reveals the other-content field and restores
        // checkcontentother into it.
        if ("1".equals(farmLotCheck.ishavecheckrule)) {
            checkUpGroup.check(R.id.farm_lot_check_up_open);
            if (!StringUtils.isEmpty(farmLotCheck.checkcontent)) {
                String[] rules = null;
                if (farmLotCheck.checkcontent.contains(",")) {
                    rules = farmLotCheck.checkcontent.split(",");
                } else {
                    rules = new String[]{farmLotCheck.checkcontent};
                }
                for (String rule : rules) {
                    for (int i = 0; i < checkUpDataList.size(); i++) {
                        if (rule.equals(checkUpDataList.get(i).value)) {
                            checkUpDataList.get(i).choose = true;
                            if (i == (checkUpDataList.size() - 1)) {
                                checkUpOtherLayout.setVisibility(View.VISIBLE);
                                farm_lot_check_up_other.setText(farmLotCheck.checkcontentother);
                            }
                        }
                    }
                }
                adapterCheckUp.notifyDataSetChanged();
            }

        } else if ("0".equals(farmLotCheck.ishavecheckrule)) {
            checkUpGroup.check(R.id.farm_lot_check_up_close);
        }
        // The safety questions are nested. The personnel group is set only when a safety
        // department is recorded, and the personnel list is fetched, using the market's
        // awfsuserid, only when a safety officer is also recorded.
        if ("1".equals(farmLotCheck.ishavesafedept)) {
            managementOrgGroup.check(R.id.farm_lot_management_org_open);
            if ("1".equals(farmLotCheck.ishavesafeman)) {
                getManagementPersonnelList(farmLotCheck.awfsuserid);
                managementPersonnelGroup.check(R.id.farm_lot_management_personnel_open);
                if ("1".equals(farmLotCheck.isconsistentwithsafeman)) {
                    managementPersonnelYesGroup.check(R.id.farm_lot_management_personnel_yes);
                } else if ("0".equals(farmLotCheck.isconsistentwithsafeman)) {
                    managementPersonnelYesGroup.check(R.id.farm_lot_management_personnel_no);
                }
            } else if ("0".equals(farmLotCheck.ishavesafeman)) {
                managementPersonnelGroup.check(R.id.farm_lot_management_personnel_close);
            }
        } else if ("0".equals(farmLotCheck.ishavesafedept)) {
            managementOrgGroup.check(R.id.farm_lot_management_org_close);
        }
        // selfplatformkindcode holds sub-kind codes, which getTraceGroup groups by their two-digit
        // prefix. For "0103,0104,99" the groups are 01 → [0103, 0104] and 99 → [99]. Category 01
        // and its 果品 and 蔬菜 children get ticked, and the 99 group reveals the other-products field
        // filled with selfotherplants.
        if ("1".equals(farmLotCheck.isselftraceplat)) {
            informationGroup.check(R.id.farm_lot_information_open);
            if (!StringUtils.isEmpty(farmLotCheck.getSelfplatformkindcode())) {

                String[] values = null;
                if (farmLotCheck.getSelfplatformkindcode().contains(",")) {
                    values = farmLotCheck.getSelfplatformkindcode().split(",");
                } else {
                    values = new String[]{farmLotCheck.getSelfplatformkindcode()};
                }
                Map<String, List<String>> mapCodes = getTraceGroup(values);
                // A null map means some code could not be grouped. getTraceGroup has already shown
                // a toast, and the section's categories are left unticked.
                if (mapCodes != null) {
                    for (Map.Entry<String, List<String>> entry : mapCodes.entrySet()) {
                        String key = entry.getKey();
                        if (key.equals("99")) {
                            informationOtherLayout.setVisibility(View.VISIBLE);
                            farm_lot_information_other.setText(farmLotCheck.selfotherplants);
                        }
                        List<String> codes = entry.getValue();
                        for (int i = 0; i < informationDataList.size(); i++) {
                            // A group key matches a category when the key starts with the category
                            // value; the loop stops at the first match.
                            if (key.startsWith(informationDataList.get(i).value)) {
                                informationDataList.get(i).choose = true;
                                for (int k = 0; k < informationDataList.get(i).list.size(); k++) {
                                    for (int j = 0; j < codes.size(); j++) {
                                        if (codes.get(j).equals(informationDataList.get(i).list.get(k).value)) {
                                            informationDataList.get(i).list.get(k).choose = true;
                                        }
                                    }
                                }
                                // Each matched group replaces the child adapter's data. The child
                                // list left on screen therefore belongs to the group visited last,
                                // and HashMap iteration order decides which group that is.
                                adapterInformationChild.setData(informationDataList.get(i).list);
                                adapterInformationChild.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    adapterInformationFather.notifyDataSetChanged();
                }
            }
        } else if ("0".equals(farmLotCheck.isselftraceplat)) {
            informationGroup.check(R.id.farm_lot_information_close);
        }
        // Decodes the local-platform section the same way as the self-built one above, except that
        // the 99 group restores otherplants.
        if ("1".equals(farmLotCheck.isinlocalbuildplatform)) {
            informationInGroup.check(R.id.farm_lot_information_in_open);
            if (!StringUtils.isEmpty(farmLotCheck.getLocalplatformkindcode())) {
                String[] values = null;
                if (farmLotCheck.getLocalplatformkindcode().contains(",")) {
                    values = farmLotCheck.getLocalplatformkindcode().split(",");
                } else {
                    values = new String[]{farmLotCheck.getLocalplatformkindcode()};
                }
                Map<String, List<String>> mapCodes = getTraceGroup(values);

                if (mapCodes != null) {
                    for (Map.Entry<String, List<String>> entry : mapCodes.entrySet()) {
                        String key = entry.getKey();
                        if (key.equals("99")) {
                            informationInOtherLayout.setVisibility(View.VISIBLE);
                            farm_lot_information_in_other.setText(farmLotCheck.otherplants);
                        }
                        List<String> codes = entry.getValue();
                        for (int i = 0; i < informationInDataList.size(); i++) {
                            if (key.startsWith(informationInDataList.get(i).value)) {
                                informationInDataList.get(i).choose = true;
                                for (int k = 0; k < informationInDataList.get(i).list.size(); k++) {
                                    for (int j = 0; j < codes.size(); j++) {
                                        if (codes.get(j).equals(informationInDataList.get(i).list.get(k).value)) {
                                            informationInDataList.get(i).list.get(k).choose = true;
                                        }
                                    }
                                }
                                adapterInformationInChild.setData(informationInDataList.get(i).list);
                                adapterInformationInChild.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    adapterInformationInFather.notifyDataSetChanged();
                }
            }
        } else if ("0".equals(farmLotCheck.isinlocalbuildplatform)) {
            informationInGroup.check(R.id.farm_lot_information_in_close);
        }
        // The quantitative counts are copied as they are. rationcheckdealmethod is a comma list of
        // disposal values such as "3,5"; a match on the last entry, 5 (其他), also reveals the
        // remark field and restores otherrationcheckdealmethod.
        if ("1".equals(farmLotCheck.isrationcheck)) {
            checkQuantityGroup.check(R.id.farm_lot_check_quantity_open);
            farm_lot_check_num_samples.setText(farmLotCheck.rationchecknum);
            farm_lot_check_num_disqualified.setText(farmLotCheck.rationcheckbadnum);
            farm_lot_check_num_disposal.setText(farmLotCheck.rationcheckdealnum);
            farm_lot_check_num_disqualified_weight.setText(farmLotCheck.rationcheckbadweight);
            if (!StringUtils.isEmpty(farmLotCheck.rationcheckdealmethod)) {
                String[] rules = null;
                if (farmLotCheck.rationcheckdealmethod.contains(",")) {
                    rules = farmLotCheck.rationcheckdealmethod.split(",");
                } else {
                    rules = new String[]{farmLotCheck.rationcheckdealmethod};
                }
                for (String rule : rules) {
                    for (int i = 0; i < checkQuantityDataList.size(); i++) {
                        if (rule.equals(checkQuantityDataList.get(i).value)) {
                            checkQuantityDataList.get(i).choose = true;
                            if (i == (checkQuantityDataList.size() - 1)) {
                                checkQuantityOtherLayout.setVisibility(View.VISIBLE);
                                farm_lot_disposal_method_remark.setText(farmLotCheck.otherrationcheckdealmethod);
                            }
                        }
                    }
                }
                adapterCheckQuantity.notifyDataSetChanged();
            }
        } else if ("0".equals(farmLotCheck.isrationcheck)) {
            checkQuantityGroup.check(R.id.farm_lot_check_quantity_close);
        }
        // The fast check mirrors the quantitative block, using the quick* fields and restoring
        // otherquickcheckdealmethod when its 其他 entry is matched.
        if ("1".equals(farmLotCheck.isquickcheck)) {
            checkFastGroup.check(R.id.farm_lot_check_fast_open);
            farm_lot_check_fast_num_samples.setText(farmLotCheck.quickchecknum);
            farm_lot_check_fast_num_positive.setText(farmLotCheck.quickcheckbadnum);
            farm_lot_check_fast_num_disposal.setText(farmLotCheck.quickcheckdealnum);
            farm_lot_check_fast_num_positive_weight.setText(farmLotCheck.quickcheckbadweight);
            if (!StringUtils.isEmpty(farmLotCheck.quickcheckdealmethod)) {
                String[] rules = null;
                if (farmLotCheck.quickcheckdealmethod.contains(",")) {
                    rules = farmLotCheck.quickcheckdealmethod.split(",");
                } else {
                    rules = new String[]{farmLotCheck.quickcheckdealmethod};
                }
                for (String rule : rules) {
                    for (int i = 0; i < checkFastDataList.size(); i++) {
                        if (rule.equals(checkFastDataList.get(i).value)) {
                            checkFastDataList.get(i).choose = true;
                            if (i == (checkFastDataList.size() - 1)) {
                                checkFastOtherLayout.setVisibility(View.VISIBLE);
                                farm_lot_fast_disposal_method_remark.setText(farmLotCheck.otherquickcheckdealmethod);
                            }
                        }
                    }
                }
                adapterCheckFast.notifyDataSetChanged();
            }
        } else if ("0".equals(farmLotCheck.isquickcheck)) {
            checkFastGroup.check(R.id.farm_lot_check_fast_close);
        }

    }

    // Unchecks every entry of a checkbox list, including the children of each entry.
    private void clearChoices(List<FarmLotCheckboxEntity> list) {
        for (FarmLotCheckboxEntity item : list) {
            item.choose = false;
            // Descends only into entries that carry a child list, which the trace categories from
            // getTypeData always do.
            if (item.list != null) {
                clearChoices(item.list);
            }
        }
    }

    // Groups kind codes by their two-digit category prefix; returns null if a code cannot be parsed
    private Map<String, List<String>> getTraceGroup(String[] values) {
        Map<String, List<String>> mapCodes = new HashMap<>();
        try {
            for (String value : values) {
                // substring(0, 2) throws for a code shorter than two characters. That lands in the
                // catch, so a single bad code makes the whole call return null.
                String groupCode = value.substring(0, 2);
                if (mapCodes.containsKey(groupCode)) {
                    mapCodes.get(groupCode).add(value);
                } else {
                    List<String> nameCodes = new ArrayList<>();
                    if (StringUtils.isEmpty(value)) {
                        nameCodes.add(value);
                        mapCodes.put("未知分组", nameCodes);
                    } else {
                        nameCodes.add(value);
                        mapCodes.put(groupCode, nameCodes);
                    }
                }
            }
            // Keys come from a HashMap, so callers iterating the result get no fixed group order.
            return mapCodes;
        } catch (Exception e) {
            ToastUtils.showToast(mContext, "分组出现异常");
            return null;
        }
    }

    /**
     * Builds the two disposal-method lists, then wires the quantitative and fast-check radios.
     * Each radio shows or hides its detail block and sets isrationcheck or isquickcheck. addData
     * reads those flags before touching the blocks.
     */
    private void initCheckMarket() {

        initAdapterCheckQuantity();
        initAdapterCheckFast();
        checkQuantityGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.farm_lot_check_quantity_open) {
                    checkQuantityLayout.setVisibility(View.VISIBLE);
                    submitFarmLotCheck.isrationcheck = "1";
                } else if (checkedId == R.id.farm_lot_check_quantity_close) {
                    checkQuantityLayout.setVisibility(View.GONE);
                    submitFarmLotCheck.isrationcheck = "0";
                }
            }
        });
        checkFastGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.farm_lot_check_fast_open) {
                    checkFastLayout.setVisibility(View.VISIBLE);
                    submitFarmLotCheck.isquickcheck = "1";
                } else if (checkedId == R.id.farm_lot_check_fast_close) {
                    checkFastLayout.setVisibility(View.GONE);
                    submitFarmLotCheck.isquickcheck = "0";
                }
            }
        });
    }

    /**
     * Wires the basic-information radios. Each listener both toggles its detail layout and records
     * "1" or "0" in submitFarmLotCheck. addData tests these flags rather than the radio state, so
     * a group that is never checked leaves its flag null and its section is skipped on submit.
     */
    private void initBasicData() {
        businessStatusGroupReal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.farm_lot_business_status_open_real) {
                    submitFarmLotCheck.operatingstatus = "0";
                } else if (checkedId == R.id.farm_lot_business_status_close_real) {
                    submitFarmLotCheck.operatingstatus = "1";
                }
            }
        });
        // Must run here so adapterCheckUp exists before resetViewData notifies it.
        initAdapterCheckUp();
        checkUpGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.farm_lot_check_up_open) {
                    checkUpLayout.setVisibility(View.VISIBLE);
                    submitFarmLotCheck.ishavecheckrule = "1";
                } else if (checkedId == R.id.farm_lot_check_up_close) {
                    checkUpLayout.setVisibility(View.GONE);
                    submitFarmLotCheck.ishavecheckrule = "0";
                }
            }
        });
        managementOrgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.farm_lot_management_org_open) {
                    managementOrgGroupLayout.setVisibility(View.VISIBLE);
                    submitFarmLotCheck.ishavesafedept = "1";
                } else if (checkedId == R.id.farm_lot_management_org_close) {
                    managementOrgGroupLayout.setVisibility(View.GONE);
                    submitFarmLotCheck.ishavesafedept = "0";
                }
            }
        });
        managementPersonnelGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.farm_lot_management_personnel_open) {
                    managementPersonnelGroupLayout.setVisibility(View.VISIBLE);
                    submitFarmLotCheck.ishavesafeman = "1";
                } else if (checkedId == R.id.farm_lot_management_personnel_close) {
                    managementPersonnelGroupLayout.setVisibility(View.GONE);
                    submitFarmLotCheck.ishavesafeman = "0";
                }
            }
        });
        // The personnel list starts with no data; getManagementPersonnelList fills it when a
        // safety officer is recorded.
        initAdapterManagementPersonnel();
        managementPersonnelYesGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.farm_lot_management_personnel_yes) {
                    submitFarmLotCheck.isconsistentwithsafeman = "1";
                } else if (checkedId == R.id.farm_lot_management_personnel_no) {
                    submitFarmLotCheck.isconsistentwithsafeman = "0";
                }
            }
        });

    }

    /**
     * Vertical list with nested scrolling turned off, so it does not scroll on its own inside the
     * form.
     */
    private void initAdapterManagementPersonnel() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvManagementPersonnel.setLayoutManager(layoutManager);
        rvManagementPersonnel.setNestedScrollingEnabled(false);
        adapterManagementPersonnel = new FarmLotManagementPersonnelAdapter();
        rvManagementPersonnel.setAdapter(adapterManagementPersonnel);
    }

    /**
     * Sets up both trace sections. Each section builds its own category tree from getTypeData, so
     * the two never share FarmLotCheckboxEntity objects. Each child adapter starts with no data
     * until a category is opened or a record is loaded.
     */
    private void initInformationData() {
        initAdapterInformationFather();
        initAdapterInformationChild(null);
        initAdapterInformationInFather();
        initAdapterInformationInChild(null);
        informationGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.farm_lot_information_open) {
                    informationLayout.setVisibility(View.VISIBLE);
                    submitFarmLotCheck.isselftraceplat = "1";
                } else if (checkedId == R.id.farm_lot_information_close) {
                    informationLayout.setVisibility(View.GONE);
                    submitFarmLotCheck.isselftraceplat = "0";
                }
            }
        });
        informationInGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.farm_lot_information_in_open) {
                    informationInLayout.setVisibility(View.VISIBLE);
                    submitFarmLotCheck.isinlocalbuildplatform = "1";
                } else if (checkedId == R.id.farm_lot_information_in_close) {
                    informationInLayout.setVisibility(View.GONE);
                    submitFarmLotCheck.isinlocalbuildplatform = "0";
                }
            }
        });
    }

    /**
     * Six check-up items with values "1" to "6". 其他 must stay last, since resetViewData and
     * addData find it by index. The adapter is built with code 100, which onImgEventBus routes
     * back to this list, and with a flag that makes it read-only in look mode.
     */
    private void initAdapterCheckUp() {
        checkUpDataList = new ArrayList<>();
        checkUpDataList.add(new FarmLotCheckboxEntity("入场销售者身份信息", "1", false, false));
        checkUpDataList.add(new FarmLotCheckboxEntity("产地证明", "2", false, false));
        checkUpDataList.add(new FarmLotCheckboxEntity("购票凭证", "3", false, false));
        checkUpDataList.add(new FarmLotCheckboxEntity("使用农产品合格证", "4", false, false));
        checkUpDataList.add(new FarmLotCheckboxEntity("产品质量合格证", "5", false, false));
        checkUpDataList.add(new FarmLotCheckboxEntity("其他", "6", false, false));
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        rvCheckUp.setLayoutManager(layoutManager);
        rvCheckUp.setNestedScrollingEnabled(false);
        adapterCheckUp = new FarmLotCheckboxSingleAdapter(checkUpDataList, 100, fromType == FROM_TYPE_LOOK);
        rvCheckUp.setAdapter(adapterCheckUp);
    }

    /**
     * Single-column category list for the self-built trace section. Its code, 200, makes
     * onImgEventBus hand the tapped category's sub-kinds to the child adapter.
     */
    private void initAdapterInformationFather() {
        informationDataList = getTypeData();
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
        rvInformationFather.setLayoutManager(layoutManager);
        rvInformationFather.setNestedScrollingEnabled(false);
        adapterInformationFather = new FarmLotCheckboxAdapter(informationDataList, 200);
        rvInformationFather.setAdapter(adapterInformationFather);
    }

    /**
     * Creates the child adapter only once; a later call just refreshes it. It starts with
     * dataChild, which initInformationData passes as null, and gets real lists through setData.
     */
    private void initAdapterInformationChild(List<FarmLotCheckboxEntity> dataChild) {
        if (adapterInformationChild == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
            rvInformationChild.setLayoutManager(layoutManager);
            rvInformationChild.setNestedScrollingEnabled(false);
            adapterInformationChild = new FarmLotCheckboxSingleAdapter(dataChild, 201, fromType == FROM_TYPE_LOOK);
            rvInformationChild.setAdapter(adapterInformationChild);
        } else {
            adapterInformationChild.notifyDataSetChanged();
        }
    }

    /**
     * Category list for the local-platform section, built from its own getTypeData tree and using
     * code 300 for onImgEventBus.
     */
    private void initAdapterInformationInFather() {
        informationInDataList = getTypeData();
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
        rvInformationInFather.setLayoutManager(layoutManager);
        rvInformationInFather.setNestedScrollingEnabled(false);
        adapterInformationInFather = new FarmLotCheckboxAdapter(informationInDataList, 300);
        rvInformationInFather.setAdapter(adapterInformationInFather);
    }

    /**
     * Local-platform counterpart of initAdapterInformationChild; it uses code 301, so sub-kind
     * ticks mark categories in informationInDataList.
     */
    private void initAdapterInformationInChild(List<FarmLotCheckboxEntity> dataChild) {
        if (adapterInformationInChild == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
            rvInformationInChild.setLayoutManager(layoutManager);
            rvInformationInChild.setNestedScrollingEnabled(false);
            adapterInformationInChild = new FarmLotCheckboxSingleAdapter(dataChild, 301, fromType == FROM_TYPE_LOOK);
            rvInformationInChild.setAdapter(adapterInformationInChild);
        } else {
            adapterInformationInChild.notifyDataSetChanged();
        }
    }

    /**
     * Five disposal methods with values "1" to "5". 其他 must stay last for the index checks in
     * resetViewData and addData. Code 400 routes this list's events.
     */
    private void initAdapterCheckQuantity() {
        checkQuantityDataList = new ArrayList<>();
        checkQuantityDataList.add(new FarmLotCheckboxEntity("禁止入场", "1", false, false));
        checkQuantityDataList.add(new FarmLotCheckboxEntity("生产者/销售者召回", "2", false, false));
        checkQuantityDataList.add(new FarmLotCheckboxEntity("无害化处理", "3", false, false));
        checkQuantityDataList.add(new FarmLotCheckboxEntity("销毁", "4", false, false));
        checkQuantityDataList.add(new FarmLotCheckboxEntity("其他", "5", false, false));
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        rvCheckQuantityMethod.setLayoutManager(layoutManager);
        rvCheckQuantityMethod.setNestedScrollingEnabled(false);
        adapterCheckQuantity = new FarmLotCheckboxSingleAdapter(checkQuantityDataList, 400, fromType == FROM_TYPE_LOOK);
        rvCheckQuantityMethod.setAdapter(adapterCheckQuantity);
    }

    /**
     * Same entries as the quantitative list, but in a separate list object with code 500, so the
     * two sections keep independent ticks.
     */
    private void initAdapterCheckFast() {
        checkFastDataList = new ArrayList<>();
        checkFastDataList.add(new FarmLotCheckboxEntity("禁止入场", "1", false, false));
        checkFastDataList.add(new FarmLotCheckboxEntity("生产者/销售者召回", "2", false, false));
        checkFastDataList.add(new FarmLotCheckboxEntity("无害化处理", "3", false, false));
        checkFastDataList.add(new FarmLotCheckboxEntity("销毁", "4", false, false));
        checkFastDataList.add(new FarmLotCheckboxEntity("其他", "5", false, false));
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        rvCheckFastMethod.setLayoutManager(layoutManager);
        rvCheckFastMethod.setNestedScrollingEnabled(false);
        adapterCheckFast = new FarmLotCheckboxSingleAdapter(checkFastDataList, 500, fromType == FROM_TYPE_LOOK);
        rvCheckFastMethod.setAdapter(adapterCheckFast);
    }


    /**
     * Receives CommonEvents on the main thread and dispatches on event.code, which matches the
     * number each adapter was built with. The codes are 100 for check-up, 200/201 for self-built
     * trace categories and sub-kinds, 300/301 for local trace, and 400 and 500 for the disposal
     * methods. A name of "选择其他" marks the 其他 entry and toggles its free-text field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImgEventBus(CommonEvent event) {
        if (event != null) {
            if (event.code == 100) {
                if (event.name.equals("选择其他")) {
                    if (event.choose) {
                        checkUpOtherLayout.setVisibility(View.VISIBLE);
                    } else {
                        checkUpOtherLayout.setVisibility(View.GONE);
                    }
                }
                // Only the touched row is redrawn; the rest of the grid keeps its state.
                adapterCheckUp.notifyItemChanged(event.position);
            } else if (event.code == 400) {
                adapterCheckQuantity.notifyItemChanged(event.position);
                if (event.name.equals("选择其他")) {
                    checkQuantityOtherLayout.setVisibility(event.choose ? View.VISIBLE : View.GONE);
                }
            } else if (event.code == 500) {
                adapterCheckFast.notifyItemChanged(event.position);
                if (event.name.equals("选择其他")) {
                    checkFastOtherLayout.setVisibility(event.choose ? View.VISIBLE : View.GONE);
                }
            } else if (event.code == 200) {
                if (event.name.equals("选择其他")) {
                    if (event.choose) {
                        informationOtherLayout.setVisibility(View.VISIBLE);
                    } else {
                        informationOtherLayout.setVisibility(View.GONE);
                    }
                    // The 其他 category has no sub-kinds, so the child list is hidden rather than
                    // shown empty.
                    rvInformationChild.setVisibility(View.GONE);
                    adapterInformationChild.notifyDataSetChanged();
                } else {
                    rvInformationChild.setVisibility(View.VISIBLE);
                    // event.data carries the tapped category's child list. The same list is stored
                    // on the category and handed to the child adapter, so later 201 events and
                    // resetViewData see the ticks made here.
                    List<FarmLotCheckboxEntity> dataList = (List<FarmLotCheckboxEntity>) event.data;
                    informationDataList.get(event.position).list = dataList;
                    adapterInformationChild.setData(dataList);
                }
                adapterInformationFather.notifyDataSetChanged();
            } else if (event.code == 300) {
                if (event.name.equals("选择其他")) {
                    if (event.choose) {
                        informationInOtherLayout.setVisibility(View.VISIBLE);
                    } else {
                        informationInOtherLayout.setVisibility(View.GONE);
                    }
                    rvInformationInChild.setVisibility(View.GONE);
                    adapterInformationInChild.notifyDataSetChanged();
                } else {
                    rvInformationInChild.setVisibility(View.VISIBLE);
                    List<FarmLotCheckboxEntity> dataList = (List<FarmLotCheckboxEntity>) event.data;
                    informationInDataList.get(event.position).list = dataList;
                    adapterInformationInChild.setData(dataList);
                }

                adapterInformationInFather.notifyDataSetChanged();
            } else if (event.code == 201) {
                int position = event.position;
                if (event.choose) {
                    informationDataList.get(position).choose = true;
                }
                adapterInformationFather.notifyDataSetChanged();
                adapterInformationChild.notifyDataSetChanged();
            } else if (event.code == 301) {
                int position = event.position;
                if (event.choose) {
                    informationInDataList.get(position).choose = true;
                }
                adapterInformationInFather.notifyDataSetChanged();
                adapterInformationInChild.notifyDataSetChanged();
            }

        }
    }

    /**
     * The back arrow and the close icon both go through onBackPressed, so add mode keeps its
     * confirmation.
     */
    @OnClick(R.id.include_back)
    public void goBack() {
        onBackPressed();
    }

    /**
     * Submit button; all validation and sending happen in addData.
     */
    @OnClick(R.id.tvCommitData)
    public void commit() {
        addData();
    }

    @OnClick(R.id.closeImg)
    public void close() {
        onBackPressed();
    }

    /**
     * In add mode a confirm dialog asks before leaving, and only its confirm button finishes the
     * activity; the cancel button has no listener and simply closes the dialog. Edit and look
     * modes close at once without a prompt.
     */
    @Override
    public void onBackPressed() {
        if (fromType == FROM_TYPE_ADD) {
            new XPopup.Builder(mContext)
                    .asConfirm("提示"
                            , "确定退出此次检查吗？", "取消", "确定", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    }, null, false)
                    .show();
        } else {
            finish();
        }
    }

    /**
     * Builds a fresh category tree: 01, 02 and 03 with their sub-kinds, plus 99 (其他产品) with an
     * empty child list. Category values are the two-digit prefixes of their children's codes,
     * which getTraceGroup and the startsWith match in resetViewData depend on. 99 must stay last
     * for addData's other-products check.
     */
    private List<FarmLotCheckboxEntity> getTypeData() {
        List<FarmLotCheckboxEntity> typeData = new ArrayList<>();
        FarmLotCheckboxEntity item1 = new FarmLotCheckboxEntity("种植业产品", "01", false, false);
        item1.list = new ArrayList<>();
        item1.list.addAll(getTypeDataChild(1));
        typeData.add(item1);
        FarmLotCheckboxEntity item2 = new FarmLotCheckboxEntity("畜牧业产品", "02", false, false);
        item2.list = new ArrayList<>();
        item2.list.addAll(getTypeDataChild(2));
        typeData.add(item2);
        FarmLotCheckboxEntity item3 = new FarmLotCheckboxEntity("水产品", "03", false, false);
        item3.list = new ArrayList<>();
        item3.list.addAll(getTypeDataChild(3));
        typeData.add(item3);
        FarmLotCheckboxEntity item4 = new FarmLotCheckboxEntity("其他产品", "99", false, false);
        item4.list = new ArrayList<>();
        typeData.add(item4);
        return typeData;
    }

    /**
     * Returns the sub-kinds for category number 1, 2 or 3; any other number gives an empty list.
     * Each four-digit code starts with its category value, for example 0202 under 02. The fifth
     * constructor argument, 0, 1 or 2, equals the parent's index in getTypeData's list.
     */
    private List<FarmLotCheckboxEntity> getTypeDataChild(int position) {
        List<FarmLotCheckboxEntity> typeDataChild = new ArrayList<>();
        if (position == 1) {
            typeDataChild.add(new FarmLotCheckboxEntity("果品", "0103", false, false, 0));
            typeDataChild.add(new FarmLotCheckboxEntity("蔬菜", "0104", false, false, 0));
            typeDataChild.add(new FarmLotCheckboxEntity("食用菌", "0106", false, false, 0));
            typeDataChild.add(new FarmLotCheckboxEntity("其他种植业产品", "0199", false, false, 0));
        } else if (position == 2) {
            typeDataChild.add(new FarmLotCheckboxEntity("家畜类", "0201", false, false, 1));
            typeDataChild.add(new FarmLotCheckboxEntity("禽类", "0202", false, false, 1));
            typeDataChild.add(new FarmLotCheckboxEntity("其他畜牧业产品", "0299", false, false, 1));
        } else if (position == 3) {
            typeDataChild.add(new FarmLotCheckboxEntity("鱼", "0301", false, false, 2));
            typeDataChild.add(new FarmLotCheckboxEntity("虾", "0302", false, false, 2));
            typeDataChild.add(new FarmLotCheckboxEntity("蟹", "0303", false, false, 2));
            typeDataChild.add(new FarmLotCheckboxEntity("贝", "0304", false, false, 2));
            typeDataChild.add(new FarmLotCheckboxEntity("藻", "0305", false, false, 2));
            typeDataChild.add(new FarmLotCheckboxEntity("头足", "0306", false, false, 2));
            typeDataChild.add(new FarmLotCheckboxEntity("不另分类的其他水产品", "0307", false, false, 2));
        }
        return typeDataChild;
    }

    @OnClick(R.id.trace_tip)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.trace_tip) {
            ToastUtils.showToastLong(mContext, "市场本年度截止当前检测数");
        }
    }

    /**
     * Loads the safety personnel for the given market user id on an io thread and shows them on
     * the main thread. A non-empty reply replaces managementPersonnelList, and an empty one clears
     * the current list. A failure shows a toast; hideProgress runs only on normal completion.
     */
    private void getManagementPersonnelList(String userId) {
        NetworkManager.getAPI2(FarmLotAPI.class)
                .getManagementPersonnelList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<FarmLotManagementEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<FarmLotManagementEntity> longCollegesEntityList) {
                        if (longCollegesEntityList.size() > 0) {
                            managementPersonnelList = longCollegesEntityList;
                        } else {
                            managementPersonnelList.clear();
                        }
                        // The adapter gets the response list in both cases, so an empty reply also
                        // empties the list on screen.
                        adapterManagementPersonnel.setData(longCollegesEntityList);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showToast(mContext, "食品安全管理人员获取失败");
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                    }
                });
    }

    /**
     * Fetches the stored inspection by id for look and edit modes. The response splits into the
     * market (awfsuser) and the inspection (listObject). The inspection is attached to the market
     * so that resetViewData and addData read both through chooseFarmLot, exactly as after the
     * picker.
     */
    private void getCheckDetail() {
        NetworkManager.getAPI2(FarmLotAPI.class)
                .getCheckResultDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FarmLotCheckDetailEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull FarmLotCheckDetailEntity result) {
                        // Reveals the inspection sections that stay hidden until data is present.
                        findViewById(R.id.farm_lot_add_tip).setVisibility(View.VISIBLE);
                        findViewById(R.id.layout_farm_lot_add_check_layout).setVisibility(View.VISIBLE);
                        chooseFarmLot = result.awfsuser;
                        chooseFarmLot.awdailyinspectioninfo = result.listObject;
                        // Name, id number and time come from the inspection record rather than the
                        // market. The stored insdate stays in the time field, so an edit resubmits
                        // it unless the user picks another date.
                        farm_lot_name.setText(result.listObject.entname);
                        farm_lot_id_no.setText(result.listObject.uniscidorcerno);
                        farm_lot_check_time.setText(result.listObject.insdate);
                        resetViewData();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showToast(mContext, "网络请求失败");
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                    }
                });
    }


    /**
     * Validates the form from top to bottom, stopping with a toast at the first problem, then
     * copies everything into submitFarmLotCheck and posts it. The order is: market chosen, check
     * time, seller and agreement counts, then each section whose flag is "1". Sections flagged "0"
     * or never answered are not validated, and their detail fields are not set here.
     */
    private void addData() {
        // Only edit mode sends the record id; in add mode the id stays unset.
        if (fromType == FROM_TYPE_EDIT) {
            submitFarmLotCheck.id = id;
        }
        if (chooseFarmLot == null) {
            ToastUtils.showToast(mContext, "请选择农批市场");
            return;
        }
        // The time is whatever the field shows: the current time in add mode, the stored insdate
        // when loaded, or a date picked in the dialog.
        String insdate = farm_lot_check_time.getText().toString();
        if (StringUtils.isEmpty(insdate)) {
            ToastUtils.showToast(mContext, "请选择检查时间");
            return;
        }
        submitFarmLotCheck.insdate = insdate;
        submitFarmLotCheck.uniscidorcerno = chooseFarmLot.uniscidorcerno;
        submitFarmLotCheck.entname = chooseFarmLot.entname;
        // Each count is required, and an empty field stops submission with a toast naming it. The
        // values are held in locals and copied into the request only after every check below
        // passes.
        String admissionsellernum_real = farm_lot_in_file_num_real.getText().toString();
        if (StringUtils.isEmpty(admissionsellernum_real)) {
            ToastUtils.showToast(mContext, "请输入食用农产品入场销售者数量");
            return;
        }
        String sellrecordnum_real = farm_lot_seller_num_yes_real.getText().toString();
        if (StringUtils.isEmpty(sellrecordnum_real)) {
            ToastUtils.showToast(mContext, "请输入入场销售者已建档数量");
            return;
        }
        String sellunrecordnum_real = farm_lot_seller_num_no_real.getText().toString();
        if (StringUtils.isEmpty(sellunrecordnum_real)) {
            ToastUtils.showToast(mContext, "请输入入场销售者未建档数量");
            return;
        }
        // The form has no inputs for the long-term sellers, so the loaded record's counts are sent.
        String longsellrecordnum_real = chooseFarmLot.awdailyinspectioninfo.longsellrecordnum;
        if (StringUtils.isEmpty(longsellrecordnum_real)) {
            ToastUtils.showToast(mContext, "请输入长期入场销售者已建档数量");
            return;
        }
        String longsellunrecordnum_real = chooseFarmLot.awdailyinspectioninfo.longsellunrecordnum;
        if (StringUtils.isEmpty(longsellunrecordnum_real)) {
            ToastUtils.showToast(mContext, "请输入长期入场销售者未建档数量");
            return;
        }
        String seasonsellrecordnum_real = farm_lot_seller_num_s_yes_real.getText().toString();
        if (StringUtils.isEmpty(seasonsellrecordnum_real)) {
            ToastUtils.showToast(mContext, "请输入季节性入场销售者已建档数量");
            return;
        }
        String seasonsellunrecordnum_real = farm_lot_seller_num_s_no_real.getText().toString();
        if (StringUtils.isEmpty(seasonsellunrecordnum_real)) {
            ToastUtils.showToast(mContext, "请输入季节性入场销售者未建档数量");
            return;
        }
        String safesignednum_real = farm_lot_seller_agreement_yes_real.getText().toString();
        if (StringUtils.isEmpty(safesignednum_real)) {
            ToastUtils.showToast(mContext, "请输入食用农产品质量安全协议已签署数量");
            return;
        }
        String safeunsignednum_real = farm_lot_seller_agreement_no_real.getText().toString();
        if (StringUtils.isEmpty(safeunsignednum_real)) {
            ToastUtils.showToast(mContext, "请输入食用农产品质量安全协议未签署数量");
            return;
        }
        String longsafesignednum_real = farm_lot_seller_agreement_l_yes_real.getText().toString();
        if (StringUtils.isEmpty(longsafesignednum_real)) {
            ToastUtils.showToast(mContext, "请输入长期食用农产品质量安全协议已签署数量");
            return;
        }
        String longsafeunsignednum_real = farm_lot_seller_agreement_l_no_real.getText().toString();
        if (StringUtils.isEmpty(longsafeunsignednum_real)) {
            ToastUtils.showToast(mContext, "请输入长期食用农产品质量安全协议未签署数量");
            return;
        }
        String seasonsafesignednum_real = farm_lot_seller_agreement_s_yes_real.getText().toString();
        if (StringUtils.isEmpty(seasonsafesignednum_real)) {
            ToastUtils.showToast(mContext, "请输入季节性食用农产品质量安全协议已签署数量");
            return;
        }
        String seasonsafeunsignednum_real = farm_lot_seller_agreement_s_no_real.getText().toString();
        if (StringUtils.isEmpty(seasonsafeunsignednum_real)) {
            ToastUtils.showToast(mContext, "请输入季节性食用农产品质量安全协议未签署数量");
            return;
        }
        // Chosen values are joined with commas in list order; for example, ticks on items 1, 3 and
        // 6 give "1,3,6". When the last item, 其他, is ticked, its text is required and sent as
        // checkcontentother.
        if ("1".equals(submitFarmLotCheck.ishavecheckrule)) {
            StringBuilder codeBuilder = new StringBuilder();
            if (checkUpDataList != null && checkUpDataList.size() > 0) {
                List<String> values = new ArrayList<>();
                for (int i = 0; i < checkUpDataList.size(); i++) {
                    if (checkUpDataList.get(i).choose) {
                        values.add(checkUpDataList.get(i).value);
                    }
                }
                if (values.size() == 0) {
                    ToastUtils.showToast(mContext, "请选择入场查验制度查验内容");
                    return;
                } else if (checkUpDataList.get(checkUpDataList.size() - 1).choose) {
                    if (StringUtils.isEmpty(farm_lot_check_up_other.getText().toString())) {
                        ToastUtils.showToast(mContext, "请输入入场查验制度查验内容其他查验内容");
                        return;
                    }
                    submitFarmLotCheck.checkcontentother = farm_lot_check_up_other.getText().toString();
                }
                for (int i = 0; i < values.size(); i++) {
                    codeBuilder.append(values.get(i));
                    if (i != values.size() - 1) {
                        codeBuilder.append(",");
                    }
                }
                submitFarmLotCheck.checkcontent = codeBuilder.toString();
            }
        }
        // Only category values are joined here; for example, 01 and 99 give "01,99", and sub-kind
        // ticks are not read. With 99 ticked, the other-products text is required and becomes
        // selfotherplants.
        if ("1".equals(submitFarmLotCheck.isselftraceplat)) {
            StringBuilder codeBuilder = new StringBuilder();
            if (informationDataList != null && informationDataList.size() > 0) {
                List<String> values = new ArrayList<>();
                for (int i = 0; i < informationDataList.size(); i++) {
                    if (informationDataList.get(i).choose) {
                        values.add(informationDataList.get(i).value);
                    }
                }
                if (values.size() == 0) {
                    ToastUtils.showToast(mContext, "请选择自建并运行食品安全信息化追溯系统可追溯品种");
                    return;
                } else if (informationDataList.get(informationDataList.size() - 1).choose) {
                    if (StringUtils.isEmpty(farm_lot_information_other.getText().toString())) {
                        ToastUtils.showToast(mContext, "请输入自建并运行食品安全信息化追溯系统追溯品种其他产品可追溯品种");
                        return;
                    }
                    submitFarmLotCheck.selfotherplants = farm_lot_information_other.getText().toString();
                }
                for (int i = 0; i < values.size(); i++) {
                    codeBuilder.append(values.get(i));
                    if (i != values.size() - 1) {
                        codeBuilder.append(",");
                    }
                }
                submitFarmLotCheck.selfplatformkindcode = codeBuilder.toString();
            }
        }
        // Same joining for the local-platform section, filling localplatformkindcode and, when 99
        // is ticked, otherplants.
        if ("1".equals(submitFarmLotCheck.isinlocalbuildplatform)) {
            StringBuilder codeBuilder = new StringBuilder();
            if (informationInDataList != null && informationInDataList.size() > 0) {
                List<String> values = new ArrayList<>();
                for (int i = 0; i < informationInDataList.size(); i++) {
                    if (informationInDataList.get(i).choose) {
                        values.add(informationInDataList.get(i).value);
                    }
                }
                if (values.size() == 0) {
                    ToastUtils.showToast(mContext, "请选择本地政府或市场监管部门建设的信息化追溯系统可追溯品种");
                    return;
                } else if (informationInDataList.get(informationInDataList.size() - 1).choose) {
                    if (StringUtils.isEmpty(farm_lot_information_in_other.getText().toString())) {
                        ToastUtils.showToast(mContext, "请输入本地政府或市场监管部门建设的信息化追溯系统追溯品种其他产品可追溯品种");
                        return;
                    }
                    submitFarmLotCheck.otherplants = farm_lot_information_in_other.getText().toString();
                }
                for (int i = 0; i < values.size(); i++) {
                    codeBuilder.append(values.get(i));
                    if (i != values.size() - 1) {
                        codeBuilder.append(",");
                    }
                }
                submitFarmLotCheck.localplatformkindcode = codeBuilder.toString();
            }
        }
        // All four quantitative counts must be filled before the disposal methods are checked. The
        // counts are sent as typed strings, with no numeric checks.
        if ("1".equals(submitFarmLotCheck.isrationcheck)) {
            String rationchecknum = farm_lot_check_num_samples.getText().toString();
            if (StringUtils.isEmpty(rationchecknum)) {
                ToastUtils.showToast(mContext, "请输入定量检测样品数量");
                return;
            }
            String rationcheckbadnum = farm_lot_check_num_disqualified.getText().toString();
            if (StringUtils.isEmpty(rationcheckbadnum)) {
                ToastUtils.showToast(mContext, "请输入定量检测不合格样品数量");
                return;
            }
            String rationcheckdealnum = farm_lot_check_num_disposal.getText().toString();
            if (StringUtils.isEmpty(rationcheckdealnum)) {
                ToastUtils.showToast(mContext, "请输入定量检测已处置样品数量");
                return;
            }
            String rationcheckbadweight = farm_lot_check_num_disqualified_weight.getText().toString();
            if (StringUtils.isEmpty(rationcheckbadweight)) {
                ToastUtils.showToast(mContext, "请输入定量检测已处置不合格样品重量");
                return;
            }
            // Disposal values are joined the same way; for example, ticks on 3 and 5 give "3,5",
            // and the 其他 remark is then required. The counts and the joined string are stored only
            // after every check in this block passes.
            StringBuilder codeBuilder = new StringBuilder();
            if (checkQuantityDataList != null && checkQuantityDataList.size() > 0) {
                List<String> values = new ArrayList<>();
                for (int i = 0; i < checkQuantityDataList.size(); i++) {
                    if (checkQuantityDataList.get(i).choose) {
                        values.add(checkQuantityDataList.get(i).value);
                    }
                }
                if (values.size() == 0) {
                    ToastUtils.showToast(mContext, "请选择定量检测处置方式");
                    return;
                } else if (checkQuantityDataList.get(checkQuantityDataList.size() - 1).choose) {
                    if (StringUtils.isEmpty(farm_lot_disposal_method_remark.getText().toString())) {
                        ToastUtils.showToast(mContext, "请选择定量检测处置方式其他处置方式");
                        return;
                    }
                    submitFarmLotCheck.otherrationcheckdealmethod = farm_lot_disposal_method_remark.getText().toString();
                }
                for (int i = 0; i < values.size(); i++) {
                    codeBuilder.append(values.get(i));
                    if (i != values.size() - 1) {
                        codeBuilder.append(",");
                    }
                }
            }
            submitFarmLotCheck.rationchecknum = rationchecknum;
            submitFarmLotCheck.rationcheckbadnum = rationcheckbadnum;
            submitFarmLotCheck.rationcheckdealnum = rationcheckdealnum;
            submitFarmLotCheck.rationcheckbadweight = rationcheckbadweight;
            submitFarmLotCheck.rationcheckdealmethod = codeBuilder.toString();
        }
        // The fast check follows the same steps as the quantitative block and fills the quick*
        // fields.
        if ("1".equals(submitFarmLotCheck.isquickcheck)) {
            String quickchecknum = farm_lot_check_fast_num_samples.getText().toString();
            if (StringUtils.isEmpty(quickchecknum)) {
                ToastUtils.showToast(mContext, "请输入快速检测样品数量");
                return;
            }
            String quickcheckbadnum = farm_lot_check_fast_num_positive.getText().toString();
            if (StringUtils.isEmpty(quickcheckbadnum)) {
                ToastUtils.showToast(mContext, "请输入快速检测不合格样品数量");
                return;
            }
            String quickcheckdealnum = farm_lot_check_fast_num_disposal.getText().toString();
            if (StringUtils.isEmpty(quickcheckdealnum)) {
                ToastUtils.showToast(mContext, "请输入快速检测已处置样品数量");
                return;
            }
            String quickcheckbadweight = farm_lot_check_fast_num_positive_weight.getText().toString();
            if (StringUtils.isEmpty(quickcheckbadweight)) {
                ToastUtils.showToast(mContext, "请输入快速检测已处置不合格样品重量");
                return;
            }
            StringBuilder codeBuilder = new StringBuilder();
            if (checkFastDataList != null && checkFastDataList.size() > 0) {
                List<String> values = new ArrayList<>();
                for (int i = 0; i < checkFastDataList.size(); i++) {
                    if (checkFastDataList.get(i).choose) {
                        values.add(checkFastDataList.get(i).value);
                    }
                }
                if (values.size() == 0) {
                    ToastUtils.showToast(mContext, "请选择快速检测处置方式");
                    return;
                } else if (checkFastDataList.get(checkFastDataList.size() - 1).choose) {
                    if (StringUtils.isEmpty(farm_lot_fast_disposal_method_remark.getText().toString())) {
                        ToastUtils.showToast(mContext, "请选择快速检测处置方式其他处置方式");
                        return;
                    }
                    submitFarmLotCheck.otherquickcheckdealmethod = farm_lot_fast_disposal_method_remark.getText().toString();
                }
                for (int i = 0; i < values.size(); i++) {
                    codeBuilder.append(values.get(i));
                    if (i != values.size() - 1) {
                        codeBuilder.append(",");
                    }
                }
            }
            submitFarmLotCheck.quickchecknum = quickchecknum;
            submitFarmLotCheck.quickcheckbadnum = quickcheckbadnum;
            submitFarmLotCheck.quickcheckdealnum = quickcheckdealnum;
            submitFarmLotCheck.quickcheckbadweight = quickcheckbadweight;
            submitFarmLotCheck.quickcheckdealmethod = codeBuilder.toString();
        }

        // The general counts are stored only now, after all validations have passed. The long-term
        // seller counts come from the locals read from the loaded record.
        submitFarmLotCheck.admissionsellernum = admissionsellernum_real;
        submitFarmLotCheck.sellrecordnum = sellrecordnum_real;
        submitFarmLotCheck.sellunrecordnum = sellunrecordnum_real;
        submitFarmLotCheck.longsellrecordnum = longsellrecordnum_real;
        submitFarmLotCheck.longsellunrecordnum = longsellunrecordnum_real;
        submitFarmLotCheck.seasonsellrecordnum = seasonsellrecordnum_real;
        submitFarmLotCheck.seasonsellunrecordnum = seasonsellunrecordnum_real;
        submitFarmLotCheck.safesignednum = safesignednum_real;
        submitFarmLotCheck.safeunsignednum = safeunsignednum_real;
        submitFarmLotCheck.longsafesignednum = longsafesignednum_real;
        submitFarmLotCheck.longsafeunsignednum = longsafeunsignednum_real;
        submitFarmLotCheck.seasonsafesignednum = seasonsafesignednum_real;
        submitFarmLotCheck.seasonsafeunsignednum = seasonsafeunsignednum_real;

        // The certificate type comes from the chosen market and the organisation from preferences.
        // The region fields and awfsuserid come from the market's inspection record, and if that
        // record is missing nothing is sent.
        submitFarmLotCheck.certtype = chooseFarmLot.certtype;
        submitFarmLotCheck.operateorgcode = operateorgcode;
        submitFarmLotCheck.operateorg = operateorg;
        if (chooseFarmLot.awdailyinspectioninfo != null) {
            FarmLotEntity.AwdailyinspectioninfoEntity farmLotCheck = chooseFarmLot.awdailyinspectioninfo;
            submitFarmLotCheck.awfsuserid = farmLotCheck.awfsuserid;
            submitFarmLotCheck.operateorgprovname = farmLotCheck.operateorgprovname;
            submitFarmLotCheck.operateorgprovince = farmLotCheck.operateorgprovince;
            submitFarmLotCheck.operateorgcityname = farmLotCheck.operateorgcityname;
            submitFarmLotCheck.operateorgcity = farmLotCheck.operateorgcity;
            submitFarmLotCheck.operateorgcountyname = farmLotCheck.operateorgcountyname;
            submitFarmLotCheck.operateorgcounty = farmLotCheck.operateorgcounty;
        } else {
            ToastUtils.showToast(mContext, "获取企业信息失败，请退出重试");
            return;
        }
        // Logs the whole request as JSON under the tag "param" before sending.
        LogUtils.e("param", GsonUtils.toJson(submitFarmLotCheck));
        // Dismissed in onComplete or onError below.
        loadingPopup.setTitle("正在提交...");
        loadingPopup.show();
        NetworkManager.getAPI2(FarmLotAPI.class)
                .addOrUpdateFarmLotCheck(submitFarmLotCheck)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FarmLotCheckDetailEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull FarmLotCheckDetailEntity result) {
                        ToastUtils.showToast(mContext, result.errMessage);
                        if (result.terminalExistFlag) {
                            setResult(200);
                            finish();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showToast(mContext, "网络请求失败");
                        loadingPopup.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        loadingPopup.dismiss();
                    }
                });
    }
}
