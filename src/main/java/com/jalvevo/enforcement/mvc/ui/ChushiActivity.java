/*
 * Runs a filterable list screen: it loads the saved organisation code, places a
 * ChushishenqingFragment in the fragment container and talks to the rest of the app through the
 * default EventBus. The search button and the area picker both build the same request map from the
 * name field and the checkbox and post it on the bus. The area picker also hands the new code
 * straight to the fragment. Any String posted on the bus is shown as a snackbar, and registration
 * in initData is paired with unregistration in onDestroy.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.ui.fragments.ChushishenqingFragment;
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
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the AreaFilterLayout listener, so area choices arrive in onAreaSelected.
 */
public class ChushiActivity extends BaseActivity implements AreaFilterLayout.OnAreaSelectedListener {

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    /**
     * These plain fields are looked up with findViewById in initData rather than bound, so they
     * stay null until initData runs.
     */
    MagicIndicator chushitab;
    ViewPager chushiviewpage;
    private String[] titles = new String[]{"申请", "待审核", "归档"};
    private List<Fragment> fragmentList = new ArrayList<>();
    private DocFragmentAdapter adapter;
    TextView areaTv;
    AreaFilterLayout areaFilterLayout;
    LinearLayout activityChushi;
    EditText tiaojianTwo;
    LinearLayout tiaojianlayout1;
    CheckBox isQz;
    TextView btnSearch;
    ChushishenqingFragment fragment;
    /**
     * Starts as the decoded saved code and is replaced by each selected region code; the area
     * picker opens with whatever it holds.
     */
    private String orgcode;
    /**
     * Read from the launching intent and passed to a newly created fragment as its "type"
     * argument.
     */
    private int type;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The stored value is kept encoded in the "userinfo" preferences and decoded with a fixed
        // key; a missing entry is passed in as an empty string.
        orgcode = Encoder.decode("2016petecc2017$%2018@#2019",
                getSharedPreferences("userinfo", MODE_PRIVATE).getString("orgcode", ""));
        // Paired with unregister in onDestroy. EventBus requires a @Subscribe method on this
        // class, which showPostedText(String) provides.
        EventBus.getDefault().register(this);
        areaTv = findViewById(R.id.area_all);
        chushitab = findViewById(R.id.chushitab);
        chushiviewpage = findViewById(R.id.chushiviewpage);
        activityChushi = findViewById(R.id.activity_chushi);
        tiaojianTwo = findViewById(R.id.tiaojian_two);
        tiaojianlayout1 = findViewById(R.id.tiaojianlayout1);
        isQz = findViewById(R.id.is_qz_checkbox);
        btnSearch = findViewById(R.id.btn_search);


        // includeTitle and includeBack are @BindView fields, so they must already be bound here or
        // these calls throw.
        includeTitle.setText(R.string.str_chushi_list);
        // Defaults to 1 when the launching intent carries no "type" extra.
        type = getIntent().getIntExtra("type", 1);
        areaFilterLayout = new AreaFilterLayout(this);
        areaFilterLayout.setListener(this);
        areaTv = findViewById(R.id.area_all);
        // Opening the picker uses the current orgcode, so after a selection it reopens at the
        // chosen region.
        areaTv.setOnClickListener(v ->
                areaFilterLayout.showAreaWithCode(orgcode)
        );
        // After a configuration change the FragmentManager restores the fragment, so a new one is
        // made and added only when none is found, which avoids a second copy in the container.
        fragment = (ChushishenqingFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        if (fragment == null) {
            fragment = new ChushishenqingFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            fragment.setArguments(bundle);

            getSupportFragmentManager().beginTransaction().add(R.id.fragment, fragment).commit();
        }

        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: name "abc" with the checkbox ticked posts {name=abc,
                // whetherthechefisachef=1}; unticked gives "2". Only subscribers that take a Map
                // receive it.
                Map<String, String> reqMap = new HashMap<>();
                String search = tiaojianTwo.getText().toString();
                reqMap.put("name", search);
                String sCheckedStr;
                if (isQz.isChecked()) {
                    sCheckedStr = "1";
                } else {
                    sCheckedStr = "2";
                }
                reqMap.put("whetherthechefisachef", sCheckedStr);
                EventBus.getDefault().post(reqMap);
            }
        });
    }

    private void initTablayout() {
        // Adjust mode spreads the titles across the indicator's width, with one title for each
        // entry in titles.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(ChushiActivity.this, R.color.black));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(ChushiActivity.this, R.color.theme_color));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to that page; ViewPagerHelper.bind below
                        // keeps the indicator in step when the pager is swiped.
                        chushiviewpage.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator simplePagerIndicator = new LinePagerIndicator(context);
                simplePagerIndicator.setMode(2);
                simplePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                simplePagerIndicator.setLineWidth(UIUtil.dip2px(context, 30));
                simplePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                simplePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                simplePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                simplePagerIndicator.setColors(ContextCompat.getColor(ChushiActivity.this, R.color.theme_color));
                return simplePagerIndicator;
            }
        });

        chushitab.setNavigator(commonNavigator);
        ViewPagerHelper.bind(chushitab, chushiviewpage);
        chushiviewpage.setCurrentItem(0);
    }

    /**
     * Receives every String posted on the default bus and is called on the main thread, so the
     * snackbar can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPostedText(String load) {
        ArmsUtils.snackbarText(load);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus keeps a reference to the destroyed activity and keeps delivering
        // events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAreaSelected(String areaName, String regionCode, String orgid) {
        //区域选择
        areaTv.setText(areaName);
        orgcode = regionCode;
        // initData always sets fragment, either found or newly created, so it is non-null here,
        // and it gets the new code before the map is posted.
        fragment.setOrgCode(orgcode);
        // Posts the same map as the search button, so a new area is searched with the current name
        // and checkbox state.
        Map<String, String> reqMap = new HashMap<>();
        String search = tiaojianTwo.getText().toString();
        reqMap.put("name", search);
        String sCheckedStr;
        if (isQz.isChecked()) {
            sCheckedStr = "1";
        } else {
            sCheckedStr = "2";
        }
        reqMap.put("whetherthechefisachef", sCheckedStr);
        EventBus.getDefault().post(reqMap);
    }

    @Override
    protected int initView() {
        return R.layout.activity_chushi;
    }
}
