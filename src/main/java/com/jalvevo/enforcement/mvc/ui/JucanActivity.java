package com.jalvevo.enforcement.mvc.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gallerix.base.BaseActivity;
import com.gallerix.base.view.AreaFilterLayout;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.ui.fragments.JucanDengjiFragment;
import com.jalvevo.enforcement.utils.Encoder;

import org.greenrobot.eventbus.EventBus;

/**
 * Collective-dinner registrations (聚餐登记) of one stage: "type" 1 applications, 2 awaiting
 * audit, 3 archived. The list is JucanDengjiFragment; the name search and the area picker reach it
 * the way ChushiActivity feeds the cook list (same layout).
 */
public class JucanActivity extends BaseActivity implements AreaFilterLayout.OnAreaSelectedListener {

    private static final String[] TITLES = {"聚餐申请", "聚餐审核", "聚餐归档"};

    private TextView areaTv;
    private EditText searchEdt;
    private AreaFilterLayout areaFilterLayout;
    private JucanDengjiFragment fragment;
    private String orgcode;

    @Override
    protected int initView() {
        return R.layout.activity_chushi;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        orgcode = Encoder.decode("2016petecc2017$%2018@#2019",
                getSharedPreferences("userinfo", MODE_PRIVATE).getString("orgcode", ""));
        int type = getIntent().getIntExtra("type", 1);
        ((TextView) findViewById(R.id.include_title)).setText(TITLES[Math.max(1, Math.min(3, type)) - 1]);
        findViewById(R.id.include_back).setOnClickListener(v -> finish());
        // The halal-cook filter belongs to the cook list only.
        findViewById(R.id.is_qz_checkbox).setVisibility(View.GONE);
        searchEdt = findViewById(R.id.tiaojian_two);
        areaTv = findViewById(R.id.area_all);
        areaFilterLayout = new AreaFilterLayout(this);
        areaFilterLayout.setListener(this);
        areaTv.setOnClickListener(v -> areaFilterLayout.showAreaWithCode(orgcode));

        fragment = new JucanDengjiFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment, fragment).commit();

        findViewById(R.id.btn_search).setOnClickListener(v -> search());
    }

    /** JucanDengjiFragment reloads from page 1 on any String posted on the bus. */
    private void search() {
        EventBus.getDefault().post(searchEdt.getText().toString());
    }

    @Override
    public void onAreaSelected(String areaName, String orgcode, String orgid) {
        areaTv.setText(areaName);
        this.orgcode = orgcode;
        fragment.setOrgCode(orgcode);
        search();
    }
}
