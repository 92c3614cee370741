/*
 * Detail screen for a task that pages through five fragments under a tab strip. onCreate inflates
 * the same layout as RandomTaskHistoryActivity, binds views with Butter Knife and reads five
 * string extras. It then builds the pages and after that the tabs, and the tabs read the pager.
 * tablist and mFragments share one index order, so tab i shows page i. Unlike the random-task
 * screen, each fragment also receives spentid.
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

public class TaskHistoryActivity extends AppCompatActivity {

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
     * Filled in initViewPager in the same order as tablist, so a tab click lands on the page with
     * the same index.
     */
    private List<Fragment> mFragments;
    /**
     * Each is null when the Intent lacks that extra. spentid, taskid and licno go to every
     * fragment, and enttype only to DFragmentZLGZ.
     */
    private String spentid, taskid, enttype, companyid, licno;

    /**
     * Five titles for five pages. getCount() reads this length while the pager reads
     * mFragments.size(), so the two must change together.
     */
    private String[] tablist = new String[]{"检查详情", "责令改正", "行政处罚", "飞行报告", "整改报告"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_flight_history);

        // Must follow setContentView. Otherwise includeTitle is not found and the setText below
        // fails.
        ButterKnife.bind(this);

        includeTitle.setText("详情查看");

        // Read before initViewPager, which passes them into the fragment constructors.
        spentid = getIntent().getStringExtra("spentid");
        taskid = getIntent().getStringExtra("taskid");
        enttype = getIntent().getStringExtra("enttype");
        companyid = getIntent().getStringExtra("companyid");
        licno = getIntent().getStringExtra("licno");

        // Pages first: initTablayout binds the indicator to viewPager and selects item 0, which
        // needs the adapter set.
        initViewPager();
        initTablayout();
    }

    /**
     * 加载viewpager及其管理
     */
    private void initViewPager() {

        mFragments = new ArrayList<>();

        DFragmentRCJC rcjc = new DFragmentRCJC(spentid, taskid, licno);//日常检查
        DFragmentZLGZ zlgz = new DFragmentZLGZ(spentid, taskid, licno, enttype);//责令改正
        DFragmentXZCF xzcf = new DFragmentXZCF(spentid, taskid, licno);//行政处罚
        DFragmentFXBG fxbg = new DFragmentFXBG(spentid, taskid, licno);//飞行报告
        DFragmentZGJG zgjg = new DFragmentZGJG(spentid, taskid, licno);//整改报告

        mFragments.add(rcjc);
        mFragments.add(zlgz);
        mFragments.add(xzcf);
        mFragments.add(fxbg);
        mFragments.add(zgjg);

        viewPager.setAdapter(new FragmentStringAdapter(getSupportFragmentManager(), mFragments, null));
        // A limit equal to the page count (5) keeps all five fragments alive once loaded, so
        // revisiting a tab does not rebuild it.
        viewPager.setOffscreenPageLimit(mFragments.size());

    }

    /*
       加载 tab 布局
    */
    public void initTablayout() {
        final CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode shares the width evenly, so five titles at 15 sp each get a fifth of the
        // strip.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tablist.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Color blends from black to the theme color as a page scrolls into view.
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(tablist[index]);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(getContext(), R.color.black));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so a tap on the fourth title (index 3)
                        // opens the fourth page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY uses the fixed 30 dp width instead of sizing the line to the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // dip2px scales dp by screen density, so at a density of 2 the line is about 8 px
                // high and 60 px wide.
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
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
     * Gives the anonymous adapter the activity itself, distinct from the context parameter its
     * methods receive.
     */
    private TaskHistoryActivity getContext() {
        return this;
    }
}
