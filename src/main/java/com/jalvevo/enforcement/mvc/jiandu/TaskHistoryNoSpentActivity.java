/*
 * Builds a five-page history screen. onCreate reads three intent extras, creates one fragment per
 * page sharing the same taskid and licno, and puts them in a ViewPager; initTablayout then wires a
 * MagicIndicator tab bar to that pager. Tab titles come from tablist and pages from the fragment
 * list, so both must keep the same order and length. The back button only finishes the activity.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.ui.adapter.FragmentStringAdapter;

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

import java.util.ArrayList;
import java.util.List;

/**
 * TaskHistoryActivity for a look-back company (回头看) of a flight check, which has no check record
 * of its own in the task: the first page shows the company's last check (DFragmentRCJCback found
 * by taskid and licno) and the other pages are queried without spentid. Extras: "taskid",
 * "enttype", "licno".
 */
public class TaskHistoryNoSpentActivity extends AppCompatActivity {

    /**
     * Entry i names page i, and getCount reads this array's length rather than the fragment
     * list's, so adding a page means adding both a fragment and a title at the same position.
     */
    private final String[] tablist = new String[]{"检查详情", "责令改正", "行政处罚", "飞行报告", "整改报告"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide include_title, include_back, view_pager and tab_layout, because
        // each findViewById result is used without a null check.
        setContentView(R.layout.activity_flight_history);
        ((TextView) findViewById(R.id.include_title)).setText("详情查看");
        findViewById(R.id.include_back).setOnClickListener(v -> finish());

        // A missing extra arrives as null and is handed to the fragments unchanged.
        String taskid = getIntent().getStringExtra("taskid");
        String enttype = getIntent().getStringExtra("enttype");
        String licno = getIntent().getStringExtra("licno");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new DFragmentRCJCback(null, taskid, licno));
        // DFragmentZLGZ is the only page that also receives enttype.
        fragments.add(new DFragmentZLGZ(null, taskid, licno, enttype));
        fragments.add(new DFragmentXZCF(null, taskid, licno));
        fragments.add(new DFragmentFXBG(null, taskid, licno));
        fragments.add(new DFragmentZGJG(null, taskid, licno));

        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentStringAdapter(getSupportFragmentManager(), fragments, null));
        // A limit of 5 on each side of the current page keeps all five pages alive once built, so
        // switching tabs does not destroy and recreate a fragment's view.
        viewPager.setOffscreenPageLimit(fragments.size());
        initTablayout(findViewById(R.id.tab_layout), viewPager);
    }

    private void initTablayout(MagicIndicator tabLayout, final ViewPager viewPager) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the five titles evenly across the bar's width instead of letting the
        // bar scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tablist.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(tablist[index]);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.black));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.theme_color));
                titleView.setTextSize(15);
                // index is captured per title, so tapping title 2 always selects page 2.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 30dp width set below, not at the
                // width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.theme_color));
                return indicator;
            }
        });
        tabLayout.setNavigator(commonNavigator);
        // bind makes page swipes move the indicator; together with the title click listeners, this
        // keeps tabs and pages in step in both directions.
        ViewPagerHelper.bind(tabLayout, viewPager);
        // Starts on the first page explicitly.
        viewPager.setCurrentItem(0);
    }
}
