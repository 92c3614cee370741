/*
 * Lists enterprises to check under one or three exam tabs and broadcasts each search, status or
 * area change on EventBus rather than calling the pages. initData reads the province extra and a
 * decoded organisation code, then builds the title bar, pager, tab strip and search controls in
 * that order. The province decides whether one or three tabs and pages exist. The search button,
 * status spinner and area filter each post a MessageEntListEvent with the current search text and
 * orgcode; the spinner and area events also carry pass.
 */
package com.gallerix.exam.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.gallerix.base.BaseActivity;
import com.gallerix.base.view.AreaFilterLayout;
import com.gallerix.exam.R;
import com.gallerix.exam.adapter.FragmentStringAdapter;
import com.gallerix.exam.bean.MessageEntListEvent;
import com.gallerix.exam.fragment.CheckEntFragment;
import com.gallerix.exam.utils.Encoder;

import java.util.ArrayList;
import java.util.List;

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

/**
 * 检查企业
 */
@SuppressLint("NonConstantResourceId")
public class CheckEntActivity extends BaseActivity implements AreaFilterLayout.OnAreaSelectedListener{
    @BindView(R.id.toolbar_right_btn)
    TextView rightBtn;
    @BindView(R.id.common_title_bar_tv_title)
    TextView includeTitle;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;
    @BindView(R.id.spinner_ent_status)
    Spinner spinnerEntStatus;
    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;
    /**
     * Tab titles read by the navigator adapter; initData may swap in a one-title array, so its
     * length must always equal the number of fragments initViewPager builds.
     */
    private String[] tablist = new String[]{ "抽查考试", "解锁考试","销分考试"};
    private List<Fragment> mFragments;
    private ViewPager viewPager;
    MagicIndicator tabLayout;
    TextView areaTv;
    AreaFilterLayout areaFilterLayout;
    public static final int CAPTURE_COMPANY = 111;
    private String orgcode;
    /**
     * Public and static so code outside this activity can read it; set from the intent in initData
     * and cleared in onDestroy. The province parameter of onAreaSelected shadows it and leaves it
     * unchanged.
     */
    public static String province = "";
    /**
     * Status filter sent with spinner and area events: spinner position minus one, so position 0
     * gives -1 and position 2 gives 1. It stays -1 until the spinner reports a selection.
     */
    private int pass = -1;

    /**
     * Drops view, list and string references before the base teardown; because province is static,
     * code that reads it after this sees null.
     */
    @Override
    protected void onDestroy() {
        tabLayout = null;
        tablist =null;
        mFragments = null;
        viewPager = null;
        areaTv = null;
        areaFilterLayout = null;
        orgcode = null;
        province = null;
        super.onDestroy();
    }

    @Override
    protected int initView() {
        return R.layout.activity_entcheck;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        // Must be read before the tab check below and before initViewPager, since both test this
        // value.
        province = this.getIntent().getStringExtra("province");
        // The organisation code is stored encoded in the userinfo preferences and decoded with a
        // fixed key; a missing entry arrives as the empty string.
        SharedPreferences sharedPreferences2 = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        String orgcode_orgcode = sharedPreferences2.getString("orgcode", "");
        orgcode = Encoder.decode("2016petecc2017$%2018@#2019", orgcode_orgcode);
        areaFilterLayout = new AreaFilterLayout(this);
        areaFilterLayout.setListener(this);
        areaTv = findViewById(R.id.area_all);
        // The picker opens at the current orgcode, which onAreaSelected replaces, so the next
        // opening starts from the last chosen area.
        areaTv.setOnClickListener(v -> areaFilterLayout.showAreaWithCode(orgcode));
//      根据省来设置默认展示tab
        if (province.equals("21") || province.equals("1")) {
            // For province "21" or "1" only the first exam type remains: the titles shrink to one
            // entry and the strip is hidden, matching the single fragment initViewPager adds.
            tablist = new String[]{ "抽查考试"};
            tabLayout.setVisibility(View.GONE);
        }
            // Order matters: initViewPager needs province, and initTablayout must read tablist
            // after the possible shrink so its count matches the pages.
            initTitle();
        initViewPager();
        initTablayout();
        initViews();
    }

    private void initViews() {

        searchBtn.setOnClickListener(view -> {
            // Search sends the text and orgcode without pass, under its own tag, distinct from the
            // tag used by the spinner and area events.
            EventBus.getDefault().post(new MessageEntListEvent("企业列表input",queryRegisterSearchEdt.getText().toString(),orgcode));
        });
        // Shown at start because page 0, the only page that uses this filter, is shown first;
        // onPageSelected keeps it in step afterwards.
        spinnerEntStatus.setVisibility(View.VISIBLE);

        spinnerEntStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                pass = position - 1;

                EventBus.getDefault().post(new MessageEntListEvent("抽查考试类型选择列表input",queryRegisterSearchEdt.getText().toString(),pass,orgcode));

            }


            @Override

            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
    }

    private void initTablayout() {
        // Adjust mode spreads the titles evenly across the strip instead of letting them scroll.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        //自适应
        commonNavigator.setAdjustMode(true);

        // getCount reads tablist, so the shortened array yields one title and a three-entry array
        // yields three.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tablist.length;
            }

            /**
             * 设置Title部分
             */
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tablist[index]);

                simplePagerTitleView.setNormalColor(ContextCompat.getColor(
                        CheckEntActivity.this, R.color.black));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(
                        CheckEntActivity.this, R.color.theme_color));
                simplePagerTitleView.setTextSize(15);
                // Tapping a title moves the pager to that index; ViewPagerHelper.bind below makes
                // the strip follow pager moves in turn.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            /**
             * 设置指示器部分
             */
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30 dp width set below instead of the
                // title width. The accelerating start and decelerating end make the line stretch
                // and then catch up during a swipe.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);

                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(CheckEntActivity.this, R.color.theme_color));
                return indicator;
            }
        });
        tabLayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tabLayout, viewPager);
        viewPager.setCurrentItem(0);
    }

    private void initTitle() {
        includeTitle.setText("企业列表");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("考试查询");
        rightBtn.setOnClickListener(view ->
                startActivity(new Intent(mContext, ExamHistoryActivity.class)));
    }

    public void initViewPager() {
        mFragments = new ArrayList<>();
        // Page 0 is always created; the other two exam types are added only outside provinces "21"
        // and "1", giving one page or three to match tablist.
        mFragments.add(new CheckEntFragment("1"));
        if (!province.equals("21") && !province.equals("1")){
            mFragments.add(new CheckEntFragment("2"));
            mFragments.add(new CheckEntFragment("3"));
        }

        FragmentStringAdapter adapter = new FragmentStringAdapter(getSupportFragmentManager(), mFragments,null);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every page's fragment alive while swiping, so none
        // is destroyed and rebuilt on return.
        viewPager.setOffscreenPageLimit(mFragments.size());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The status spinner applies only to the first page, so it is hidden on the
                // others.
                if (i == 0) {
                    spinnerEntStatus.setVisibility(View.VISIBLE);
                } else {
                    spinnerEntStatus.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    public void onClickBack(View v) {
        finish();
        // Called right after finish so the slide animation replaces the default exit transition.
        overridePendingTransition(R.anim.food_right_in, R.anim.food_right_out);
    }

    @Override
    public void onAreaSelected(String areaName, String code, String province) {
        areaTv.setText(areaName);
        orgcode = code;
        EventBus.getDefault().post(new MessageEntListEvent("抽查考试类型选择列表input",queryRegisterSearchEdt.getText().toString(),pass,orgcode));
    }
}
