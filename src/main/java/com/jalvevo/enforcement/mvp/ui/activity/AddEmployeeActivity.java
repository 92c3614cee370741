/*
 * Form for adding or editing one employee record, which it hands back to the calling activity as
 * JSON. initData loads three dictionary spinners from asset files. When the intent carries
 * up_parties_tag, it decodes that extra and prefills every field and spinner. onItemSelected
 * tracks spinner choices as item ids in genderId, nationId and typeId. The save button packs those
 * ids and the text fields into an EmployeeInfoBean and returns it under add_parties_tag with
 * RESULT_OK.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.util.ConvertUtils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.bean.vendors.DictionariesBean;
import com.jalvevo.enforcement.mvp.model.bean.vendors.EmployeeInfoBean;
import com.jalvevo.enforcement.mvp.ui.adapter.MySpinnerAdapter;
import com.jalvevo.enforcement.utils.JsonUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.TimeUtil;
import com.jalvevo.enforcement.utils.UIHelper;
import com.google.gson.reflect.TypeToken;
import com.gallerix.base.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class AddEmployeeActivity extends BaseActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.ed_employee_name)
    EditText edEmployeeName;
    @BindView(R.id.spn_employee_gender)
    Spinner spnEmployeeGender;
    @BindView(R.id.spn_employee_nation)
    Spinner spnEmployeeNation;
    @BindView(R.id.ed_employee_register)
    EditText edEmployeeRegister;
    @BindView(R.id.spn_employee_certificate_type)
    Spinner spnEmployeeCertificateType;
    @BindView(R.id.ed_employee_certificate_num)
    EditText edEmployeeCertificateNum;
    @BindView(R.id.ed_employee_health_num)
    EditText edEmployeeHealthNum;
    @BindView(R.id.ed_employee_unit)
    EditText edEmployeeUnit;
    @BindView(R.id.ed_employee_tell)
    EditText edEmployeeTell;
    @BindView(R.id.ed_employee_period)
    EditText edEmployeePeriod;
    @BindView(R.id.btn_employee_save)
    Button btnEmployeeSave;
    @BindView(R.id.activity_add_employee)
    LinearLayout activityAddEmployee;
    private Context mContext;
    private MySpinnerAdapter genderAdapter;
    private MySpinnerAdapter nationAdapter;
    private MySpinnerAdapter typeAdapter;
    /**
     * Ids sent on save until onItemSelected records a different selection. They are kept as
     * strings because the bean setters take the id text.
     */
    private String genderId = "1";
    private String nationId = "1";
    private String typeId = "1";

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        UIHelper.hideSoftKeyboard(this);
        mContext = this;
        // TYPE_NULL stops the keyboard from editing the expiry field; its text comes from the date
        // picker that onClick opens.
        edEmployeePeriod.setInputType(InputType.TYPE_NULL);
        // Must run before the prefill below. The prefill reads the three adapters and relies on
        // the listeners already being attached, so prefilled selections update the id fields.
        initSppiner();
        String up_parties_tag = getIntent().getStringExtra("up_parties_tag");
        // A null or empty extra means add mode, which leaves the asset defaults selected.
        if (!StringUtils.isEmpty(up_parties_tag)) {
            includeTitle.setText("修改从事人");
            EmployeeInfoBean employeeInfoBean = JsonUtils.deserialize(up_parties_tag, EmployeeInfoBean.class);
            edEmployeeName.setText(employeeInfoBean.getXm());
            edEmployeeRegister.setText(employeeInfoBean.getHjdjzz());
            edEmployeeCertificateNum.setText(employeeInfoBean.getZjhm());
            edEmployeeHealthNum.setText(employeeInfoBean.getJkzbh());
            edEmployeeUnit.setText(employeeInfoBean.getFzdw());
            edEmployeeTell.setText(employeeInfoBean.getLxdh());
            // The stored value is divided by 1000 before TimeUtil formats it as yyyy-MM-dd. For
            // example, 1500000000000 becomes the string 1500000000.
            edEmployeePeriod.setText(TimeUtil.timeToCustomStrLong(String.valueOf(employeeInfoBean.getYxqdate() / 1000), "yyyy-MM-dd"));
            setSpinnerValue(spnEmployeeGender, genderAdapter, employeeInfoBean.getXb());
            setSpinnerValue(spnEmployeeNation, nationAdapter, employeeInfoBean.getMz());
            setSpinnerValue(spnEmployeeCertificateType, typeAdapter, employeeInfoBean.getZjlx());
        } else {
            includeTitle.setText("添加从事人");
        }
    }

    /**
     * Selects the first position whose adapter item id, as a string, equals value; for example,
     * value 2 picks the item with id 2. A null or empty value, or no match, leaves the current
     * selection unchanged.
     */
    private void setSpinnerValue(Spinner spinner, MySpinnerAdapter adapter, String value) {
        if (StringUtils.isEmpty(value))
            return;
        int length = adapter.getCount();
        for (int i = 0; i < length; i++) {
            if (value.equals(StringUtils.valueOf(adapter.getItemId(i)))) {
                spinner.setSelection(i, true);
                break;
            }
        }
    }

    /**
     * Each asset is read whole, parsed as a list of DictionariesBean, shown through its own
     * MySpinnerAdapter, then preselected by display text. All three loads share one try, so an
     * IOException on any asset skips the ones after it and only prints the trace.
     */
    private void initSppiner() {
        try {
            //性别
            AssetManager assetManager = getAssets();
            InputStream genderInput = assetManager.open("gender.json");
            String genderStr = ConvertUtils.toString(genderInput);
            List<DictionariesBean> genders = JsonUtils.deserialize(genderStr, new TypeToken<List<DictionariesBean>>() {
            }.getType());
            genderAdapter = new MySpinnerAdapter(mContext, genders);
            spnEmployeeGender.setAdapter(genderAdapter);
            StringUtils.setSpinnerItemSelectedByValue(spnEmployeeGender, "男");
            //民族
            AssetManager nationManager = getAssets();
            InputStream nationInput = nationManager.open("nation.json");
            String nationStr = ConvertUtils.toString(nationInput);
            List<DictionariesBean> nations = JsonUtils.deserialize(nationStr, new TypeToken<List<DictionariesBean>>() {
            }.getType());
            nationAdapter = new MySpinnerAdapter(mContext, nations);
            spnEmployeeNation.setAdapter(nationAdapter);
            StringUtils.setSpinnerItemSelectedByValue(spnEmployeeNation, "汉族");
            //证件类型
            AssetManager typeManager = getAssets();
            InputStream typeInput = typeManager.open("certificate_type.json");
            String typeStr = ConvertUtils.toString(typeInput);
            List<DictionariesBean> types = JsonUtils.deserialize(typeStr, new TypeToken<List<DictionariesBean>>() {
            }.getType());
            typeAdapter = new MySpinnerAdapter(mContext, types);
            spnEmployeeCertificateType.setAdapter(typeAdapter);
            StringUtils.setSpinnerItemSelectedByValue(spnEmployeeCertificateType, "中华人民共和国居民身份证");
        } catch (IOException e) {
            e.printStackTrace();
        }
        //添加Spinner事件监听
        spnEmployeeGender.setOnItemSelectedListener(this);
        spnEmployeeNation.setOnItemSelectedListener(this);
        spnEmployeeCertificateType.setOnItemSelectedListener(this);
    }

    private void backResult() {
        // Text fields are copied as typed, with no checks, so empty input goes out as empty
        // strings.
        String name = edEmployeeName.getText().toString();
        String register = edEmployeeRegister.getText().toString();
        String cer_num = edEmployeeCertificateNum.getText().toString();
        String health_num = edEmployeeHealthNum.getText().toString();
        String unit_name = edEmployeeUnit.getText().toString();
        String tell = edEmployeeTell.getText().toString();
        String period = edEmployeePeriod.getText().toString();
        EmployeeInfoBean infoBean = new EmployeeInfoBean();
        infoBean.setXm(name);
        infoBean.setXb(genderId);
        infoBean.setMz(nationId);
        infoBean.setZjlx(typeId);
        infoBean.setHjdjzz(register);
        infoBean.setZjhm(cer_num);
        infoBean.setJkzbh(health_num);
        infoBean.setFzdw(unit_name);
        infoBean.setLxdh(tell);
        // Midnight is appended to the date text before parsing, so yyyy-MM-dd becomes yyyy-MM-dd
        // 00:00:00 for TimeUtil.stringToTime.
        infoBean.setYxqdate(TimeUtil.stringToTime(period + " 00:00:00"));
        String jsonInfo = JsonUtils.serialize(infoBean);
        Intent intent_up = new Intent();
        intent_up.putExtra("add_parties_tag", jsonInfo);
        // The caller reads the JSON back from the result intent under add_parties_tag, and
        // finishing right away delivers it.
        setResult(Activity.RESULT_OK, intent_up);
        finish();
    }

    @OnClick({R.id.include_back, R.id.ed_employee_period, R.id.btn_employee_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_back:
                // Finishing without setResult returns RESULT_CANCELED to the caller, so nothing is
                // sent back.
                finish();
                break;
            case R.id.ed_employee_period:
                // edEmployeePeriod is passed to the picker, and backResult later parses whatever
                // text that field holds.
                UIHelper.showDatePicerDialog(mContext, edEmployeePeriod);
                break;
            case R.id.btn_employee_save:
                backResult();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View v, int i, long l) {
        // The three spinners share this listener, so the source is matched by identity and the
        // selected position's item id is stored as a string.
        if (adapterView == spnEmployeeGender) {
            genderId = StringUtils.valueOf(genderAdapter.getItemId(i));
        }
        if (adapterView == spnEmployeeNation) {
            nationId = StringUtils.valueOf(nationAdapter.getItemId(i));
        }
        if (adapterView == spnEmployeeCertificateType) {
            typeId = StringUtils.valueOf(typeAdapter.getItemId(i));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    protected int initView() {
        return R.layout.activity_add_employee;
    }

}
