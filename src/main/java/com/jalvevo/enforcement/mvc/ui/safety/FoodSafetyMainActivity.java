/*
 * Hub screen that opens the day, week and month record lists and offers an organization-area
 * picker. initData registers with EventBus, reads the stored org code and builds one CityDialog;
 * picking an org in the dialog updates orgcode and splits its full name on "-" into up to five
 * area labels. A ControlMainEvent delivered on the main thread reruns initOrgData, which asks the
 * dialog for the org matching orgcode and refills the labels from its levels. Registration in
 * initData is paired with unregistration in onDestroy.
 */
package com.jalvevo.enforcement.mvc.ui.safety;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltavan.jxfun.mvp.utils.StringUtils;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.control.ControlMainEvent;
import com.jalvevo.enforcement.mvc.ui.layered.CityDialog;
import com.jalvevo.enforcement.utils.Encoder;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.beans.OrgListEntity;
import com.gallerix.base.beans.OrgNameEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class FoodSafetyMainActivity extends BaseActivity {


    @BindView(R.id.include_title)
    TextView includeTitle;

    @BindView(R.id.area_province)
    TextView area_province;
    @BindView(R.id.area_city)
    TextView area_city;
    @BindView(R.id.area_district)
    TextView area_district;
    @BindView(R.id.area_county)
    TextView area_county;
    @BindView(R.id.area_village)
    TextView area_village;

    /**
     * Created once in initData; the area tap and initOrgData do nothing while it is null.
     */
    private CityDialog dialog;

    // 当前机构
    private String orgcode;


    /*************************************************回调函数******************************************************/

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);


        includeTitle.setText("生产经营者主体责任");

        // Read from "userinfo" under "orgcode" and passed through Encoder.decode with the same
        // fixed key as the org id in the day list.
        orgcode = Encoder.decode("2016petecc2017$%2018@#2019", getSharedPreferences("userinfo", MODE_PRIVATE).getString("orgcode", ""));

        if (dialog == null) {
            // 机构选择弹框
            dialog = new CityDialog(this, R.style.dialog_ma, orgcode);
            dialog.setCancelOnclickListener(new CityDialog.onCancelOnclickListener() {
                @Override
                public void onCancelClick() {
                    // Cancel only closes the dialog; orgcode and the labels stay as they were.
                    dialog.dismiss();
                }

                @Override
                public void onEventClick(OrgListEntity entity) {

                    // Updating orgcode here is what a later ControlMainEvent uses in initOrgData.
                    orgcode = entity.oegcode;

                    // For example, an allName of "P-C-D" splits into three parts and fills
                    // province, city and district, while county and village stay blank after the
                    // reset below.
                    List<String> strings = StringUtils.spitPointArray(entity.allName, "-");
                    if (strings.size() > 0) {
                        // All five labels are cleared first so a shorter name does not leave
                        // levels from a longer earlier one; with no parts the labels are left
                        // untouched.
                        area_province.setText("");
                        area_city.setText("");
                        area_district.setText("");
                        area_county.setText("");
                        area_village.setText("");
                        area_province.setText(StringUtils.valueOf(strings.get(0)));
                        if (strings.size() >= 2) {
                            area_city.setText(StringUtils.valueOf(strings.get(1)));
                        }
                        if (strings.size() >= 3) {
                            area_district.setText(StringUtils.valueOf(strings.get(2)));
                        }
                        if (strings.size() >= 4) {
                            area_county.setText(StringUtils.valueOf(strings.get(3)));
                        }
                        if (strings.size() >= 5) {
                            area_village.setText(StringUtils.valueOf(strings.get(4)));
                        }
                    }
                }
            });
        }
    }


    @OnClick({R.id.include_back,
            R.id.area_layout,
            R.id.food_safety_day_record,
            R.id.food_safety_week_record,
            R.id.food_safety_month_record,
            R.id.food_safety_day_record2,
            R.id.food_safety_week_record3,
            R.id.food_safety_month_record4})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.area_layout: // 地域选择问题
                if (dialog != null) {
                    dialog.show();
                }
                break;
            // Each pair of ids opens the same list; no extras are attached, so the day list gets
            // no regno or entname.
            case R.id.food_safety_day_record2:
            case R.id.food_safety_day_record:

                intent = new Intent();
                intent.setClass(FoodSafetyMainActivity.this, FoodSafetyDayRecordListActivity.class);
                startActivity(intent);

                break;
            case R.id.food_safety_week_record3:
            case R.id.food_safety_week_record:
                intent = new Intent();
                intent.setClass(FoodSafetyMainActivity.this, FoodSafetyWeekRecordListActivity.class);
                startActivity(intent);
                break;
            case R.id.food_safety_month_record4:
            case R.id.food_safety_month_record:
                intent = new Intent();
                intent.setClass(FoodSafetyMainActivity.this, FoodSafetyMonthRecordListActivity.class);
                startActivity(intent);
                break;
        }
    }

    /*************************************************业务代码******************************************************/


    @Override
    protected int initView() {
        return R.layout.activity_main_food_safety;
    }


    /* 初始化组织机构选择框 */
    private void initOrgData() {
        if (dialog == null) {
            return;
        }
        // Returns early when the dialog has no matching org, leaving the labels as they were.
        OrgNameEntity currentOrg = dialog.getCurrentOrg(orgcode, true);
        if (null == currentOrg) {
            return;
        }
        // Labels are cleared first, then each level is filled only if present, so a missing level
        // stays blank.
        area_province.setText("");
        area_city.setText("");
        area_district.setText("");
        area_county.setText("");
        area_village.setText("");
        StringBuilder stringBuilder = new StringBuilder();
        if (null != currentOrg.province) {
            area_province.setText(currentOrg.province.name); // 省级
            stringBuilder.append(currentOrg.province.name); // 省级
        }
        if (null != currentOrg.city) {
            area_city.setText(currentOrg.city.name); // 市级
            stringBuilder.append("-");
            stringBuilder.append(currentOrg.city.name); // 市级
        }
        if (null != currentOrg.district) {
            area_district.setText(currentOrg.district.name); // 县级
            stringBuilder.append("-");
            stringBuilder.append(currentOrg.district.name); // 县级
        }
        if (null != currentOrg.county) {
            area_county.setText(currentOrg.county.name); // 乡镇级
            stringBuilder.append("-");
            stringBuilder.append(currentOrg.county.name); // 乡镇级
        }
        if (null != currentOrg.village) {
            area_village.setText(currentOrg.village.name); // 村级
            stringBuilder.append("-");
            stringBuilder.append(currentOrg.village.name); // 村级
        }
        TextUtils.isEmpty(stringBuilder);
    }

    // 根据控管数据 重新初始化机构
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ControlMainEvent event) {
        // Events arrive on the main thread, so initOrgData can set the labels directly.
        initOrgData();
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in initData; without it EventBus would keep a reference to the
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
