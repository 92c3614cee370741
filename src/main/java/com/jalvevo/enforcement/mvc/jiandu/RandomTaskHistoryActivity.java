/*
 * Detail screen for a random task that pages through three fragments under a tab strip. onCreate
 * inflates the layout, binds views with Butter Knife and reads the taskid, enttype and licno
 * extras. It then builds the pager pages and after that the tabs, and the tabs read the pager. Tab
 * titles come from tablist and pages from mFragments. Both lists use the same index order, so tab
 * i shows page i.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.ui.adapter.FragmentStringAdapter;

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

public class RandomTaskHistoryActivity extends AppCompatActivity {

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    View includeRight;
    @BindView(R.id.tab_layout)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Order is fixed in initViewPager and must match tablist, because a tab click jumps to the
     * page with the same index.
     */
    private List<Fragment> mFragments;

    /**
     * Each is null if the starting Intent lacks that extra, and is passed unchanged to the
     * fragments.
     */
    private String taskid, enttype, licno;

    /**
     * getCount() uses this array's length while the pager uses mFragments.size(), so adding a page
     * needs a title here at the same index.
     */
    private String[] tablist = new String[]{"检查详情", "责令改正", "行政处罚"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // TaskHistoryActivity inflates the same layout, so both rely on the same view ids.
        setContentView(R.layout.activity_flight_history);

        // Must follow setContentView, because binding looks the ids up in the content just set.
        // Without it, includeTitle and the other fields stay null.
        ButterKnife.bind(this);

        includeTitle.setText("详情查看");

        // Read before initViewPager, which passes them into the fragment constructors.
        taskid = getIntent().getStringExtra("taskid");
        enttype = getIntent().getStringExtra("enttype");
        licno = getIntent().getStringExtra("licno");

        // Pages first: initTablayout binds the indicator to viewPager and selects item 0, which
        // needs an adapter in place.
        initViewPager();
        initTablayout();
    }

    /**
     * 加载viewpager及其管理
     */
    private void initViewPager() {

        mFragments = new ArrayList<>();

        DRandomFragmentRCJC rcjc = new DRandomFragmentRCJC(taskid, licno);//日常检查
        DRandomFragmentZLGZ zlgz = new DRandomFragmentZLGZ(taskid, licno, enttype);//责令改正
        DRandomFragmentXZCF xzcf = new DRandomFragmentXZCF(taskid, licno);//行政处罚

        mFragments.add(rcjc);
        mFragments.add(zlgz);
        mFragments.add(xzcf);

        viewPager.setAdapter(new FragmentStringAdapter(getSupportFragmentManager(), mFragments, null));
        // A limit equal to the page count (3) keeps every page alive once created, so switching
        // tabs does not rebuild a fragment.
        viewPager.setOffscreenPageLimit(mFragments.size());

    }

    /*
       加载 tab 布局
    */
    public void initTablayout() {
        final CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode splits the tab strip width evenly among the titles instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tablist.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Blends between the normal and the selected color as the pager scrolls between
                // tabs.
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(tablist[index]);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(getContext(), R.color.black));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so each title jumps to its own page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below instead of the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // dip2px scales dp by screen density, so on a density of 3 a 4 dp line is about 12
                // px high and the 30 dp width about 90 px.
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // Accelerating start and decelerating end make the line stretch toward the next
                // tab, then catch up, while the page is swiped.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(getContext(), R.color.theme_color));
                return indicator;
            }
        });
        tabLayout.setNavigator(commonNavigator);
        //1.绑定
        ViewPagerHelper.bind(tabLayout, viewPager);
        //2.当前标题
        viewPager.setCurrentItem(0);

    }

    /**
     * Back arrow in the shared title bar closes this screen.
     */
    @OnClick(R.id.include_back)
    public void onClick() {
        finish();
    }

    /**
     * Lets code inside the anonymous adapter reach the activity instead of the adapter's context
     * parameter.
     */
    private RandomTaskHistoryActivity getContext() {
        return this;
    }
}
