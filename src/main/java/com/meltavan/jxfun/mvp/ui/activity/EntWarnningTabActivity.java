/*
 * Shows one of three kinds of warning list as three swipeable pages under a tab bar, one page for
 * each enterprise category (production, sales and catering). The launching intent picks the kind
 * through the "WarnningType" extra (1, 2 or 3). That value sets both the title and the fragment
 * class used for every page. The "FragmentIndex" extra picks the page shown first. initData runs
 * title, pager and tab setup in that order, because the tab bar can be bound only after the pager
 * and its adapter exist. The starting page is selected last so that it overrides the reset to page
 * 0 made while the tabs are built.
 */
package com.meltavan.jxfun.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.adapter.FragmentStringAdapter;
import com.meltavan.jxfun.mvp.ui.fragment.CdtWarnningListFragment;
import com.meltavan.jxfun.mvp.ui.fragment.DataWarnningListFragment;
import com.meltavan.jxfun.mvp.ui.fragment.FoodWarnningListFragment;
import com.jess.arms.utils.LogUtils;
import com.gallerix.base.BaseActivity;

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

public class EntWarnningTabActivity extends BaseActivity {
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.tab_layout)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Tab labels. Their length (3) is the tab count, and tab i selects pager page i, so it has to
     * match the number of fragments built in initViewPager.
     */
    private String tablist[];
    private List<Fragment> mFragments;
    private int warnningType;//1证照预警，2食品过期预警，3数据过期预警
    /**
     * Index of the page shown first. It is read from the intent and used directly as a pager
     * index, so it should be 0, 1 or 2.
     */
    private int fragmentIndex;

    @Override
    protected int initView() {
        return R.layout.activity_knowlege_base;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tablist=new String[]{"生产企业","销售企业","餐饮企业"};

        // Missing extras fall back to type 1 and the first page.
        warnningType = getIntent().getIntExtra("WarnningType",1);
        fragmentIndex = getIntent().getIntExtra("FragmentIndex",0);

        initTitle();
        initViewPager();
        initTablayout();
        // This runs after initTablayout, whose setCurrentItem(0) would otherwise leave the first
        // page showing. For example, FragmentIndex 2 opens on the catering tab.
        viewPager.setCurrentItem(fragmentIndex);
    }

    private void initTitle() {
        // A type outside 1 to 3 matches no case, so the title keeps whatever text the layout gives
        // it.
        switch (warnningType){
            case 1:
                LogUtils.debugInfo("EntWarnning","证照预警");
                includeTitle.setText("证照信息预警");
                break;
            case 2:
                LogUtils.debugInfo("EntWarnning","食物过期预警");
                includeTitle.setText("食物过期预警");
                break;
            case 3:
                LogUtils.debugInfo("EntWarnning","数据过期预警");
                includeTitle.setText("数据未录入预警");
                break;
        }
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });
    }

    /**
     * 初始化ViewPager
     */
    public void initViewPager() {
        // Each kind builds three fragments whose second argument "1", "2" or "3" lines up with tab
        // indices 0, 1 and 2. A type outside 1 to 3 adds no fragment, which leaves the pager with
        // no pages.
        mFragments = new ArrayList<>();
        switch (warnningType){
            case 1:
                LogUtils.debugInfo("EntWarnning","证照预警");
                mFragments.add(new CdtWarnningListFragment("","1"));
                mFragments.add(new CdtWarnningListFragment("","2"));
                mFragments.add(new CdtWarnningListFragment("","3"));
                break;
            case 2:
                LogUtils.debugInfo("EntWarnning","食物过期预警");
                mFragments.add(new FoodWarnningListFragment("","1"));
                mFragments.add(new FoodWarnningListFragment("","2"));
                mFragments.add(new FoodWarnningListFragment("","3"));
                break;
            case 3:
                LogUtils.debugInfo("EntWarnning","数据过期预警");
                mFragments.add(new DataWarnningListFragment("","1"));
                mFragments.add(new DataWarnningListFragment("","2"));
                mFragments.add(new DataWarnningListFragment("","3"));
                break;
        }

        viewPager.setAdapter(new FragmentStringAdapter(getSupportFragmentManager(),mFragments, null));
        // A limit equal to the page count (3) keeps every page's fragment alive while swiping, so
        // no page is destroyed when the user moves two tabs away.
        viewPager.setOffscreenPageLimit(mFragments.size());
    }

    private void initTablayout() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the titles share the bar's width evenly instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tablist.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title colour blends between black and the theme colour as the page scrolls,
                // instead of switching at once.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tablist[index]);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(EntWarnningTabActivity.this, R.color.black));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(EntWarnningTabActivity.this, R.color.theme_color));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is final, so each listener keeps the tab it was built for. Tapping
                        // a tab moves the pager to the page with the same number.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                //设置指示器属性
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                //设置指示器样式，这里有三种
                //1、MODE_MATCH_EDGE模式：直线宽度与title宽度相同；
                //2.MODE_WRAP_CONTENT模式：直线宽度比title宽一些;
                //3.MODE_EXACTLY模式：直线固定宽度,须在下面setLineWidth中设置宽度值(单位为dp)
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                //设置高度(单位为dp)
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                //设置宽度(单位为dp)
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 30));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The two ends of the line follow different easing curves, so the line stretches
                // and then shrinks as it slides between tabs.
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                //设置指示器的颜色
                linePagerIndicator.setColors(ContextCompat.getColor(EntWarnningTabActivity.this, R.color.theme_color));
                return linePagerIndicator;
            }
        });
        tabLayout.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the line and the
        // title colours follow swipes.
        ViewPagerHelper.bind(tabLayout, viewPager);
        viewPager.setCurrentItem(0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity directly and returns without passing the event on to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The back arrow and the back key both come here.
     */
    private void exit() {
        finish();
    }
}
