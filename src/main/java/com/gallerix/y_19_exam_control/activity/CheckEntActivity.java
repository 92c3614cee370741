/*
 * Hosts an enterprise list as up to three CheckEntFragment pages, built with the codes "1", "2"
 * and "3", under a MagicIndicator tab strip. None of the search, spinner or area handlers call the
 * fragments. Each posts a MessageEntListEvent on the default EventBus carrying the search text and
 * the current orgcode, for whatever subscribes to those tags. orgcode starts as the decoded value
 * from the "userinfo" preferences and is replaced each time AreaFilterLayout reports an area.
 * initData must trim tablist before initViewPager and initTablayout run, because both take their
 * page count from it.
 */
package com.gallerix.y_19_exam_control.activity;

import android.content.Context;
import android.content.Intent;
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
import com.gallerix.y_19_exam_control.R;
import com.gallerix.y_19_exam_control.adapter.FragmentStringAdapter;
import com.gallerix.y_19_exam_control.bean.MessageEntListEvent;
import com.gallerix.y_19_exam_control.fragment.CheckEntFragment;
import com.gallerix.y_19_exam_control.utils.Encoder;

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

public class CheckEntActivity extends BaseActivity implements AreaFilterLayout.OnAreaSelectedListener {
    private static final String TAG = "CheckEntActivity";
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
    AreaFilterLayout areaFilterLayout;
    TextView areaTv;
    /**
     * Static, so one value is shared by every instance and outlives this activity; each initData
     * overwrites it from the "province" intent extra.
     */
    public static String province="";
    MagicIndicator tabLayout;
    private List<Fragment> mFragments;
    private ViewPager viewPager;
    private Context context = this;
    private Context mContext;
    /**
     * Tab titles, which also set the page count for the navigator adapter and for initViewPager;
     * they are replaced by a one-entry array when province is "21".
     */
    private String[] tablist = {"抽查考试", "解锁考试", "销分考试"};
    public final static int CAPTURE_COMPANY = 111;
    private String orgcode;
    /**
     * Holds the spinner position minus one, so position 0 gives -1 and position 2 gives 1. It
     * stays -1 until the spinner reports a selection, and onAreaSelected resends it.
     */
    private int pass=-1;

    @Override
    protected int initView() {
        return R.layout.activity_entcheck;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        province = getIntent().getStringExtra("province");
        String orgcodeValue = getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("orgcode", "");
        //对orgcode进行解码得到真实orgcode
        orgcode = Encoder.decode("ORGCODE_KEY_PLACEHOLDER", orgcodeValue);
        // Built in code rather than bound from the layout; it reports picks back through
        // onAreaSelected because setListener registers this activity.
        areaFilterLayout = new AreaFilterLayout(this);
        areaFilterLayout.setListener(this);
        areaTv = findViewById(R.id.area_all);

        areaTv.setOnClickListener(view -> {
            // Passes the current orgcode, which onAreaSelected replaces after each pick, so each
            // opening uses the latest chosen code.
            areaFilterLayout.showAreaWithCode(orgcode);
        });

        // For province "21" only the first title is kept and the strip is hidden, so initViewPager
        // then creates just the "1" fragment.
        if (province.equals("21")) {
            tablist = new String[]{"抽查考试"};
            tabLayout.setVisibility(View.GONE);
        }
        // Order matters: the title bar and pager need the final tablist, and initTablayout binds
        // the indicator to a pager that already has its adapter.
        initTitle();
        initViewPager();
        initTablayout();
        initViews();
    }


    private void initViews() {
        searchBtn.setOnClickListener(view -> {
            // Uses the "企业列表input" tag and sends no pass value, unlike the spinner and area
            // handlers, which include pass.
            EventBus.getDefault().post(new MessageEntListEvent("企业列表input", queryRegisterSearchEdt.getText().toString(),orgcode));
        });
        spinnerEntStatus.setVisibility(View.VISIBLE);
        spinnerEntStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                pass = i-1;
                EventBus.getDefault().post(new MessageEntListEvent("抽查考试类型选择列表input", queryRegisterSearchEdt.getText().toString(),pass, orgcode));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Builds the tab strip from tablist. Adjust mode spreads the titles across the width. Tapping
     * a title moves the pager, and ViewPagerHelper.bind feeds pager scrolling back to the
     * indicator so tabs and pages stay in step.
     */
    private void initTablayout() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tablist.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {


                // A color-transition title blends between the black and theme colors while the
                // pager scrolls between pages.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tablist[index]);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(CheckEntActivity.this, R.color.black));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(CheckEntActivity.this, R.color.theme_color));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the fixed 30dp line set below instead of matching the title's
                // width.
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
        rightBtn.setOnClickListener(view -> {
            startActivity(new Intent(mContext, ExamHistoryActivity.class));
        });
    }

    /**
     * Creates one fragment per tab in tab order, so page index i holds code i+1. For example, page
     * 2 holds "3".
     */
    public void initViewPager() {

        mFragments = new ArrayList<>();
        mFragments.add(new CheckEntFragment("1"));
        if (tablist.length > 1) {
            mFragments.add(new CheckEntFragment("2"));
            mFragments.add(new CheckEntFragment("3"));
        }
        viewPager.setAdapter(new FragmentStringAdapter(getSupportFragmentManager(), mFragments, null));
        // The limit equals the page count, so all fragments stay created and switching tabs
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(mFragments.size());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The status spinner applies only to page 0, so it is hidden on the other pages;
                // pass keeps its last value while the spinner is hidden.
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

    //点击返回键处理;
    public void onClickBack(View view) {
        finish();
        // Called right after finish so the closing transition uses these slide animations instead
        // of the default one.
        overridePendingTransition(R.anim.food_right_in, R.anim.food_right_out);
    }

    /**
     * The orgcode parameter shadows the field, hence this.orgcode. After storing it, the
     * spinner-tagged event is reposted with the current text and pass, so the list refilters by
     * the new area while keeping the other filters.
     */
    @Override
    public void onAreaSelected(String area, String orgcode) {
        areaTv.setText(area);
        this.orgcode = orgcode;
        EventBus.getDefault().post(new MessageEntListEvent("抽查考试类型选择列表input", queryRegisterSearchEdt.getText().toString(),pass, this.orgcode));
    }
}
