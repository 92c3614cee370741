/*
 * Hosts a RuralDinnerFragment and drives its searches over the default EventBus. The search text
 * and the selected spinner position are packed into a map and posted, without holding a reference
 * to whatever receives it. An area picker updates the org code, hands it to the fragment and
 * reposts the same criteria. Any String posted on the bus is shown as a snackbar and in the total
 * label. The @BindView fields are dereferenced in initData, so they must already be bound by the
 * time it runs.
 */
package com.jalvevo.enforcement.mvc.ui.ncjc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.ui.fragments.RuralDinnerFragment;
import com.jalvevo.enforcement.mvp.ui.adapter.DocFragmentAdapter;
import com.example.video_permissions.utils.Encoder;
import com.jess.arms.utils.ArmsUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.view.AreaFilterLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class RuralDinnerActivity extends BaseActivity implements AreaFilterLayout.OnAreaSelectedListener {

    TextView areaTv;
    MagicIndicator chushitab;
    ViewPager chushiviewpage;
    LinearLayout activityChushi;
    EditText tiaojianTwo;
    LinearLayout tiaojianlayout1;
    TextView btnSearch;
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.search_total)
    TextView tvTotal;
    private String[] titles = {"申请", "待审核", "归档"};
    private List<Fragment> fragmentList = new ArrayList<>();
    private DocFragmentAdapter adapter;
    /**
     * Read from the "type" extra with a default of 1; 1 shows spinnerStatus1, 2 shows
     * spinnerStatus2, and any other value leaves both spinners at their layout visibility.
     */
    private int type;
    @BindView(R.id.spinner_state1)
    Spinner spinnerStatus1;
    @BindView(R.id.spinner_state2)
    Spinner spinnerStatus2;
    AreaFilterLayout areaFilterLayout;
    /**
     * Starts as the decoded stored value and is replaced by each area pick, so the picker reopens
     * at the last chosen area.
     */
    private String orgcode;
    /**
     * Position of the selected spinner item as a string, for example position 2 becomes "2"; it
     * stays "0" until a selection is reported.
     */
    private String status = "0";
    RuralDinnerFragment fragment;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Reads "orgcode" from the private "userinfo" preferences, defaulting to an empty string,
        // and passes it through Encoder.decode with a fixed key.
        orgcode = Encoder.decode("2016petecc2017$%2018@#2019", getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("orgcode", ""));
        // Registration lets showPostedText receive events; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        areaTv = findViewById(R.id.area_all);
        chushitab = findViewById(R.id.chushitab);
        chushiviewpage = findViewById(R.id.chushiviewpage);
        activityChushi = findViewById(R.id.activity_chushi);
        tiaojianTwo = findViewById(R.id.tiaojian_two);
        tiaojianlayout1 = findViewById(R.id.tiaojianlayout1);
        btnSearch = findViewById(R.id.btn_search);
        includeTitle.setText(getIntent().getStringExtra("title"));
        type = getIntent().getIntExtra("type", 1);
        areaFilterLayout = new AreaFilterLayout(this);
        areaFilterLayout.setListener(this);
        areaTv = findViewById(R.id.area_all);
        areaTv.setOnClickListener(v -> {
            areaFilterLayout.showAreaWithCode(orgcode);
        });
        if (type == 1) {
            spinnerStatus1.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            spinnerStatus2.setVisibility(View.VISIBLE);
        }
        // Both spinners share the same handler, so whichever is visible sets status and
        // immediately posts a search.
        spinnerStatus1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                status = i + "";
                searchData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        spinnerStatus2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                status = i + "";
                searchData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Reuses a fragment already in the container, for example after recreation, and only
        // creates and adds one with the "type" argument when none exists, so no duplicate is
        // stacked.
        fragment = (RuralDinnerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        if (fragment == null) {
            fragment = new RuralDinnerFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, fragment).commit();
        }
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchData();
            }
        });
    }

    /**
     * Posts a map of "name" (the field text, empty string if nothing is typed) and "status" on the
     * default bus for any Map subscriber.
     */
    private void searchData() {
        Map<String, Object> map = new HashMap<>();

        map.put("name", tiaojianTwo.getText().toString());
        map.put("status", status);
        EventBus.getDefault().post(map);
    }

    @Override
    protected int initView() {
        return R.layout.activity_rural_dinner;
    }

    /**
     * Called on the main thread for every String posted while this activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPostedText(String s) {
        ArmsUtils.snackbarText(s);
        tvTotal.setText(s);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown so no event reaches a finishing activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onAreaSelected(String orgPath, String orgcode, String orgid) {
        areaTv.setText(orgPath);
        this.orgcode = orgcode;
        fragment.setOrgCode(orgcode);
        Map<String, Object> map = new HashMap<>();
        map.put("name", tiaojianTwo.getText().toString());
        map.put("status", status);
        EventBus.getDefault().post(map);
    }
}
