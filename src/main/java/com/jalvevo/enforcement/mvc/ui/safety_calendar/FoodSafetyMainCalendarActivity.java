/*
 * Shows three fragment pages in a pager with a tab strip above it, opening the page that the
 * launching intent asks for. initData reads the org ids from the "userinfo" preferences and the
 * enterprise number and name from the intent. It then builds the pager before the tab strip,
 * because the strip binds to the pager and selects a page in it. A page change, whether from a
 * drag or a tab tap, updates currentTab and the header title text. The activity stays registered
 * on the default EventBus from initData until onDestroy.
 */
package com.jalvevo.enforcement.mvc.ui.safety_calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.MessageEvent;
import com.jalvevo.enforcement.mvc.ui.control.ControlBaseActivity;
import com.jalvevo.enforcement.mvp.ui.adapter.FragmentStringAdapter;
import com.jalvevo.enforcement.utils.Encoder;
import com.gallerix.base.view.NoScrollViewPager;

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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePalApplication;

/**
 * 日管控主页面
 */
@SuppressLint("NonConstantResourceId")
public class FoodSafetyMainCalendarActivity extends ControlBaseActivity {
    @BindView(R.id.tab_layout)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    /**
     * Tab titles in page order. Each index matches the fragment added at the same position in
     * initViewPager, and the array length sets the tab count.
     */
    private final String[] tablist = {"日管控","周排查","月调度"};
    private FoodSafetyDayFragment fragmentDay;
    private FoodSafetyWeekFragment fragmentWeek;
    private FoodSafetyMonthFragment fragmentMonth;

    private CommonNavigator commonNavigator;
    /**
     * Index of the shown page. It is set from the intent type before the pager exists, then kept
     * in step by the page change listener.
     */
    private int currentTab = 0;

    /**
     * These three values are passed unchanged to each fragment's newInstance.
     */
    private String orgid;
    private String regno;
    private String entname;


    @Override
    protected int initView() {
        return R.layout.activity_food_safety_calendar_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must be paired with the unregister call in onDestroy. EventBus accepts this object
        // because refreshData carries @Subscribe.
        EventBus.getDefault().register(this);
        findViewById(R.id.layout_top_city_choose).setVisibility(View.GONE);
        SharedPreferences sp_info = getSharedPreferences("userinfo", MODE_PRIVATE);
        // The org ids are stored encoded and are decoded with Encoder before being handed to the
        // fragments. rolecode is read as stored.
        orgcode = Encoder.decode("ENCODER_KEY_PLACEHOLDER",sp_info.getString("orgcode",""));
        orgid = Encoder.decode("ENCODER_KEY_PLACEHOLDER",sp_info.getString("orgid",""));
        rolecode = sp_info.getString("rolecode","");
        // A missing type extra reads as 0. A missing regno or entname comes back as null and is
        // passed on as null.
        int type =  getIntent().getIntExtra("type",0);
        regno =  getIntent().getStringExtra("regno");
        entname =  getIntent().getStringExtra("entname");


        // Mapping: 1 opens page 0, 2 opens page 1, 3 opens page 2. Any other value, 0 included,
        // keeps the initial page 0.
        if (type == 1){
            currentTab = 0;
        } else if (type == 2){
            currentTab = 1;
        } else if  (type == 3){
            currentTab = 2;
        }

        // Order matters: initTablayout binds the indicator to the pager and calls setCurrentItem,
        // and both need the adapter set in initViewPager first.
        initViewPager();
        initTablayout();
    }

    public void initTablayout(){
        commonNavigator = new CommonNavigator(LitePalApplication.getContext());

        // Adjust mode spreads the three titles across the strip's width. With follow-touch and
        // smooth scroll off, the strip does not track the finger during a page drag.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setFollowTouch(false);
        commonNavigator.setSmoothScroll(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tablist.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title shifts from black toward its own selected colour as its page becomes
                // current. Tabs 0, 1 and 2 each use a separate colour resource.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tablist[index]);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(LitePalApplication.getContext(), R.color.black));
                if (index == 0){
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(LitePalApplication.getContext(),R.color.tab_text_day));
                } else if (index == 1){
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(LitePalApplication.getContext(),R.color.tab_text_week));
                } else if (index == 2){
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(LitePalApplication.getContext(),R.color.tab_text_month));
                }
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setPadding(0, 0, 0, 0);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title only moves the pager. ViewPagerHelper then relays the
                        // page change back to the indicator.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A fixed bar 30dp wide and 4dp tall with 3dp rounded corners. The two
                // interpolators make its start and end edges move at different rates when it
                // slides.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // The colour is chosen from currentTab at the moment the indicator is created, not
                // on later page changes.
                if (currentTab == 0){
                    indicator.setColors(ContextCompat.getColor(LitePalApplication.getContext(), R.color.theme_color));
                } else if (currentTab == 1){
                    indicator.setColors(ContextCompat.getColor(LitePalApplication.getContext(), R.color.theme_color));
                } else if (currentTab == 2){
                    indicator.setColors(ContextCompat.getColor(LitePalApplication.getContext(), R.color.theme_color));
                }
                return indicator;
            }
        });

        tabLayout.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the tab strip so the indicator and title
        // colours follow the current page.
        ViewPagerHelper.bind(tabLayout, viewPager);
        // Opens the page picked from the intent type. For example, type 2 gives currentTab 1,
        // which is the second page.
        viewPager.setCurrentItem(currentTab);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // During a drag, i is the left-most visible page, so currentTab and the title can
                // change before any page is selected. Dragging from page 1 toward page 0 reports 0
                // at once. Any index other than 0 or 1 shows the third title.
                currentTab = i;
                if (i == 0){
                    includeTitle.setText("日管控记录");
                } else if (i == 1){
                    includeTitle.setText("周排查记录");
                } else {
                    includeTitle.setText("月调度记录");
                }
            }

            @Override
            public void onPageSelected(int i) {
                // Sets the same titles as onPageScrolled, but keyed on the selected page rather
                // than the left-most visible one.
                currentTab = i;
                if (i == 0){
                    includeTitle.setText("日管控记录");
                } else if (i == 1){
                    includeTitle.setText("周排查记录");
                } else {
                    includeTitle.setText("月调度记录");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initViewPager(){
        List<Fragment> fragments = new ArrayList<>();
        fragmentDay = FoodSafetyDayFragment.newInstance(orgid,regno,entname);
        fragmentWeek = FoodSafetyWeekFragment.newInstance(orgid,regno,entname);
        fragmentMonth = FoodSafetyMonthFragment.newInstance(orgid,regno,entname);
        fragments.add(fragmentDay);
        fragments.add(fragmentWeek);
        fragments.add(fragmentMonth);
        viewPager.setAdapter(new FragmentStringAdapter(getSupportFragmentManager(), fragments,null));
        // A limit equal to the page count keeps all three fragments attached while another page is
        // shown, so their views are not destroyed on switching.
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    @OnClick(R.id.include_back)
    public void onViewClicked(View view) {
        // The binding wires only the back view to this method, so a click here finishes the
        // activity.
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops event delivery to an activity that is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Events arrive on a background thread, so any view change added here must be posted to the UI
     * thread. The body currently ignores the event.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void refreshData(MessageEvent mEvent) {
    }
}
